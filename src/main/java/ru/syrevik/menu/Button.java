/*
 * Draws a clickable menu button from the vanilla widgets sheet. The render method picks a sprite
 * row from the enabled flag and mouse hover, then centers the label horizontally and vertically,
 * shifted by an optional Y offset. The shorter constructor delegates with the 200x20 default size,
 * and the full one copies its arguments into the inherited position, size, text and state fields.
 * Two extra helpers draw a texture-scaled quad and a filled rectangle with a border.
 */
package ru.syrevik.menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Button extends GuiButton {
    private static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
    public static final int DEFAULT_BUTTON_WIDTH = 200;
    public static final int DEFAULT_BUTTON_HEIGHT = 20;

    private int item;
    
    public Button(int id, int x, int y, String text, int item) {
        this(id, x, y, DEFAULT_BUTTON_WIDTH, DEFAULT_BUTTON_HEIGHT, text, item);
    }
    
    private int textOffsetY = 0; // Смещение текста по Y (для корректировки позиции)
    
    public Button(int id, int x, int y, int width, int height, String text, int item) {
        super(id, x, y, width, height, text);
        this.field_146120_f = width;
        this.field_146121_g = height;
        // Sets the enabled and visible flags read by the render method, so a new button is drawn
        // and uses the normal or hover sprite until disabled.
        this.field_146124_l = true;
        this.field_146125_m = true;
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146126_j = text;
        this.item = item;
    }
    
    // Метод для установки смещения текста по Y (если нужно скорректировать позицию)
    public void setTextOffsetY(int offsetY) {
        this.textOffsetY = offsetY;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            // Bounds are half-open: with x=10 and width=200, mouseX=209 hovers but mouseX=210 does
            // not.
            boolean isHover = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                    && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            mc.func_110434_K().func_110577_a(buttonTextures);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

            // The sprite is cut from this row using the button's own width and height, so the
            // chosen row decides the normal, hover or disabled look.
            int v = 46; // Стандартный вид кнопки (нормальный)
            if (!this.field_146124_l) {
                v = 86; // Кнопка выключена
            } else if (isHover) {
                v = 66; // Кнопка при наведении мыши
            }

            // Рисуем ванильную кнопку Minecraft
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, v, this.field_146120_f, this.field_146121_g);

            // Цвета текста
            int textColor = !this.field_146124_l ? 10526880 : (isHover ? 16777215 : 14737632); // Белый текст при наведении, серый при обычном

            // Размещаем текст по центру
            FontRenderer fontRenderer = mc.field_71466_p;
            // This is the horizontal midpoint; the centered-string call below centers the label
            // around it.
            int textX = this.field_146128_h + this.field_146120_f / 2;
            
            // Вычисляем Y координату для вертикального центрирования текста
            // field_146121_g - высота кнопки, fontRenderer.field_78288_b - высота текста шрифта
            int textY = this.field_146129_i + (this.field_146121_g - fontRenderer.field_78288_b) / 2 + textOffsetY;

            this.func_73732_a(fontRenderer, this.field_146126_j, textX, textY, textColor); // Рисуем текст по центру

            this.func_146119_b(mc, mouseX, mouseY);
        }
    }

    /**
     * Texture coordinates are normalized by dividing by the texture size. The four vertices go
     * bottom-left, bottom-right, top-right, top-left between the start and draw calls.
     */
    private void drawTexturedModalRectCustom(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        float uScale = 1.0F / textureWidth;
        float vScale = 1.0F / textureHeight;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        float zLevel = 0.0f; // Можно изменить, если нужно уровень глубины
        float maxUCoordinate = (u + textureWidth) * uScale;
        float maxVCoordinate = (v + textureHeight) * vScale;
        float minUCoordinate = u * uScale;
        float minVCoordinate = v * vScale;
        tessellator.func_78374_a(x, y + height, zLevel, minUCoordinate, maxVCoordinate);
        tessellator.func_78374_a(x + width, y + height, zLevel, maxUCoordinate, maxVCoordinate);
        tessellator.func_78374_a(x + width, y, zLevel, maxUCoordinate, minVCoordinate);
        tessellator.func_78374_a(x, y, zLevel, minUCoordinate, minVCoordinate);
        tessellator.func_78381_a();
    }

    /**
     * Corners are x,y and x1,y1, and size is the border thickness. The interior is filled first,
     * so the border strips painted afterwards sit on top of it.
     */
    public void drawBorderedRect(int x, int y, int x1, int y1, int size, int border, int inside) {
        // Фон кнопки
        func_73734_a(x + size, y + size, x1 - size, y1 - size, inside);

        // Верхняя граница
        func_73734_a(x + size, y + size, x1, y, border);

        // Левая граница
        func_73734_a(x, y, x + size, y1 - 1, border);

        // Правая граница
        func_73734_a(x1, y1 - 1, x1 - size, y + size, border);

        // Нижняя граница
        func_73734_a(x, y1 - size, x1, y1, border);
    }

}
