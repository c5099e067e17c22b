// Stand-in for Forge 1.12.2: what the loader knows about one loaded mod
package net.minecraftforge.fml.common;

import java.io.File;

public class ModContainer {
    private final String modId;
    private final String version;
    private final File source;

    public ModContainer(String modId, String version, File source) {
        this.modId = modId;
        this.version = version;
        this.source = source;
    }

    public String getModId() { return modId; }

    public String getVersion() { return version; }

    public File getSource() { return source; }
}
