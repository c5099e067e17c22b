// Stand-in for Minecraft 1.12.2: the client's own player, a copy of the host player kept in step
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.MovementInput;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public MovementInput field_71158_b = new MovementInput();
    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }

    public void func_145747_a(ITextComponent message) {
        Launch.show(this, message.func_150260_c());
    }
}
