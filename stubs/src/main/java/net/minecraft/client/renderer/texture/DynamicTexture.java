// Stand-in for Minecraft 1.12.2: DynamicTexture (keeps the pixels; nothing is uploaded)
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture implements ITextureObject {
    private final int[] field_110566_b;
    private final int field_94233_j;
    private final int field_94234_k;

    public DynamicTexture(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, field_94233_j, field_94234_k, field_110566_b, 0, field_94233_j);
    }

    public DynamicTexture(int width, int height) {
        this.field_94233_j = width;
        this.field_94234_k = height;
        // Pixels stay in memory; the game also allocates a GL texture.
        this.field_110566_b = new int[width * height];
    }
}
