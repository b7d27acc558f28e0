package com.appnext.core;

/** Stand-in for Appnext's AppnextAdCreativeType. */
public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
