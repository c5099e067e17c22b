package com.renmerix.client;

import com.renmerix.network.NetworkHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Client list of retrievable entries ("[P]" marks those flagged "1"): pick one to retrieve it, or forget an entry
 *  for good (each forget asks first). Rows are addressed by their key in the first field. */
@SideOnly(Side.CLIENT)
public class GuiRetrieve extends GuiScreen implements GuiYesNoCallback {

    /** Button ids: forget buttons start at 100, Cancel is 999. */
    private static final int ID_FORGET = 100, ID_CANCEL = 999;

    private final List<String[]> entries;

    /**
     * Copied so that removing a forgotten row does not alter the caller's list.
     */
    public GuiRetrieve(List<String[]> entries) { this.entries = new ArrayList<String[]>(entries); }

    @Override public boolean func_73868_f() { return false; }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        // Centres up to 8 rows (half of 24px each, so 12). Beyond 8 rows the list grows downward
        // only. Example: 5 entries start 60+14 above mid-height.
        int startY = this.field_146295_m / 2 - Math.min(entries.size(), 8) * 12 - 14;
        // At most 16 rows are shown. This keeps row ids (0–15) below ID_FORGET, so pick and forget
        // ids never meet.
        for (int i = 0; i < entries.size() && i < 16; i++) {
            String[] e = entries.get(i);
            String label = ("1".equals(e[2]) ? "\u00a7b[P]\u00a7r " : "") + e[1];
            // The 176px label, a 2px gap and the 22px forget button span the same 200px as Cancel.
            this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 100, startY + i * 24, 176, 20, label));
            this.field_146292_n.add(new GuiButton(ID_FORGET + i, this.field_146294_l / 2 + 78, startY + i * 24, 22, 20,
     I18n.func_135052_a("gui.renmerix.retrieve.forget")));
        }
        // Cancel sits 6px below the last shown row.
        this.field_146292_n.add(new GuiButton(ID_CANCEL, this.field_146294_l / 2 - 100,
  startY + Math.min(entries.size(), 16) * 24 + 6, 200, 20, I18n.func_135052_a("gui.cancel")));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k >= ID_FORGET && button.field_146127_k - ID_FORGET < entries.size()) {
            // a forget is permanent, so it confirms on its own - the pick row next to it does not
            pending = button.field_146127_k - ID_FORGET;
            this.field_146297_k.func_147108_a(new GuiYesNo(this,
    I18n.func_135052_a("gui.renmerix.retrieve.confirm.forget", entries.get(pending)[1]),
    I18n.func_135052_a("gui.renmerix.retrieve.confirm.forget.why"),
    "\u00a7c" + I18n.func_135052_a("gui.renmerix.retrieve.confirm.forget.yes"),
    I18n.func_135052_a("gui.cancel"), button.field_146127_k));
            return;
        }
        // Cancel is excluded from the row check.
        if (button.field_146127_k != ID_CANCEL && button.field_146127_k < entries.size())
   NetworkHandler.INSTANCE.sendToServer(
     new NetworkHandler.RetrievePickMessage(entries.get(button.field_146127_k)[0]));
        this.field_146297_k.func_147108_a(null);   // cancel and pick both close the dialog
    }

    private int pending = -1;

    @Override
    public void func_73878_a(boolean confirmed, int id) {
        int row = pending;
        pending = -1;
        // The dialog's id must still point at the remembered row, a double check on the pending
        // slot.
        if (confirmed && row >= 0 && row < entries.size() && id - ID_FORGET == row) {
            NetworkHandler.INSTANCE.sendToServer(
    new NetworkHandler.RetrievePickMessage(entries.get(row)[0], true));
            // Later rows shift up one place. Reopening this instance rebuilds the buttons, so
            // their ids match the new positions.
            entries.remove(row);   // stop offering it from the open list
            // Last one forgotten: close here rather than reopen an empty dialog.
   if (entries.isEmpty()) this.field_146297_k.func_147108_a(null);
   else this.field_146297_k.func_147108_a(this);
            return;
        }
        this.field_146297_k.func_147108_a(this);   // declined: back to the list
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int centerX = this.field_146294_l / 2;
        // The title and hint use the same formula as startY, landing 16 and 5px above the first
        // row.
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.retrieve.title"),
      centerX, this.field_146295_m / 2 - Math.min(entries.size(), 8) * 12 - 30, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.retrieve.hint"),
      centerX, this.field_146295_m / 2 - Math.min(entries.size(), 8) * 12 - 19, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
