// Stand-in for the host that loads ZAWA Maker (Forge on Minecraft 1.12.2): one short example of its
// start, no more. Run it in a game folder: java host.ExampleHost [client|server]
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ExampleHost {
	/** A few of the game's own items, the diets' among them. */
	private static final String[] GAME_ITEMS = { "apple", "beef", "carrot", "egg", "fish", "leaves", "porkchop",
			"spider_eye", "wheat" };

	public static void main(String[] args) throws Exception {
		start(args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT);
	}

	/**
	 * Loads the mod on that side in the working directory, in the game's order, then logs a
	 * server-side player in and returns it.
	 */
	public static EntityPlayer start(Side side) throws Exception {
		System.out.println("Starting the " + side + " side in " + new File("").getAbsolutePath());
		FMLCommonHandler fml = FMLCommonHandler.instance();
		fml.side = side;
		fml.activeModId = "minecraft";
		fml.gameThread = Thread.currentThread();
		ForgeRegistries.ITEMS.clear();
		Item air = new Item().setRegistryName("air");
		Item.field_179220_a.put(Blocks.field_150350_a, air);
		ForgeRegistries.ITEMS.registerAll(air);
		for (String name : GAME_ITEMS)
			ForgeRegistries.ITEMS.registerAll(new Item().setRegistryName(name));

		List<Class<?>> subscribers = new ArrayList<Class<?>>();
		Class<?> modClass = null;
		for (Class<?> c : classes()) {
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				subscribers.add(c);
		}
		Object mod = modClass.newInstance();
		fml.activeModId = modClass.getAnnotation(Mod.class).modid();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(mod, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
		}

		fire(mod, new FMLPreInitializationEvent());
		post(subscribers, side, new RegistryEvent.Register<Item>(ForgeRegistries.ITEMS));
		if (side.isClient())
			post(subscribers, side, new ModelRegistryEvent());
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());

		if (side.isClient())
			Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true));
		EntityPlayer player = new EntityPlayer(new World(false));
		post(subscribers, side, new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The classes beside this one: the mod's and the stand-in's. */
	private static List<Class<?>> classes() throws Exception {
		Path root = Paths.get(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<Class<?>>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Object file : files.filter(p -> p.toString().endsWith(".class")).toArray()) {
				String name = root.relativize((Path) file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader()));
			}
		}
		return classes;
	}

	/** Calls the mod's event handlers for that lifecycle event. */
	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Calls the subscribers' handlers of the event, leaving out those only for the other side. */
	private static void post(List<Class<?>> subscribers, Side side, Object event) throws Exception {
		for (Class<?> subscriber : subscribers)
			for (Method method : subscriber.getDeclaredMethods()) {
				SideOnly only = method.getAnnotation(SideOnly.class);
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
						&& (only == null || only.value() == side))
					method.invoke(null, event);
			}
	}
}
