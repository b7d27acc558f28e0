package com.appnext.core;

/** Stand-in for Appnext's AppnextError: an error message ("No Ads" for no fill). */
public class AppnextError {

    private final String message;

    public AppnextError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
