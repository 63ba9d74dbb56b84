/*
 * Serves as the shared proxy and GUI handler: both GUI lookups return null, registerRenderers does
 * nothing, and getPlayer looks a player up by UUID on the running server.
 */
package ru.syrevik.menu.proxy;

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommonProxy implements IGuiHandler {

    public void registerRenderers() {

    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int X, int Y, int Z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int X, int Y, int Z) {
        return null;
    }

    public EntityPlayer getPlayer(UUID playerID) {
        // Checks the entries of the list from func_71203_ab() one by one and gives null when none
        // has this UUID.
        for (Object object : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            EntityPlayer player = (EntityPlayer) object;
            if (player.func_110124_au().equals(playerID)) return player;
        }
        return null;
    }
}
