package com.appnext.core.callbacks;

/** Stand-in for Appnext's OnAdClosed callback. */
public interface OnAdClosed {

    void onAdClosed();
}
