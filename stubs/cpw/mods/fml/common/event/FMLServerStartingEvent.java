// Стенд FML 7.10: событие запуска сервера.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {
}
