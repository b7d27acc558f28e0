/*
 * The client-side callbacks flag is stored here but never read.
 */
package com.ironsource.adapters.supersonicads;

/** Stand-in for IronSource's SupersonicConfig: a single settings object. */
public class SupersonicConfig {

    private static final SupersonicConfig INSTANCE = new SupersonicConfig();

    private boolean clientSideCallbacks;

    private SupersonicConfig() {
    }

    public static SupersonicConfig getConfigObj() {
        return INSTANCE;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
