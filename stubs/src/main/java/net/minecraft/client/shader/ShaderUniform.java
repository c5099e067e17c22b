// Stand-in for Minecraft 1.12.2: ShaderUniform (keeps the values set; nothing is uploaded)
package net.minecraft.client.shader;

public class ShaderUniform {
    private float value;

    public void func_148090_a(float value) {
        this.value = value;
    }
}
