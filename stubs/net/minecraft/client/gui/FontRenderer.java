// Стенд Minecraft 1.7.10: шрифт. Вместо рисования печатает текст, его место и цвет.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    // Ширина символа шрифта по умолчанию - 6 точек
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78261_a(String text, int x, int y, int colour) {
        System.out.println(String.format("текст \"%s\" (%d, %d) цвет #%06x", text, x, y, colour));
        return x + func_78256_a(text);
    }
}
