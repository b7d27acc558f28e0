package adfill;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in helper shared by the ad SDK stand-ins in stubs/: no ad network is reachable here, so
 * every load gets no fill unless a test's own call to {@link #fill} makes a network, or one kind
 * of its ads, fill. Callbacks are posted to the main looper, never called from inside a load.
 */
public final class AdFill {

    private static final Map<String, Map<String, String>> FILLS = new HashMap<>();

    private AdFill() {
    }

    /**
     * For tests only: loads of {@code key} fill from now on. The key is a network ("facebook",
     * "google", "ironsource", "unity", "appnext") or one kind of its ads ("google.native"); kinds
     * are "interstitial", "native", "nativebanner" and "banner". Native ads carry {@code texts}
     * ("title", "body", "cta", ...).
     */
    public static void fill(String key, Map<String, String> texts) {
        FILLS.put(key, new HashMap<>(texts));
    }

    public static void fill(String key) {
        fill(key, Collections.emptyMap());
    }

    /** For tests only: every network is back to no fill. */
    public static void reset() {
        FILLS.clear();
    }

    /** The texts that a load of this network and kind fills with, or null for no fill. */
    public static Map<String, String> texts(String network, String kind) {
        Map<String, String> texts = FILLS.get(network + "." + kind);
        return texts != null ? texts : FILLS.get(network);
    }

    public static boolean fills(String network, String kind) {
        return texts(network, kind) != null;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
