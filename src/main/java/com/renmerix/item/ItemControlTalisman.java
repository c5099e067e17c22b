/*
 * Lets a player bind a raised vessel by using the talisman on it. On the server it checks the
 * target with EdoTenseiManager and refuses vessels that are already bound. It then binds the
 * vessel, spends one talisman outside creative mode, plays a chain sound and reports the result in
 * the action bar. Talismans stack to 16.
 */
package com.renmerix.item;

import com.renmerix.EdenTab;
import com.renmerix.basemod.NarutomodApi;
import com.renmerix.edo.EdoTenseiManager;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Control Talisman: right-click a raised vessel to bind it to the user. */
public class ItemControlTalisman extends Item {
	public ItemControlTalisman() {
        this.setRegistryName(new ResourceLocation("renmerix", "control_talisman"));
        this.func_77655_b("control_talisman");
        this.func_77637_a(EdenTab.TAB);
        this.func_77625_d(16);
	}

    /**
     * Returning false leaves the click unhandled. Every path past the first two guards returns
     * true, so a refused or failed bind still takes the click but not the talisman.
     */
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        // Binding runs only on the server; the client side does nothing.
        if (player.field_70170_p.field_72995_K)
            return false;
        if (!EdoTenseiManager.isRaisedVessel(target))
            return false;
		if (EdoTenseiManager.isBound(target)) {
            player.func_146105_b(new TextComponentTranslation(
                    "chattext.renmerix.edo.alreadybound", new Object[]{target.func_70005_c_()}), true);
            return true;
		}
        // A refused bind returns silently, with no message, sound or item cost.
        if (!EdoTenseiManager.bind(target, player))
            return true;
        // The talisman is spent only after a successful bind.
        if (!player.func_184812_l_())
            stack.func_190918_g(1);
        NarutomodApi.playSound(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v,
                "chains", SoundCategory.PLAYERS, 1.0f, 1.2f);
        player.func_146105_b(new TextComponentTranslation(
                        "chattext.renmerix.edo.bound", new Object[]{target.func_70005_c_()}), true);
        return true;
    }

	/**
	 * Adds two fixed translated tooltip lines, on the client only.
	 */
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(I18n.func_135052_a("tooltip.renmerix.control_talisman.1", new Object[0]));
        tooltip.add(I18n.func_135052_a("tooltip.renmerix.control_talisman.2", new Object[0]));
    }
}
