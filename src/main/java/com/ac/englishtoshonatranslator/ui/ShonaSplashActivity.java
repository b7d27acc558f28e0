/*
 * Shows a splash screen with a random line of text while it starts several ad SDKs, then moves to
 * ShonaMainActivity_New. Offline, it goes to the main screen at once. Online, loading a Facebook
 * interstitial starts a chain of fallbacks: AdMob native, then Facebook native, then AdMob
 * interstitial, and last a ready IronSource or Unity interstitial. Each failure callback starts
 * the next step. When an ad in the chain loads, its listener calls startSimpleActivity to open the
 * main screen, then shows the ad, either directly or through FullScreenHolderActivity via static
 * fields. The isUserLeave flag and onPause keep late callbacks from acting after the user leaves.
 */
package com.ac.englishtoshonatranslator.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtoshonatranslator.R;
import com.ac.englishtoshonatranslator.b.AdsManager;
import com.ac.englishtoshonatranslator.b.AdsPreferences;
import com.ac.englishtoshonatranslator.b.LogUtils;
import com.ac.englishtoshonatranslator.utils.AlarmReceiver;
import com.ac.englishtoshonatranslator.utils.AllInOneAdsUtils;
import com.ac.englishtoshonatranslator.utils.GlobalUtil;
import com.ac.englishtoshonatranslator.utils.NotificationScheduler;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * Navigation away happens in onCreate on the offline or exception path, or from an ad callback
 * through startSimpleActivity. Every callback that opens a screen checks isUserLeave first.
 */
public class ShonaSplashActivity extends AppCompatActivity {

    TextView txtVersion, qoutes_txt;
    Button skip_btn;
    boolean flag = true;
    Timer timer;

    /**
     * Preloads further ads for later screens. This activity only triggers its loads and never
     * reads the results.
     */
    AllInOneAdsUtils allinoneads;

    ///////Interstitial
    com.google.android.gms.ads.InterstitialAd mSplashGADInterstitialAds, mAdmobInterstitialAds;
    /**
     * Set by loadOnlyFBNativeSplashAdsforFullscreen. Its onAdLoaded compares the loaded ad against
     * this field, so clearing it in onPause makes a late callback do nothing.
     */
    NativeAd fbnativeAd;
    String TAG = "showInterstitial";
    /**
     * interstitialFbAd holds the splash's Facebook interstitial so onPause can detach its
     * listener.
     */
    InterstitialAd interstitialFbAd, mFacebookAdsInterstitialAds;
    public static String placementId = "Interstitial_Ads";
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    /**
     * Overwritten in onCreate with the value stored under AdsPreferences.COUNT, so the 10 applies
     * only before that read.
     */
    int count = 10;
    /**
     * Kept in a field, not a local, so onPause can detach its listeners and drop it while the
     * native request is still pending.
     */
    AdLoader.Builder admobbuilder;

    ///////iron source Interstitial
    private final String FALLBACK_USER_ID = "userId";

    /**
     * Set in onUserLeaveHint, which Android calls when the user sends the activity to the
     * background by choice, such as pressing Home. Nothing shown resets it, so once true the ad
     * callbacks stop opening screens.
     */
    boolean isUserLeave = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.shona_activity_splash);

        qoutes_txt = findViewById(R.id.qoutes_txt);


        txtVersion = findViewById(R.id.version);

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");


        allinoneads = new AllInOneAdsUtils(this);

        count = AdsPreferences.getInt(AdsPreferences.COUNT);

        txtVersion.setText("V3_2.2");

        AdsManager.loadAdsSettings(this);
        AdsManager.setAdsPreferences();

        // Online, the splash stays up until the ad chain navigates. Offline, no splash ad is
        // requested and the main screen opens immediately.
        if (AdsManager.isConnectingToInternet(this)) {
            try {
                AdsManager.loadAdsSettings(this);
                AdsManager.setAdsPreferences();
                // Fetches the advertiser ID in the background and then calls initIronSource. That
                // call starts loading the IronSource interstitial that the last fallback may show.
                startIronSourceInitTask();

                // Unity Ads is initialized here so that UnityAds.isReady can report a ready
                // interstitial if the AdMob interstitial later fails.
                IUnityAdsListener unityAdsListener = new UnityAdsListener();
                UnityAds.initialize(this, unityGameID, unityAdsListener, testMode);
                allinoneads.loadAppnextInterstitial();
                allinoneads.loadAdmobInterstitialAds();
                startIronSourceInitTask();
                // First step of the splash ad chain. Every later splash ad load starts from this
                // ad's listener callbacks.
                loadFbInterstitialAdsSD();

            } catch (Exception e) {
                // If any SDK setup throws, the user still reaches the main screen. finish removes
                // the splash so Back does not return to it.
                startActivity(new Intent(this, ShonaMainActivity_New.class));
                AdsManager.loadFullScreenAds(this);
                finish();
                e.printStackTrace();
            }
        } else {
            startActivity(new Intent(this, ShonaMainActivity_New.class));
            finish();
        }

        // Runs on every path, even after finish() above, since finish only schedules the
        // activity's destruction.
        RandomQoutes();
        NotificationScheduler.setReminder(this, AlarmReceiver.class, 18, 48);


        // These preloads run whether or not there is a connection, and whether or not the splash
        // is already finishing.
        allinoneads.loadInterstitial();
        allinoneads.loadOnlyNativeMainAds();
        allinoneads.loadOnlyBannerAds();

        allinoneads.loadOnlyFBNativeAdsforFullscreen();
        allinoneads.loadOnlyAdmobNativeAdsFullScreen();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Detaches each ad listener this screen attached, so no ad callback acts on a paused splash.
     * Whenever one of these ad objects exists, finishAffinity also finishes this activity and
     * those below it in the task with the same affinity.
     */
    @Override
    protected void onPause() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clearing IronSource's interstitial listener stops the toasts registered in
        // initIronSource from appearing after the pause.
        IronSource.onPause(ShonaSplashActivity.this);
        IronSource.setInterstitialListener(null);

        if (mAdmobInterstitialAds != null) {
            mAdmobInterstitialAds.setAdListener(null);
            this.finishAffinity();
        }
        if (interstitialFbAd != null) {
            interstitialFbAd.setAdListener(null);
            this.finishAffinity();
        }
        // Nulling the builder after detaching makes a later onPause skip this block.
        if (admobbuilder != null) {
            LogUtils.e("admobbuilder","inside method pause :: "+admobbuilder);
            admobbuilder.forUnifiedNativeAd(null);
            admobbuilder.withAdListener(null);
            admobbuilder = null;
            this.finishAffinity();
            LogUtils.e("admobbuilder","finishAffinity");
        }

        // Once fbnativeAd is null, a late onAdLoaded fails its identity check and opens nothing.
        if (fbnativeAd != null) {
            fbnativeAd.setAdListener(null);
            fbnativeAd = null;
            this.finishAffinity();
        }

        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onUserLeaveHint() {
        LogUtils.e("splash", "userLeavehint :: " + isUserLeave);
        isUserLeave = true;
        super.onUserLeaveHint();
    }


    // Shows a random line from the bundled random.txt asset
    private void RandomQoutes() {
        Random r = new Random();
        String line = "";
        // The asset stream is closed by try-with-resources on every path, including when a read
        // throws.
        try (InputStream inputStream = getAssets().open("random.txt")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            List<String> lines = new ArrayList<>();
            // Every line is read into memory first, because a uniform pick needs the total count.
            line = reader.readLine();
            while (line != null) {
                lines.add(line);
                line = reader.readLine();
            }

            // nextInt(n) returns 0 to n-1. For a file of 5 lines it picks an index from 0 to 4,
            // each equally likely.
            int randomProverbs = r.nextInt(lines.size());
            String randomString = lines.get(randomProverbs);

            qoutes_txt.setText(randomString);

            LogUtils.e("randomString", randomString);

        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /////iron source Ad start code...

    private void initIronSource(String appKey, String userId) {
        // Sets the user ID and initializes IronSource with appKey. It then registers a listener
        // that only logs and shows toasts, and requests an interstitial.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

        IronSource.setUserId(userId);

        IronSource.init(this, appKey);

        // None of these callbacks navigate. The IronSource ad is shown only from the AdMob
        // interstitial failure path, after checking IronSource.isInterstitialReady.
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                LogUtils.e("SPLASH", "IRONSOURCE Splash onInterstitialAdReady");
                LogUtils.showToast(ShonaSplashActivity.this, "onInterstitialAdReady");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                LogUtils.e("SPLASH", "IRONSRC Splash onInterstitialAdLoadFailed" + ironSourceError.getErrorMessage());
                LogUtils.showToast(ShonaSplashActivity.this, "Ads is Failed" + ironSourceError.getErrorMessage());

            }

            /**
             * Invoked when the Interstitial Ad Unit has opened.
             */
            @Override
            public void onInterstitialAdOpened() {
                LogUtils.e("SPLASH", "Splash onInterstitialAdOpened");

            }

            /**
             * Invoked when the Interstitial Ad Unit has closed.
             */
            @Override
            public void onInterstitialAdClosed() {
                LogUtils.e("SPLASH", "Splash onInterstitialAdClosed");
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                LogUtils.e("SPLASH", "onInterstitialAdShowSucceeded");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                LogUtils.e("SPLASH", "IRONSRC onInterstitialAdShowFailed" + ironSourceError.getErrorMessage());
                LogUtils.showToast(ShonaSplashActivity.this, "Ads is Failed" + ironSourceError.getErrorMessage());

            }

            @Override
            public void onInterstitialAdClicked() {
                LogUtils.e("SPLASH", "onInterstitialAdClicked");
            }
        });
        // The result of this load arrives on the listener registered just above.
        IronSource.loadInterstitial();


    }


    /////iron source Ad end code...

    private InterstitialAd loadFbInterstitialAdsSD() {
        // Creates the Facebook interstitial for the placement stored under FB_ID, attaches the
        // chain's listener and starts loading. The object is also kept in interstitialFbAd for
        // onPause.
        LogUtils.e("splash", "loadFbInterstitialAdsSD");

        interstitialFbAd = new InterstitialAd(this, AdsPreferences.getString(AdsPreferences.FB_ID));

        // Set listeners for the Interstitial Ad
        interstitialFbAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                LogUtils.e("splash", "loadfb interstitial loaded::Dismissed" + ad.getPlacementId());
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                LogUtils.e("splash", "loadfb onError " + ad.getPlacementId() + " ::: code" + adError.getErrorMessage());

                // On any error, the chain moves to the AdMob native ad. This callback opens no
                // screen itself, so it has no isUserLeave check.
                loadOnlyAdmobSplashNativeAdsFullScreen();

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (!isUserLeave) {
                    // The main screen is started before show is called, so the splash is left
                    // whether or not the ad turns out to be ready.
                    startSimpleActivity();
                    if (interstitialFbAd != null && interstitialFbAd.isAdLoaded()) {
                        // Show the ad
                        interstitialFbAd.show();
                        LogUtils.e(TAG + " Show", "----- fbads");
                        LogUtils.e(TAG + " Show", "----- fbads" + interstitialFbAd);
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialFbAd.loadAd();
        return interstitialFbAd;
    }

    //------------ Admob gms code--------------------- //

    private com.google.android.gms.ads.InterstitialAd newInterstitialAd() {
        // Builds an AdMob interstitial for the unit stored under ADMOB_INTRESTIAL_ID with a
        // listener that does nothing. loadAdmobInterstitialAds replaces that listener before
        // loading.
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(AdsPreferences.getString(AdsPreferences.ADMOB_INTRESTIAL_ID));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }


    public void loadAdmobInterstitialAds() {
        // AdMob serves test ads to requests from the registered test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("93144887D9769B37FFBD5CF9ED6621BD")
                .addTestDevice("BB8BAA4B4033A96BB45A0F6DC7CDD8FA")
                .build();

        // Fourth step of the chain, reached from the Facebook native ad's onError. A new
        // interstitial object replaces any earlier one in the field.
        mAdmobInterstitialAds = newInterstitialAd();

        LogUtils.e("SPLASHN", "... ADMOB init is loaded?::: " + mAdmobInterstitialAds.isLoaded());

        mAdmobInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                LogUtils.e("SPLASHN", "ADMOB ON ERROR ::: " + i);
                // Like onAdLoaded, nothing opens once the user has left.
                if (isUserLeave) return;
                // Even when no backup ad is ready, the user still reaches the main screen.
                startSimpleActivity();

                // Last fallback. IronSource is tried before Unity Ads, and each is shown only if
                // its SDK already reports an ad ready.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial();
                    LogUtils.e("splash","loadOnlyFBNativeSplashAdsforFullscreen  IronSource.showInterstitial ? " + IronSource.isInterstitialReady());

                } else if (UnityAds.isReady(GlobalUtil.Interstitial_Ads)) {
                    UnityAds.show(ShonaSplashActivity.this);

                    LogUtils.e("splash","loadOnlyFBNativeSplashAdsforFullscreen UnityAds.isReady? " + UnityAds.isReady());
                    LogUtils.showToast(ShonaSplashActivity.this, "it's from UNITYADS DIRECTLY Interstitial ... ");


                }
            }


            @Override
            public void onAdLoaded() {

                if (!isUserLeave) {
                    // Same order as the Facebook interstitial: the main screen starts first, then
                    // the loaded ad is shown.
                    startSimpleActivity();
                    if (mAdmobInterstitialAds != null && mAdmobInterstitialAds.isLoaded()) {
                        mAdmobInterstitialAds.show();
                        LogUtils.e(TAG + " Show", "----- admob");
                        LogUtils.e(TAG + " Show", "----- admob" + mAdmobInterstitialAds);
                    }
                }

            }

        });

        // A request goes out only when ADMOB_STATUS is true. When it is false, neither callback
        // above runs.
        if (AdsPreferences.getBoolean(AdsPreferences.ADMOB_STATUS))
            mAdmobInterstitialAds.loadAd(adRequest);
    }


/********* Showing Official Admob Native Ads **********/

    public void loadOnlyAdmobSplashNativeAdsFullScreen() {
        // Second step of the chain, reached from the Facebook interstitial's onError. A loaded
        // native ad goes to FullScreenHolderActivity; a failure moves on to the Facebook native
        // ad.
        Log.e("SPLASHN ::: ", "Admob native inter -- " + AdsPreferences.getString(AdsPreferences.ADMOB_APP_ID));
        Log.e("Admob native inter", AdsPreferences.getString(AdsPreferences.ADMOB_APP_ID));

        admobbuilder = new AdLoader.Builder(this, AdsPreferences.getString(AdsPreferences.ADMOB_APP_ID));

        // The builder returns itself from each call, so the listeners and options chain onto one
        // AdLoader.
        AdLoader adLoader = admobbuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                LogUtils.e("splash", "FullScreenHolderActivity.gadnativeads show done");
                if (!isUserLeave) {
                    // The ad is passed through a static field that FullScreenHolderActivity reads.
                    // It is set before that activity is started.
                    FullScreenHolderActivity.gadnativeads = unifiedNativeAd;
                    // The main screen is started before the holder activity, so the holder opens
                    // on top of it.
                    startSimpleActivity();
                    if (FullScreenHolderActivity.gadnativeads != null) {
                        Intent openmainactivity_intent =
                                new Intent(ShonaSplashActivity.this, FullScreenHolderActivity.class);
                        ShonaSplashActivity.this.startActivity(openmainactivity_intent);
                    }
                }

            }

        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                if (!isUserLeave) {
                    // The static field is cleared before moving on, so the holder does not find a
                    // value from this failed step. If the user has left, the chain ends here.
                    FullScreenHolderActivity.gadnativeads = null;
                    loadOnlyFBNativeSplashAdsforFullscreen();

                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();



        // Starts the request. The result arrives on one of the two listeners built above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadOnlyFBNativeSplashAdsforFullscreen() {
        // Each call creates a new NativeAd and stores it in fbnativeAd, so the identity check in
        // onAdLoaded accepts only the latest request.
        fbnativeAd = new com.facebook.ads.NativeAd(this, AdsPreferences.getString(AdsPreferences.FB_NATIVE_INTER));

        // Registers devices that receive Facebook test ads.
        AdSettings.addTestDevice("df637941-225e-4a94-bbb1-48b474542c25");
        AdSettings.addTestDevice("d77d08a8-383d-4c95-896a-8a6fb1b6e969");

        fbnativeAd.setAdListener(new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                LogUtils.e("FbNativeAds", "Native ad finished downloading all assets.");
            }


            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                LogUtils.d("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad is loaded and ready to be displayed!");
                if (fbnativeAd == null || fbnativeAd != ad) {
                    // Race condition, load() called again before last ad was displayed

                } else if (!isUserLeave) {

                    // Passed to FullScreenHolderActivity through a static field, the same way as
                    // the AdMob native ad.
                    FullScreenHolderActivity.fbNativeAds = fbnativeAd;
                    startSimpleActivity();
                    if (FullScreenHolderActivity.fbNativeAds != null) {
                        Intent openmainactivity_intent =
                                new Intent(ShonaSplashActivity.this, FullScreenHolderActivity.class);
                        ShonaSplashActivity.this.startActivity(openmainactivity_intent);
                        LogUtils.e("SPLASHN", "FB SHOW :: ");
                    }

                }
            }


            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                // The field is cleared and the chain moves on to the AdMob interstitial. This runs
                // even after the user left, since that method's callbacks make their own
                // isUserLeave checks.
                FullScreenHolderActivity.fbNativeAds = null;
                loadAdmobInterstitialAds();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                LogUtils.d("FbNativeAds", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                LogUtils.d("FbNativeAds", "loadOnlyFBNativeAdsforFullscreen Native ad impression LogMged!");
            }
        });

        // A request goes out only when FB_STATUS is true and no Facebook native ad is already held
        // in the static field. Otherwise none of the callbacks above run.
        if (AdsPreferences.getBoolean(AdsPreferences.FB_STATUS) && FullScreenHolderActivity.fbNativeAds == null) {
            fbnativeAd.loadAd();
        }
    }


    /**
     * Only logs. Unity readiness is queried directly through UnityAds.isReady in the AdMob
     * interstitial failure path.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
            LogUtils.e("SPLASH", "UNITYADS ready");
        }

        /**
         * Unity Ads Listener interface method to inform that the Ad has started.
         *
         * @param placementId      The placement id as a {@link String} type.
         */
        @Override
        public void onUnityAdsStart(String placementId) {

        }

        /**
         * Unity Ads Listener interface method to inform that the Ad has finished.
         *
         * @param placementId      The placement id as a {@link String} type.
         * @param finishState      The state of the Unity Ads Finish as a {@link com.unity3d.ads.UnityAds.FinishState}.
         */
        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

        }

        /**
         * Unity Ads Listener interface method to inform that the Ad has errored.
         *
         * @param unityAdsError    The error details of the Unity Ad that failed
         * @param s                The error message
         */
        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            LogUtils.e("SPLASH", "UNITYADS ready" + unityAdsError + " :: " + s);

        }
    }

    /**
     * doInBackground fetches the advertiser ID off the main thread. onPostExecute then runs on the
     * main thread, picks a user ID and initializes IronSource with it.
     */
    private void startIronSourceInitTask() {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {

                return IronSource.getAdvertiserId(ShonaSplashActivity.this);
            }

            @Override
            protected void onPostExecute(String advertisingId) {

                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // falls back to FALLBACK_USER_ID.
                String userId = !TextUtils.isEmpty(advertisingId) ? advertisingId : FALLBACK_USER_ID;

                LogUtils.e("SPLASH", "ads" + userId);

                // Any exception from IronSource setup is printed and swallowed, so the splash
                // continues through the other ad paths.
                try {
                    initIronSource("YOUR_IRONSOURCE_APP_KEY", userId);
                    IronSource.setUserId(userId);

                } catch (Exception e) {
                    e.printStackTrace();

                }


            }
        }.execute();

    }

    /**
     * Common exit for every ad callback that navigates. It cancels the timer and detaches the
     * AdMob interstitial listener so that ad's callbacks stop. It calls finishAffinity when that
     * ad exists, then opens the main screen. Callers show their ad after this returns.
     */
    public void startSimpleActivity() {

        LogUtils.e("SPLASH", "SPLASH startSimpleActivity");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mAdmobInterstitialAds != null) {
            mAdmobInterstitialAds.setAdListener(null);
            this.finishAffinity();
        }

        Intent openmainactivity_intent =
                new Intent(this, ShonaMainActivity_New.class);
        startActivity(openmainactivity_intent);

        // Removes the splash from the back stack, so Back from the main screen does not return
        // here.
        finish();

    }

}
