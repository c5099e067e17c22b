package com.renmerix.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@IFMLLoadingPlugin.MCVersion("1.12.2")
@IFMLLoadingPlugin.Name("renmerix-core")
@IFMLLoadingPlugin.SortingIndex(1001)
// Keeps this package's own classes out of the transformer's reach.
@IFMLLoadingPlugin.TransformerExclusions("com.renmerix.core.")
public class RenmeRixCore implements IFMLLoadingPlugin
{
    /**
     * True when the loader's runtimeDeobfuscationEnabled flag is absent or false, i.e. in a
     * development environment.
     */
    public static boolean deobfuscated;

    @Override public String[] getASMTransformerClass()
    {
        // Named by string, so it must match the transformer's fully qualified class name exactly.
        return new String[] { "com.renmerix.core.RenmeRixTransformer" };
    }

    @Override public String getModContainerClass() { return null; }
    @Override public String getSetupClass() { return null; }

    @Override
    public void injectData(Map<String, Object> data)
    {
        Object flag = data.get("runtimeDeobfuscationEnabled");
        deobfuscated = !(flag instanceof Boolean) || !((Boolean) flag).booleanValue();
    }

    @Override public String getAccessTransformerClass() { return null; }
}
