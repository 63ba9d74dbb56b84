// Стенд Minecraft 1.7.10: ванильные предметы.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151168_bH = new Item();
}
