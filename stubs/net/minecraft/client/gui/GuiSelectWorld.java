// Стенд Minecraft 1.7.10: экран GuiSelectWorld.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {
    public GuiSelectWorld(GuiScreen parent) {
    }
}
