// Стенд Minecraft 1.7.10: текстуры. Печатает привязанную текстуру и помечает ту, которой нет в assets/ на classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        boolean found = getClass().getClassLoader().getResource("assets/" + texture.toString().replaceFirst(":", "/")) != null;
        System.out.println("текстура " + texture + (found ? "" : " (нет файла)"));
    }
}
