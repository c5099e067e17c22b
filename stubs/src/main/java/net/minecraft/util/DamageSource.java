// Stand-in for Minecraft 1.12.2: a kind of damage and its traits
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_188406_j = new DamageSource("flyIntoWall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }

    public boolean func_76352_a() { return projectile; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public boolean func_94541_c() { return explosion; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public boolean func_151517_h() { return damageIsAbsolute; }

    @Nullable
    public Entity func_76364_f() { return func_76346_g(); }

    @Nullable
    public Entity func_76346_g() { return null; }

    // armour and creative mode are not modelled, so these two traits change nothing here
    public DamageSource func_76348_h() { return this; }

    public DamageSource func_76359_i() { return this; }

    public DamageSource func_151518_m() { damageIsAbsolute = true; return this; }

    public DamageSource func_76361_j() { fireDamage = true; return this; }

    public boolean func_76347_k() { return fireDamage; }
    public String func_76355_l() { return field_76373_n; }
    public boolean func_82725_o() { return magicDamage; }
    public DamageSource func_82726_p() { magicDamage = true; return this; }

    public boolean func_180136_u() {
        Entity e = func_76346_g();
        return e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75098_d;
    }

    @Nullable
    public net.minecraft.util.math.Vec3d func_188404_v() { return null; }
}
