/*
 * Loads ads from the Facebook Audience Network, AdMob, Appnext, IronSource and Unity Ads SDKs and
 * places them into containers supplied by the caller or into full-screen slots, all for one
 * Activity. The loaders that take a container form fallback chains: a failure callback calls
 * another loader with the same container, and the last step hands the container to AdsManager.
 * Preloaded banner and native views wait in the static lists bannerViewList and nativeViewList.
 * showBannerAds and showOnlyNativeAds drain those lists and refill them, and load requests check
 * the list sizes to cap how many views are cached. Interstitials are preloaded by loadInterstitial
 * into instance fields, a list and SDK-wide state, and showInterstitial tries them in a fixed
 * order. Unit ids and on/off flags are read from AdsPreferences each time a request is built,
 * except the Unity and test ids taken from GlobalUtil or literals.
 */
package com.ac.englishtoshonatranslator.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.englishtoshonatranslator.b.AdsManager;
import com.ac.englishtoshonatranslator.b.AdsPreferences;
import com.ac.englishtoshonatranslator.b.LogUtils;
import com.ac.englishtoshonatranslator.ui.FullScreenHolderActivity;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Each instance is bound to the Activity passed to its constructor, which inflates every view and
 * is the context of every ad object. The two view caches are static, so all instances share them.
 * The Facebook, AdMob and Appnext interstitial holders are per instance, so showInterstitial only
 * sees those loaded through the same instance. IronSource and Unity interstitial state lives in
 * those SDKs instead.
 */
public class AllInOneAdsUtils {

    public static List<NativeAd> fbnativeAdsList = new ArrayList<>();
    public static List<NativeAd> nativeAdsList = new ArrayList<>();
    public static List<com.google.android.gms.ads.formats.NativeAd> nativeAdmobList = new ArrayList<>();
    /**
     * Rendered native ad views waiting for showOnlyNativeAds, which always takes index 0. Appnext
     * views are inserted at the front and Facebook views appended at the end, so a cached Appnext
     * view is shown before the Facebook ones. loadOnlyfbNativeAd, loadfbNativeAd and
     * loadMFBBannerAds skip their request once this list holds three or more views.
     */
    public static List<View> nativeViewList = new ArrayList<>();
    /**
     * Rendered banner views for showBannerAds, which picks one at random, so insertion position
     * does not decide which is shown. Facebook banner and native-banner requests, including those
     * that fill a container directly, are skipped once it holds three views. The preload-only
     * loadOnlyFbBannerAds and loadOnlyAppnextBannerAds stop at two.
     */
    public static List<View> bannerViewList = new ArrayList<>();
    private static final String TAG = "MTG";
    NativeAdLayout nativeAdLayout;
    private Boolean testMode = false;
    com.facebook.ads.InterstitialAd mFacebookAdsInterstitialAds;
    /**
     * Facebook interstitials whose onAdLoaded has fired. loadFacebookAds adds to it, and
     * showInterstitial removes an entry when it shows it. It can hold several entries because each
     * loadFacebookAds call starts a separate request with its own ad object.
     */
    List<com.facebook.ads.InterstitialAd> mFacebookAdsInterstitialAdsList = new ArrayList<>();
    /**
     * Held Appnext interstitial. It is null until loadAppnextInterstitial first runs, so
     * showInterstitial checks it for null before asking isAdLoaded.
     */
    com.appnext.ads.interstitial.Interstitial appnext_interstitial_Ad;
    /**
     * Current AdMob interstitial, replaced by loadAdmobInterstitialAds. showInterstitial reads it
     * after calling loadInterstitial, which is what assigns it.
     */
    InterstitialAd mAdmobInterstitialAds;
    /**
     * When true, the AdMob native loaders use GlobalUtil's test unit id and the rectangle loader
     * uses a fixed literal id instead of the AdsPreferences ids. It is private and starts false.
     */
    private boolean isTesting = false;

    Activity activity;

    public AllInOneAdsUtils(Activity activity) {
        this.activity = activity;
    }



    /**
     * Returns an AdMob anchored adaptive banner size for the Activity's current orientation, sized
     * to the full display width. loadAdmobBannerAds is the only caller.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, the unit the adaptive-size call expects.
        // For example, 1080 px at density 2.625 gives 411.43 dp, and the int cast truncates that
        // to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Renders a loaded Facebook native-banner ad into a detached layout and appends it to
     * bannerViewList for showBannerAds. loadFbLoadNativeBannerAds calls it from onAdLoaded. It
     * matches inflateNativeBannerAds except that the view is cached instead of shown.
     */
    private void inflateLoadNativeBannerAds(final com.facebook.ads.NativeBannerAd nativeBannerAd) {
        // Drops any view registered to this ad earlier, so the registerViewForInteraction call at
        // the end binds only the new layout.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(com.exp.allinone.R.layout.layout_native_banner_fb, nativeAdLayout, false);
        // The layout was inflated with attachToRoot false, so adView has no parent yet and can be
        // parked in the list and attached later by showBannerAds.
        RelativeLayout adChoicesContainer = adView.findViewById(com.exp.allinone.R.id.adchoice_container);

        // The AdOptionsView is the SDK's ad-choices control. Clearing the container first removes
        // whatever the layout placed there, and the control is inserted at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity,nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(com.exp.allinone.R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(com.exp.allinone.R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(com.exp.allinone.R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(com.exp.allinone.R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner keeps the same size
        // whether or not the ad has a call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        LogUtils.d("bannerads", " :: fb ::Show Native Ads" + bannerViewList.size());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button goes in the clickable list. The icon view is passed to
        // registerViewForInteraction as its own argument.
        clickableViews.add(nativeAdCallToAction);
        // Adding at index size() appends to the end. The order does not matter because
        // showBannerAds picks from this list at random.
        bannerViewList.add((bannerViewList.size()), adView);
        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Renders a Facebook native-banner ad straight into viewGroup. The new layout replaces the
     * container's children and the container is made visible before the fields are filled.
     * loadFbNativeBannerAds calls it from onAdLoaded.
     */
    private void inflateNativeBannerAds(final ViewGroup viewGroup,final com.facebook.ads.NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(com.exp.allinone.R.layout.layout_native_banner_fb, nativeAdLayout, false);
        // Removing all children first leaves exactly one ad in the container, dropping any earlier
        // ad or placeholder.
        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        viewGroup.setVisibility(View.VISIBLE);

        RelativeLayout adChoicesContainer = adView.findViewById(com.exp.allinone.R.id.adchoice_container);

        // The ad-choices control gets the same treatment as in inflateLoadNativeBannerAds: the
        // container is cleared, then the control is inserted at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity,nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(com.exp.allinone.R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(com.exp.allinone.R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(com.exp.allinone.R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(com.exp.allinone.R.id.native_icon_view);

        Button nativeAdCallToAction = adView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        LogUtils.d("NATIVEBANNERADS", "::Show Native Ads");
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Binds a loaded AdMob unified native ad to an inflated layout_native_admob view. Every asset
     * view is registered with the UnifiedNativeAdView first, then each is filled or hidden
     * depending on whether the ad carries that asset, and setNativeAd comes last.
     * loadAdmobNativeAds calls it before putting the view into its container.
     */
    public void loadAdmobLayoutRenderer(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(com.exp.allinone.R.id.video_player);
        // Precondition: the layout must contain every id looked up here with the matching widget
        // type. The casts below assume TextView, Button, ImageView and RatingBar views at these
        // ids.
        adView.setMediaView(mediaView);
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        adView.setHeadlineView(adView.findViewById(com.exp.allinone.R.id.primary));
        adView.setBodyView(adView.findViewById(com.exp.allinone.R.id.body));
        adView.setCallToActionView(adView.findViewById(com.exp.allinone.R.id.cta));
        adView.setIconView(adView.findViewById(com.exp.allinone.R.id.icon));
        adView.setPriceView(adView.findViewById(com.exp.allinone.R.id.price));
        adView.setStarRatingView(adView.findViewById(com.exp.allinone.R.id.rating));
        adView.setStoreView(adView.findViewById(com.exp.allinone.R.id.store));
        adView.setAdvertiserView(adView.findViewById(com.exp.allinone.R.id.tvAdvertiser));

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (unifiedNativeAd.getBody() == null) {
            // A missing body is made INVISIBLE and keeps its space. The other optional assets
            // below are set GONE and collapse.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(unifiedNativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController mVideoController = unifiedNativeAd.getVideoController();

        // A lifecycle callback is attached only when the ad has video. Its onVideoEnd just defers
        // to the superclass, so playback needs no extra handling here.
        if (mVideoController.hasVideoContent()) {
            mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    /**
     * Renders a loaded Appnext native ad into a fresh layout_native_appnext view and caches it at
     * the front of nativeViewList instead of showing it. loadOnlyAppnextNativeAds calls it from
     * onAdLoaded.
     */
    private void loadOnlyNativeAdsAppNextRenderer(com.appnext.nativeads.NativeAd nativeAd) {
        android.util.Log.e("appnext", "native_ads loaded Successfully");

        // Inflating with a null parent gives a detached view. The cast requires the layout's root
        // element to be an Appnext NativeAdView.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(com.exp.allinone.R.layout.layout_native_appnext, null);

        ImageView native_ad_icon = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_icon);
        TextView native_ad_title = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_title);
        com.appnext.nativeads.MediaView native_ad_media = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_media_appn);

        Button native_ad_call_to_action = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);
        TextView native_rating = nativeAdView.findViewById(com.exp.allinone.R.id.native_rating);
        TextView native_ad_body = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_body);

        nativeAd.downloadAndDisplayImage(native_ad_icon, nativeAd.getIconURL());
        native_ad_title.setText(nativeAd.getAdTitle());
        nativeAd.setMediaView(native_ad_media);
        native_rating.setText(nativeAd.getStoreRating());
        native_ad_body.setText(nativeAd.getAdDescription());
        // The whole NativeAdView is registered as clickable, and the same view is set as the ad's
        // view, tying the rendered layout to this ad object.
        nativeAd.registerClickableViews(nativeAdView);
        nativeAd.setNativeAdView(nativeAdView);

        // Index 0 is where showOnlyNativeAds takes from, so the most recently rendered Appnext
        // view is the next one shown.
        nativeViewList.add(0, nativeAdView);
        android.util.Log.e("appnext", "native_ads loaded Successfully");

    }

    /**
     * Creates an AdMob interstitial for the ADMOB_INTRESTIAL_ID unit with a listener that only
     * logs, and does not load it. loadAdmobInterstitialAds sets its own listener on the result
     * right after, replacing this one.
     */
    private com.google.android.gms.ads.InterstitialAd newInterstitialAd() {
        final com.google.android.gms.ads.InterstitialAd mAdmobInterstitialAds;
        mAdmobInterstitialAds = new com.google.android.gms.ads.InterstitialAd(activity);
        mAdmobInterstitialAds.setAdUnitId(AdsPreferences.getString(AdsPreferences.ADMOB_INTRESTIAL_ID));
        mAdmobInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtils.d("ADMOB", "ON AD onAdFailedToLoad" + errorCode);
            }

            @Override
            public void onAdLoaded() {
                LogUtils.d("ADMOB", "ON AD LOADED");
            }

            @Override
            public void onAdClosed() {
            }
        });
        return mAdmobInterstitialAds;
    }

    /**
     * Binds an AdMob native ad to the compact layout_native_admob_banner view used as a banner
     * slot. It follows loadAdmobLayoutRenderer with three differences: the media view is hidden, a
     * missing call to action is INVISIBLE rather than GONE, and an extra advertisement line is
     * shown or hidden from the other asset views.
     */
    private void populatedNativeBannerAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Set the media view; it stays hidden in the banner layout.
        MediaView mediaView = adView.findViewById(com.exp.allinone.R.id.video_player);
        adView.setMediaView(mediaView);
        // The media view is still registered before being hidden, so the ad view has the media
        // view the SDK looks for while the compact layout never shows it.
        mediaView.setVisibility(View.GONE);


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(com.exp.allinone.R.id.primary));
        adView.setBodyView(adView.findViewById(com.exp.allinone.R.id.body));
        adView.setCallToActionView(adView.findViewById(com.exp.allinone.R.id.cta));
        adView.setIconView(adView.findViewById(com.exp.allinone.R.id.icon));
        adView.setPriceView(adView.findViewById(com.exp.allinone.R.id.price));
        adView.setStarRatingView(adView.findViewById(com.exp.allinone.R.id.rating));
        adView.setStoreView(adView.findViewById(com.exp.allinone.R.id.store));
        adView.setAdvertiserView(adView.findViewById(com.exp.allinone.R.id.tvAdvertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // mAdvertisementLine is not an ad asset. Its visibility is derived from the store, price
        // and rating views, so that check must stay after the three blocks that set their
        // visibility. For example, an ad with a store and a rating but no price has its price view
        // GONE, so the line is hidden.
        RelativeLayout mAdvertisementLine = adView.findViewById(com.exp.allinone.R.id.advertisementLineAdmobHS);

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The line is shown only when store, price and rating are all present.
        if (adView.getStoreView().getVisibility() != View.GONE && adView.getPriceView().getVisibility() != View.GONE && adView.getStarRatingView().getVisibility() != View.GONE) {
            mAdvertisementLine.setVisibility(View.VISIBLE);
        } else {
            mAdvertisementLine.setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.GONE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * Renders a loaded Appnext native ad exactly as loadOnlyNativeAdsAppNextRenderer does, but the
     * view replaces defaultNative's children and is shown at once. loadAppnextNativeAds calls it
     * when its ad loads.
     */
    private void rendererAppnextNativeAds(com.appnext.nativeads.NativeAd newNativeAd, ViewGroup defaultNative) {
        android.util.Log.e("appnext", "native_ads loaded Successfully");
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(com.exp.allinone.R.layout.layout_native_appnext, null);

        ImageView native_ad_icon = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_icon);
        TextView native_ad_title = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_title);
        com.appnext.nativeads.MediaView native_ad_media = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_media_appn);

        Button native_ad_call_to_action = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);
        TextView native_rating = nativeAdView.findViewById(com.exp.allinone.R.id.native_rating);
        TextView native_ad_body = nativeAdView.findViewById(com.exp.allinone.R.id.native_ad_body);

        newNativeAd.downloadAndDisplayImage(native_ad_icon, newNativeAd.getIconURL());
        native_ad_title.setText(newNativeAd.getAdTitle());
        newNativeAd.setMediaView(native_ad_media);
        native_rating.setText(newNativeAd.getStoreRating());
        native_ad_body.setText(newNativeAd.getAdDescription());
        newNativeAd.registerClickableViews(nativeAdView);
        newNativeAd.setNativeAdView(nativeAdView);

        // Clearing the container first keeps a single ad in it.
        defaultNative.removeAllViews();
        defaultNative.addView(nativeAdView);
        defaultNative.setVisibility(View.VISIBLE);
        android.util.Log.e("appnext", "native_ads loaded Successfully");
    }

    /**
     * Inflates layout_native_fb into viewGroup, replacing its children, and binds the Facebook
     * native ad to it: title, body, social context, call to action, sponsored label, media, icon
     * and the ad-choices control. loadfbNativeAd calls it once its ad has loaded.
     */
    public void facebookAdRenderer(NativeAd ad, final ViewGroup viewGroup) {
        // unregister previous ad

        ad.unregisterView();


        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        RelativeLayout adView = (RelativeLayout) inflater.inflate(com.exp.allinone.R.layout.layout_native_fb, nativeAdLayout, false);

        viewGroup.removeAllViews();
        viewGroup.addView(adView);
        viewGroup.setVisibility(View.VISIBLE);
        RelativeLayout adChoicesContainer = adView.findViewById(com.exp.allinone.R.id.adchoice_container);

        // Clearing the ad-choices container drops whatever the layout placed there, so the
        // container holds only this control.
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(com.exp.allinone.R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(com.exp.allinone.R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(com.exp.allinone.R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(com.exp.allinone.R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(com.exp.allinone.R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(com.exp.allinone.R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // A missing call to action hides the button with INVISIBLE, which keeps the layout's size.
        // The text is still set from getAdCallToAction.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title and call to action are the clickable views. The media view and icon are passed to
        // registerViewForInteraction as their own arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Builds the same Facebook native layout as facebookAdRenderer but appends it to
     * nativeViewList instead of attaching it, so showOnlyNativeAds can display it later.
     * loadOnlyfbNativeAd calls it from onAdLoaded.
     */
    public void facebookAdRendererOnlyAddView(NativeAd ad) {

        ad.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        RelativeLayout adView = (RelativeLayout) inflater.inflate(com.exp.allinone.R.layout.layout_native_fb, nativeAdLayout, false);

        RelativeLayout adChoicesContainer = adView.findViewById(com.exp.allinone.R.id.adchoice_container);

        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(com.exp.allinone.R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(com.exp.allinone.R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(com.exp.allinone.R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(com.exp.allinone.R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(com.exp.allinone.R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(com.exp.allinone.R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(com.exp.allinone.R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The view is appended at the end, behind any Appnext views inserted at the front, while
        // showOnlyNativeAds takes from the front.
        nativeViewList.add((nativeViewList.size()), adView);
        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


    /**
     * Banner-chain step after loadFbBannerAds. It requests an adaptive AdMob banner for vg and
     * passes vg to loadAppnextBannerAds on failure. The ad view is only added to vg in onAdLoaded,
     * so vg stays visible but empty while the request runs.
     */
    public void loadAdmobBannerAds(final ViewGroup vg) {
        vg.removeAllViews();
        vg.setVisibility(View.VISIBLE);
        final AdView adView = new AdView(activity);
        // The request marks only the two listed devices as test devices. Other devices receive
        // normal ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F777A65909461482F81DF718CEDCB1E0").addTestDevice("BDAD499E0738C39DFB616DE0B30C13C3").build();
        adView.setAdSize(getAdSize());
        Log.e("banner", "admob banner id check " + AdsPreferences.getString(AdsPreferences.ADMOB_BANNER_ID));
            adView.setAdUnitId(AdsPreferences.getString(AdsPreferences.ADMOB_BANNER_ID));

            // With ADMOB_STATUS false no request is sent, so neither callback fires. The chain
            // stops here and vg stays empty.
            if (AdsPreferences.getBoolean(AdsPreferences.ADMOB_STATUS))
            {
                adView.loadAd(adRequest);
            }

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                LogUtils.e("bannerads", "ADMOB banner" + i);
                // The same vg is passed on, so the next network fills the same slot.
                loadAppnextBannerAds(vg);
            }

            @Override
            public void onAdLoaded() {
                vg.removeAllViews();
                vg.addView(adView);
                vg.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

    }

    /**
     * Loads an AdMob interstitial into mAdmobInterstitialAds for showInterstitial. Each call
     * replaces the previous instance, unless that one is loaded and not yet shown.
     */
    public void loadAdmobInterstitialAds() {
        // The early return keeps a ready ad from being discarded. An ad still loading does not
        // report isLoaded, so a call made during loading replaces it with a new request.
        if (mAdmobInterstitialAds != null && mAdmobInterstitialAds.isLoaded()) return;

        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("D82667BD9CDA527B72DB7246203AE621")
                .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                .addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0").build();
        // newInterstitialAd attaches a logging listener, and the setAdListener call that follows
        // replaces it. Both listeners only log.
        mAdmobInterstitialAds = newInterstitialAd();

        mAdmobInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtils.d("interstitial", "ADMOB ERROR " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                LogUtils.d("interstitial", "ADMOB ON AD LOADED");
            }
        });
        // Load ads into Interstitial Ads
        mAdmobInterstitialAds.loadAd(adRequest);

    }

    /**
     * First network of the native chain when nothing is cached. It loads one AdMob unified native
     * ad, renders it into layout_native_admob through loadAdmobLayoutRenderer and replaces
     * defaultNative's children. On failure it continues with loadfbNativeAd(defaultNative).
     */
    public void loadAdmobNativeAds(final ViewGroup defaultNative) {
        AdLoader.Builder builder;
        LogUtils.e("nativeads", "admob :: native ads inside");
        if (isTesting) {
            builder = new AdLoader.Builder(activity, GlobalUtil.ADMOB_AD_NATIVE_UNIT_ID_TEST);
        } else {
            builder = new AdLoader.Builder(activity, AdsPreferences.getString(AdsPreferences.ADMOB_NATIVE_ID));
        }

        // This success path leaves defaultNative's visibility as it was. rendererAppnextNativeAds
        // and facebookAdRenderer, by contrast, set their container VISIBLE.
        builder.forUnifiedNativeAd(
                unifiedNativeAd -> {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    android.util.Log.e("nativeads", "GOOGLE Ads Loaded ");
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(com.exp.allinone.R.layout.layout_native_admob, null);
                    loadAdmobLayoutRenderer(unifiedNativeAd, unifiedNativeAdView);

                    defaultNative.removeAllViews();
                    defaultNative.addView(unifiedNativeAdView);
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                android.util.Log.e("nativeads", "admob :: GOOGLE Ads Not loaded" + errorCode);
                loadfbNativeAd(defaultNative);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // withAdListener is called a second time here. Both listeners fall back to loadfbNativeAd,
        // so a failure continues the chain whichever listener the builder keeps.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        android.util.Log.e("nativeads", "admob :: ads loadshow error " + errorCode);
                        loadfbNativeAd(defaultNative);
                    }
                })
                .build();
        // With ADMOB_STATUS off no request is sent, so no callback fires and the chain never
        // reaches Facebook.
        if (AdsPreferences.getBoolean(AdsPreferences.ADMOB_STATUS)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Banner-chain step after AdMob. It shows an Appnext BANNER-size ad in vg when loaded and
     * moves on to loadIronBannerAds(vg) on error. Unlike the neighbouring steps, its request is
     * not gated by any status flag.
     */
    public void loadAppnextBannerAds(final ViewGroup vg) {
        final BannerView banner = new BannerView(activity);
        banner.setPlacementId(AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerSize(BannerSize.BANNER);
        LogUtils.e("bannerads", "Appnext ::LOAD" + AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerListener(new BannerListener() {
            public void onAdLoaded(String bannerID, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(bannerID, appnextAdCreativeType);
                vg.removeAllViews();
                vg.addView(banner);
                vg.setVisibility(View.VISIBLE);
            }

            public void onAdClicked() {
                super.onAdClicked();
            }

            public void adImpression() {
                super.adImpression();
            }

            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                // The try block keeps an exception thrown while starting the IronSource banner
                // from escaping the Appnext callback. The exception is only printed.
                try {
                    loadIronBannerAds(vg);
                    LogUtils.e("banner", "Appnext ::LOAD EERRRORR loadBanner");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        LogUtils.e("rectAppnext", "::loadReactangleBanner ::: " + AdsPreferences.getBoolean(AdsPreferences.INMOBI_STATUS));
        banner.loadAd(new BannerAdRequest());



    }

    /**
     * Replaces appnext_interstitial_Ad with a new instance and starts loading it, unless the held
     * one is loaded and not yet shown. showInterstitial checks isAdLoaded before showing it.
     */
    public void loadAppnextInterstitial() {
        // The early return keeps a loaded Appnext ad that has not been shown yet, so repeated
        // loadInterstitial calls do not throw it away. An ad still loading is replaced.
        if (appnext_interstitial_Ad != null && appnext_interstitial_Ad.isAdLoaded()) return;
        appnext_interstitial_Ad = new com.appnext.ads.interstitial.Interstitial(activity, AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        appnext_interstitial_Ad.setCategories("EDUCATION,GAMES");
        appnext_interstitial_Ad.setAutoPlay(true);
        appnext_interstitial_Ad.setMute(false);
        appnext_interstitial_Ad.setBackButtonCanClose(true);
        appnext_interstitial_Ad.setCreativeType("managed");
        appnext_interstitial_Ad.setOrientation("automatic");
        android.util.Log.e("adopen","setOnAdLoadedCallback::loadAppnextInterstitial::"+AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        // These callbacks only log. Readiness is read later by showInterstitial through isAdLoaded
        // and is not tracked in a field.
        appnext_interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String placementID, AppnextAdCreativeType creativeType) {
                LogUtils.e("AIO", "appnext_interstitial_Ad :: loaded");
            }
        });

        appnext_interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
                Log.e("AIO", "appnext_ setOnAdLoadedCallback" );

            }
        });

        appnext_interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                Log.e("AIO", "appnext_adClicked" );

            }
        });

        appnext_interstitial_Ad.setOnAdClosedCallback(new com.appnext.core.callbacks.OnAdClosed() {
            public void onAdClosed() {
                Log.e("AIO", "appnext_ setOnAdClosedCallback" );
            }
        });

        appnext_interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                Log.e("AIO", "appnext_ setOnAdClosedCallback::"+error.toLowerCase());

            }
        });


        appnext_interstitial_Ad.loadAd();
    }

    /**
     * Native-chain step after loadfbNativeAd. It renders an Appnext native ad into defaultNative
     * when loaded. On error it switches from native ads to rectangle banners through
     * loadMBannerAds(defaultNative).
     */
    public void loadAppnextNativeAds(final ViewGroup defaultNative) {
        LogUtils.d("nativeads", "Appnext native_ads id :" + AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(activity, AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                LogUtils.d("nativeads", "native_ads :: ");

                rendererAppnextNativeAds(ad,defaultNative);
            }

            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                LogUtils.d("nativeads", "appnext ::: native_ads :: " + error.getErrorMessage());
                loadMBannerAds(defaultNative);
                super.onError(ad, error);
            }
        });
        // The request allows all creative types and the ALL caching policy, and asks for short,
        // high-quality video.
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.ALL)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.HIGH));

    }


    /**
     * Starts a new Facebook interstitial request on every call and returns the ad object at once,
     * before it has loaded. The object joins mFacebookAdsInterstitialAdsList only when onAdLoaded
     * fires, so a failed request never reaches showInterstitial.
     */
    public com.facebook.ads.InterstitialAd loadFacebookAds() {
          // The listener below captures this local, so each onAdLoaded adds exactly the ad object
          // it was registered on.
          com.facebook.ads.InterstitialAd mFacebookAdsInterstitialAds = new com.facebook.ads.InterstitialAd(activity, AdsPreferences.getString(AdsPreferences.FB_INTRESTIAL_ID));
        LogUtils.e("AIOADS intertitial", "facebook load while not show");
        mFacebookAdsInterstitialAds.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("interstitial", "FB loaded::Dismissed" + ad.getPlacementId());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("AIO interstitial", "FB INTERSTITIAL ::" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded; keep it for showing later
                Log.e("interstitial", "loaded::" + ad.getPlacementId());
                    // A loaded ad stays in the list until showInterstitial shows and removes it.
                    mFacebookAdsInterstitialAdsList.add(mFacebookAdsInterstitialAds);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        mFacebookAdsInterstitialAds.loadAd();
        return mFacebookAdsInterstitialAds;
    }





    /**
     * Banner-chain step after the AdMob native banner. It shows a 50 dp high Facebook banner in vg
     * when loaded and falls back to loadAdmobBannerAds(vg) on error.
     */
    public void loadFbBannerAds(final ViewGroup vg) {
        LogUtils.d("bannerads", "FB load Banner ADS ");
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, AdsPreferences.getString(AdsPreferences.FB_BANNER_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("bannerads", "FB fbBanner::" + adError.getErrorMessage() + " :: " + adError.getErrorCode());
                loadAdmobBannerAds(vg);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback

                vg.removeAllViews();
                vg.addView(adView);
                vg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // The request is skipped when FB_STATUS is off or bannerViewList already holds three
        // views. In that case no callback runs, the chain stops and vg keeps its content.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && bannerViewList.size() < 3) {
            adView.loadAd();
        }

    }

    /**
     * Preloads one Facebook native-banner ad and, once loaded, renders it into bannerViewList
     * through inflateLoadNativeBannerAds. loadOnlyBannerAds calls it to refill the cache. Errors
     * are only logged and nothing falls back.
     */
    public void loadFbLoadNativeBannerAds() {

        LogUtils.d("bannerads", "FB loadFbNativeBannerAds::" + AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(activity, AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        LogUtils.d("bannerads", "FB ::" + AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("banner", "NATIVEBANNERADS Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("bannerads", "NATIVEBANNERADS Native ad failed to load: Banner" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("bannerads : fb", "Native ad is loaded and ready to be displayed!");
                inflateLoadNativeBannerAds(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        nativeBannerAd.setAdListener(nativeAdListener);

        // The cap is read when the request starts. The rendered view is appended later, in
        // onAdLoaded.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && bannerViewList.size() < 3) {
            nativeBannerAd.loadAd();
        }

    }


    /**
     * First network of the banner chain when no banner is cached. It shows a Facebook native
     * banner in vg, or on error hands vg to loadNativeBannerAdsMain, which leads to the AdMob
     * native-banner step.
     */
    public void loadFbNativeBannerAds(final ViewGroup vg) {

        LogUtils.d("bannerads", "FB loadFbNativeBannerAds::" + AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(activity, AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        LogUtils.d("bannerads", "FB ::" + AdsPreferences.getString(AdsPreferences.FB_BANNER_NATIVE_ID));
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("banner", "NATIVEBANNERADS Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("bannerads", "NATIVEBANNERADS Native ad failed to load: Banner" + adError.getErrorMessage());
                loadNativeBannerAdsMain(vg);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("NATIVEBANNERADS", "Native ad is loaded and ready to be displayed!");
                inflateNativeBannerAds(vg, nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        nativeBannerAd.setAdListener(nativeAdListener);

        // When the request is skipped no callback runs, so the banner chain started by
        // showBannerAds ends here and vg keeps its old content.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && bannerViewList.size() < 3) {
            nativeBannerAd.loadAd();
        }
    }

    /**
     * Starts preloading on each network that showInterstitial can use. Facebook, AdMob and Appnext
     * share one try block, IronSource has its own, and Unity initialization comes last. An
     * exception in the first block skips the loaders after the one that threw, but IronSource and
     * Unity still run.
     */
    public void loadInterstitial() {
        LogUtils.e("AIOADS INTERTITIAL", "ADMOB NOT SHOW - LOAD ALL INTER");
        LogUtils.e("AIOADS INTERTITIAL", "UNITY NOT SHOW - LOAD ALL INTER");
        try {
            loadFacebookAds();
            loadAdmobInterstitialAds();
            loadAppnextInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            loadIronsourceInterstitialAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // UnityAds.initialize is called on every loadInterstitial call. showInterstitial later
        // checks readiness with UnityAds.isReady for the GlobalUtil.Interstitial_Ads placement.
        UnityAds.initialize(activity, GlobalUtil.unityGameID, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                LogUtils.d("AIOADS interstitial LAST", "UnityAds load :: is ready");
                UnityAds.isReady(GlobalUtil.Interstitial_Ads);
            }

            @Override
            public void onUnityAdsStart(String s) {
                LogUtils.d("interstitial", "UnityAds :: onUnityAdsStart");
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                LogUtils.d("interstitial", "UnityAds :: onUnityAdsFinish");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                LogUtils.d("interstitial", "UnityAds :: onUnityAdsError");
            }
        }, GlobalUtil.testMode);

    }


    /**
     * Banner-chain step after Appnext. It creates an IronSource SMART banner and puts it into vg
     * at once, filling it. When the banner loads it is re-added on the UI thread. On failure the
     * banner is destroyed and vg goes to loadUnityBannerAds.
     */
    public void loadIronBannerAds(final ViewGroup vg) {
        LogUtils.e("bannerads", "iornsource ::: banner Load");
        ISBannerSize size = ISBannerSize.SMART;

        // The layout is held in a one-element final array so the anonymous listener below can
        // reach it.
        final IronSourceBannerLayout[] mIronSourceBannerLayout = {IronSource.createBanner(activity, size)};
        vg.removeAllViews();
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Adding the layout before loadBanner puts it in the view tree while it loads. vg is made
        // VISIBLE only once the load succeeds.
        vg.addView(mIronSourceBannerLayout[0], 0, layoutParams);

        mIronSourceBannerLayout[0].setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                Log.d("banner", "Banner IOR onBannerAdLoaded");
                try {
                    // Android views may only be changed on the UI thread, so the re-add is posted
                    // through runOnUiThread.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The banner layout is already a child of vg; detach it before adding it again.
                            vg.removeAllViews();
                            vg.setVisibility(View.VISIBLE);
                            vg.addView(mIronSourceBannerLayout[0], 0, layoutParams);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.d("banner", "IOR onBannerAdLoadFailed " + error);
                // The failed layout is destroyed before the Unity fallback starts. It remains a
                // child of vg, which loadUnityBannerAds only clears once a Unity banner has
                // loaded.
                IronSource.destroyBanner(mIronSourceBannerLayout[0]);
                loadUnityBannerAds(vg);
            }

            @Override
            public void onBannerAdClicked() {
                Log.d("BANNER", "IOR onBannerAdClicked");
            }

            @Override
            public void onBannerAdScreenPresented() {
                Log.d("BANNER", "IOR onBannerAdScreenPresented");
            }

            @Override
            public void onBannerAdScreenDismissed() {
                Log.d("BANNER", "IOR onBannerAdScreenDismissed");
            }

            @Override
            public void onBannerAdLeftApplication() {
                Log.d("BANNER", "IOR onBannerAdLeftApplication");
            }
        });
        IronSource.loadBanner(mIronSourceBannerLayout[0]);
    }

    /**
     * Installs an IronSource interstitial listener through the SDK's static API and requests a
     * load if no interstitial is ready. The ready and load-failed callbacks show toasts.
     * showInterstitial relies on IronSource.isInterstitialReady rather than on these callbacks.
     */
    public void loadIronsourceInterstitialAds() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                Log.d("interstitial", "IRON onInterstitialAdReady");
                // Toasts must be shown from the UI thread, so the ready and load-failed callbacks
                // post them through runOnUiThread.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        LogUtils.showToast(activity, "onInterstitialAdReady");
                    }

                });
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error *will be returned with a reason for the load function failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                Log.d("interstitial", "IRON Splash onInterstitialAdLoadFailed" + error.getErrorMessage());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.showToast(activity, "Ads is Failed" + error.getErrorMessage());
                    }
                });
            }

            /**
             * invoked when the Interstitial Ad Unit has opened.
             */
            @Override
            public void onInterstitialAdOpened() {
                Log.d("interstitial", "Splash onInterstitialAdOpened");
            }

            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                Log.d("IRON", "Splash onInterstitialAdClosed");
            }

            /*
             * Invoked when the ad was opened and shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
                Log.d("IRON", "onInterstitialAdShowSucceeded");
            }

            /*
             * Invoked when the ad fails to be shown.
             * @param error   *reported back with the specific reason for show failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                Log.d("interstitial", "onInterstitialAdShowFailed" + error.getErrorMessage());
                LogUtils.showToast(activity, "Ads is Failed" + error.getErrorMessage());
            }

            /*
             * Invoked when end user clicked on the interstitial ad, for reporting.
             */
            @Override
            public void onInterstitialAdClicked() {
                Log.d("IRON", "onInterstitialAdClicked");
            }
        });
        try {
            // Loading only when nothing is ready avoids replacing a ready interstitial.
            // showInterstitial requests a new load itself right after showing one.
            if (!IronSource.isInterstitialReady()) {
                IronSource.loadInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rectangle-chain step reached through loadMBannerAds after the Appnext native ad fails. It
     * shows an AdMob MEDIUM_RECTANGLE (300x250) from the banner unit id in vg and falls back to
     * loadMFBBannerAds(vg).
     */
    public void loadMAdmobRectangleAds(final ViewGroup vg) {
        LogUtils.e("nativeads", "admob ::: rect banner ");
        AdView adView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B87F16951BBC86AF1E8AB7DC9CC1DBB0").addTestDevice("D82667BD9CDA527B72DB7246203AE621").build();
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        if (isTesting) {
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        } else {
            adView.setAdUnitId(AdsPreferences.getString(AdsPreferences.ADMOB_BANNER_ID));
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                loadMFBBannerAds(vg);
                Log.e("nativeads", "admob Rectangle =>" + i);
            }

            @Override
            public void onAdLoaded() {
                vg.removeAllViews();
                vg.setVisibility(View.VISIBLE);
                vg.addView(adView);
                super.onAdLoaded();
            }
        });
        // With ADMOB_STATUS off the request is skipped, no callback fires, and the chain stops
        // with vg unchanged.
        if (AdsPreferences.getBoolean(AdsPreferences.ADMOB_STATUS))
            adView.loadAd(adRequest);
    }

    /**
     * Rectangle-chain step after Facebook. It shows an Appnext MEDIUM_RECTANGLE banner in vg and
     * moves on to loadMIronBannerAds(vg) on error. No status flag gates the request.
     */
    public void loadMAppnextBannerAds(final ViewGroup vg) {
        final BannerView banner = new BannerView(activity);
        banner.setPlacementId(AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerSize(BannerSize.MEDIUM_RECTANGLE);
        LogUtils.e("nativeads", "Appnext rect banner ::LOAD" + AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerListener(new BannerListener() {
            public void onAdLoaded(String bannerID, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(bannerID, appnextAdCreativeType);
                vg.removeAllViews();
                vg.addView(banner);
                vg.setVisibility(View.VISIBLE);
            }

            public void onAdClicked() {
                super.onAdClicked();
            }

            public void adImpression() {
                super.adImpression();
            }

            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
                LogUtils.e("nativeads", "appnext ::LOAD EERRRORR loadBanner " + appnextError);
                loadMIronBannerAds(vg);
            }
        });

        LogUtils.e("rectAppnext", "::loadReactangleBanner ::: " + AdsPreferences.getBoolean(AdsPreferences.INMOBI_STATUS));
        banner.loadAd(new BannerAdRequest());
    }

    /**
     * Entry point of the rectangle chain, reached from the native chain. It only forwards to the
     * AdMob rectangle step.
     */
    public void loadMBannerAds(ViewGroup group) {
        LogUtils.d("nativeads", "mopub :: load M Banner");
        loadMAdmobRectangleAds(group);
    }

    /**
     * Rectangle-chain step after AdMob. It shows a 250 dp high Facebook rectangle from the
     * FB_RACT_BANNER id in vg and falls back to loadMAppnextBannerAds(vg).
     */
    public void loadMFBBannerAds(final ViewGroup vg) {
        LogUtils.d("nativeads", "fb load Banner ADS ");
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, AdsPreferences.getString(AdsPreferences.FB_RACT_BANNER), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("nativeads", "fbMBanner::" + adError.getErrorMessage() + " :: " + adError.getErrorCode());
                loadMAppnextBannerAds(vg);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                vg.removeAllViews();
                vg.addView(adView);
                vg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Like the Facebook native loaders, this request is gated on nativeViewList's size. With
        // three cached native views or FB_STATUS off no request is sent and the chain stops here.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && nativeViewList.size() < 3) {
            adView.loadAd();
        }

    }

    /**
     * Last ad network in the rectangle chain. On failure it hands vg to AdsManager.loadNativeAds and
     * destroys the layout.
     */
    public void loadMIronBannerAds(final ViewGroup vg) {
        LogUtils.e("nativeads", "loadMIronBannerAds banner Load");
        ISBannerSize size = ISBannerSize.RECTANGLE;
        final IronSourceBannerLayout[] mIronSourceBannerLayout = {IronSource.createBanner(activity, size)};

        vg.removeAllViews();
        // MATCH_PARENT in both directions makes the banner layout fill vg.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        vg.addView(mIronSourceBannerLayout[0], 0, layoutParams);

        mIronSourceBannerLayout[0].setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {

            @Override
            public void onBannerAdLoaded() {
                Log.d("nativeads", "onBannerAdLoaded IOR onBannerAdLoaded");
                vg.removeAllViews();
                vg.setVisibility(View.VISIBLE);
                vg.addView(mIronSourceBannerLayout[0], 0, layoutParams);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                Log.d("nativeads", "IOR onBannerAdLoadFailed " + error);
                // The fallback starts before the failed layout is destroyed.
                // AdsManager.loadNativeAds receives the same vg, which at that moment still holds
                // that layout as a child.
                AdsManager.loadNativeAds(activity, vg);
                IronSource.destroyBanner(mIronSourceBannerLayout[0]);

            }

            @Override
            public void onBannerAdClicked() {
                Log.d("BANNER", "IOR onBannerAdClicked");
                // banner ad has been clicked
            }

            @Override
            public void onBannerAdScreenPresented() {
                Log.d("BANNER", "IOR onBannerAdScreenPresented");
                // banner ad is showing a full screen content
            }

            @Override
            public void onBannerAdScreenDismissed() {
                Log.d("BANNER", "IOR onBannerAdScreenDismissed");
                // banner ad has returned to normal state
            }

            @Override
            public void onBannerAdLeftApplication() {
                Log.d("BANNER", "IOR onBannerAdLeftApplication");
                // User pressed on the banner and is being directed out of the application.
            }
        });
        IronSource.loadBanner(mIronSourceBannerLayout[0]);
    }

    /**
     * Banner-chain step after the Facebook native banner. It logs vg and forwards to the AdMob
     * native-banner loader.
     */
    public void loadNativeBannerAdsMain(ViewGroup vg) {
        android.util.Log.e("fbnative", vg.toString());
        loadUnifindNativeBannerrefreshAdMain(vg);
    }

    /**
     * Preloads an AdMob native ad for FullScreenHolderActivity by storing it in that activity's
     * static gadnativeads field. A failure sets the field to null, and showInterstitial reads the
     * field to decide whether a full-screen native ad is available. The unit id comes from
     * ADMOB_REWORDED_ID, and the request is sent without checking ADMOB_STATUS.
     */
    public void loadOnlyAdmobNativeAdsFullScreen() {

        // The AdLoader used to load ads.
        Log.e("SPLASHN ::: ", "Admob native inter -- " + AdsPreferences.getString(AdsPreferences.ADMOB_REWORDED_ID));
        Log.e("Admob native inter", AdsPreferences.getString(AdsPreferences.ADMOB_APP_ID));
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdsPreferences.getString(AdsPreferences.ADMOB_REWORDED_ID));
        builder.forUnifiedNativeAd(
                // OnUnifiedNativeAdLoadedListener implementation.
                gadnativeads -> {
                    android.util.Log.e("Admob nativeads", "GOOGLE Ads Loaded ");

                    // The static field lets the holder activity pick the ad up after
                    // showInterstitial starts it. Each successful load overwrites whatever ad was
                    // stored there before.
                    FullScreenHolderActivity.gadnativeads = gadnativeads;

                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                FullScreenHolderActivity.gadnativeads = null;
                android.util.Log.e("Admob nativeads", "Full screen GOOGLE Ads Not loaded" + errorCode);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        FullScreenHolderActivity.gadnativeads = null;
                        Log.e("SPLASHN :::", " Admob nativeads :" + errorCode);

                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Preloads an Appnext BANNER into the front of bannerViewList for showBannerAds. Errors are
     * ignored.
     */
    public void loadOnlyAppnextBannerAds() {

        final BannerView banner = new BannerView(activity);
        banner.setPlacementId(AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerSize(BannerSize.BANNER);
        LogUtils.e("banner", "Appnext ::LOAD" + AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        banner.setBannerListener(new BannerListener() {
            public void onAdLoaded(String bannerID, AppnextAdCreativeType appnextAdCreativeType) {
                super.onAdLoaded(bannerID, appnextAdCreativeType);
                bannerViewList.add(0, banner);
            }

            public void onAdClicked() {
                super.onAdClicked();
            }

            public void adImpression() {
                super.adImpression();
            }

            public void onError(AppnextError appnextError) {
                super.onError(appnextError);
            }
        });

        LogUtils.e("rectAppnext", "::loadReactangleBanner ::: " + AdsPreferences.getBoolean(AdsPreferences.INMOBI_STATUS));
        // The request is sent only when INMOBI_STATUS is true and fewer than two banners are
        // cached.
        if (AdsPreferences.getBoolean(AdsPreferences.INMOBI_STATUS) && bannerViewList.size() < 2) {
            banner.loadAd(new BannerAdRequest());
        }
    }

    /**
     * Preloads an Appnext native ad and renders it into the front of nativeViewList through
     * loadOnlyNativeAdsAppNextRenderer. No status flag or cache size is checked, and errors are
     * only logged.
     */
    public void loadOnlyAppnextNativeAds() {

        LogUtils.d("nativeads", "Appnext native_ads:" + AdsPreferences.getString(AdsPreferences.APPNEXT_ID));

        final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(activity, AdsPreferences.getString(AdsPreferences.APPNEXT_ID));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);

                LogUtils.d("nativeads", "native_ads :: ");

                loadOnlyNativeAdsAppNextRenderer(ad);

            }

            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                LogUtils.d("nativeads", "native_ads :: " + error);
            }
        });
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.ALL)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.HIGH));
    }

    /**
     * Refills bannerViewList with one Facebook native-banner request and one Facebook banner
     * request. showBannerAds calls it after taking a cached view, and each loader applies its own
     * cache cap.
     */
    public void loadOnlyBannerAds() {
        loadFbLoadNativeBannerAds();
        loadOnlyFbBannerAds();
    }

    /**
     * Preloads a Facebook native ad for FullScreenHolderActivity through its static fbNativeAds
     * field. It does nothing while an ad is already stored there.
     */
    public void loadOnlyFBNativeAdsforFullscreen() {
        if (FullScreenHolderActivity.fbNativeAds != null) {
            return;
        }
        final NativeAd nativeAd = new NativeAd(activity, AdsPreferences.getString(AdsPreferences.FB_NATIVE_INTER));

        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                LogUtils.e("FbNativeAds", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                LogUtils.e("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                LogUtils.d("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad is loaded and ready to be displayed!");
                if (nativeAd == null || nativeAd != ad) {
                    // Race condition, load() called again before last ad was displayed
                    return;
                } else {
                    // Only the ad object created by this call is stored. showInterstitial starts
                    // the holder activity whenever this field or gadnativeads is non-null.
                    FullScreenHolderActivity.fbNativeAds = nativeAd;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                LogUtils.d("FbNativeAds", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                LogUtils.d("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad impression LogMged!");
            }
        };
        // Registers the two listed device hashes as Facebook test devices before the request is
        // sent.
        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");
        nativeAd.setAdListener(nativeAdListener);
        // The null check is repeated at request time, alongside FB_STATUS, so no load starts while
        // a full-screen native ad is waiting.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && FullScreenHolderActivity.fbNativeAds == null) {
            nativeAd.loadAd();
        }
    }

    /**
     * Preloads a 50 dp high Facebook banner into the front of bannerViewList. Errors are only
     * logged. It runs only with FB_STATUS on and fewer than two cached banners.
     */
    public void loadOnlyFbBannerAds() {

        LogUtils.d("FB", "load Banner ADS ");
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, AdsPreferences.getString(AdsPreferences.FB_BANNER_ID), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FB", "fbBanner::" + adError.getErrorMessage() + " :: " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                bannerViewList.add(0, adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && bannerViewList.size() < 2) {
            adView.loadAd();
        }

    }

    /**
     * Refill step for nativeViewList after showOnlyNativeAds takes a view. Any exception thrown
     * while starting the Facebook request is printed and ignored.
     */
    public void loadOnlyNativeMainAds() {
        try {
            loadOnlyfbNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preloads a Facebook native ad and, on load, renders it into the end of nativeViewList
     * through facebookAdRendererOnlyAddView. Errors are only logged. The request is skipped when
     * FB_STATUS is off or three native views are cached.
     */
    public void loadOnlyfbNativeAd() {

        final NativeAd nativeAd = new NativeAd(activity, AdsPreferences.getString(AdsPreferences.FB_NATIVE_ID));
        LogUtils.d("nativeads", "::" + AdsPreferences.getString(AdsPreferences.FB_NATIVE_ID));
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("nativeads", "FB Native ad failed to load: loadfbNativeAd" + adError.getErrorMessage() + " :: " + adError.getErrorCode());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("nativeads", "Native ad is loaded and ready to be displayed!");
                // Wire in the data and register UI
                if (nativeAd == null || nativeAd != ad) {
                    // Race condition, load() called again before last ad was displayed
                    return;
                } else {
                    // Inflate UI
                    facebookAdRendererOnlyAddView(nativeAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");
        // Set the listeners for ads
        nativeAd.setAdListener(nativeAdListener);
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && nativeViewList.size() < 3) {
            nativeAd.loadAd();
        }
    }

    /**
     * Banner-chain step after the Facebook native banner. It loads an AdMob native ad from the
     * ADMOB_NATIVE_BANNER id, renders it into layout_native_admob_banner with
     * populatedNativeBannerAdView and replaces vg's children. On failure it hands vg to
     * loadFbBannerAds. The request is sent without an ADMOB_STATUS check.
     */
    public void loadUnifindNativeBannerrefreshAdMain(ViewGroup vg) {

        AdLoader.Builder builder;
        if (isTesting) {
            builder = new AdLoader.Builder(activity, GlobalUtil.ADMOB_AD_NATIVE_UNIT_ID_TEST);
        } else {
            builder = new AdLoader.Builder(activity, AdsPreferences.getString(AdsPreferences.ADMOB_NATIVE_BANNER));
        }
        Log.e("Ad1admb...loadbANNER", "" + AdsPreferences.getString(AdsPreferences.ADMOB_NATIVE_BANNER));
        builder.forUnifiedNativeAd(
                unifiedNativeAd -> {
                    // OnUnifiedNativeAdLoadedListener implementation.

                    Log.e("OnErrorNative", "Ads Not loaded");

                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                            .inflate(com.exp.allinone.R.layout.layout_native_admob_banner, null);
                    populatedNativeBannerAdView(unifiedNativeAd, adView);
                    vg.removeAllViews();
                    // vg's visibility is left as it was on this path.
                    vg.addView(adView);
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("OnErrorNative", "Ads Not loaded");
                loadFbBannerAds(vg);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Both listeners fall back to loadFbBannerAds, so a failure continues the chain whichever
        // listener the builder keeps.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("AdLoader", "AdLoader Failed to load" + i);
                        loadFbBannerAds(vg);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Last ad network in the banner chain. A Unity initialization error hands vg to
     * AdsManager.loadBannerAds.
     */
    public void loadUnityBannerAds(final ViewGroup vg) {
        UnityAds.initialize(activity, GlobalUtil.unityGameID, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                LogUtils.d("banner", "UnityAds :: is ready");
                UnityAds.isReady(GlobalUtil.Interstitial_Ads);

            }

            @Override
            public void onUnityAdsStart(String s) {
                LogUtils.d("AIO", "UnityAds :: onUnityAdsStart");
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                LogUtils.d("banner", "UnityAds :: onUnityAdsFinish");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                LogUtils.d("banner", "UnityAds :: onUnityAdsError");
                // Only an initialization error reaches the AdsManager fallback. onUnityBannerError
                // just logs, so a banner that fails after a successful initialization leaves vg as
                // it is.
                AdsManager.loadBannerAds(activity, vg);
            }
        }, GlobalUtil.testMode);

        // The banner is requested right after initialize, without waiting for onUnityAdsReady. The
        // loaded view arrives in onUnityBannerLoaded.
        UnityBanners.loadBanner(activity, GlobalUtil.unitybanner);
        UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
        UnityBanners.setBannerListener(new IUnityBannerListener() {


            @Override
            public void onUnityBannerLoaded(String s, View view) {
                try {
                    if (vg != null && vg.getParent() != null) {
                        ((ViewGroup) vg.getParent()).removeView(view);
                    }
                    if (vg != null) {
                        vg.removeAllViews();
                    }
                    // vg was cleared just before, so it ends up holding only the Unity banner
                    // view. If addView throws, for example because the view already has another
                    // parent, the exception is printed and vg is left empty.
                    vg.addView(view);
                    LogUtils.d("AIO", "UNITY BANNER onUnityBannerLoaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUnityBannerUnloaded(String s) {
                LogUtils.d("AIO", "UNITY BANNER onUnityBannerUnloaded");
            }

            @Override
            public void onUnityBannerShow(String s) {
            }

            @Override
            public void onUnityBannerClick(String s) {
            }

            @Override
            public void onUnityBannerHide(String s) {
            }

            @Override
            public void onUnityBannerError(String s) {
                LogUtils.d("AIO", "UNITY BANNER onUnityBannerError" + s);

            }
        });
    }

    /**
     * Native-chain step after AdMob. It shows a Facebook native ad in vg through
     * facebookAdRenderer and continues with loadAppnextNativeAds(vg) on error.
     */
    public void loadfbNativeAd(final ViewGroup vg) {

        final NativeAd nativeAd = new NativeAd(activity, AdsPreferences.getString(AdsPreferences.FB_NATIVE_ID));
        LogUtils.d("nativeads","fb ads ids ::" + AdsPreferences.getString(AdsPreferences.FB_NATIVE_ID));
        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("nativeads", "FB Native ad failed to load: loadfbNativeAd" + adError.getErrorMessage() + " :: " + adError.getErrorCode());
                loadAppnextNativeAds(vg);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("nativeads", "Native ad is loaded and ready to be displayed!");
                // Wire in the data and register UI
                if (nativeAd == null || nativeAd != ad) {
                    // Race condition, load() called again before last ad was displayed
                    return;
                } else {
                    // Inflate UI
                    vg.setVisibility(View.VISIBLE);
                    facebookAdRenderer(nativeAd, vg);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        // Set the listeners for ads
        nativeAd.setAdListener(nativeAdListener);

        // With FB_STATUS off or three native views cached no request is sent. No callback fires,
        // so the native chain stops here.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && nativeViewList.size() < 3) {
            nativeAd.loadAd();
        }
    }


    /**
     * Fills vg with a banner. If bannerViewList has cached views, one is chosen at random and a
     * refill is requested. Otherwise the live banner chain starts at loadFbNativeBannerAds(vg). An
     * exception on the cached path also falls back to the live chain.
     */
    public void showBannerAds(ViewGroup vg) {
        LogUtils.d("bannerads", "mopub_banner : load Banner size " + bannerViewList.size());

        try {
            if (bannerViewList != null && bannerViewList.size() > 0) {
                // nextInt(n) returns a value from 0 to n-1. For example, with three cached views,
                // index 0, 1 or 2 may be shown.
                int randomIndex = new Random().nextInt(bannerViewList.size());
                View adView = bannerViewList.get(randomIndex);
                vg.removeAllViews();
                // A cached view is used once. It is removed from the list right after being
                // attached, because adding a view that already has a parent throws, and that
                // exception would send the call to the live chain.
                vg.addView(adView);
                vg.setVisibility(View.VISIBLE);
                bannerViewList.remove(adView);
                // The refill runs after the removal, so the size caps in the Facebook and Appnext
                // loaders see the reduced count.
                loadOnlyBannerAds();
                LogUtils.d("bannerads", "mopub_banner : show Banner");
            } else {
                loadFbNativeBannerAds(vg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadFbNativeBannerAds(vg);
        }
    }

    /**
     * Shows at most one full-screen ad, trying in this order: a loaded Facebook interstitial, the
     * full-screen native holder activity, AdMob, IronSource, Appnext, then Unity. It first calls
     * loadInterstitial, so each network gets a new request on every call. After a show it also
     * starts a reload for the network used. Exceptions raised while choosing or showing are
     * printed and swallowed.
     */
    public void showInterstitial() {
        loadInterstitial();
        try {
            LogUtils.d("AIOADSSHOW", "FB show before" + mFacebookAdsInterstitialAdsList.size());
            if (mFacebookAdsInterstitialAdsList.size() > 0) {
                // Each entry's isAdLoaded is checked, and the first one that returns true is
                // shown.
                for (com.facebook.ads.InterstitialAd fb : mFacebookAdsInterstitialAdsList) {
                    if (fb.isAdLoaded()) {
                        fb.show();
                        LogUtils.d("AIOADS", "FB show after" + mFacebookAdsInterstitialAdsList.size());
                        // Removing inside the for-each works only because the method returns at
                        // once, before the iterator advances. Continuing the loop after a removal
                        // would throw ConcurrentModificationException.
                        mFacebookAdsInterstitialAdsList.remove(fb);
                        loadFacebookAds();
                        return;
                    }
                }
            }
            LogUtils.d("AIOADSSHOW", "ADMOB NATIVE FULL show OUTSIDE" + FullScreenHolderActivity.fbNativeAds + " :: " + FullScreenHolderActivity.gadnativeads);
            // The holder activity is started when either static full-screen native ad is present.
            // A new AdMob full-screen native ad is then requested to replace it.
            if (FullScreenHolderActivity.fbNativeAds != null || FullScreenHolderActivity.gadnativeads != null) {
                Intent holderIntent = new Intent(activity, FullScreenHolderActivity.class);

                activity.startActivity(holderIntent);
                LogUtils.e("SPLASHN", "FB SHOW :: " + FullScreenHolderActivity.fbNativeAds);
                loadOnlyAdmobNativeAdsFullScreen();
            } else {
                LogUtils.d("AIOADSSHOW", "ADMOB show before" + mAdmobInterstitialAds.isLoaded());
                if (mAdmobInterstitialAds.isLoaded()) {
                    mAdmobInterstitialAds.show();
                    LogUtils.d("AIOADS", "ADMOB show after" + mAdmobInterstitialAds.isLoaded());
                    loadInterstitial();
                } else {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                        IronSource.loadInterstitial();
                        LogUtils.d("AIOADS", "IronSource show :::" + IronSource.isInterstitialReady());
                        LogUtils.showToast(activity, "it's from IRONSRC Interstitial ... ");
                    } else {

                        if (appnext_interstitial_Ad != null && appnext_interstitial_Ad.isAdLoaded()) {
                            // After showAd a new Appnext request starts. loadAppnextInterstitial
                            // replaces the held ad only when it no longer reports being loaded.
                            appnext_interstitial_Ad.setBackButtonCanClose(true);
                            appnext_interstitial_Ad.showAd();
                            LogUtils.d("AIOADS", "Appnext show after" + appnext_interstitial_Ad.isAdLoaded());
                            loadAppnextInterstitial();
                        } else {
                            LogUtils.d("AIOADSSHOW", "UNITY show before" + UnityAds.isReady(GlobalUtil.Interstitial_Ads));
                            if (UnityAds.isReady(GlobalUtil.Interstitial_Ads)) {
                                UnityAds.show(activity);
                                LogUtils.d("AIOADS", "UNITY show after" + UnityAds.isReady());

                                loadInterstitial();
                                LogUtils.d("AIO", "UNITY show after");
                                LogUtils.showToast(activity, "it's from UNITYADS DIRECTLY Interstitial ... ");
                            } else {

                                // When no network is ready, only a log line is written and nothing
                                // is shown.
                                LogUtils.d("AIOADSSHOW", ":unity:" + UnityAds.isReady(GlobalUtil.Interstitial_Ads) + ":applovin::appnext:" + appnext_interstitial_Ad.isAdLoaded());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Fills defaultNative with the first cached native view and starts a Facebook refill. If the
     * cache is empty it runs the live native chain from loadAdmobNativeAds instead. Taking from
     * the front means Appnext views, which are inserted there, are shown first.
     */
    public void showOnlyNativeAds(ViewGroup defaultNative) {
        View adView;
        Log.e("nativeads", "mopub :: Show Native Native size" + nativeViewList.size());

        if (nativeViewList != null && nativeViewList.size() > 0) {
            adView = nativeViewList.get(0);
            defaultNative.removeAllViews();
            defaultNative.addView(adView);
            defaultNative.setVisibility(View.VISIBLE);
            // The view leaves the cache once attached. Showing it somewhere else would first
            // require detaching it from defaultNative.
            nativeViewList.remove(adView);
            loadOnlyNativeMainAds();
        } else {
            loadAdmobNativeAds(defaultNative);
        }
    }

}
