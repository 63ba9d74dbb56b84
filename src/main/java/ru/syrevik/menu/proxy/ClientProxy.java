/*
 * Client-side proxy that registers no renderers, creates no GUI element and finds a player in the
 * client world by UUID.
 */
package ru.syrevik.menu.proxy;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {

    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int X, int Y, int Z) {

        TileEntity te = world.func_147438_o(X, Y, Z);
        if(te == null) return null;
        return null;
    }

    @Override
    public EntityPlayer getPlayer(UUID playerID) {
        // Returns null when field_71441_e is null; otherwise it scans field_73010_i in order and
        // returns the first player whose func_110124_au equals playerID.
        if(Minecraft.func_71410_x().field_71441_e != null)
            for (Object object : Minecraft.func_71410_x().field_71441_e.field_73010_i) {
                EntityPlayer player = (EntityPlayer) object;
                if (player.func_110124_au().equals(playerID)) return player;
            }
        return null;
    }
}
