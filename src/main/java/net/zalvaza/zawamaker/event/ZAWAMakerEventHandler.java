/*
 * When a player logs in, the server sends them a red count line and then each message collected in
 * ZAWAMaker.loadingErrors.
 */
package net.zalvaza.zawamaker.event;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.zalvaza.zawamaker.ZAWAMaker;

@Mod.EventBusSubscriber(modid = "zawamaker")
public class ZAWAMakerEventHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        // The client side is skipped.
        if(!event.player.field_70170_p.field_72995_K)
        {
            if(!ZAWAMaker.loadingErrors.isEmpty())
            {
                // Plural only above one: 1 gives "1 error", 3 gives "3 errors".
                event.player.func_145747_a(new TextComponentString(TextFormatting.RED + "ZAWA Maker Found " + ZAWAMaker.loadingErrors.size() + " error" + (ZAWAMaker.loadingErrors.size() > 1 ? "s" : "") + " while loading"));
                for(String s : ZAWAMaker.loadingErrors)
                    event.player.func_145747_a(new TextComponentString(TextFormatting.RED + "-" + s));
            }
        }
    }

}
