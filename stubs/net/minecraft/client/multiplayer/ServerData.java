// Стенд Minecraft 1.7.10: сервер из списка и то, что о нём сказал пинг.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78845_b;
    public String field_78843_d;
    public long field_78844_e;
    public String field_78846_c;

    public ServerData(String name, String ip) {
        field_78845_b = ip;
    }
}
