// Стенд Minecraft 1.7.10: настройки игры.
package net.minecraft.client.settings;

public class GameSettings {
}
