// Стенд Minecraft 1.7.10: данные блока.
package net.minecraft.tileentity;

public class TileEntity {
}
