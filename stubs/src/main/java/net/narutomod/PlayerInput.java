// Stand-in for narutomod: the input hook that holds an entity's input still
package net.narutomod;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class PlayerInput {
    private static final Hook INPUTHOOK = new Hook();

    public static class Hook {
        private final Set<UUID> halted = new HashSet<UUID>();

        public static void haltTargetInput(EntityLivingBase entity, boolean halt) {
            if (entity == null) return;
            if (halt) INPUTHOOK.halted.add(entity.func_110124_au());
            else INPUTHOOK.halted.remove(entity.func_110124_au());
        }

        // Whether the local player's input is held.
        public boolean isInputHalted() {
            Minecraft mc = Minecraft.func_71410_x();
            Entity player = mc == null ? null : mc.field_71439_g;
            return player != null && this.halted.contains(player.func_110124_au());
        }
    }
}
