// Stand-in for authlib: a profile texture and its kinds
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }
}
