// Stand-in for narutomod: the names of the base mod's entity NBT variables
package net.narutomod;

public class NarutomodModVariables {
    public static final String DeathAnimationTime = "DeathAnimationTime";
    public static final String MostRecentWornDojutsuTime = "MostRecentWornDojutsuTime";
}
