package com.renmerix;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Items that are not finished yet: they are kept out of the item registry and
 * the model registration, and any use of one in hand is refused.
 */
public final class Unfinished {

    /**
     * Only install creates an instance, for the event bus.
     */
    private Unfinished() { }

    /** Registry paths (in the renmerix namespace) of the withheld items. */
    private static final Set<String> WITHHELD = new HashSet<String>(Arrays.asList(
    	"c0", "totsuka_blade",
        "izanami", "fushi_tensei", "dual_rasenshuriken", "kokinjo",
        "shichiseiken", "benihisago", "amber_pot"
    ));

	public static void install() {
		// The handlers are instance methods, so an instance is registered rather than the class.
		MinecraftForge.EVENT_BUS.register(new Unfinished());
	}

	public static boolean isWithheld(final String path) { return WITHHELD.contains(path); }
	/**
	 * Only the renmerix namespace counts; the same path in another namespace is not withheld.
	 */
	public static boolean isWithheld(final Item item) { return item != null && item.getRegistryName() != null && "renmerix".equals(item.getRegistryName().func_110624_b()) && WITHHELD.contains(item.getRegistryName().func_110623_a()); }

	/** Registers the item unless it is withheld. */
    public static void register(final IForgeRegistry<Item> registry, final Item item) {
        // A withheld item never enters the registry, so looking it up by name later gives null.
        if (isWithheld(item)) return;
        registry.register(item);
    }

    /** Registers the inventory model for the path, unless it is withheld or
        no such item is registered. */
    @SideOnly(Side.CLIENT)
    public static void model(final String path) {
        if (isWithheld(path)) return;
        final Item item = Item.func_111206_d("renmerix:" + path);
        // Also covers paths that were never registered at all.
        if (item == null) return;
        ModelLoader.setCustomModelResourceLocation(
            item, 0, new ModelResourceLocation("renmerix:" + path, "inventory"));
    }

    // Highest priority, so the use is cancelled before other handlers act on it.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseItem(final PlayerInteractEvent.RightClickItem event) { refuse(event, event.getItemStack()); }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseBlock(final PlayerInteractEvent.RightClickBlock event) { refuse(event, event.getItemStack()); }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onUseEntity(final PlayerInteractEvent.EntityInteract event) { refuse(event, event.getItemStack()); }

    private static void refuse(final PlayerInteractEvent event, final ItemStack stack) {
        // Empty stacks and items that are not withheld pass untouched.
        if (stack == null || stack.func_190926_b() || !isWithheld( stack.func_77973_b())) return;
        // Cancelled on both sides; the message is sent only from the server side, so it shows
        // once.
        event.setCanceled(true);
        // One line in the action bar, sent from the server side.
        if (!event.getWorld().field_72995_K && event.getEntityPlayer() != null)
            event.getEntityPlayer().func_146105_b(
                new TextComponentTranslation("chattext.renmerix.unfinished"), true);
    }
}
