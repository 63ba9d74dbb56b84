// Стенд Minecraft 1.7.10: вкладка творческого режима; название берётся из itemGroup.<label> в lang.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
