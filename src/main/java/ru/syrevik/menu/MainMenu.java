/*
 * Draws a replacement main menu with a stretched picture or a slowly turning six-sided panorama, a
 * logo, four buttons acted on by id, and the status of one configured server. func_73866_w_ lays
 * out the buttons and starts a ping, and func_73876_c advances the panorama timer and keeps the
 * newest result. Drawing reads that result, and func_146281_b shuts the pinger down.
 */
package ru.syrevik.menu;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.network.OldServerPinger;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Главное меню мода вместо ванильного: фон или панорама и логотип из MenuConfig,
 * свои кнопки и статус сервера из конфигурации.
 */
public class MainMenu extends GuiScreen {
    private static final int LOGO_WIDTH = 256;
    private static final int LOGO_HEIGHT = 64;

    // Повороты шести граней куба панорамы: угол и ось
    private static final float[][] PANORAMA_FACES = {
        {0.0F, 0.0F, 1.0F, 0.0F}, {90.0F, 0.0F, 1.0F, 0.0F}, {180.0F, 0.0F, 1.0F, 0.0F},
        {-90.0F, 0.0F, 1.0F, 0.0F}, {90.0F, 1.0F, 0.0F, 0.0F}, {-90.0F, 1.0F, 0.0F, 0.0F}
    };

    /**
     * Created on first need and then reused; null when no address is configured or after the
     * screen is closed.
     */
    private ServerPingerService pinger;
    /**
     * Latest ping result; it stays null until the first one arrives, and while it is null no
     * status text is drawn.
     */
    private PingTask.AdvServerData serverData;
    private int panoramaTimer;

    @Override
    public void func_73866_w_() {
        // Buttons are centred and spaced 24 px apart, starting at a quarter of the height plus 48;
        // for a height of 240 they sit at y 108, 132, 156 and 180.
        int x = this.field_146294_l / 2 - Button.DEFAULT_BUTTON_WIDTH / 2;
        int y = this.field_146295_m / 4 + 48;
        this.field_146292_n.add(new Button(1, x, y, "Одиночная игра", 0));
        this.field_146292_n.add(new Button(2, x, y + 24, "Сетевая игра", 0));
        this.field_146292_n.add(new Button(0, x, y + 48, "Настройки", 0));
        this.field_146292_n.add(new Button(4, x, y + 72, "Выход", 0));

        // Статус сервера: пинг в отдельном потоке
        if (!MenuConfig.serverAddress.isEmpty()) {
            // func_73866_w_ can run again on the same screen, so the pinger is reused, yet each
            // run still starts a new ping.
            if (pinger == null) {
                pinger = new ServerPingerService(new OldServerPinger());
            }
            pinger.startPing(MenuConfig.serverAddress);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(new GuiSelectWorld(this));
        }
        if (button.field_146127_k == 2) {
            this.field_146297_k.func_147108_a(new GuiMultiplayer(this));
        }
        if (button.field_146127_k == 0) {
            this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
        }
        if (button.field_146127_k == 4) {
            this.field_146297_k.func_71400_g();
        }
    }

    @Override
    public void func_73876_c() {
        ++this.panoramaTimer;
        if (pinger != null) {
            // A null poll keeps the previous result, so a shown status stays until a newer result
            // replaces it.
            pinger.tick();
            PingTask.AdvServerData result = pinger.pollResult();
            if (result != null) {
                serverData = result;
            }
        }
    }

    @Override
    public void func_146281_b() {
        if (pinger != null) {
            pinger.shutdown();
            // A later func_73866_w_ on this object then builds a new pinger; serverData is kept,
            // so the old status still shows.
            pinger = null;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (MenuConfig.useSimpleBackground()) {
            // Одна картинка, растянутая на весь экран
            this.field_146297_k.func_110434_K().func_110577_a(MenuConfig.getBackgroundTexture());
            func_146110_a(0, 0, 0, 0, this.field_146294_l, this.field_146295_m, this.field_146294_l, this.field_146295_m);
        } else {
            drawPanorama(partialTicks);
        }

        // Bound for both branches, so without a custom logo this texture must hold the 155 by 44
        // halves at rows 0 and 45.
        this.field_146297_k.func_110434_K().func_110577_a(MenuConfig.getLogoTexture());
        if (MenuConfig.useCustomLogo()) {
            func_146110_a(this.field_146294_l / 2 - LOGO_WIDTH / 2, 30, 0, 0, LOGO_WIDTH, LOGO_HEIGHT, LOGO_WIDTH, LOGO_HEIGHT);
        } else {
            // Ванильный логотип из двух половин
            int x = this.field_146294_l / 2 - 137;
            this.func_73729_b(x, 30, 0, 0, 155, 44);
            this.func_73729_b(x + 155, 30, 0, 45, 155, 44);
        }

        if (serverData != null) {
            if (serverData.isOnline) {
                this.field_146289_q.func_78261_a(serverData.field_78843_d, 2, 2, 16777215);
                this.field_146289_q.func_78261_a("Игроков: " + serverData.field_78846_c, 2, 12, 14737632);
            } else {
                this.field_146289_q.func_78261_a("Сервер недоступен", 2, 2, 16733525);
            }
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Панорама: куб из шести текстур вокруг камеры, медленно вращается (как в ванильном меню, без размытия).
     */
    private void drawPanorama(float partialTicks) {
        // Must hold at least six textures; textures[i] goes on the face turned by
        // PANORAMA_FACES[i].
        ResourceLocation[] textures = MenuConfig.getPanoramaTextures();
        Tessellator tessellator = Tessellator.field_78398_a;

        // Перспектива с углом обзора 120 градусов
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        // Half-width over near distance is 0.0866 / 0.05 ≈ 1.73, the tangent of 60 degrees, which
        // gives the 120-degree view.
        GL11.glFrustum(-0.0866D, 0.0866D, -0.0866D, 0.0866D, 0.05D, 10.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glRotatef(200.0F, 1.0F, 0.0F, 0.0F);
        // Turns 0.1 degree per tick, smoothed by partialTicks; at a timer of 900 the view has
        // turned 90 degrees, and a full turn takes 3600 ticks.
        GL11.glRotatef(-(this.panoramaTimer + partialTicks) * 0.1F, 0.0F, 1.0F, 0.0F);
        // The camera is inside the cube, so culling is off; depth writes are off so the cube hides
        // nothing drawn after it.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);

        for (int i = 0; i < 6; ++i) {
            float[] face = PANORAMA_FACES[i];
            GL11.glPushMatrix();
            GL11.glRotatef(face[0], face[1], face[2], face[3]);
            this.field_146297_k.func_110434_K().func_110577_a(textures[i]);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-1.0D, -1.0D, 1.0D, 0.0D, 0.0D);
            tessellator.func_78374_a(1.0D, -1.0D, 1.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(-1.0D, 1.0D, 1.0D, 0.0D, 1.0D);
            tessellator.func_78381_a();
            GL11.glPopMatrix();
        }

        // Undo the state changes and pop both matrices pushed above, or later 2D drawing would use
        // the panorama's projection.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
    }
}
