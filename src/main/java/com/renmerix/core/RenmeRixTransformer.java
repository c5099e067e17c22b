/*
 * Rewrites the bytecode of a fixed set of classes as they load, so that selected calls and return
 * values in them go through static hook classes. The static block fills TARGETS with one Patch per
 * class name. transform looks up each loading class by its dotted transformed name, parses it into
 * an ASM tree, applies the Patch, writes it back and appends the site count to a system property.
 * A negative count or any exception returns the original bytes unchanged, so a mismatch disables
 * only the feature that needed the patch.
 */
package com.renmerix.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class RenmeRixTransformer implements IClassTransformer
{
    /**
     * Hook owners use the slash-separated internal form that bytecode method references need.
     */
    private static final String HOOKS = "com/renmerix/basemod/hook/";
    private static final String OWNERSHIP = HOOKS + "OwnershipHook";
    private static final String SPECIAL_JUTSU = HOOKS + "SpecialJutsuHook";
    private static final String KAMUI = HOOKS + "KamuiHook";
    private static final String ITEMSTACK = "Lnet/minecraft/item/ItemStack;";
    private static final String LIVING = "Lnet/minecraft/entity/EntityLivingBase;";
    private static final String ENTITY = "Lnet/minecraft/entity/Entity;";
    private static final String RAYTRACE = "Lnet/minecraft/util/math/RayTraceResult;";

    // The SRG and the deobfuscated name of isSpectator.
    private static final String[] IS_SPECTATOR = { "func_175149_v", "isSpectator" };

    private interface Patch
    {
        /** How many sites were patched, or -1 when nothing matched. */
        int apply(ClassNode node);
    }

    /**
     * Keyed by dotted class name and filled once in the static block; one stateless Patch may
     * serve several keys.
     */
    private static final Map<String, Patch> TARGETS = new HashMap<>();

    static
    {
        TARGETS.put("net.narutomod.item.ItemJutsu$Base", new Patch() { public int apply(ClassNode node)
        {
            // Locals 1 and 2 are the ItemStack and entity arguments (local 0 is this); the
            // original boolean on the stack becomes the hook's first argument.
            int n = wrapReturns(node, "isOwner",
                "(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/EntityLivingBase;)Z",
                OWNERSHIP, "isOwner", "(ZLnet/minecraft/item/ItemStack;Lnet/minecraft/entity/EntityLivingBase;)Z",
                new int[] { 1, 2 }, new int[] { Opcodes.ALOAD, Opcodes.ALOAD });
            // No wrapped isOwner return aborts the whole patch before anything else is changed.
            if (n < 1) return -1;
            // Local 0 (this) is passed as Object, then the ItemStack. A missing method here only
            // warns, so for example 2 isOwner returns and no index method gives 2.
            int m = wrapReturns(node, "getCurrentJutsuIndex",
                "(Lnet/minecraft/item/ItemStack;)I",
                OWNERSHIP, "clampJutsuIndex", "(ILjava/lang/Object;Lnet/minecraft/item/ItemStack;)I",
                new int[] { 0, 1 }, new int[] { Opcodes.ALOAD, Opcodes.ALOAD });
            if (m < 1)
            {
                CoreLog.warn("ItemJutsu$Base.getCurrentJutsuIndex not found — a save moved back from a newer base mod may crash on login");
            }
            return n + Math.max(m, 0);
        }});

        TARGETS.put("net.narutomod.procedure.ProcedureUtils", new Patch() { public int apply(ClassNode node)
        {
            // Loading locals 0 and 1 as the two parameters assumes a static method with no this.
            int n = wrapReturns(node, "isOriginalOwner",
                "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;)Z",
                OWNERSHIP, "isOriginalOwner", "(ZLnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/item/ItemStack;)Z",
                new int[] { 0, 1 }, new int[] { Opcodes.ALOAD, Opcodes.ALOAD });
            return n < 1 ? -1 : n;
        }});

        // Shared by ProcedureSpecialJutsu{1,2,3}.
        Patch specialJutsu = new Patch() { public int apply(ClassNode node)
        {
            MethodNode m = method(node, "executeProcedure", "(Ljava/util/Map;)V");
            if (m == null) return -1;

            // Return at once when the hook says the call is blocked.
            LabelNode carryOn = new LabelNode();
            InsnList head = new InsnList();
            // Local 0 is the Map parameter, so executeProcedure is taken to be static.
            head.add(new VarInsnNode(Opcodes.ALOAD, 0));
            head.add(new MethodInsnNode(Opcodes.INVOKESTATIC, SPECIAL_JUTSU, "blocked", "(Ljava/util/Map;)Z", false));
            // IFEQ jumps to the original code when the hook returns false; true falls through to
            // the early RETURN.
            head.add(new JumpInsnNode(Opcodes.IFEQ, carryOn));
            head.add(new InsnNode(Opcodes.RETURN));
            head.add(carryOn);
            // The label is a jump target and frames are not recomputed, so this hand-written frame
            // is required; F_SAME fits because locals match the entry state and the stack is
            // empty.
            head.add(new FrameNode(Opcodes.F_SAME, 0, null, 0, null));
            m.instructions.insert(head);

            // Replace the EntityPlayer cast and its isSpectator call with a static hook that takes any Entity.
            int swapped = 0;
            // toArray takes a snapshot, so removing and replacing nodes does not disturb the loop.
            for (AbstractInsnNode insn : m.instructions.toArray())
            {
                if (insn.getOpcode() != Opcodes.INVOKEVIRTUAL) continue;
                MethodInsnNode call = (MethodInsnNode) insn;
                if (!"net/minecraft/entity/player/EntityPlayer".equals(call.owner)) continue;
                if (!named(call.name, IS_SPECTATOR) || !"()Z".equals(call.desc)) continue;

                AbstractInsnNode before = call.getPrevious();
                // Only a cast directly before the call is removed; the uncast reference then goes
                // straight to the hook, and the stack depth is unchanged.
                if (before == null || before.getOpcode() != Opcodes.CHECKCAST) continue;

                m.instructions.remove(before);
                m.instructions.set(call, new MethodInsnNode(Opcodes.INVOKESTATIC, SPECIAL_JUTSU,
                    "isSpectator", "(Lnet/minecraft/entity/Entity;)Z", false));
                swapped++;
            }
            if (swapped != 1)
            {
                CoreLog.warn(node.name + ": expected one spectator test, found " + swapped
                    + " — a non-player caster may still crash the dispatch");
            }
            // The 1 counts the inserted gate, so one swap gives 2. Zero swaps still gives 1, and
            // the class is written with only the gate.
            return 1 + swapped;
        }};
        TARGETS.put("net.narutomod.procedure.ProcedureSpecialJutsu1OnKeyPressed", specialJutsu);
        TARGETS.put("net.narutomod.procedure.ProcedureSpecialJutsu2OnKeyPressed", specialJutsu);
        TARGETS.put("net.narutomod.procedure.ProcedureSpecialJutsu3OnKeyPressed", specialJutsu);

        TARGETS.put("net.narutomod.procedure.ProcedureKamuiJikukanIdo", new Patch() { public int apply(ClassNode node)
        {
            MethodNode m = method(node, "executeProcedure", "(Ljava/util/Map;)V");
            if (m == null) return -1;
            // Redirect every objectEntityLookingAt call to the Kamui hook's aim, which has the same signature.
            int n = 0;
            for (AbstractInsnNode insn : m.instructions.toArray())
            {
                if (insn.getOpcode() != Opcodes.INVOKESTATIC) continue;
                MethodInsnNode call = (MethodInsnNode) insn;
                // Owner, name and descriptor must all match. Only owner and name change, because
                // aim has the same descriptor and the stack stays as it was.
                if ("net/narutomod/procedure/ProcedureUtils".equals(call.owner)
                 && "objectEntityLookingAt".equals(call.name)
                 && "(Lnet/minecraft/entity/Entity;DZ)Lnet/minecraft/util/math/RayTraceResult;".equals(call.desc))
                {
                    call.owner = KAMUI;
                    call.name = "aim";
                    n++;
                }
            }
            return n < 1 ? -1 : n;
        }});
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        // A class with no bytes is passed on as null.
        if (basicClass == null) return null;
        Patch patch = TARGETS.get(transformedName);
        if (patch == null) return basicClass;

        try
        {
            ClassNode node = new ClassNode();
            new ClassReader(basicClass).accept(node, 0);
            int n = patch.apply(node);
            // Any negative count means no change; zero still counts as success and is written out.
            if (n < 0)
            {
                // Leave the class as it was; only the feature that needed the patch is lost.
                CoreLog.warn(transformedName + ": nothing matched, left untouched. "
                    + "The feature that needed it is off; the game is not.");
                record(transformedName, -1);
                return basicClass;
            }

            // COMPUTE_MAXS only: the original frames are kept and the inserted one is written by hand.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            node.accept(writer);
            CoreLog.info("patched " + transformedName + " (" + n + " site" + (n == 1 ? "" : "s") + ")");
            record(transformedName, n);
            return writer.toByteArray();
        }
        catch (Throwable t)
        {
            // The node may be partly changed, but it is discarded and the original bytes are
            // returned.
            CoreLog.error(transformedName + ": transform failed, left untouched", t);
            record(transformedName, -1);
            return basicClass;
        }
    }

    /** Append the result for a target to the renmerix.core.sites system property. */
    private static void record(String target, int sites)
    {
        try
        {
            String key = "renmerix.core.sites";
            String was = System.getProperty(key, "");
            // Keeps the text after the last dot, '$' included. For example, 3 sites in
            // ItemJutsu$Base and a failed ProcedureUtils give
            // "ItemJutsu$Base=3,ProcedureUtils=-1".
            String simple = target.substring(target.lastIndexOf('.') + 1);
            System.setProperty(key, (was.isEmpty() ? "" : was + ",") + simple + "=" + sites);
        }
        catch (Throwable ignored) {}
    }

    /**
     * Pass the value at every return of a boolean or int method through a static hook, with the
     * given locals loaded as extra arguments. Returns how many returns were wrapped.
     */
    private static int wrapReturns(ClassNode node, String name, String desc,
                                   String hookOwner, String hookName, String hookDesc,
                                   int[] locals, int[] loadOps)
    {
        MethodNode m = method(node, name, desc);
        if (m == null) return 0;

        // Boolean and int methods both return with IRETURN; any other return type wraps nothing
        // and returns 0.
        int ret = desc.endsWith(")Z") || desc.endsWith(")I") ? Opcodes.IRETURN : -1;
        if (ret < 0) return 0;

        int n = 0;
        for (AbstractInsnNode insn : m.instructions.toArray())
        {
            // Each IRETURN gets the hook call just before it. The hook consumes the returned value
            // plus the loaded locals and leaves its own result for the IRETURN.
            if (insn.getOpcode() != ret) continue;
            InsnList call = new InsnList();
            for (int i = 0; i < locals.length; i++)
            {
                // loadOps pairs with locals by index; a shorter loadOps throws, and transform
                // catches it.
                call.add(new VarInsnNode(loadOps[i], locals[i]));
            }
            call.add(new MethodInsnNode(Opcodes.INVOKESTATIC, hookOwner, hookName, hookDesc, false));
            m.instructions.insertBefore(insn, call);
            n++;
        }
        return n;
    }

    private static MethodNode method(ClassNode node, String name, String desc)
    {
        for (MethodNode m : node.methods)
        {
            // The first method with equal name and descriptor wins.
            if (name.equals(m.name) && desc.equals(m.desc)) return m;
        }
        return null;
    }

    private static boolean named(String actual, String[] candidates)
    {
        for (String candidate : candidates)
        {
            if (candidate.equals(actual)) return true;
        }
        return false;
    }
}
