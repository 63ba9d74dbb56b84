// Стенд Minecraft 1.7.10: игровой сервер. Держит список игроков и отвечает на пинг списка серверов.
package net.minecraft.server;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
    private static MinecraftServer mcServer;
    private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager();

    public MinecraftServer() {
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public ServerConfigurationManager func_71203_ab() {
        return serverConfigManager;
    }

    // Аргументы: порт, MOTD, игроков онлайн, максимум игроков
    public static void main(String[] args) throws IOException {
        // The game's server main starts a dedicated server; this one only opens the port and
        // answers legacy list pings, reporting protocol 5 and version 1.7.10.
        ServerSocket socket = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("Сервер отвечает на пинг на порту " + socket.getLocalPort());
        new MinecraftServer().answerPings(socket, args[1], Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    /** Отвечает на пинг (0xFE 0x01), пока сокет не закрыт. */
    public void answerPings(ServerSocket socket, String motd, int online, int max) {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                if (client.getInputStream().read() == 0xFE && client.getInputStream().read() == 0x01) {
                    String answer = "\u00a71\0" + "5\0" + "1.7.10\0" + motd + "\0" + online + "\0" + max;
                    DataOutputStream out = new DataOutputStream(client.getOutputStream());
                    out.write(0xFF);
                    out.writeShort(answer.length());
                    out.writeChars(answer);
                }
            } catch (IOException e) {
                // сокет закрыт или клиент оборвал соединение
            }
        }
    }
}
