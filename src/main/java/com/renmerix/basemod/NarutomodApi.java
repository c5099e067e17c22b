package com.renmerix.basemod;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.narutomod.Chakra;
import net.narutomod.NarutomodModVariables;
import net.narutomod.Particles;
import net.narutomod.PlayerInput;
import net.narutomod.PlayerRender;
import net.narutomod.PlayerTracker;
import net.narutomod.block.BlockAmaterasuBlock;
import net.narutomod.block.BlockKamuiBlock;
import net.narutomod.entity.EntityEarthBlocks;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntitySusanooBase;
import net.narutomod.gui.GuiNinjaScroll;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemEightGates;
import net.narutomod.item.ItemGourd;
import net.narutomod.item.ItemJiton;
import net.narutomod.item.ItemJutsu;
import net.narutomod.item.ItemMangekyoSharinganObito;
import net.narutomod.potion.PotionAmaterasuFlame;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureGravityPower;
import net.narutomod.procedure.ProcedureKamuiTeleportEntity;
import net.narutomod.procedure.ProcedureRenderView;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;
import net.narutomod.world.WorldKamuiDimension;

/**
 * Static bridge that forwards RenmeRix's calls to the Narutomod API.
 */
public final class NarutomodApi {
   private NarutomodApi() {}

   public static double chakraOf(EntityLivingBase who) { return Chakra.pathway(who).getAmount(); }

   /**
    * Tops chakra up to the pathway's max and never beyond. For example, max 100, current 80 and
    * amount 50 give room 20, so only 20 is added. If the pathway is already at or over max, room
    * is zero or negative and nothing happens.
    */
   public static void restoreChakra(EntityLivingBase who, double amount) {
      Chakra.Pathway<?> pathway = Chakra.pathway(who);
      double room = pathway.getMax() - pathway.getAmount();
      double give = Math.min(amount, room);
      // A negative consume adds chakra. The give > 0 guard also keeps a zero or negative amount
      // from draining it.
      if (give > 0) pathway.consume(-give);
   }

   // Calls negate1stUnprovokedAttack(false) on a NinjaMob, reached reflectively. No-op on another
   // entity type or a missing method; the lookup runs once, and a failed call disables later ones.
   private static Method negateFirstHit;
   private static boolean negateFirstHitLookedUp = false;
   public static void stopReplacementJutsu(Entity who) {
      // Any entity other than a NinjaMob returns before the lookup, so the method is resolved only
      // on first use with a NinjaMob.
      if (!(who instanceof EntityNinjaMob.Base)) return;
      // The flag is set before the lookup, so a failed lookup is never retried. Every later call
      // then returns at the null check.
      if (!negateFirstHitLookedUp) {
         negateFirstHitLookedUp = true;
         try {
            negateFirstHit = EntityNinjaMob.Base.class.getMethod("negate1stUnprovokedAttack", boolean.class);
         } catch (NoSuchMethodError | NoSuchMethodException | RuntimeException e) {
            negateFirstHit = null;
         }
      }
      if (negateFirstHit == null) return;
      try {
         negateFirstHit.invoke(who, Boolean.FALSE);
      } catch (ReflectiveOperationException | RuntimeException e) {
         // One failed invoke clears the cached method, so this call and all later ones become
         // no-ops.
         negateFirstHit = null;
      }
   }

   public static double maxChakraOf(EntityLivingBase who) { return Chakra.pathway(who).getMax(); }

   public static boolean consumeChakra(EntityLivingBase who, double amount) {
      return Chakra.pathway(who).consume(amount);
   }

   public enum ParticleType { SMOKE, PORTAL_SPIRAL, PAPER }

   // PAPER is looked up by name; if absent, paperOrNull() is null and resolve() degrades to SMOKE.
   private static final Particles.Types PAPER_TYPE = paperOrNull();
   private static Particles.Types paperOrNull() {
      // Resolved once when the class loads. A missing constant or class leaves PAPER_TYPE null for
      // the whole session.
      try { return Particles.Types.valueOf("PAPER"); }
      catch (IllegalArgumentException | NoClassDefFoundError e) { return null; }
   }
   private static Particles.Types resolve(ParticleType t) {
      switch (t) {
         case SMOKE:         return Particles.Types.SMOKE;
         case PORTAL_SPIRAL: return Particles.Types.PORTAL_SPIRAL;
         // If PAPER was missing when the class loaded, this is SMOKE. spawnParticle swaps the
         // params to match.
         case PAPER:         return PAPER_TYPE != null ? PAPER_TYPE : Particles.Types.SMOKE;
         default:            throw new AssertionError(t);
      }
   }
   // paper-grey smoke params used if PAPER is sent and absent.
   private static final int[] PAPER_AS_SMOKE = {0xFFDDDDD5, 9, 30};

   public static void playSound(World world, double x, double y, double z, String id,
         SoundCategory category, float volume, float pitch) {
      SoundEvent sound = resolveSound(id);
      // An unknown sound is silently skipped rather than thrown.
      if (sound == null) return;
      // With a null player, no player is left out of hearing it.
      world.func_184148_a(null, x, y, z, sound, category, volume, pitch);
   }

   // Groups of interchangeable Narutomod sound names: an id in a group that isn't registered
   // falls back to the first registered name of its group.
   private static final String[][] SOUND_ALIASES = {
         {"KamuiSFX", "kamui"},
   };
   /**
    * The exact id wins. Only when it isn't registered are the alias groups that contain it tried,
    * in table order. For example, an unregistered "KamuiSFX" with "kamui" registered plays
    * "kamui". An id in no group that isn't registered gives null.
    */
   private static SoundEvent resolveSound(String id) {
      SoundEvent direct = lookupSound(id);
      if (direct != null) return direct;
      for (String[] alias : SOUND_ALIASES) {
         boolean group = false;
         for (String name : alias) { if (name.equals(id)) { group = true; break; } }
         if (!group) continue;
         for (String name : alias) {
            SoundEvent aliased = lookupSound(name);
            if (aliased != null) return aliased;
         }
      }
      return null;
   }
   private static SoundEvent lookupSound(String id) {
      // Ids are passed without a namespace, and "narutomod:" is always prepended.
      return SoundEvent.field_187505_a
            .func_82594_a(new ResourceLocation("narutomod:" + id));
   }

   public static void spawnParticle(World world, ParticleType type, double x, double y, double z,
         int count, double spreadX, double spreadY, double spreadZ,
         double velX, double velY, double velZ, int... params) {
      // When PAPER falls back to SMOKE, the caller's params are dropped and PAPER_AS_SMOKE is
      // passed instead. The smoke never receives the caller's own values.
      if (type == ParticleType.PAPER && PAPER_TYPE == null) params = PAPER_AS_SMOKE;
      Particles.spawnParticle(world, resolve(type), x, y, z, count,
            spreadX, spreadY, spreadZ, velX, velY, velZ, params);
   }

   // Entity-NBT flag marking an entity held by haltTargetInput.
   public static final String HELD_NBT = "renmerix_held";
   public static final String LAST_FOREIGN_DOJUTSU = "lastWornForeignDojutsu";
   public static final int EIGHT_GATES_MASTERED = 2760;

   /** Hold/release a live entity: our entity-NBT flag is set/cleared server-side, then the call
    *  is delegated to Narutomod's hook. */
   public static void haltTargetInput(EntityLivingBase who, boolean halt) {
      // The flag is written only on the server side and for a non-null entity. The Narutomod hook
      // below runs on both sides and also gets a null entity.
      if (who != null && !who.field_70170_p.field_72995_K) {
         if (halt) who.getEntityData().func_74757_a(HELD_NBT, true);
         else who.getEntityData().func_82580_o(HELD_NBT);
      }
      PlayerInput.Hook.haltTargetInput(who, halt);
   }
   /** Is this entity currently held (via our flag)? */
   public static boolean isHeldStill(EntityLivingBase who) {
      // Reads only our flag. Since only the server writes it, a client-side entity reads false
      // here unless it is set elsewhere.
      return who != null && who.getEntityData().func_74767_n(HELD_NBT);
   }

   // Inner class so PlayerRender.ColorMultiplier is only linked when this block is reached; on a
   // build without it the failure is caught below.
   // Tint mode: null = not yet tried, TRUE = the ColorMultiplier API works (use it), FALSE = it
   // threw, so the reflective setColorMultiplier fallback is used instead.
   private static Boolean modernTint;
   private static final class ModernTint {
      static void set(EntityPlayer player, int argbColor, boolean enable) {
         PlayerRender.ColorMultiplier.set(player, argbColor, enable);
      }
   }

   public static void setColorMultiplier(EntityPlayer player, int argbColor, boolean enable) {
      // Once the modern API throws, modernTint stays FALSE and it is never tried again in this
      // session.
      if (modernTint == null || modernTint) {
         try {
            ModernTint.set(player, argbColor, enable);
            modernTint = Boolean.TRUE;
            return;
         } catch (Throwable e) { modernTint = Boolean.FALSE; }
      }
      // Fallback: an older setColorMultiplier(EntityPlayer, int), looked up reflectively.
      try {
         Method m = PlayerRender.class.getMethod(
               "setColorMultiplier", EntityPlayer.class, int.class);
         // The fallback passes only the colour, so the enable argument has no effect on this path.
         // The method is looked up again on every call.
         m.invoke(null, player, argbColor);
      } catch (Throwable e) {}
   }

   public static boolean shouldNarutoRun(Entity entity) {
      return PlayerRender.shouldNarutoRun(entity);
   }

   public static double getBattleXp(EntityPlayer player) {
      return PlayerTracker.getBattleXp(player);
   }

   public static double getNinjaLevel(EntityPlayer player) {
      return PlayerTracker.getNinjaLevel(player);
   }

   public static boolean canTargetJutsu(Entity entity) {
      return ItemJutsu.canTarget(entity);
   }

   public static DamageSource causeJutsuDamage(Entity victim, Entity source) {
      return ItemJutsu.causeJutsuDamage(victim, source);
   }

   public static DamageSource ninjutsuDamage() { return ItemJutsu.NINJUTSU_DAMAGE; }

   // Narutomod's currently selected jutsu on a ninja scroll.
   public static ItemJutsu.JutsuEnum getCurrentJutsu(ItemStack stack) {
      return ItemJutsu.getCurrentJutsu(stack);
   }

   public static String deathAnimationTimeKey() { return NarutomodModVariables.DeathAnimationTime; }

   public static Potion paralysisPotion() { return PotionParalysis.potion; }

   // Narutomod's own constants, so callers can compare without hardcoding.
   public static int kamuiDimensionId() { return WorldKamuiDimension.DIMID; }

   public static IBlockState kamuiBlockDefaultState() {
      return BlockKamuiBlock.block.func_176223_P();
   }

   public static EntityEarthBlocks.Base dislodgeBlocks(World world, BlockPos center, int radius) {
      return ProcedureGravityPower.dislodgeBlocks(world, center, radius);
   }

   public static void kamuiTeleportEntity(Entity entity, int x, int z, int dimId) {
      ProcedureKamuiTeleportEntity.eEntity(entity, x, z, dimId);
   }

   public static void changeFog(Entity entity, double speed, int range, int color,
         float red, float green, float blue, float alpha) {
      ProcedureRenderView.changeFog(entity, speed, range, color, red, green, blue, alpha);
   }

   public static void setEntitySyncFlag(Entity entity, String key, boolean value) {
      ProcedureSync.EntityNBTTag.setAndSync(entity, key, value);
   }

   public static void setEntitySyncFlag(Entity entity, String key, int value) {
      ProcedureSync.EntityNBTTag.setAndSync(entity, key, value);
   }

   public static void clearEntitySyncFlag(Entity entity, String key) {
      ProcedureSync.EntityNBTTag.removeAndSync(entity, key);
   }

   public static void sendRenderDistanceToSelf(EntityPlayerMP player, int chunks, Entity source) {
      ProcedureSync.RenderDistance.sendToSelf(player, chunks, source);
   }

   /**
    * Entity look-ray via Narutomod's objectEntityLookingAt.
    */
   public static RayTraceResult lookingAt(Entity entity, double borderFactor, double maxDistance) {
      return ProcedureUtils.objectEntityLookingAt(entity, borderFactor, maxDistance);
   }
   public static RayTraceResult lookingAt(Entity entity, double borderFactor, double maxDistance, boolean entitiesOfType) {
      return ProcedureUtils.objectEntityLookingAt(entity, borderFactor, maxDistance, entitiesOfType);
   }

   /**
    * True when the stack holds a Narutomod jutsu scroll (an ItemJutsu.Base item).
    */
   public static boolean isJutsuScroll(ItemStack stack) {
      // A null stack is treated as not a scroll.
      return stack != null && stack.func_77973_b() instanceof ItemJutsu.Base;
   }

   /**
    * The owner UUID Narutomod records on the stack.
    */
   public static UUID itemOwnerId(ItemStack stack) {
      return ProcedureUtils.getOwnerId(stack);
   }

   /**
    * Size of the item's jutsu list (see allJutsus); -1 if no list was returned.
    */
   public static int jutsuListSize(Object rawScroll) {
      List<ItemJutsu.JutsuEnum> jutsus = allJutsus(rawScroll);
      return jutsus == null ? -1 : jutsus.size();
   }

   /**
    * The contents of ItemJutsu.Base's private jutsuList, read reflectively (the field is looked
    * up once). An empty list when the field or value can't be read.
    */
   public static List<ItemJutsu.JutsuEnum> allJutsus(Object rawScroll) {
      // The lookup happens once, and the flag is set first, so a missing field is not looked up
      // again.
      if (!JUTSU_LIST_LOOKED_UP) {
         JUTSU_LIST_LOOKED_UP = true;
         try {
            Field field = ItemJutsu.Base.class.getDeclaredField("jutsuList");
            field.setAccessible(true);
            JUTSU_LIST = field;
         } catch (Throwable e) { JUTSU_LIST = null; }
      }
      // Returns empty on any failure, so callers cannot tell a failed read from a scroll with no
      // jutsus.
      if (JUTSU_LIST == null || rawScroll == null) return Collections.emptyList();
      try {
         // jutsuList belongs to the Item, not the stack, so every stack of one scroll item reads
         // the same list. The list returned is the field's own object, with no copy made here.
         Object held = JUTSU_LIST.get(rawScroll);
         if (!(held instanceof List)) return Collections.emptyList();
         return (List<ItemJutsu.JutsuEnum>) held;
      } catch (Throwable e) { return Collections.emptyList(); }
   }
   private static Field JUTSU_LIST;
   private static boolean JUTSU_LIST_LOOKED_UP;

   /**
    * Chakra cost of a Kamui teleport for this entity, as computed by Narutomod.
    */
   public static double kamuiTeleportChakraUsage(EntityLivingBase entity) {
      return ItemMangekyoSharinganObito.getTeleportChakraUsage(entity);
   }

   /**
    * Clears harmful effects through Narutomod's own sweep; returns Narutomod's result.
    */
   public static boolean purgeHarmfulEffects(EntityLivingBase entity) {
      return ProcedureUtils.purgeHarmfulEffects(entity);
   }

   /**
    * Removes the Amaterasu flame effect and puts out any fire on the entity.
    */
   public static void clearAmaterasu(EntityLivingBase entity) {
      entity.func_184589_d(PotionAmaterasuFlame.potion);
      entity.func_70066_B();
   }

   /**
    * Narutomod's Amaterasu flame potion.
    */
   public static Potion amaterasuFlame() { return PotionAmaterasuFlame.potion; }

   /**
    * The entity that applied this potion effect, found by shape: a public no-argument getCaster()
    * returning an Entity. Null when there is none or the lookup fails.
    */
   @Nullable
   public static Entity potionCaster(PotionEffect potion) {
      if (potion == null) return null;
      try {
         // getMethod finds only a public method, inherited ones included. A getCaster that returns
         // a non-Entity yields null.
         Method caster = potion.getClass().getMethod("getCaster");
         if (caster.getParameterCount() == 0
               && Entity.class.isAssignableFrom(caster.getReturnType())) {
            Object found = caster.invoke(potion);
            if (found instanceof Entity) return (Entity) found;
         }
      } catch (ReflectiveOperationException | RuntimeException e) { /* fall through to null */ }
      return null;
   }

   /**
    * Is the "amaterasu_active" flag set on this entity's NBT?
    */
   public static boolean isCastingAmaterasu(Entity who) {
      return who != null && who.getEntityData().func_74767_n("amaterasu_active");
   }

   /**
    * Is this living entity burning or carrying the Amaterasu flame potion?
    */
   public static boolean isBurningAmaterasu(Entity entity) {
      return entity instanceof EntityLivingBase
            && (entity.func_70027_ad() || ((EntityLivingBase) entity).func_70644_a(PotionAmaterasuFlame.potion));
   }

   /**
    * Removes Amaterasu and fire blocks within {@code radius} of a burning entity and clears its
    * Amaterasu flame. A no-op for an entity that is not burning.
    */
   public static void extinguishAmaterasuAround(Entity entity, int radius) {
      extinguishAmaterasuAround(entity, radius, false);
   }
   /**
    * As above; with {@code force} the entity need not be burning. Server side only.
    */
   public static void extinguishAmaterasuAround(Entity entity, int radius, boolean force) {
      // Runs only on the server. Without force, the entity must be burning. With force, a
      // non-living entity is still rejected below.
      if (entity == null || entity.field_70170_p == null || entity.field_70170_p.field_72995_K) return;
      if (!force && !isBurningAmaterasu(entity)) return;
      if (!(entity instanceof EntityLivingBase)) return;
      BlockPos at = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
      // Clears a box radius blocks out in x and z, from one block below the feet to ceil(height) +
      // 1 above. For example, height 1.8 and radius 2 gives dy -1..3 over a 5x5 footprint, 125
      // positions. A negative radius clears no blocks, but the flame is still removed.
      for (int dx = -radius; dx <= radius; dx++)
         for (int dy = -1; dy <= (int) Math.ceil(entity.field_70131_O) + 1; dy++)
            for (int dz = -radius; dz <= radius; dz++) {
               BlockPos pos = at.func_177982_a(dx, dy, dz);
               Material m = entity.field_70170_p.func_180495_p(pos).func_185904_a();
               // Only Amaterasu and fire material are turned to air. Other blocks in the box are
               // left alone.
               if (m == BlockAmaterasuBlock.AMATERASU || m == Material.field_151581_o)
                  entity.field_70170_p.func_175698_g(pos);
            }
      clearAmaterasu((EntityLivingBase) entity);
   }

   public static void setVelocity(Entity entity, double x, double y, double z) {
      ProcedureUtils.setVelocity(entity, x, y, z);
   }

   /**
    * Switches a ninja scroll to one of its jutsus by writing the "JutsuIndexKey" NBT index.
    */
   public static void selectJutsu(ItemStack stack, int index) {
      // Creates the tag if needed before writing the index. The index is stored as given.
      if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
      stack.func_77978_p().func_74768_a("JutsuIndexKey", index);
   }

   /**
    * True when the scroll has a positive XP count for the jutsu.
    */
   public static boolean knowsJutsu(ItemStack stack, ItemJutsu.JutsuEnum jutsu) {
      Item item = stack.func_77973_b();
      // Checks XP only, not whether the jutsu is enabled on the scroll.
      return item instanceof ItemJutsu.Base
            && ((ItemJutsu.Base) item).getJutsuXp(stack, jutsu) > 0;
   }

   /**
    * True when the jutsu's XP on the scroll is positive and at least its required XP.
    * Any exception reads as not mastered.
    */
   public static boolean masteredJutsu(ItemStack stack, ItemJutsu.JutsuEnum jutsu) {
      Item item = stack.func_77973_b();
      if (!(item instanceof ItemJutsu.Base)) return false;
      ItemJutsu.Base scroll = (ItemJutsu.Base) item;
      try {
         int required = scroll.getRequiredXp(stack, jutsu);
         int xp = scroll.getJutsuXp(stack, jutsu);
         // xp > 0 is required as well, so a jutsu with required XP 0 and no XP is not mastered.
         return xp > 0 && xp >= required;
      } catch (Throwable t) {
         return false;
      }
   }

   /**
    * The scroll's enabled jutsus, but only for its original owner; empty for anyone else.
    */
   public static List<ItemJutsu.JutsuEnum> enabledJutsus(ItemStack stack, EntityLivingBase holder) {
      Item item = stack.func_77973_b();
      if (!(item instanceof ItemJutsu.Base)) return Collections.emptyList();
      ItemJutsu.Base base = (ItemJutsu.Base) item;
      // A null holder or anyone but the original owner gets an empty list.
      if (holder != null && ProcedureUtils.isOriginalOwner(holder, stack)) return learnedJutsus(stack);
      return Collections.emptyList();
   }

   /**
    * The jutsus enabled on this scroll.
    */
   public static List<ItemJutsu.JutsuEnum> learnedJutsus(ItemStack stack) {
      Item item = stack.func_77973_b();
      if (!(item instanceof ItemJutsu.Base)) return Collections.emptyList();
      ItemJutsu.Base base = (ItemJutsu.Base) item;
      List<ItemJutsu.JutsuEnum> all = allJutsus(base);
      List<ItemJutsu.JutsuEnum> learned = new ArrayList<>();
      // The shared item-level list is filtered by this stack's enabled state into a new list, so
      // the result may be modified.
      for (ItemJutsu.JutsuEnum jutsu : all)
         if (base.isJutsuEnabled(stack, jutsu)) learned.add(jutsu);
      return learned;
   }

   // --- Dojutsu carrier (ItemDojutsu.Base): the eyes a player carries + whether one is burnt out ---
   public static boolean isDojutsu(ItemStack stack) {
      return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemDojutsu.Base;
   }
   /**
    * The owner UUID recorded on the stack, or null for an empty stack.
    */
   @Nullable
   public static UUID ownerOf(ItemStack stack) {
      // An empty stack gives null without asking Narutomod.
      return stack.func_190926_b() ? null : ProcedureUtils.getOwnerId(stack);
   }

   /**
    * Stamps the stack's original owner through Narutomod; ignored for an empty stack or null owner.
    */
   public static void setOwner(ItemStack stack, UUID owner) {
      if (!stack.func_190926_b() && owner != null) ProcedureUtils.setOriginalOwner(stack, owner);
   }
   public static boolean isBurntOutEye(ItemStack stack) {
      return !stack.func_190926_b() && stack.func_77942_o()
            && stack.func_77978_p().func_74767_n("sharingan_blinded");
   }
   /**
    * Marks the eye as blinded ("sharingan_blinded" NBT flag).
    */
   public static void blindEye(ItemStack stack) {
      if (stack.func_190926_b()) return;
      if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
      stack.func_77978_p().func_74757_a("sharingan_blinded", true);
   }

   /**
    * True while a Susanoo owned by this entity is within 24 blocks of it.
    */
   public static boolean hasSusanooOut(EntityLivingBase who) {
      if (who == null || who.field_70170_p == null) return false;
      // The search box is the entity's bounding box grown by 24 blocks on every side. Only a
      // Susanoo whose owner equals this entity counts.
      for (EntitySusanooBase suSanoo :
            who.field_70170_p.func_72872_a(EntitySusanooBase.class,
                  who.func_174813_aQ().func_186662_g(24.0)))
         if (who.equals(suSanoo.getOwnerPlayer())) return true;
      return false;
   }

   // Eyes spent on this stack, capped at 2; spending the second one blinds it.
   public static int eyesSpent(ItemStack stack) {
      return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("renmerix_eyes_spent") : 0;
   }
   public static int spendOneEye(ItemStack stack) {
      // An empty stack is left untouched and reports 0.
      if (stack.func_190926_b()) return 0;
      if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
      // The count is capped at 2. Going 0 to 1 leaves the eye usable. Going 1 to 2 blinds it. At 2
      // it stays 2 and re-blinds on every call.
      int spent = Math.min(2, eyesSpent(stack) + 1);
      stack.func_77978_p().func_74768_a("renmerix_eyes_spent", spent);
      if (spent >= 2) blindEye(stack);
      return spent;
   }

   // --- Sand carrier (Jiton / gourd of sand) ---
   /** True if the entity is carrying ANY sand item (jiton, gourd of sand), any slot. */
   public static boolean carriesSand(EntityLivingBase who) {
      // Players are searched across main, armour and offhand inventories. Any other entity is
      // checked only through its equipment slots.
      if (who instanceof EntityPlayer) {
         for (ItemStack s : allCarried((EntityPlayer) who)) {
            if (isSandItem(s)) return true;
         }
         return false;
      }
      for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
         ItemStack s = who.func_184582_a(slot);
         if (isSandItem(s)) return true;
      }
      return false;
   }
   private static boolean isSandItem(ItemStack s) {
      return !s.func_190926_b()
            && (s.func_77973_b() == ItemJiton.block || s.func_77973_b() == ItemGourd.body);
   }

   public static ItemStack wornDojutsu(EntityPlayer player) {
      ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
      // Only the head slot counts as worn. Anything else gives the shared empty stack.
      return isDojutsu(head) ? head : ItemStack.field_190927_a;
   }
   public static List<ItemStack> carriedEyes(EntityPlayer player) {
      List<ItemStack> eyes = new ArrayList<>();
      for (ItemStack s : allCarried(player)) if (isDojutsu(s)) eyes.add(s);
      return eyes;
   }
   public static List<ItemStack> carried(EntityPlayer player) {
      return allCarried(player);
   }
   /** The 'battleExperience' NBT int on the stack. */
   public static int battleExperience(ItemStack stack) {
      // An empty stack or one with no tag reads 0.
      return !stack.func_190926_b() && stack.func_77942_o() ? stack.func_77978_p().func_74762_e("battleExperience") : 0;
   }
   // A player's main, armour and offhand stacks, flattened.
   private static List<ItemStack> allCarried(EntityPlayer player) {
      List<ItemStack> all = new ArrayList<>();
      // The list holds the inventory's own stacks, not copies. Changing a returned stack changes
      // the player's item, and this applies to carried() and carriedEyes() as well.
      all.addAll(player.field_71071_by.field_70462_a);
      all.addAll(player.field_71071_by.field_70460_b);
      all.addAll(player.field_71071_by.field_184439_c);
      return all;
   }
   /** Blinded = at least one carried eye and every one is burnt out. */
   public static boolean isEyeBlinded(EntityPlayer player) {
      // A creative player never counts as blinded.
      if (player.func_184812_l_()) return false;
      List<ItemStack> eyes = carriedEyes(player);
      if (eyes.isEmpty()) return false;
      // No carried eye means not blinded. One usable eye among burnt-out ones is enough to return
      // false.
      for (ItemStack e : eyes) if (!isBurntOutEye(e)) return false;
      return true;
   }
   public static String lastWornDojutsuKey() { return NarutomodModVariables.MostRecentWornDojutsuTime; }
   /**
    * When the entity last wore a dojutsu, per ItemDojutsu.getMostRecentWornTime.
    */
   public static long lastWornDojutsuTime(EntityLivingBase who) {
      return ItemDojutsu.getMostRecentWornTime(who);
   }
   public static long lastDeathTime(EntityPlayer player) {
      return PlayerTracker.Deaths.mostRecentTime(player);
   }
   public static boolean hasAnyDojutsu(EntityPlayer player) {
      return ItemDojutsu.hasAnyDojutsu(player);
   }
   /**
    * As wouldBeLostEyeBlinded, but a creative player is never blinded.
    */
   public static boolean isLostEyeBlinded(EntityPlayer player) {
      return !player.func_184812_l_() && wouldBeLostEyeBlinded(player);
   }
   /**
    * True when the player has no dojutsu and last wore one after their most recent death.
    */
   public static boolean wouldBeLostEyeBlinded(EntityPlayer player) {
      // The comparison is strict. A wear time equal to the death time does not count as worn after
      // death.
      return !hasAnyDojutsu(player) && lastDeathTime(player) < lastWornDojutsuTime(player);
   }

   public static void healEye(ItemStack stack) {
      // The blinded flag is cleared only when a tag exists. The damage reset below runs for any
      // dojutsu.
      if (isDojutsu(stack) && stack.func_77942_o())
         stack.func_77978_p().func_74757_a("sharingan_blinded", false);
      // Also reset the eye's damage to undamaged.
      if (isDojutsu(stack)) {
         // renmerix_eyes_spent is not reset here. An eye that reached 2 is blinded again by its
         // next spendOneEye.
         stack.func_77964_b(0);
      }
   }

   public static boolean isEightGates(ItemStack stack) {
      return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemEightGates.RangedItem;
   }

   /** Sets the stack's 'battleExperience' NBT int. */
   public static void setBattleExperience(ItemStack stack, int value) {
      if (stack.func_190926_b()) return;
      if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
      stack.func_77978_p().func_74768_a("battleExperience", value);
   }

   /** Enables all of a scroll's jutsus and raises each jutsu's XP to its required XP. Any failure
    * stops the remaining steps silently. */
   public static void masterJutsuScroll(ItemStack stack) {
      if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemJutsu.Base)) return;
      ItemJutsu.Base scroll = (ItemJutsu.Base) stack.func_77973_b();
      try {
         // All jutsus are enabled before any XP is added. If enabling throws, no XP is given.
         scroll.enableAllJutsus(stack, true);
         for (ItemJutsu.JutsuEnum jutsu : allJutsus(scroll)) {
            int req = scroll.getRequiredXp(stack, jutsu);
            int cur = scroll.getJutsuXp(stack, jutsu);
            // XP is only ever raised, never lowered. For example, required 100 and current 40 adds
            // 60, while current 150 is left as is.
            if (req > cur) scroll.addJutsuXp(stack, jutsu, req - cur);
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * A NinjaMob's non-empty inventory stacks. Returns an empty list for any non-ninja.
    */
   public static List<ItemStack> ninjaInventory(EntityLivingBase ninja) {
      List<ItemStack> out = new ArrayList<>();
      if (!(ninja instanceof EntityNinjaMob.Base)) return out;
      EntityNinjaMob.Base mob = (EntityNinjaMob.Base) ninja;
      try {
         // An exception partway through returns the stacks collected so far rather than an empty
         // list.
         for (int i = 0; i < mob.getInventorySize(); i++) {
            ItemStack s = mob.getItemFromInventory(i);
            if (s != null && !s.func_190926_b()) out.add(s);
         }
      } catch (Throwable ignored) {}
      return out;
   }

   // ---- Player-facing jutsu read/write, delegating to Narutomod's GuiNinjaScroll.enableJutsu.

   /** Whether the player's scroll matching the carrier item already has the jutsu enabled. */
   public static boolean knowsJutsu(EntityPlayer player, ItemJutsu.Base carrier, ItemJutsu.JutsuEnum jutsu) {
      ItemStack held = ProcedureUtils.getMatchingItemStack(player, carrier);
      // The matching stack may be null or empty, and either reads as not known.
      return held != null && !held.func_190926_b() && carrier.isJutsuEnabled(held, jutsu);
   }

   /**
    * Enables {@code jutsu} on this player's scroll through Narutomod's enableJutsu; returns
    * whether the scroll now has it enabled.
    */
   public static boolean learnJutsu(EntityPlayer player, ItemJutsu.Base carrier, ItemJutsu.JutsuEnum jutsu) {
      GuiNinjaScroll.enableJutsu(player, carrier, jutsu, true);
      // The result is read back from the scroll rather than assumed, so a refused enable returns
      // false.
      return knowsJutsu(player, carrier, jutsu);
   }

   /** Disables {@code jutsu} on this player's scroll through Narutomod's enableJutsu. */
   public static void forgetJutsu(EntityPlayer player, ItemJutsu.Base carrier, ItemJutsu.JutsuEnum jutsu) {
      GuiNinjaScroll.enableJutsu(player, carrier, jutsu, false);
   }

   /** The player's scroll stack matching the carrier item. */
   public static ItemStack carrierStack(EntityPlayer player, ItemJutsu.Base carrier) {
      return ProcedureUtils.getMatchingItemStack(player, carrier);
   }
}
