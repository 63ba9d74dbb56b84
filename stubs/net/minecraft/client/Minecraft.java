// Стенд Minecraft 1.7.10: клиент игры. Окно по умолчанию 854x480 при масштабе GUI 2, то есть 427x240.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    // running: игра идёт, пока не вызван shutdown
    public volatile boolean field_71425_J = true;

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        // Here null stays null and cancelling is ignored; the game shows the main menu without a
        // world and keeps the screen on cancel.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = event.gui;
        if (event.gui != null) {
            event.gui.func_146280_a(this, 427, 240);
        }
    }

    public void func_71400_g() {
        field_71425_J = false;
    }
}
