// Стенд LWJGL 2: вызовы OpenGL, которые делает меню. Рендер ничего не рисует.
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_CULL_FACE = 0x0B44;
    public static final int GL_MODELVIEW = 0x1700;
    public static final int GL_PROJECTION = 0x1701;

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glMatrixMode(int mode) {
    }

    /**
     * No matrix stack is kept, so unbalanced push and pop calls go unnoticed here, unlike OpenGL,
     * which records a stack error.
     */
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glLoadIdentity() {
    }

    public static void glFrustum(double left, double right, double bottom, double top, double zNear, double zFar) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glDepthMask(boolean flag) {
    }
}
