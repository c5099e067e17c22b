package com.renmerix.client;

import com.renmerix.edo.EdoClientState;
import com.renmerix.network.NetworkHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

/**
 * The command screen: every vessel we speak for, on the left, and the orders
 * they obey on the right.
 *
 * <p>Left column, top to bottom: ALL RANKS (the default), then one row per
 * vessel with the health bar and the distance. Right column: the orders, the
 * control grades, then the coat, coffin, release, stand-down, possess and
 * end-all buttons. Selecting a vessel narrows the right column to that one
 * vessel.
 */
@SideOnly(Side.CLIENT)
public class GuiEdoCommand extends GuiScreen
{
    /* The index of each key is the order code sent to the server. */
    private static final String[] ORDER_KEYS =
    {
        "gui.renmerix.edo.order.free",
        "gui.renmerix.edo.order.follow",
        "gui.renmerix.edo.order.guard",
        "gui.renmerix.edo.order.attack",
        "gui.renmerix.edo.order.hold",
        "gui.renmerix.edo.order.protect",
        "gui.renmerix.edo.order.joinme"
    };

    /**
     * The index is the control grade kept in control and sent through CONTROL_CMDS.
     */
    private static final String[] CONTROL_KEYS =
    {
        "gui.renmerix.edo.control.puppet",
        "gui.renmerix.edo.control.voice",
        "gui.renmerix.edo.control.free"
    };

    /** The server command each control grade answers to, in the same order. */
    private static final int[] CONTROL_CMDS =
    {
        15,
        13,
        14
    };

    private static final int PANEL_W  = 320;
    private static final int PANEL_H  = 242;
    private static final int LIST_W   = 138;
    private static final int ROW_H    = 12;
    /**
     * 12 rows of 12 px give the list 144 px.
     */
    private static final int VISIBLE_ROWS = 12;
    private static final int BTN_H    = 14;

    /**
     * Colours are ARGB. The backdrop alpha is 0xF0, and the selection highlight is half
     * transparent at 0x80.
     */
    private static final int BACKDROP    = 0xF0140F0E;
    private static final int BORDER      = 0xFF6E2420;
    private static final int PANEL_INK   = 0xFFD8C7A8;
    private static final int PANEL_DIM   = 0xFF8C7B66;
    private static final int SELECTED    = 0x806E2420;

    /**
     * Order ids run 100 to 106 and control ids 150 to 152. More than 50 order keys would run into
     * the control range.
     */
    private static final int ID_ORDER_BASE   = 100;
    private static final int ID_CONTROL_BASE = 150;
    private static final int ID_COAT         = 200;
    private static final int ID_COFFIN       = 201;
    private static final int ID_RELEASE      = 202;
    private static final int ID_DONE         = 203;
    private static final int ID_END         = 204;
    private static final int ID_STAND_DOWN   = 205;
    private static final int ID_POSSESS      = 206;

    /**
     * Rows as sent by the server: [0] vessel entity id, [1] name, [2] order,
     * [4] bound flag, [5] control grade. Mutable, the server answers.
     */
    private final List<String[]> entries;
    /** Last commanded order per row. */
    private final int[] orders;
    /** Which rows are bound to the player and so obey the orders here. */
    private final boolean[] bound;
    /** Last control grade set per row. */
    private final int[] control;
    /** -1 = all ranks; otherwise an index into {@code entries}. */
    private int selected = -1;
    /**
     * Index of the first visible list row, where 0 is the ALL RANKS row.
     */
    private int scroll;

    private GuiButton coatButton;
    private GuiButton possessButton;
    private GuiButton endButton;

    public GuiEdoCommand(List<String[]> entries)
    {
        // Copied so that clear and addAll in refresh leave the caller's list alone.
        this.entries  = new ArrayList<String[]>(entries);
        this.orders   = new int[entries.size()];
        this.bound    = new boolean[entries.size()];
        this.control  = new int[entries.size()];
        read();
    }

    private void read()
    {
        for (int i = 0; i < entries.size(); i++)
        {
            try
            {
                // Both values share one try, so a bad order also leaves control unparsed. A failed
                // parse keeps the row's previous value, which is 0 on a new screen.
                this.orders[i]  = Integer.parseInt(this.entries.get(i)[2]);
                this.control[i] = Integer.parseInt(this.entries.get(i)[5]);
            }
            catch (NumberFormatException ignored) {}
            // Anything but "1" reads as unbound, which dims the row.
            this.bound[i] = "1".equals(this.entries.get(i)[4]);
        }
    }

    /**
     * Replaces the rows with a fresh list from the server, keeping the
     * selected vessel by name. If the number of rows changed, a new screen is
     * opened in place of this one.
     *
     * @return always true
     */
    public boolean refresh(List<String[]> fresh)
    {
        /* Remember WHICH vessel was picked, not where it sat — the answer may
         * come in a different order. */
        String keepArmy = (this.selected >= 0 && this.selected < this.entries.size())
            ? this.entries.get(this.selected)[1] : null;

        // Entries are swapped before the size check, so this screen holds the fresh rows even in
        // the branch that replaces it.
        this.entries.clear();
        this.entries.addAll(fresh);

        /* The row arrays are sized at construction, so a changed row count
         * rebuilds the screen instead of being patched in place. */
        if (this.orders.length != fresh.size())
        {
            // The row arrays here cannot change size, so a new screen built from the fresh list
            // takes over. Its selection and scroll start over at ALL RANKS and the top.
            this.field_146297_k.func_147108_a(new GuiEdoCommand(fresh));
            return true;
        }

        read();
        // If the remembered name is gone, the selection falls back to ALL RANKS. When two rows
        // share a name, the first one wins.
        this.selected = -1;
        if (keepArmy != null)
        {
            for (int i = 0; i < this.entries.size(); i++)
            {
                if (keepArmy.equals(this.entries.get(i)[1]))
                {
                    this.selected = i;
                    break;
                }
            }
        }

        if (this.coatButton != null)
        {
            this.coatButton.field_146126_j = coatLabel();
        }
        return true;
    }

    /**
     * The control grade that applies to the current selection, or -1 if the
     * group is mixed or nothing selected is bound.
     */
    private int shownControl()
    {
        if (this.selected >= 0)
        {
            // An unbound row shows no grade.
            return this.bound[this.selected] ? this.control[this.selected] : -1;
        }

        int common = -1;
        for (int i = 0; i < this.control.length; i++)
        {
            // ALL RANKS takes the grade shared by the bound rows; if they
            // differ, no grade is shown.
            if (!this.bound[i])
            {
                continue;
            }
            // -1 marks no bound row seen yet. For example, bound grades 1 and 1 give 1, grades 1
            // and 2 give -1, and no bound rows give -1.
            if (common == -1)
            {
                common = this.control[i];
            }
            else if (common != this.control[i])
            {
                return -1;
            }
        }
        return common;
    }

    /** Whether the current selection is one the player actually counts. */
    private boolean selectionObeys()
    {
        if (this.selected >= 0)
        {
            return this.bound[this.selected];
        }
        // On ALL RANKS a single bound row is enough to enable the orders.
        for (boolean b : this.bound)
        {
            if (b)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Centres the panel. A screen smaller than the panel gives a negative origin.
     */
    private int left() { return (this.field_146294_l - PANEL_W) / 2; }
    private int top()  { return (this.field_146295_m - PANEL_H) / 2; }

    /** Reads the row's vessel id back out of the entry the server filled. */
    private int vesselId(int row)
    {
        try
        {
            return Integer.parseInt(this.entries.get(row)[0]);
        }
        catch (NumberFormatException e)
        {
            // A non-numeric id becomes -1, which entityAt then looks up like any other id.
            return -1;
        }
    }

    /**
     * The row's vessel, if it is loaded in the client world.
     */
    private EntityLivingBase entityAt(int row)
    {
        // Without a client world every row shows as far away.
        if (this.field_146297_k.field_71441_e == null)
        {
            return null;
        }
        Entity entity = this.field_146297_k.field_71441_e.func_73045_a(vesselId(row));
        return (entity instanceof EntityLivingBase) ? (EntityLivingBase) entity : null;
    }

    /**
     * Whether the vessel's coat is on, as the client last heard. An empty
     * list counts as on.
     */
    private boolean coatOn()
    {
        // With one vessel selected the label is that vessel's; with ALL RANKS
        // selected it is judged by the first vessel on the list.
        int row = (this.selected >= 0) ? this.selected : 0;
        // With no rows the index is past the end, so the empty list reads as coat on without
        // calling vesselId.
        return row >= this.entries.size() || EdoClientState.hasCoat(vesselId(row));
    }

    private String coatLabel()
    {
        return I18n.func_135052_a(coatOn()
            ? "gui.renmerix.edo.order.coat.on"
            : "gui.renmerix.edo.order.coat.off");
    }

    @Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();

        // Right column layout: x starts 14 px past the list, and w is 320 - 138 - 26 = 156 px.
        int x = left() + LIST_W + 14;
        int w = PANEL_W - LIST_W - 26;
        int y = top() + 24;

        for (int i = 0; i < ORDER_KEYS.length; i++)
        {
            this.field_146292_n.add(new GuiButton(ID_ORDER_BASE + i, x, y + i * (BTN_H + 2), w, BTN_H,
                I18n.func_135052_a(ORDER_KEYS[i])));
        }

        // The control row sits 6 px below the seven order buttons: y + 7 * 16 + 6 = y + 118.
        int footer = y + ORDER_KEYS.length * (BTN_H + 2) + 6;
        // Three control buttons with 2 px gaps: (156 - 4) / 3 = 50 px each.
        int cw = (w - 4) / 3;
        for (int i = 0; i < CONTROL_KEYS.length; i++)
        {
            this.field_146292_n.add(new GuiButton(ID_CONTROL_BASE + i, x + i * (cw + 2), footer, cw, BTN_H,
                I18n.func_135052_a(CONTROL_KEYS[i])));
        }

        // Kept in a field because its label follows the selection and each toggle.
        this.coatButton = new GuiButton(ID_COAT, x, footer + BTN_H + 2, w, BTN_H, coatLabel());
        this.field_146292_n.add(this.coatButton);

        // Coffin and release split the width: (156 - 3) / 2 = 76 px each, with release starting at
        // x + 79.
        this.field_146292_n.add(new GuiButton(ID_COFFIN, x, footer + (BTN_H + 2) * 2, (w - 3) / 2, BTN_H,
            I18n.func_135052_a("gui.renmerix.edo.order.coffin")));
        this.field_146292_n.add(new GuiButton(ID_RELEASE, x + (w + 3) / 2, footer + (BTN_H + 2) * 2, (w - 3) / 2, BTN_H,
            "\u00a7c" + I18n.func_135052_a("gui.renmerix.edo.order.release")));

        this.field_146292_n.add(new GuiButton(ID_STAND_DOWN, x, footer + (BTN_H + 2) * 3, w, BTN_H,
            I18n.func_135052_a("gui.renmerix.edo.order.standdown")));

        /* Acts on one vessel only, so it is enabled only with a selection;
         * enabledness is refreshed in the draw loop as the selection moves. */
        this.possessButton = new GuiButton(ID_POSSESS, x, footer + (BTN_H + 2) * 4, w, BTN_H, "");
        this.field_146292_n.add(this.possessButton);

        /* Acts on every vessel, so it is enabled only on ALL RANKS;
         * enabledness is refreshed in the draw loop as the selection moves. */
        this.endButton = new GuiButton(ID_END, x, footer + (BTN_H + 2) * 5, w, BTN_H, "");
        this.field_146292_n.add(this.endButton);
        // These two start with empty labels and get their text and enabledness here.
        refreshEnd();
        refreshPossess();

        this.field_146292_n.add(new GuiButton(ID_DONE, left() + 10, top() + PANEL_H - 24, LIST_W - 4, 16,
            I18n.func_135052_a("gui.done")));
    }

    /** Sends to the selected vessel, or to the whole army on ALL RANKS. */
    private void send(int order)
    {
        if (this.selected >= 0)
        {
            NetworkHandler.INSTANCE.sendToServer(
                new NetworkHandler.EdoOrderMessage(vesselId(this.selected), order));
            // Only codes 0 to 6 are orders to remember. Command codes such as 10, 11 and 13 to 19
            // go out but leave orders untouched.
            if (order < ORDER_KEYS.length)
            {
                this.orders[this.selected] = order;
            }
            return;
        }

        /* On ALL RANKS the coat toggle (12) goes out once, as command 19,
         * addressed to the first vessel. */
        if (order == 12)
        {
            // An empty list still sends the message, with vessel id 0.
            NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.EdoOrderMessage(
                this.entries.isEmpty() ? 0 : vesselId(0),
                19));
            return;
        }

        for (int i = 0; i < this.entries.size(); i++)
        {
            NetworkHandler.INSTANCE.sendToServer(
                new NetworkHandler.EdoOrderMessage(vesselId(i), order));
            if (order < ORDER_KEYS.length)
            {
                this.orders[i] = order;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == ID_DONE)
        {
            this.field_146297_k.func_147108_a(null);
        }
        else if (button.field_146127_k >= ID_ORDER_BASE
            && button.field_146127_k < ID_ORDER_BASE + ORDER_KEYS.length)
        {
            send(button.field_146127_k - ID_ORDER_BASE);
        }
        else if (button.field_146127_k >= ID_CONTROL_BASE
            && button.field_146127_k < ID_CONTROL_BASE + CONTROL_KEYS.length)
        {
            int grade = button.field_146127_k - ID_CONTROL_BASE;
            // The grade index maps to its command code: grade 0 sends 15, grade 1 sends 13, grade
            // 2 sends 14.
            send(CONTROL_CMDS[grade]);
            if (this.selected >= 0)
            {
                this.control[this.selected] = grade;
            }
            else
            {
                // On ALL RANKS unbound rows get the grade as well. shownControl skips them, so it
                // never shows.
                Arrays.fill(this.control, grade);
            }
        }
        else if (button.field_146127_k == ID_COAT)
        {
            /* The label shows the state expected once the toggle lands. */
            send(12);
            // coatOn still reports the state from before the toggle, because the server has not
            // answered yet. Flipping its result here shows the state expected afterwards.
            this.coatButton.field_146126_j =
                I18n.func_135052_a(coatOn() ? "gui.renmerix.edo.order.coat.off" : "gui.renmerix.edo.order.coat.on");
        }
        else if (button.field_146127_k == ID_COFFIN)
        {
            // The coffin order also closes the screen.
            send(11);
            this.field_146297_k.func_147108_a(null);
        }
        else if (button.field_146127_k == ID_RELEASE)
        {
            /* Asks first; the release goes out once confirmed. */
            confirm(ID_RELEASE,
                this.selected >= 0
                    ? I18n.func_135052_a("gui.renmerix.edo.confirm.release",
                        this.entries.get(this.selected)[1])
                    : I18n.func_135052_a("gui.renmerix.edo.confirm.releaseall",
                        this.entries.size()),
                "gui.renmerix.edo.confirm.release.why",
                "gui.renmerix.edo.order.release");
        }
        else if (button.field_146127_k == ID_END && this.selected == -1)
        {
            /* Only on ALL RANKS, and only once confirmed. */
            confirm(ID_END,
                I18n.func_135052_a("gui.renmerix.edo.confirm.endall"),
                "gui.renmerix.edo.confirm.endall.why",
                "gui.renmerix.edo.order.endall");
        }
        else if (button.field_146127_k == ID_STAND_DOWN)
        {
            send(17);
        }
        else if (button.field_146127_k == ID_POSSESS && this.selected >= 0)
        {
            /* Possesses the selected vessel and closes the screen. */
            send(18);
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** The button id a confirmation is pending for, or -1. */
    private int pending = -1;

    private void confirm(int which, String title, String whyKey, String yesKey)
    {
        this.pending = which;
        // The dialog reports back to func_73878_a with this id.
        this.field_146297_k.func_147108_a(new GuiYesNo(this, title,
            I18n.func_135052_a(whyKey),
            "\u00a7c" + I18n.func_135052_a(yesKey),
            I18n.func_135052_a("gui.cancel"), which));
    }

    @Override
    public void func_73878_a(boolean yes, int button)
    {
        // The pending id is cleared before it is checked, so each dialog can be answered only
        // once. A cancel, or an id that was not asked, reopens this screen with its selection and
        // scroll intact.
        int asked = this.pending;
        this.pending = -1;

        if (!yes || asked != button)
        {
            // Reopening this instance keeps its state, and func_73866_w_ rebuilds its buttons.
            this.field_146297_k.func_147108_a(this);
            return;
        }

        if (button == ID_RELEASE)
        {
            // Release follows send, so it reaches the selected vessel or every row on ALL RANKS.
            send(10);
        }
        else if (button == ID_END)
        {
            // End-all is one message with vessel id -1, not one per row.
            NetworkHandler.INSTANCE.sendToServer(
                new NetworkHandler.EdoOrderMessage(-1, 16));
        }

        // A confirmed release or end-all also closes the screen.
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException
    {
        // Buttons are handled first. The list sits in the left column, away from the order
        // buttons.
        super.func_73864_a(mouseX, mouseY, button);
        if (button != 0)
        {
            return;
        }

        int x0 = left() + 10;
        int y0 = top() + 24;
        if (mouseX < x0 || mouseX > x0 + LIST_W - 4)
        {
            return;
        }

        int row = (mouseY - y0) / ROW_H;
        if (mouseY < y0 || row >= VISIBLE_ROWS)
        {
            return;
        }

        // List index 0 is the ALL RANKS row and index n is entry n-1. For example, with 3 entries
        // and scroll 0, a click on row 4 gives index 4 and is dropped because 3 >= 3.
        int listIndex = this.scroll + row;
        if (listIndex - 1 >= this.entries.size())
        {
            return;
        }

        this.selected = (listIndex == 0) ? -1 : listIndex - 1;
        // Buttons exist once func_73866_w_ has run, which comes before any click reaches this
        // screen.
        this.coatButton.field_146126_j = coatLabel();
        refreshEnd();
        refreshPossess();
    }

    /** The mouse wheel scrolls the list. */
    @Override
    public void func_146274_d() throws IOException
    {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel == 0)
        {
            return;
        }
        // The +1 counts the ALL RANKS row. 20 vessels make 21 rows, so scroll stops at 21 - 12 =
        // 9.
        int max = Math.max(0, this.entries.size() + 1 - VISIBLE_ROWS);
        // Each wheel event moves one row whatever its size, clamped to 0..max.
        this.scroll = Math.max(0, Math.min(max, this.scroll + (wheel > 0 ? -1 : 1)));
    }

    private void refreshPossess()
    {
        if (this.possessButton == null)
        {
            return;
        }
        boolean one = this.selected >= 0;
        this.possessButton.field_146124_l = one;
        this.possessButton.field_146126_j = one
            ? "\u00a76" + I18n.func_135052_a("gui.renmerix.edo.order.possess")
            : "\u00a78" + I18n.func_135052_a("gui.renmerix.edo.order.possess.needone");
    }

    private void refreshEnd()
    {
        if (this.endButton == null)
        {
            return;
        }
        boolean all = this.selected == -1;
        this.endButton.field_146124_l = all;
        this.endButton.field_146126_j = all
            ? "\u00a74" + I18n.func_135052_a("gui.renmerix.edo.order.endall")
            : "\u00a78" + I18n.func_135052_a("gui.renmerix.edo.order.endall.needall");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        /* Re-judged every frame, as the selection moves. */
        refreshEnd();
        refreshPossess();

        func_146276_q_();

        int l = left();
        int t = top();
        func_73734_a(l - 1, t - 1, l + PANEL_W + 1, t + PANEL_H + 1, BORDER);
        func_73734_a(l, t, l + PANEL_W, t + PANEL_H, BACKDROP);
        func_73734_a(l + 8, t + 19, l + PANEL_W - 8, t + 20, BORDER);
        func_73734_a(l + LIST_W + 6, t + 24, l + LIST_W + 7, t + PANEL_H - 10, BORDER);

        func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.renmerix.edo.command.title"),
            l + PANEL_W / 2, t + 8, PANEL_INK);

        int x0 = l + 10;
        int y0 = t + 24;
        for (int row = 0; row < VISIBLE_ROWS; row++)
        {
            int listIndex = this.scroll + row;
            int rowY = y0 + row * ROW_H;

            // The ALL RANKS row shows only while scroll is 0. On lower scrolls every visible row
            // is a vessel.
            if (listIndex == 0)
            {
                boolean on = this.selected == -1;
                if (on)
                {
                    func_73734_a(x0 - 2, rowY - 1, x0 + LIST_W - 6, rowY + ROW_H - 2, SELECTED);
                }
                func_73731_b(this.field_146289_q,
                    I18n.func_135052_a("gui.renmerix.edo.command.all", this.entries.size()),
                    x0, rowY, on ? 0xFFFFFFFF : PANEL_DIM);
                continue;
            }

            int index = listIndex - 1;
            if (index >= this.entries.size())
            {
                // Rows past the last entry stay blank.
                break;
            }

            boolean on = this.selected == index;
            if (on)
            {
                func_73734_a(x0 - 2, rowY - 1, x0 + LIST_W - 6, rowY + ROW_H - 2, SELECTED);
            }

            String name = this.entries.get(index)[1];
            // 52 px of the column is kept for the health bar and distance, leaving 86 px for the
            // name. A longer name is cut to 80 px and given an ellipsis.
            if (this.field_146289_q.func_78256_a(name) > LIST_W - 52)
            {
                name = this.field_146289_q.func_78269_a(name, LIST_W - 52 - 6) + "\u2026";
            }
            // Unbound rows use a dimmer, redder ink, with their own highlight when selected.
            int ink = this.bound[index]
                ? (on ? 0xFFFFFFFF : PANEL_INK)
                : (on ? 0xFFC49088 : 0xFF7A6058);
            func_73731_b(this.field_146289_q, name, x0, rowY, ink);

            EntityLivingBase vessel = entityAt(index);
            if (vessel != null)
            {
                // Max health is floored at 1 to keep the division finite, and the result is
                // clamped to 0..1.
                float frac = Math.max(0.0F, Math.min(1.0F,
                    vessel.func_110143_aJ() / Math.max(1.0F, vessel.func_110138_aP())));

                /* Health bar. */
                int barX = x0 + LIST_W - 48;
                func_73734_a(barX, rowY + 1, barX + 22, rowY + ROW_H - 6, 0xFF2A1A18);
                // The fill is 22 px scaled by health, so half health draws 11 px.
                func_73734_a(barX, rowY + 1, barX + (int) (22 * frac), rowY + ROW_H - 6, 0xFFB03028);

                // Distance is truncated to whole metres.
                func_73731_b(this.field_146289_q,
                    (int) this.field_146297_k.field_71439_g.func_70032_d(vessel) + "m",
                    x0 + LIST_W - 22, rowY, PANEL_DIM);
            }
            else
            {
                func_73731_b(this.field_146289_q, I18n.func_135052_a("gui.renmerix.edo.command.faraway"),
                    x0 + LIST_W - 48, rowY, 0xFF5A4C44);
            }
        }

        /* Mark the current order and control grade. */
        int current = (this.selected >= 0) ? this.orders[this.selected] : -1;
        int shown = shownControl();
        boolean obeys = selectionObeys();

        // Order and control labels and enabledness are rebuilt every frame, overriding what
        // func_73866_w_ set.
        for (GuiButton button : this.field_146292_n)
        {
            if (button.field_146127_k >= ID_ORDER_BASE
                && button.field_146127_k < ID_ORDER_BASE + ORDER_KEYS.length)
            {
                int order = button.field_146127_k - ID_ORDER_BASE;
                /* Disabled and unmarked unless the selection obeys the player. */
                button.field_146124_l = obeys;
                // current is -1 on ALL RANKS, so the order marker appears only with one vessel
                // selected.
                button.field_146126_j = ((obeys && order == current) ? "\u00a76\u25B8 " : "")
                    + I18n.func_135052_a(ORDER_KEYS[order]);
            }
            else if (button.field_146127_k >= ID_CONTROL_BASE
                && button.field_146127_k < ID_CONTROL_BASE + CONTROL_KEYS.length)
            {
                int grade = button.field_146127_k - ID_CONTROL_BASE;
                button.field_146124_l = obeys;
                button.field_146126_j = ((obeys && grade == shown) ? "\u00a76" : "")
                    + I18n.func_135052_a(CONTROL_KEYS[grade]);
            }
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);

        func_73732_a(this.field_146289_q, EdoControls.otherScreens(false),
            this.field_146294_l / 2, t + PANEL_H + 6, 0x808080);

        /* Say why the order buttons are disabled. */
        if (!obeys)
        {
            func_73732_a(this.field_146289_q,
                "\u00a7c" + I18n.func_135052_a("gui.renmerix.edo.command.unbound"),
                l + LIST_W + 14 + (PANEL_W - LIST_W - 26) / 2, t + PANEL_H - 15, 0xFFFFFFFF);
        }
    }

    @Override
    public boolean func_73868_f()
    {
        // Returning false keeps a single-player world running while the screen is open.
        return false;
    }
}
