// Стенд FML 7.10: сторона игры.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
