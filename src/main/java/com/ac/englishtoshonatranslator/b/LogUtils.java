/*
 * Thin static wrappers over android.util.Log error and debug output and a short Toast, so a caller
 * passes only a tag or a context and the text.
 */
package com.ac.englishtoshonatranslator.b;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Logging and toast helpers.
 */
public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
