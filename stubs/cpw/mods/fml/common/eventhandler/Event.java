// Стенд FML 7.10: базовое событие.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
