/*
 * Listens for Forge events: when an EntityPlayerMP joins a world it is sent an ExamplePacket
 * through Demos.packetHandler, and on the client any opening of the vanilla main menu is
 * redirected to MainMenu.
 */
package ru.syrevik.menu.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import ru.syrevik.menu.Demos;
import ru.syrevik.menu.MainMenu;
import ru.syrevik.menu.network.packets.ExamplePacket;

public class GenericEventHandler {
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        Entity entity = event.entity;
        // Proceeds only when field_72995_K of the entity's field_70170_p is false and the entity
        // is an EntityPlayerMP, which the cast below relies on.
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayerMP) {
            System.out.println("Entity joined world: " + entity);
            EntityPlayerMP player = (EntityPlayerMP) entity;
            Demos.packetHandler.sendTo(new ExamplePacket(), player);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiOpenEvent(GuiOpenEvent event) {
        if (event.gui instanceof GuiMainMenu) {
            // Assigning event.gui changes which screen opens. Because the test uses instanceof,
            // subclasses of GuiMainMenu are replaced too.
            event.gui = new MainMenu();
        }
    }
}
