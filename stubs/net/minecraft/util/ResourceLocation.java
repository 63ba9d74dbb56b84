// Стенд Minecraft 1.7.10: путь к ресурсу "домен:путь", домен по умолчанию "minecraft".
package net.minecraft.util;

/**
 * Has none of Minecraft's equals and hashCode, so two locations with the same text compare
 * unequal.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain;
        this.path = path;
    }

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : null,
                location.substring(location.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
