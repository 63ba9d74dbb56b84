// Стенд Minecraft 1.7.10: предмет.
package net.minecraft.item;

public class Item {
}
