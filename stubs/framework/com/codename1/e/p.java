// Stand-in for the Codename One framework's Preferences (com.codename1.e.p), over the app's
// Android SharedPreferences.
package com.codename1.e;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values are kept in Android SharedPreferences here, whereas Codename One's Preferences keeps them
 * in Storage.
 */
public class p {
    private static SharedPreferences prefs() {
        return com.codename1.l.m.context().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    public static boolean b(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void a(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static void a(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }
}
