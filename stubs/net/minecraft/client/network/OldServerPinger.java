// Стенд Minecraft 1.7.10: пинг списка серверов, на который отвечает любой сервер 1.7, по TCP на "хост[:порт]".
package net.minecraft.client.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.multiplayer.ServerData;

public class OldServerPinger {
    /**
     * Blocks on a legacy 0xFE 0x01 ping; the game's pinger instead opens a Netty connection, sends
     * a status request and fills these fields later.
     */
    public void func_147224_a(ServerData server) throws IOException {
        String[] address = server.field_78845_b.split(":");
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address[0], address.length > 1 ? Integer.parseInt(address[1]) : 25565), 5000);
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(new byte[] {(byte) 0xFE, 0x01});
            DataInputStream in = new DataInputStream(socket.getInputStream());
            if (in.read() != 0xFF) {
                throw new IOException("Сервер не ответил на пинг");
            }
            char[] answer = new char[in.readUnsignedShort()];
            for (int i = 0; i < answer.length; i++) {
                answer[i] = in.readChar();
            }
            // §1 \0 протокол \0 версия \0 MOTD \0 игроков \0 максимум
            String[] fields = new String(answer).split("\0");
            if (fields.length != 6 || !fields[0].equals("\u00a71")) {
                throw new IOException("Неизвестный ответ на пинг");
            }
            server.field_78843_d = fields[3];
            server.field_78846_c = fields[4] + "/" + fields[5];
            server.field_78844_e = (System.nanoTime() - start + 999999) / 1000000;
        }
    }

    // Пинг здесь синхронный: незавершённых пингов нет
    public void func_147223_a() {
    }
}
