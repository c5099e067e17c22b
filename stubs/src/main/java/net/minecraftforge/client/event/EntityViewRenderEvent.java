// Stand-in for Forge 1.12.2: camera and fog events of a frame
package net.minecraftforge.client.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityViewRenderEvent extends Event {
    private final Entity entity;

    /**
     * Renderer, state and partial ticks are dropped, unlike Forge.
     */
    public EntityViewRenderEvent(EntityRenderer renderer, Entity entity, IBlockState state, double renderPartialTicks) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }

    @Cancelable
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(EntityRenderer renderer, Entity entity, IBlockState state, double partial, float density) {
            super(renderer, entity, state, partial);
            this.density = density;
        }

        /**
         * No getDensity, unlike Forge, so a set density is never read back.
         */
        public void setDensity(float density) { this.density = density; }
    }

    public static class RenderFogEvent extends EntityViewRenderEvent {
        /**
         * Fog mode and far plane are ignored; Forge exposes both.
         */
        public RenderFogEvent(EntityRenderer renderer, Entity entity, IBlockState state, double partial, int fogMode,
                              float farPlaneDistance) {
            super(renderer, entity, state, partial);
        }
    }

    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;

        public FogColors(EntityRenderer renderer, Entity entity, IBlockState state, double partial, float red,
                         float green, float blue) {
            super(renderer, entity, state, partial);
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public void setRed(float red) { this.red = red; }

        public void setGreen(float green) { this.green = green; }

        public void setBlue(float blue) { this.blue = blue; }
    }
}
