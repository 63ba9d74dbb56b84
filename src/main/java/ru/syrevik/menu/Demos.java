/*
 * Forge mod entry class that wires the menu mod into the loader lifecycle. FML calls preInit
 * first, which loads the configuration, opens a network channel, registers event and GUI handlers,
 * and stores the channel in a shared static. Later, load lets the side-specific proxy register
 * renderers. The proxy field is injected by the loader before any of these events run.
 */
package ru.syrevik.menu;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.syrevik.menu.handlers.GenericEventHandler;
import ru.syrevik.menu.network.packets.ExamplePacket;
import ru.syrevik.menu.proxy.CommonProxy;

@Mod(modid = Demos.MODID, name = Demos.NAME, version = Demos.VERSION)
public class Demos {
    public static final String MODID = "Demos";
    public static final String NAME = "GuiMainMenu";
    public static final String VERSION = "@VERSION@";
    /**
     * Null until preInit runs, so nothing may send packets through it before then.
     */
    public static SimpleNetworkWrapper packetHandler;

    /**
     * The loader fills this with ClientProxy on the client and CommonProxy on a dedicated server,
     * so calls through it run side-specific code.
     */
    @SidedProxy(clientSide = "ru.syrevik.menu.proxy.ClientProxy", serverSide = "ru.syrevik.menu.proxy.CommonProxy")
    public static CommonProxy proxy;
    public static final Logger logger = LogManager.getLogger(MODID);
    public static final int howCoolAmI = Integer.MAX_VALUE;

    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        // Runs in the init phase, after preInit, so the config and handlers are already registered
        // by now.
        proxy.registerRenderers();
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Инициализируем конфигурацию в самом начале preInit
        MenuConfig.init(event);
        
        packetHandler = NetworkRegistry.INSTANCE.newSimpleChannel("DemosChannel");
        // Discriminator 1 identifies ExamplePacket on this channel, and Side.CLIENT means its
        // handler runs where the client receives it.
        packetHandler.registerMessage(ExamplePacket.Handler.class, ExamplePacket.class, 1, Side.CLIENT);
        // The same handler instance goes on both the Forge and FML buses, so it gets events from
        // either bus.
        final GenericEventHandler handler = new GenericEventHandler();
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
        // The proxy serves as the GUI handler, so GUI creation follows the side the proxy was
        // injected for.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, proxy);
    }
    
    /**
     * Created when the class loads, which is before any lifecycle event, so the tab exists from
     * the start.
     */
    public static CreativeTabs tabDemos = new CreativeTabs("tabDemos") {
        @Override
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() {
            return Items.field_151168_bH;
        }
    };


}
