// Стенд Minecraft 1.7.10: сборка вершин для рендера. Рендер ничего не рисует.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    private int vertexCount;

    public void func_78382_b() {
        vertexCount = 0;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        vertexCount++;
    }

    // Отдаёт число вершин, отправленных на рендер
    public int func_78381_a() {
        return vertexCount;
    }
}
