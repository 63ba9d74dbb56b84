/*
 * Constant name, id and version strings in a holder class that cannot be instantiated.
 */
package ru.syrevik.demos;

public class Tags {

    public static final String MOD_NAME = "SpiritHaven_mainmenu";
    public static final String MOD_ID = "demos";
    public static final String VERSION = "1.0.0";

    private Tags(){}
}
