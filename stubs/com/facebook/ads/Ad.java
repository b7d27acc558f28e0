package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: any ad object that callbacks report. */
public interface Ad {

    String getPlacementId();
}
