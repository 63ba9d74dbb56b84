// Стенд Minecraft 1.7.10: экран настроек.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    /**
     * Both arguments are ignored here, unlike Minecraft, which keeps the parent screen and
     * settings.
     */
    public GuiOptions(GuiScreen parent, GameSettings settings) {
    }
}
