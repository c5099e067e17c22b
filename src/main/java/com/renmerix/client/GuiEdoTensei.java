package com.renmerix.client;

import com.renmerix.network.NetworkHandler;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

/** Lists the coffin's stored souls and vaulted spirits: pick a row to summon it, tick vault rows to raise several at
 *  once, or release/forget a row. The staging toggles live in static fields, so they persist between openings. */
@SideOnly(Side.CLIENT)
public class GuiEdoTensei extends GuiScreen implements GuiYesNoCallback {

 /** Layout constants shared by rebuild() and the scroll helpers.
  *  {@code BOTTOM_MARGIN} is measured from the screen's bottom edge; {@code bottomReserve()} adds 74 when the
  *  raise panel is up, and {@code visibleRows} is recomputed against that reserve. */
    private static final int ROW_HEIGHT = 22;       // entry row: 20px button + 2px gap
    private static final int LIST_WIDTH = 200, DELETE_WIDTH = 20;
    private static final int TOP_MARGIN = 42;       // first row starts below the title and the position readout
    private static final int BOTTOM_MARGIN = 52;    // space kept for the bottom button block

    /**
     * Session-sticky: the flags are static, so they outlive this screen and seed the labels the
     * next time it opens. facingCaster starts true; the other three start false.
     */
    private static boolean lidsShut, arriveAsleep, staysOpen, facingCaster = true;   // session-sticky staging for the next raise
    /**
     * Overwrites all four staging flags at once. Later toggles flip from these values.
     */
    public static void staging(boolean faces, boolean shut, boolean asleep, boolean stays) { facingCaster = faces; lidsShut = shut; arriveAsleep = asleep; staysOpen = stays; }

    /**
     * Row buttons use ids 0..size-1, delete buttons 1000+row and select buttons 2000+row. The
     * control ids (892–900) sit between the row ids and 1000, so the ranges stay apart only while
     * the list has fewer than 892 rows.
     */
    private static final int ID_CANCEL = 900, ID_DELETE = 1000, ID_SELECT = 2000, ID_RAISE_PICKED = 899;

 private static final int ID_LIDS = 897;
 private static final int ID_STAYSOPEN = 893, ID_CLOSE = 892;

 private static final int ID_SLEEP = 896, ID_OPEN = 895, ID_FACING = 898;

    private final List<String[]> entries;
    /**
     * Holds server vault indexes, not row positions, so picks survive scrolling and rebuilds.
     * Insertion order is the order they were ticked, and that order is kept in the "vault:sel:"
     * message; the set drops a second tick of the same index.
     */
    private final Set<Integer> picked = new LinkedHashSet<Integer>();
    private int scroll;
    private int visibleRows;    // ROW_HEIGHT-spaced entry rows that fit between the title block and the button block, recomputed per rebuild()

    public GuiEdoTensei(List<String[]> entries) { this.entries = entries; }

    /** Space kept below the list: the button block, plus the raise panel while anything is picked. */
 private int bottomReserve() { return BOTTOM_MARGIN + (picked.isEmpty() ? 0 : 74); }
    @Override public boolean func_73868_f() { return false; }

    /**
     * Also runs on resize and whenever a confirm dialog returns to this instance, so picks and
     * scroll carry over while rows and panel are laid out again.
     */
    @Override public void func_73866_w_() { rebuild(); }

    private int maxScroll() { return Math.max(0, entries.size() - visibleRows); }

    private void rebuild() {
        // Example: height 240 with nothing picked gives 240-42-52 = 146, which is 6 rows; with a
        // pick the extra 74 leaves 72, which is 3 rows.
        int space = this.field_146295_m - TOP_MARGIN - bottomReserve();
        // At least one row even when the screen is shorter than the margins.
        this.visibleRows = Math.max(1, space / ROW_HEIGHT);
        // Must follow the visibleRows update, because maxScroll() depends on it. Callers may leave
        // scroll out of range, and this clamp brings it back.
        this.scroll = MathHelper.func_76125_a(this.scroll, 0, maxScroll());
        this.field_146292_n.clear();
        // Centres the label, 2px gap and delete button: (200+20+2)/2 = 111 left of centre. Vault
        // rows push their delete button a further 22px right to fit the select toggle.
        int x = this.field_146294_l / 2 - (LIST_WIDTH + DELETE_WIDTH + 2) / 2;
        for (int row = 0; row < visibleRows; row++) {
            int index = scroll + row;   // button ids stay ABSOLUTE so the click handler keeps addressing entries[id]
            if (index >= entries.size()) break;
            String[] e = entries.get(index);
            // Each entry is {key, label, flag}, so it needs at least three fields. Flag "2" gets
            // the coffin tag and "1" the [P] tag; any other flag gets no prefix.
            String prefix = "2".equals(e[2]) ? "\u00a76[Coffin]\u00a7r "
           : "1".equals(e[2]) ? "\u00a7b[P]\u00a7r " : "";
            String label = prefix + e[1];
            int y = TOP_MARGIN + row * ROW_HEIGHT;
   /* Vault rows get a select toggle between the label and the delete button. */
    Integer vaultIndex = vaultIndexOf(e);
    if (vaultIndex != null) label = (picked.contains(vaultIndex) ? "\u00a7a> " : "") + label;
    this.field_146292_n.add(new GuiButton(index, x, y, LIST_WIDTH, 20, label));
    if (vaultIndex != null)
        this.field_146292_n.add(new GuiButton(ID_SELECT + index, x + LIST_WIDTH + 2, y, DELETE_WIDTH, 20, picked.contains(vaultIndex) ? "\u00a7a#" : "\u00a77+"));
    this.field_146292_n.add(new GuiButton(ID_DELETE + index, x + LIST_WIDTH + 2 + (vaultIndex == null ? 0 : ROW_HEIGHT), y, DELETE_WIDTH, 20, "\u00a7cx"));
        }

  /* Raise panel, shown while anything is picked: row facing, lids and stays-open toggles plus the raise button. */
  if (!picked.isEmpty()) {
   // The raise panel sits inside the extra 74px that bottomReserve() keeps free, so it never
   // overlaps the list rows.
   int pairX = this.field_146294_l / 2 - 100;
   this.field_146292_n.add(new GuiButton(ID_RAISE_PICKED, this.field_146294_l / 2 - 100, this.field_146295_m - BOTTOM_MARGIN - 30, 200, 20,
     "\u00a76" + I18n.func_135052_a("gui.renmerix.edo.raisepicked", picked.size())));
   this.field_146292_n.add(new GuiButton(ID_FACING, pairX, this.field_146295_m - BOTTOM_MARGIN - 8, 98, 20,
     I18n.func_135052_a("gui.renmerix.edo.rowfacing",
       I18n.func_135052_a(facingCaster ? "gui.renmerix.edo.facingyou" : "gui.renmerix.edo.facingaway"))));
   this.field_146292_n.add(new GuiButton(ID_LIDS, pairX + 102, this.field_146295_m - BOTTOM_MARGIN - 8, 98, 20,
     I18n.func_135052_a(lidsShut ? "gui.renmerix.edo.lidsshut" : "gui.renmerix.edo.lidsopen")));
   this.field_146292_n.add(new GuiButton(ID_STAYSOPEN, pairX + 102, this.field_146295_m - BOTTOM_MARGIN - 52, 98, 20,
     I18n.func_135052_a(staysOpen ? "gui.renmerix.edo.staysopen" : "gui.renmerix.edo.sinksaway")));
  }
        // Open and close lids sit in one row above Cancel; hidden only when the list holds soul rows but no vault rows.
        if (!anySoulRow() || anyVaultRow()) {
       this.field_146292_n.add(new GuiButton(ID_OPEN, this.field_146294_l / 2 - 100, this.field_146295_m - BOTTOM_MARGIN + 36, 98, 20,
         I18n.func_135052_a("gui.renmerix.edo.openlids")));
       this.field_146292_n.add(new GuiButton(ID_CLOSE, this.field_146294_l / 2 + 2, this.field_146295_m - BOTTOM_MARGIN + 36, 98, 20,
         I18n.func_135052_a("gui.renmerix.edo.closelids")));
        }
   this.field_146292_n.add(new GuiButton(ID_CANCEL, this.field_146294_l / 2 - 100, this.field_146295_m - BOTTOM_MARGIN + 14, 200, 20,
     I18n.func_135052_a("gui.cancel")));
    }

    /** Whether any row is a vaulted spirit (selectable). */
    private boolean anyVaultRow() { for (String[] e : entries) if (vaultIndexOf(e) != null) return true; return false; }

    /** Whether any row is not a vaulted spirit (these can never be selected/raised). */
    private boolean anySoulRow() { for (String[] e : entries) if (vaultIndexOf(e) == null) return true; return false; }

    /** The server's vault index for a row, or null when the row isn't a vaulted spirit. The wire key is
     *  "vault:&lt;index&gt;". */
    private static Integer vaultIndexOf(String[] e) {
        // "vault:" is 6 characters long, so "vault:12" yields 12. A non-numeric tail returns null,
        // and the row then counts as a soul row.
        if (!e[0].startsWith("vault:")) return null;
        try { return Integer.valueOf(e[0].substring(6)); } catch (NumberFormatException x) { return null; }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == ID_FACING) {   // toggle locally and tell the server
            facingCaster = !facingCaster;
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("vault:facing"));
            rebuild();
            return;
        }
        if (button.field_146127_k == ID_LIDS) {   // toggle locally and tell the server
            lidsShut = !lidsShut;
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("vault:lids"));
            rebuild();
            return;
        }
        if (button.field_146127_k == ID_STAYSOPEN) {   // toggle locally and tell the server
            staysOpen = !staysOpen;
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("vault:staysopen"));
            rebuild();
            return;
        }
        // Open and close lids send their order and leave the screen without touching the picks.
        if (button.field_146127_k == ID_CLOSE) {
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("vault:close"));
            this.field_146297_k.func_147108_a(null);
            return;
        }
        if (button.field_146127_k == ID_OPEN) {
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage("vault:open"));
            this.field_146297_k.func_147108_a(null);
            return;
        }
        if (button.field_146127_k == ID_RAISE_PICKED) {
            // "vault:sel:2,0,5" - the picks persist across list rebuilds on paged lists.
            StringBuilder sel = new StringBuilder("vault:sel:");
            boolean first = true;
            // Comma-joined in tick order, so ticking 2, 0, 5 sends "vault:sel:2,0,5". Only
            // reachable while picked is non-empty, since the button only exists then.
            for (int idx : picked) { if (!first) sel.append(','); sel.append(idx); first = false; }
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoPickMessage(sel.toString()));
            this.field_146297_k.func_147108_a(null);
            return;
        }
        // Must come before the delete branch, because select ids (2000+) also satisfy >=
        // ID_DELETE.
        if (button.field_146127_k >= ID_SELECT && button.field_146127_k - ID_SELECT < entries.size()) {
            Integer vaultIndex = vaultIndexOf(entries.get(button.field_146127_k - ID_SELECT));
            // remove() returns false when the index was absent, so this one line both unticks and
            // ticks.
            if (vaultIndex != null && !picked.remove(vaultIndex)) picked.add(vaultIndex);  // toggle; ignored on rows without a vault index
            rebuild();   // relabel the rows
            return;
        }
        if (button.field_146127_k == ID_CANCEL) { this.field_146297_k.func_147108_a(null); return; }
        if (button.field_146127_k >= ID_DELETE) {
            // The dialog reports back only ID_DELETE, so the row is remembered here for the
            // callback.
            int index = button.field_146127_k - ID_DELETE; if (index >= entries.size()) return; pendingDelete = index; String[] e = entries.get(index);
            // Vault rows are released, other rows forgotten; both ask first.
            this.field_146297_k.func_147108_a(new GuiYesNo(this,
    I18n.func_135052_a(vaultIndexOf(e) != null ? "gui.renmerix.edo.confirm.release" : "gui.renmerix.edo.confirm.forget", e[1]),
    I18n.func_135052_a(vaultIndexOf(e) != null ? "gui.renmerix.edo.confirm.release.why"
       : "gui.renmerix.edo.confirm.forget.why"),
    I18n.func_135052_a(vaultIndexOf(e) != null ? "gui.renmerix.edo.order.release" : "gui.renmerix.edo.confirm.forget.yes"),
    I18n.func_135052_a("gui.cancel"), ID_DELETE));
            return;
        }
        // Any other id still closes the screen, even when it matches no row.
        if (button.field_146127_k < entries.size())
   NetworkHandler.INSTANCE.sendToServer(
     new NetworkHandler.EdoPickMessage(entries.get(button.field_146127_k)[0]));
        this.field_146297_k.func_147108_a(null);
    }

    private int pendingDelete = -1;

    @Override
    public void func_73878_a(boolean confirmed, int id) {
        // Cleared before use so a second callback can never act on a stale row.
        int index = pendingDelete; pendingDelete = -1;
        // The row is checked against the list again before sending.
        if (confirmed && id == ID_DELETE && index >= 0 && index < entries.size()) {
            NetworkHandler.INSTANCE.sendToServer(
    new NetworkHandler.EdoDeleteMessage(entries.get(index)[0]));
        }
        // Reopening this same instance keeps picked and scroll.
        this.field_146297_k.func_147108_a(this);   // back to the list either way
    }

    @Override
    public void func_146274_d() throws IOException {   // wheel scrolls the list
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        // One row per wheel event whatever its size. rebuild() clamps the result.
        if (wheel != 0) { scroll += (wheel > 0 ? -1 : 1); rebuild(); }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Keys may push scroll past either end; rebuild() clamps it back into 0..maxScroll(). Page
        // keys move by one screenful.
        if (keyCode == org.lwjgl.input.Keyboard.KEY_UP) { scroll -= 1; rebuild(); }
        else if (keyCode == org.lwjgl.input.Keyboard.KEY_DOWN) { scroll += 1; rebuild(); }
        else if (keyCode == org.lwjgl.input.Keyboard.KEY_PRIOR) { scroll -= visibleRows; rebuild(); }   // page up
        else if (keyCode == org.lwjgl.input.Keyboard.KEY_NEXT) { scroll += visibleRows; rebuild(); }    // page down
        else super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.edo.title"), this.field_146294_l / 2, 20, 0xFFFFFF);
        if (entries.isEmpty()) {
            this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.edo.empty"), this.field_146294_l / 2, 50, 0xA0A0A0);
        } else if (maxScroll() > 0) {   // paged list: show the visible range + draw a scroll bar
            // Example: scroll 0, 6 visible rows and 20 entries gives "1-6 / 20".
            String position = (scroll + 1) + "-" + Math.min(scroll + visibleRows, entries.size()) + " / " + entries.size();
            this.func_73732_a(this.field_146289_q, position, this.field_146294_l / 2, 32, 0xA0A0A0);
            drawScrollBar();
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * A track the full list height beside the rows, with a thumb sized by the visible fraction and offset by the
     * scroll position. The thumb floors at twelve pixels, and the offset divides by {@code maxScroll()} (guarded
     * nonzero by the caller) rather than by the entry count, so both ends read at their ends.
     */
    private void drawScrollBar() {
        int trackX = this.field_146294_l / 2 + (LIST_WIDTH + DELETE_WIDTH + 2) / 2 + 6;
 int listTop = TOP_MARGIN, trackHeight = visibleRows * ROW_HEIGHT - 2;
        func_73734_a(trackX, listTop, trackX + 4, listTop + trackHeight, 0x50000000);
        // Example: 6 rows give a 130px track; with 20 entries the thumb is 130*6/20 = 39px.
        int thumbHeight = Math.max(12, trackHeight * visibleRows / entries.size());
        // With maxScroll 14 and scroll 14, the thumb top lands at 130-39 = 91, so it ends flush
        // with the track bottom.
        int thumbTop = listTop + (trackHeight - thumbHeight) * scroll / maxScroll();   // maxScroll > 0 here
        func_73734_a(trackX, thumbTop, trackX + 4, thumbTop + thumbHeight, 0xC0FFFFFF);
    }
}
