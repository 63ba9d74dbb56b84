// Стенд Minecraft 1.7.10: ванильное главное меню, которое мод подменяет.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
