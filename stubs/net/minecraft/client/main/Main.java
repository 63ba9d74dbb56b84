// Стенд запуска клиента Minecraft 1.7.10: грузит мод, как FML, открывает главное меню
// и читает команды из стандартного ввода: tick N, draw X Y, click X Y, join.
package net.minecraft.client.main;

import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import ru.syrevik.menu.Demos;

public class Main {
    public static void main(String[] args) throws Exception {
        File gameDir = new File(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run");
        Demos mod = new Demos();
        Field proxy = Demos.class.getField("proxy");
        proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        mod.preInit(new FMLPreInitializationEvent(new File(gameDir, "config")));
        // FML would also send the post-initialization event; here the mod gets only
        // pre-initialization and initialization, called directly.
        mod.load(new FMLInitializationEvent());

        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiMainMenu());
        System.out.println("Открыт экран: " + mc.field_71462_r.getClass().getName());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (mc.field_71425_J && (line = in.readLine()) != null) {
            String[] command = line.trim().split("\\s+");
            if (command[0].equals("tick")) {
                for (int i = Integer.parseInt(command[1]); i > 0; i--) {
                    mc.field_71462_r.func_73876_c();
                    Thread.sleep(50L);
                }
            } else if (command[0].equals("draw")) {
                // The draw command always passes 0 partial ticks, while the game passes the
                // fraction of a tick elapsed since the last one.
                mc.field_71462_r.func_73863_a(Integer.parseInt(command[1]), Integer.parseInt(command[2]), 0.0F);
            } else if (command[0].equals("click")) {
                mc.field_71462_r.func_73864_a(Integer.parseInt(command[1]), Integer.parseInt(command[2]), 0);
                System.out.println("Открыт экран: " + mc.field_71462_r.getClass().getName());
            } else if (command[0].equals("join")) {
                // Игрок входит в мир встроенного сервера
                World world = new World(false);
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new EntityPlayerMP(world), world));
            }
        }
    }
}
