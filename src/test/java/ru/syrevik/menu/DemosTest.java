/*
 * Runs the mod's preInit once with a client proxy and a temporary config folder. It then uses the
 * shared Minecraft instance to check that the config file is written with defaults and reread
 * after edits, that the main menu is replaced and its buttons open their screens, and that a
 * server's status is drawn both online and offline. It also checks that a player joining a server
 * world gets the example packet, and that both proxies find players by UUID. Text a screen draws
 * is read by capturing System.out through printed.
 */
package ru.syrevik.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.syrevik.menu.proxy.ClientProxy;
import ru.syrevik.menu.proxy.CommonProxy;

public class DemosTest {
    /**
     * Static and shared, so a screen, world or server address that one test leaves on it is still
     * there for the next test.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static File configDir;

    @BeforeClass
    public static void loadMod() throws Exception {
        // A fresh empty folder, so preInit has no config to read and must write GuiMainMenu.cfg
        // with its defaults.
        configDir = Files.createTempDirectory("demos").toFile();
        // Set before preInit so that call already sees a client proxy.
        Demos.proxy = new ClientProxy();
        new Demos().preInit(new FMLPreInitializationEvent(configDir));
    }

    @Test
    public void configWritesDefaultsAndReadsEditedPaths() throws Exception {
        File file = new File(configDir, "GuiMainMenu.cfg");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file is expected in the indented form "    S:key=value", with an empty value for the
        // server address.
        assertTrue(text, text.contains("    S:customBackgroundPath=textures/gui/title/background/bg.png\n"));
        assertTrue(text, text.contains("    S:serverAddress=\n"));
        assertEquals("demos:textures/gui/title/background/logo.png", MenuConfig.getLogoTexture().toString());
        assertEquals("demos:textures/gui/title/background/bg.png", MenuConfig.getBackgroundTexture().toString());

        // Clears the background path, gives panorama slot 0 a path with no domain and gives slot 2
        // a path in the "other" domain.
        text = text.replace("S:customBackgroundPath=textures/gui/title/background/bg.png", "S:customBackgroundPath=")
                .replace("S:customPanorama0Path=", "S:customPanorama0Path=textures/sky.png")
                .replace("S:customPanorama2Path=", "S:customPanorama2Path=other:side.png");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Calls init again on the same folder so MenuConfig rereads the edited file.
        MenuConfig.init(new FMLPreInitializationEvent(configDir));
        // An empty background path is expected to turn the simple background off.
        assertFalse(MenuConfig.useSimpleBackground());
        ResourceLocation[] panorama = MenuConfig.getPanoramaTextures();
        // Worked case: "textures/sky.png" gets the mod's domain, giving "demos:textures/sky.png",
        // while "other:side.png" keeps its own domain.
        assertEquals("demos:textures/sky.png", panorama[0].toString());
        // Slot 1 was not edited and is expected as vanilla panorama_1 under minecraft:, while slot
        // 5 is expected to repeat slot 0's texture.
        assertEquals("minecraft:textures/gui/title/background/panorama_1.png", panorama[1].toString());
        assertEquals("other:side.png", panorama[2].toString());
        assertEquals("demos:textures/sky.png", panorama[5].toString());
    }

    @Test
    public void menuReplacesMainMenuAndButtonsOpenTheirScreens() {
        // Opening vanilla GuiMainMenu is expected to leave a MainMenu on screen, so the screen is
        // read back from field_71462_r.
        mc.func_147108_a(new GuiMainMenu());
        GuiScreen menu = mc.field_71462_r;
        assertTrue(menu instanceof MainMenu);
        List<Class<?>> opened = new ArrayList<>();
        // Iterates over a copy of the buttons and puts the menu back on screen before each click,
        // so every click starts from the menu.
        for (GuiButton button : new ArrayList<>(menu.field_146292_n)) {
            mc.func_147108_a(menu);
            // A point one pixel inside the top-left corner is a hit for any button wider and
            // taller than one pixel: with x = 10 and width 200, 11 >= 10 and 11 < 210.
            menu.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
            opened.add(mc.field_71462_r.getClass());
        }
        // The fourth button is expected to leave MainMenu on screen.
        assertEquals(Arrays.asList(GuiSelectWorld.class, GuiMultiplayer.class, GuiOptions.class, MainMenu.class), opened);
        // No click may set field_71425_J.
        assertFalse(mc.field_71425_J);
    }

    @Test
    public void menuShowsServerStatusOnlineAndOffline() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the address.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("localhost"));
        MinecraftServer server = new MinecraftServer();
        Thread answering = new Thread(() -> server.answerPings(socket, "Тестовый сервер", 3, 20));
        // Daemon, so a thread still blocked on the socket does not keep the JVM alive after the
        // tests.
        answering.setDaemon(true);
        answering.start();
        MenuConfig.serverAddress = "localhost:" + socket.getLocalPort();

        String frame = drawMenuUntil("Тестовый сервер");
        assertTrue(frame, frame.contains("Игроков: 3/20"));
        // With the socket closed, later pings fail and the menu should switch to its offline text.
        socket.close();
        // drawMenuUntil returns "" when the text never shows, so this check fails rather than
        // hanging.
        assertTrue(drawMenuUntil("Сервер недоступен").contains("Сервер недоступен"));
    }

    @Test
    public void serverSendsExamplePacketToJoiningPlayerOnly() {
        // false here marks a server world; WorldClient passes true.
        World server = new World(false);
        World client = new WorldClient();
        assertTrue(printed(() -> MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new EntityPlayerMP(server), server)))
                .contains("ExamplePacket received: CLIENT"));
        // A player in a client world is expected to get no packet at all.
        assertFalse(printed(() -> MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new EntityPlayerMP(client), client)))
                .contains("ExamplePacket"));
    }

    @Test
    public void proxiesFindPlayersByUuid() {
        // The client player is put in the client world's player list and the server player in a
        // new server's field_72404_b, where the proxies are expected to find them.
        mc.field_71441_e = new WorldClient();
        EntityPlayer clientPlayer = new EntityPlayer(mc.field_71441_e);
        mc.field_71441_e.field_73010_i.add(clientPlayer);
        EntityPlayerMP serverPlayer = new EntityPlayerMP(new World(false));
        new MinecraftServer().func_71203_ab().field_72404_b.add(serverPlayer);

        assertSame(clientPlayer, new ClientProxy().getPlayer(clientPlayer.func_110124_au()));
        assertSame(serverPlayer, new CommonProxy().getPlayer(serverPlayer.func_110124_au()));
        // A random UUID matches neither player, so both lookups must give null.
        assertNull(new ClientProxy().getPlayer(UUID.randomUUID()));
        assertNull(new CommonProxy().getPlayer(UUID.randomUUID()));
    }

    /** Открывает меню и рисует его каждый тик, пока на экране не появится текст; отдаёт этот кадр. */
    private static String drawMenuUntil(String text) throws InterruptedException {
        mc.func_147108_a(new GuiMainMenu());
        // Up to 100 ticks at 50 ms apart, about five seconds, before giving up with "".
        for (int tick = 0; tick < 100; tick++) {
            // Ticks the screen before each draw, so anything the screen updates in a tick, such as
            // a status from the answering thread, can show in the frame.
            mc.field_71462_r.func_73876_c();
            String frame = printed(() -> mc.field_71462_r.func_73863_a(0, 0, 0.0F));
            if (frame.contains(text)) {
                return frame;
            }
            Thread.sleep(50L);
        }
        return "";
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Anything printed by other threads while the action runs is captured as well.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so System.out comes back even when the action throws.
            System.setOut(out);
        }
        return buffer.toString();
    }
}
