package com.renmerix;

import java.util.List;

/**
 * Client/server bridge. Client-only code lives behind this interface so the server never
 * loads a client class.
 */
public interface IProxy {
    /**
     * RenmeRixMod.init calls this after all common event handlers are registered.
     */
    void init();

    /**
     * RenmeRixMod.postInit calls this before ReviveBridge.install and WoundProfiles.reload.
     */
    void postInit();

    /** Open the client GUI that retrieves a stored body. No-op on the dedicated server. */
    void openRetrieveGui(List<String[]> entries);

    /** Open the client GUI that performs an Edo Tensei. No-op on the dedicated server. */
    void openEdoGui(List<String[]> entries, boolean showTsukuyomi, boolean showIzanagi, boolean showRevive, boolean showRecall);

    /** Open the player's Edo Tensei command GUI. No-op on the dedicated server. */
    void openEdoCommandGui(List<String[]> entries);

    /** HUD feedback for the Edo Tensei state. */
    void reportEdoState(String state, float seconds);

    /** Client-only Shiki Fujin prompt. No-op on the server. */
    void openShikiChoice(boolean ninjutsu);
}
