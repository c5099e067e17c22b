/*
 * Builds a posable figure from 39 box groups, each made by piece, which places a renderer at a
 * pivot with a fixed rotation, attaches it to its parent and files it in a name map. The
 * constructor lays out the body, limbs, rings, tethers and column, then calls standing, so a new
 * model starts with only the body visible. The stance methods reach groups through that shared map
 * and flip their visibility. func_78088_a draws by rendering root, which reaches every attached
 * group through the parent links.
 */
package com.renmerix.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Soul model built from named groups. Every group hangs off {@code root}, except the hands,
 * which hang off their arms. Each group is addressable by name via {@link #part(String)}, and
 * the stance methods switch which groups are shown.
 */
@SideOnly(Side.CLIENT)
public class ModelSoul extends ModelBase
{
    /**
     * Directly holds every group except the two hands. Rendering starts here, so a renderer never
     * attached under it is never drawn.
     */
    private final ModelRenderer root;

    /** Lookup of every group by its name. */
    private final Map<String, ModelRenderer> parts = new HashMap<>();

    public ModelSoul()
    {
        // Both are set to 256 before the first ModelRenderer is built from this model. The box
        // offsets used below stay within that size, the largest being 241 across and 61 down.
        this.field_78090_t = 256;
        this.field_78089_u = 256;

        this.root = new ModelRenderer(this);
        // Sits at the origin with no rotation, so each child pivot below is effectively in model
        // space.
        this.root.func_78793_a(0.0F, 0.0F, 0.0F);

        // --- body ---
        ModelRenderer torso = piece(root, 0.0F, -20.0F, 0.0F, 0.0F, 0.0F, 0f, "torso");
        // Boxes extend toward +Y from their pivots. The torso, pivoted at -20 and 12 tall, runs to
        // -8 and so overlaps the hips box, which spans -9 to -5, by one unit.
        torso.field_78804_l.add(new ModelBox(torso, 73, 0, -4.0F, 0.0F, -2.5F, 8, 12, 5, 0.0F, false));

        ModelRenderer hips = piece(root, 0.0F, -9.0F, 0.0F, 0f, 0.0F, 0f, "hips");
        hips.field_78804_l.add(new ModelBox(hips, 75, 39, -3.5F, 0.0F, -2.5F, 7, 4, 5, 0.0F, false));

        ModelRenderer head = piece(root, 0.0F, -26.0F, 0.0F, 0f, 0.0F, 0f, "head");
        // The head box spans -26 to -20, ending exactly at the torso top.
        head.field_78804_l.add(new ModelBox(head, 21, 39, -3.0F, 0.0F, -3.0F, 6, 6, 6, 0.0F, false));

        ModelRenderer hair_tuft = piece(root, 0.0F, -28.0F, 0.0F, 0f, 0.0F, 0f, "hair_tuft");
        // Starts two units above the head and is one unit wider. On Z it runs from -2.5 to 4.5, so
        // it caps the head and reaches further back.
        hair_tuft.field_78804_l.add(new ModelBox(hair_tuft, 46, 39, -3.5F, 0.0F, -2.5F, 7, 3, 7, 0.0F, false));

        // --- limbs: each hand is a child of its arm ---
        ModelRenderer arm_l = piece(root, -4.0F, -19.0F, 0.0F, 0f, 0.0F, 1.5f, "arm_l");
        // The arm box is 13 long from its shoulder pivot at -19. The hand pivot at 13 puts the
        // hand at the arm's end, and as a child the hand inherits the arm's 1.5 roll before adding
        // its own -0.14.
        arm_l.field_78804_l.add(new ModelBox(arm_l, 133, 0, -1.5F, 0.0F, -1.5F, 3, 13, 3, 0.0F, false));
        ModelRenderer hand_l = piece(arm_l, 0.0F, 13.0F, 0.0F, 0f, 0.0F, -0.14f, "hand_l");
        hand_l.field_78804_l.add(new ModelBox(hand_l, 202, 39, -1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F, false));

        ModelRenderer leg_l = piece(root, -2.0F, -5.0F, 0.0F, 0f, 0.0F, 0.1f, "leg_l");
        // Legs pivot at -5, the bottom of the hips box, and their 12-long boxes reach +7. They
        // splay by mirrored 0.1 rolls, as the arms do with ±1.5.
        leg_l.field_78804_l.add(new ModelBox(leg_l, 188, 0, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
        ModelRenderer arm_r = piece(root, 4.0F, -19.0F, 0.0F, 0f, 0.0F, -1.5f, "arm_r");
        arm_r.field_78804_l.add(new ModelBox(arm_r, 146, 0, -1.5F, 0.0F, -1.5F, 3, 13, 3, 0.0F, false));
        // Both hands use -0.14 rather than mirrored signs.
        ModelRenderer hand_r = piece(arm_r, 0.0F, 13.0F, 0.0F, 0f, 0.0F, -0.14f, "hand_r");
        hand_r.field_78804_l.add(new ModelBox(hand_r, 215, 39, -1.5F, 0.0F, -1.5F, 3, 4, 3, 0.0F, false));
        ModelRenderer leg_r = piece(root, 2.0F, -5.0F, 0.0F, 0f, 0.0F, -0.1f, "leg_r");
        leg_r.field_78804_l.add(new ModelBox(leg_r, 201, 0, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

        // --- the coil rings: four pieces per ring ---
        ModelRenderer coil0_0_0 = piece(root, 0.0F, -19.0F, 0.0F, 0f, 0.0F, 0.1f, "coil0_0_0");
        // Each ring is a hollow square sharing one pivot and roll. It has two 8-long bars at z
        // -4..-2 and 2..4, plus two side bars filling x -4..-2 and 2..4 between them.
        coil0_0_0.field_78804_l.add(new ModelBox(coil0_0_0, 26, 54, -4.0F, 0.0F, -4.0F, 8, 2, 2, 0.0F, false));
        ModelRenderer coil0_0_1 = piece(root, 0.0F, -19.0F, 0.0F, 0f, 0.0F, 0.1f, "coil0_0_1");
        coil0_0_1.field_78804_l.add(new ModelBox(coil0_0_1, 47, 54, -4.0F, 0.0F, 2.0F, 8, 2, 2, 0.0F, false));
        ModelRenderer coil0_0_2 = piece(root, 0.0F, -19.0F, 0.0F, 0f, 0.0F, 0.1f, "coil0_0_2");
        coil0_0_2.field_78804_l.add(new ModelBox(coil0_0_2, 228, 39, -4.0F, 0.0F, -2.0F, 2, 2, 4, 0.0F, false));
        ModelRenderer coil0_0_3 = piece(root, 0.0F, -19.0F, 0.0F, 0f, 0.0F, 0.1f, "coil0_0_3");
        coil0_0_3.field_78804_l.add(new ModelBox(coil0_0_3, 241, 39, 2.0F, 0.0F, -2.0F, 2, 2, 4, 0.0F, false));
        // The second ring sits 3 units lower with the opposite roll, -0.1 against 0.1, so
        // consecutive rings tilt in alternate directions.
        ModelRenderer coil0_1_0 = piece(root, 0.0F, -16.0F, 0.0F, 0f, 0.0F, -0.1f, "coil0_1_0");
        coil0_1_0.field_78804_l.add(new ModelBox(coil0_1_0, 68, 54, -4.0F, 0.0F, -4.0F, 8, 2, 2, 0.0F, false));
        ModelRenderer coil0_1_1 = piece(root, 0.0F, -16.0F, 0.0F, 0f, 0.0F, -0.1f, "coil0_1_1");
        coil0_1_1.field_78804_l.add(new ModelBox(coil0_1_1, 89, 54, -4.0F, 0.0F, 2.0F, 8, 2, 2, 0.0F, false));
        ModelRenderer coil0_1_2 = piece(root, 0.0F, -16.0F, 0.0F, 0f, 0.0F, -0.1f, "coil0_1_2");
        coil0_1_2.field_78804_l.add(new ModelBox(coil0_1_2, 0, 54, -4.0F, 0.0F, -2.0F, 2, 2, 4, 0.0F, false));
        ModelRenderer coil0_1_3 = piece(root, 0.0F, -16.0F, 0.0F, 0f, 0.0F, -0.1f, "coil0_1_3");
        coil0_1_3.field_78804_l.add(new ModelBox(coil0_1_3, 13, 54, 2.0F, 0.0F, -2.0F, 2, 2, 4, 0.0F, false));

        ModelRenderer coil1_0_0 = piece(root, 0.0F, -14.0F, 0.0F, 0f, 0.0F, 0.1f, "coil1_0_0");
        // These rings are 10 wide. The bars run from -5 to 5, and the sides at -5..-3 and 3..5
        // cover z -3..3, keeping the same 2-wide wall.
        coil1_0_0.field_78804_l.add(new ModelBox(coil1_0_0, 110, 54, -5.0F, 0.0F, -5.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil1_0_1 = piece(root, 0.0F, -14.0F, 0.0F, 0f, 0.0F, 0.1f, "coil1_0_1");
        coil1_0_1.field_78804_l.add(new ModelBox(coil1_0_1, 135, 54, -5.0F, 0.0F, 3.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil1_0_2 = piece(root, 0.0F, -14.0F, 0.0F, 0f, 0.0F, 0.1f, "coil1_0_2");
        coil1_0_2.field_78804_l.add(new ModelBox(coil1_0_2, 100, 39, -5.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));
        ModelRenderer coil1_0_3 = piece(root, 0.0F, -14.0F, 0.0F, 0f, 0.0F, 0.1f, "coil1_0_3");
        coil1_0_3.field_78804_l.add(new ModelBox(coil1_0_3, 117, 39, 3.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));
        ModelRenderer coil1_1_0 = piece(root, 0.0F, -11.0F, 0.0F, 0f, 0.0F, -0.1f, "coil1_1_0");
        coil1_1_0.field_78804_l.add(new ModelBox(coil1_1_0, 160, 54, -5.0F, 0.0F, -5.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil1_1_1 = piece(root, 0.0F, -11.0F, 0.0F, 0f, 0.0F, -0.1f, "coil1_1_1");
        coil1_1_1.field_78804_l.add(new ModelBox(coil1_1_1, 185, 54, -5.0F, 0.0F, 3.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil1_1_2 = piece(root, 0.0F, -11.0F, 0.0F, 0f, 0.0F, -0.1f, "coil1_1_2");
        coil1_1_2.field_78804_l.add(new ModelBox(coil1_1_2, 134, 39, -5.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));
        ModelRenderer coil1_1_3 = piece(root, 0.0F, -11.0F, 0.0F, 0f, 0.0F, -0.1f, "coil1_1_3");
        coil1_1_3.field_78804_l.add(new ModelBox(coil1_1_3, 151, 39, 3.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));

        // The last level has a single ring at -8 with the 0.1 roll.
        ModelRenderer coil2_0_0 = piece(root, 0.0F, -8.0F, 0.0F, 0f, 0.0F, 0.1f, "coil2_0_0");
        coil2_0_0.field_78804_l.add(new ModelBox(coil2_0_0, 210, 54, -5.0F, 0.0F, -5.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil2_0_1 = piece(root, 0.0F, -8.0F, 0.0F, 0f, 0.0F, 0.1f, "coil2_0_1");
        coil2_0_1.field_78804_l.add(new ModelBox(coil2_0_1, 0, 61, -5.0F, 0.0F, 3.0F, 10, 2, 2, 0.0F, false));
        ModelRenderer coil2_0_2 = piece(root, 0.0F, -8.0F, 0.0F, 0f, 0.0F, 0.1f, "coil2_0_2");
        coil2_0_2.field_78804_l.add(new ModelBox(coil2_0_2, 168, 39, -5.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));
        ModelRenderer coil2_0_3 = piece(root, 0.0F, -8.0F, 0.0F, 0f, 0.0F, 0.1f, "coil2_0_3");
        coil2_0_3.field_78804_l.add(new ModelBox(coil2_0_3, 185, 39, 3.0F, 0.0F, -3.0F, 2, 2, 6, 0.0F, false));

        // --- the four tethers ---
        ModelRenderer tether0 = piece(root, -5.0F, -20.0F, 3.0F, 2.2f, 0.0F, 0.26f, "tether0");
        // All four pivot behind the body at y -20 with the same 2.2 pitch. The outer pair at x ±5
        // are 30 long and roll ±0.26, and the inner pair at ±2 are 36 long and roll ±0.12, so the
        // set mirrors left to right.
        tether0.field_78804_l.add(new ModelBox(tether0, 18, 0, -1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F, false));
        ModelRenderer tether1 = piece(root, -2.0F, -20.0F, 4.0F, 2.2f, 0.0F, 0.12f, "tether1");
        tether1.field_78804_l.add(new ModelBox(tether1, 0, 0, -1.0F, 0.0F, -1.0F, 2, 36, 2, 0.0F, false));
        ModelRenderer tether2 = piece(root, 2.0F, -20.0F, 4.0F, 2.2f, 0.0F, -0.12f, "tether2");
        tether2.field_78804_l.add(new ModelBox(tether2, 9, 0, -1.0F, 0.0F, -1.0F, 2, 36, 2, 0.0F, false));
        ModelRenderer tether3 = piece(root, 5.0F, -20.0F, 3.0F, 2.2f, 0.0F, -0.26f, "tether3");
        tether3.field_78804_l.add(new ModelBox(tether3, 27, 0, -1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F, false));

        // --- the column: five stacked, narrowing segments, each yawed a little further ---
        ModelRenderer column0 = piece(root, 0.0F, -4.0F, 0.0F, 0f, 0.0F, 0f, "column0");
        // Pivots step up by 7 while each box is 9 tall, so neighbouring segments overlap by 2;
        // column1 spans -11 to -2 over column0's -4 to 5. Widths fall 9, 8, 7, 6, 5, and yaw rises
        // by 0.22 per segment to reach 0.88 at the top.
        column0.field_78804_l.add(new ModelBox(column0, 36, 0, -4.5F, 0.0F, -4.5F, 9, 9, 9, 0.0F, false));
        ModelRenderer column1 = piece(root, 0.0F, -11.0F, 0.0F, 0f, 0.22f, 0f, "column1");
        column1.field_78804_l.add(new ModelBox(column1, 100, 0, -4.0F, 0.0F, -4.0F, 8, 9, 8, 0.0F, false));
        ModelRenderer column2 = piece(root, 0.0F, -18.0F, 0.0F, 0f, 0.44f, 0f, "column2");
        column2.field_78804_l.add(new ModelBox(column2, 159, 0, -3.5F, 0.0F, -3.5F, 7, 9, 7, 0.0F, false));
        ModelRenderer column3 = piece(root, 0.0F, -25.0F, 0.0F, 0f, 0.66f, 0f, "column3");
        column3.field_78804_l.add(new ModelBox(column3, 214, 0, -3.0F, 0.0F, -3.0F, 6, 9, 6, 0.0F, false));
        ModelRenderer column4 = piece(root, 0.0F, -32.0F, 0.0F, 0f, 0.88f, 0f, "column4");
        column4.field_78804_l.add(new ModelBox(column4, 0, 39, -2.5F, 0.0F, -2.5F, 5, 9, 5, 0.0F, false));

        // Fixes the starting visibility of all 39 groups, since a stance sets every one of them.
        standing();
    }

    // --- stances ---

    /** The body alone (default): coils, tethers and column hidden. */
    public void standing()
    {
        // Between their two calls, each stance lists all 39 names, so switching gives the same
        // result whatever stance came before. A group added in the constructor needs adding to
        // every list, or it keeps whatever setting it last had.
        show(true, "torso", "hips", "head", "hair_tuft", "arm_l", "hand_l", "leg_l", "arm_r", "hand_r", "leg_r");
        show(false, "coil0_0_0", "coil0_0_1", "coil0_0_2", "coil0_0_3", "coil0_1_0", "coil0_1_1", "coil0_1_2",
                "coil0_1_3", "coil1_0_0", "coil1_0_1", "coil1_0_2", "coil1_0_3", "coil1_1_0", "coil1_1_1",
                "coil1_1_2", "coil1_1_3", "coil2_0_0", "coil2_0_1", "coil2_0_2", "coil2_0_3", "tether0",
                "tether1", "tether2", "tether3", "column0", "column1", "column2", "column3", "column4");
    }

    /** The body with its coils and tethers; column hidden. */
    public void bound()
    {
        show(true, "torso", "hips", "head", "hair_tuft", "arm_l", "hand_l", "leg_l", "arm_r", "hand_r", "leg_r",
                "coil0_0_0", "coil0_0_1", "coil0_0_2", "coil0_0_3", "coil0_1_0", "coil0_1_1", "coil0_1_2",
                "coil0_1_3", "coil1_0_0", "coil1_0_1", "coil1_0_2", "coil1_0_3", "coil1_1_0", "coil1_1_1",
                "coil1_1_2", "coil1_1_3", "coil2_0_0", "coil2_0_1", "coil2_0_2", "coil2_0_3", "tether0",
                "tether1", "tether2", "tether3");
        show(false, "column0", "column1", "column2", "column3", "column4");
    }

    /** Only the arms and hands are shown. */
    public void armsOnly()
    {
        show(true, "arm_l", "hand_l", "arm_r", "hand_r");
        show(false, "torso", "hips", "head", "hair_tuft", "leg_l", "leg_r", "coil0_0_0", "coil0_0_1",
                "coil0_0_2", "coil0_0_3", "coil0_1_0", "coil0_1_1", "coil0_1_2", "coil0_1_3", "coil1_0_0",
                "coil1_0_1", "coil1_0_2", "coil1_0_3", "coil1_1_0", "coil1_1_1", "coil1_1_2", "coil1_1_3",
                "coil2_0_0", "coil2_0_1", "coil2_0_2", "coil2_0_3", "tether0", "tether1", "tether2",
                "tether3", "column0", "column1", "column2", "column3", "column4");
    }

    /** Only the column is shown. */
    public void column()
    {
        show(false, "torso", "hips", "head", "hair_tuft", "arm_l", "hand_l", "leg_l", "arm_r", "hand_r",
                "leg_r", "coil0_0_0", "coil0_0_1", "coil0_0_2", "coil0_0_3", "coil0_1_0", "coil0_1_1",
                "coil0_1_2", "coil0_1_3", "coil1_0_0", "coil1_0_1", "coil1_0_2", "coil1_0_3", "coil1_1_0",
                "coil1_1_1", "coil1_1_2", "coil1_1_3", "coil2_0_0", "coil2_0_1", "coil2_0_2", "coil2_0_3",
                "tether0", "tether1", "tether2", "tether3");
        show(true, "column0", "column1", "column2", "column3", "column4");
    }

    private void show(boolean shown, String... names)
    {
        for (String n : names)
        {
            // part never returns null. A name with no group therefore creates and records a new
            // unattached renderer rather than throwing, and the flag lands on that renderer, which
            // root never reaches.
            part(n).field_78806_j = shown;
        }
    }

    /** Creates a group, parents it, and records it under its name. */
    private ModelRenderer piece(ModelRenderer parent, float px, float py, float pz, float rx, float ry, float rz, String name)
    {
        ModelRenderer r = new ModelRenderer(this);
        r.func_78793_a(px, py, pz);
        r.field_78795_f = rx;
        r.field_78796_g = ry;
        r.field_78808_h = rz;
        // The group is attached before it is recorded. If a name is repeated, only the map entry
        // is overwritten; the earlier renderer stays attached and drawn but can no longer be
        // reached by name.
        parent.func_78792_a(r);
        this.parts.put(name, r);
        return r;
    }

    /**
     * The named group. An unknown name yields a hidden stand-in (recorded under that name)
     * rather than null.
     */
    public ModelRenderer part(String name)
    {
        ModelRenderer r = this.parts.get(name);
        if (r == null)
        {
            r = new ModelRenderer(this);
            // Besides this flag, the new renderer has no boxes and is not attached to root, so
            // nothing of it is drawn.
            r.field_78807_k = true;
            // Once recorded, later calls with the same name return this same object, so settings
            // made on it persist across calls.
            this.parts.put(name, r);
        }
        return r;
    }

    @Override
    public void func_78088_a(Entity entity, float swing, float swingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch, float scale)
    {
        // Only root is rendered, and every attached group is drawn through its parent. None of the
        // motion arguments are applied, so each group's angles stay as they were last set.
        this.root.func_78785_a(scale);
    }
}
