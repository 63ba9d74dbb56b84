// Стенд Minecraft 1.7.10: мир игры.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class World {
    public final boolean field_72995_K;
    public List<EntityPlayer> field_73010_i = new ArrayList<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    // В мире стенда нет блоков, а значит и TileEntity
    public TileEntity func_147438_o(int x, int y, int z) {
        return null;
    }
}
