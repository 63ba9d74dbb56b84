// Стенд FML 7.10: событие init.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
