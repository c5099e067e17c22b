// Stand-in for Minecraft 1.12.2: damage by a thing (projectile) on behalf of another entity
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity source, @Nullable Entity indirect) {
        super(damageType, source);
        this.indirectEntity = indirect;
    }

    @Nullable
    @Override
    public Entity func_76364_f() { return field_76386_o; }

    @Nullable
    @Override
    public Entity func_76346_g() { return indirectEntity; }

    @Override
    public ITextComponent func_151519_b(EntityLivingBase victim) {
        ITextComponent by = indirectEntity == null ? field_76386_o.func_145748_c_() : indirectEntity.func_145748_c_();
        return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_(), by);
    }
}
