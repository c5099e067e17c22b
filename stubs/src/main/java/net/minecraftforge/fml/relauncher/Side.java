// Stand-in for Forge 1.12.2: client or server side
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
