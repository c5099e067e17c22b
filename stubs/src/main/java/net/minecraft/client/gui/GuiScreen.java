// Stand-in for Minecraft 1.12.2: a screen with buttons; the host clicks through hostClick
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

/**
 * Unlike Minecraft's GuiScreen, drawing, input handling and the default background do nothing
 * here, so buttons are never drawn.
 */
public abstract class GuiScreen extends Gui implements GuiYesNoCallback {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Plays no button press sound, unlike Minecraft.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146274_d() throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() { return true; }

    public void func_146276_q_() {
    }

    public void func_73878_a(boolean result, int id) {
    }

    public List<GuiButton> hostButtons() { return field_146292_n; }

    public void hostClick(int x, int y) {
        try {
            func_73864_a(x, y, 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
