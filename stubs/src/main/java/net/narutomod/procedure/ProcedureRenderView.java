// Stand-in for narutomod: fog change around an entity (drawing, dropped here)
package net.narutomod.procedure;

import net.minecraft.entity.Entity;

public class ProcedureRenderView {
    public static void changeFog(Entity entity, double speed, int range, int color, float red, float green,
            float blue, float alpha) {
    }
}
