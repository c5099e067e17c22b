// Stand-in for Minecraft 1.12.2: game modes.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;

public enum GameType {
    NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2),
    SPECTATOR(3);

    private final int id;

    GameType(int id) {
        this.id = id;
    }

    public int func_77148_a() {
        return id;
    }

    /**
     * Sets only two capability fields in this stub, while the game also sets the flying and
     * editing flags for each mode.
     */
    public void func_77147_a(PlayerCapabilities caps) {
        caps.field_75098_d = this == CREATIVE;
        caps.field_75102_a = this == CREATIVE || this == SPECTATOR;
    }

}
