/*
 * Forge mod entry point that keeps the mod's shared static registries and runs the three loading
 * phases. preInit creates the data folders under the mods folder, hands off to the proxy, then
 * lists every registered unit name except "empty". init only forwards to the proxy. postInit
 * forwards too, deletes files beside the mods folder that match a master file by name and content,
 * and sorts unit names by unit type into water, flying and land lists. All state is static and
 * filled during these phases, so code reading the lists relies on the phase order.
 */
package net.zalvaza.zawamaker;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.zalvaza.zawamaker.client.model.Animation;
import net.zalvaza.zawamaker.network.ZMPacketHandler;
import net.zalvaza.zawamaker.proxy.CommonProxy;
import net.zalvaza.zawamaker.util.CollectionUnit;
import net.zalvaza.zawamaker.util.EmptyCollectionUnit;
import net.zalvaza.zawamaker.util.LocationData;
import net.zalvaza.zawamaker.util.ZAWAFlyingCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWALandCollectionUnit;
import net.zalvaza.zawamaker.util.ZAWAWaterCollectionUnit;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = ZAWAMakerReference.MOD_ID, name = ZAWAMakerReference.NAME, version = ZAWAMakerReference.VERSION, dependencies = ZAWAMakerReference.DEPENDENCIES, acceptedMinecraftVersions = "[1.12.2]")
public class ZAWAMaker {
	
	public static final Logger logger = LogManager.getLogger(ZAWAMakerReference.MOD_ID);
	
	public static File main;
	public static File animals;
	public static List<File> textures;
	public static List<File> models;
	public static List<File> animations;
	public static List<File> animalData;
	public static List<File> master;
	
	@SidedProxy(serverSide = ZAWAMakerReference.SERVER_PROXY_CLASS, clientSide = ZAWAMakerReference.CLIENT_PROXY_CLASS)
	public static CommonProxy proxy;
	
	@Instance(ZAWAMakerReference.MOD_ID)
	public static ZAWAMaker instance;
	
	/**
	 * Units keyed by name; null keys and the key "empty" are kept out of names.
	 */
	public static final Map<String, CollectionUnit> units = new HashMap<String, CollectionUnit>();
	
	public static EmptyCollectionUnit EMPTY_COLLECTION_UNIT;
	
	public static final Map<String, ResourceLocation> resources = new HashMap<String, ResourceLocation>();
	
	public static final Map<String, ModelBase> modelResources = new HashMap<String, ModelBase>();
	
	public static final Map<String, Animation> animationResources = new HashMap<String, Animation>();
	
	public static final List<String> names = Lists.newArrayList();
	
	public static final List<String> landNames = Lists.newArrayList();
	public static final List<String> waterNames = Lists.newArrayList();
	public static final List<String> flyingNames = Lists.newArrayList();
	
	public static List<String> loadingErrors = Lists.newArrayList();
	
	@EventHandler
	public static void preInit(FMLPreInitializationEvent event){
		// main is created before animals because animals lives inside it and mkdir makes only one
		// directory level.
		main = new File(LocationData.getModsFolder(), "zawa maker");
		animals = new File(main, "animals");
		
		animations = Lists.newArrayList();
		textures = Lists.newArrayList();
		models = Lists.newArrayList();
		animalData = Lists.newArrayList();
		master = Lists.newArrayList();
		
		if(!main.exists()){
			main.mkdir();
		}
		if(!animals.exists()){
			animals.mkdir();
		}
		
		proxy.preInit(event);
		
		proxy.registerRenders();
		ZMPacketHandler.initPackets();
		
		// Runs after proxy.preInit, so only units registered by then reach names, in HashMap order
		// rather than insertion order.
		for(String s : units.keySet()){
			if(s != null && !s.equals("empty")){
				names.add(s);
			}
		}
	}
	
	@EventHandler
	public static void init(FMLInitializationEvent event){
		proxy.init(event);
	}
	
	@EventHandler
	public static void postInit(FMLPostInitializationEvent event){
		proxy.postInit(event);
		
		System.out.println("***FINALIZATION***");
		for(File f : LocationData.getModsFolder().getParentFile().listFiles()){
			// The try sits inside the loop, so an IOException while comparing one file is printed
			// and the remaining files are still checked.
			try{
				if(shouldDelete(f)){
					f.delete();
					System.out.println("Clearing " + f);
				}
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		System.out.println("***DONE***");
		// Checks go water, flying, land and stop at the first match, so each name lands in at most
		// one list; units of any other type go in none.
		for(String s : units.keySet()){
			if(units.get(s) instanceof ZAWAWaterCollectionUnit){
				waterNames.add(s);
			}else if(units.get(s) instanceof ZAWAFlyingCollectionUnit){
				flyingNames.add(s);
			}else if(units.get(s) instanceof ZAWALandCollectionUnit){
				landNames.add(s);
			}
		}
	}
	
	// True when a master file has the same name and identical content
	public static boolean shouldDelete(File f) throws IOException{
		// Returns at the first master file with the same name and equal content; a name match with
		// different content keeps the scan going.
		for(File masterFile : master){
			if(masterFile.getName().equals(f.getName())){
				if(FileUtils.contentEquals(masterFile, f)){
					return true;
				}
			}
		}
		return false;
	}
	
}
