// Stand-in for Forge 1.12.2: the loaded mods and the config folder
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<ModContainer>();
    /**
     * Relative config folder until hostReset, while Forge uses the config folder under the game
     * directory.
     */
    private File configDir = new File("config");

    public static Loader instance() { return INSTANCE; }

    public static boolean isModLoaded(String modname) {
        for (ModContainer mod : INSTANCE.mods) {
            if (mod.getModId().equals(modname)) return true;
        }
        return false;
    }

    public File getConfigDir() { return configDir; }

    public List<ModContainer> getModList() { return new ArrayList<ModContainer>(mods); }

    public void hostReset(File configDir) {
        this.configDir = configDir;
        mods.clear();
    }

    public void hostAdd(ModContainer mod) { mods.add(mod); }
}
