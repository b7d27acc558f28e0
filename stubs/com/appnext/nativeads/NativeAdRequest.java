/*
 * Settings are kept but never read, so even a VIDEO_ONLY request yields STATIC from
 * NativeAd.loadAd.
 */
package com.appnext.nativeads;

/** Stand-in for Appnext's NativeAdRequest: settings only, they change nothing here. */
public class NativeAdRequest {

    public enum CachingPolicy { NOTHING, STATIC_ONLY, ALL }

    public enum CreativeType { ALL, STATIC_ONLY, VIDEO_ONLY }

    public enum VideoLength { SHORT, LONG }

    public enum VideoQuality { LOW, HIGH }

    private CachingPolicy cachingPolicy;
    private CreativeType creativeType;
    private VideoLength videoLength;
    private VideoQuality videoQuality;

    public NativeAdRequest setCachingPolicy(CachingPolicy cachingPolicy) {
        this.cachingPolicy = cachingPolicy;
        return this;
    }

    public NativeAdRequest setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    public NativeAdRequest setVideoLength(VideoLength videoLength) {
        this.videoLength = videoLength;
        return this;
    }

    public NativeAdRequest setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }
}
