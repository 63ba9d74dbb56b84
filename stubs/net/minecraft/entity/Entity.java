// Стенд Minecraft 1.7.10: сущность в мире.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private final UUID entityUniqueID = UUID.randomUUID();

    public Entity(World world) {
        field_70170_p = world;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }
}
