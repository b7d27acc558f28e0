package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** Stand-in for IronSource's IronSourceBannerLayout: an empty FrameLayout holding its listener. */
public class IronSourceBannerLayout extends FrameLayout {

    private BannerListener listener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    BannerListener bannerListener() {
        return listener;
    }

    // Used by IronSource.destroyBanner: drops the listener and leaves the parent.
    void destroy() {
        listener = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
