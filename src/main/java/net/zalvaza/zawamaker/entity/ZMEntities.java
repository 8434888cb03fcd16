/*
 * Registers the three custom entity classes with Forge under the zawamaker namespace, giving each
 * a network ID from a counter in call order.
 */
package net.zalvaza.zawamaker.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.zalvaza.zawamaker.ZAWAMaker;

public class ZMEntities {

    private static int id = 0;

    public static void registerEntities()
    {
        createEntityNE(ZAWAMakerLandEntity.class, "ZawaCustom");
        createEntityNE(ZAWAMakerWaterEntity.class, "ZawaCustomWater");
        createEntityNE(ZAWAMakerFlyingEntity.class, "ZawaCustomFlying");
    }

    private static void createEntityNE(Class entityClass, String entityName)
    {
        // Tracking range 1024, updates every tick, velocity updates sent; the calls above get IDs
        // 0, 1 and 2.
        EntityRegistry.registerModEntity(new ResourceLocation("zawamaker:" + entityName), entityClass, entityName, id++, ZAWAMaker.instance, 1024, 1, true);
    }

}
