// Стенд Minecraft 1.7.10: экран GuiMultiplayer.
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {
    public GuiMultiplayer(GuiScreen parent) {
    }
}
