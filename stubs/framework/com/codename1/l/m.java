// Stand-in for the Codename One framework's Display (com.codename1.l.m): the current form, the
// properties, and the Android activity that hosts the app (its main looper is the UI thread).
package com.codename1.l;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.Hashtable;

public class m {
    private static final m INSTANCE = new m();
    private static boolean initialised;
    private static Activity activity;
    private static Context appContext;
    private final Hashtable<String, String> properties = new Hashtable<>();
    private q current;

    public static m c() {
        return INSTANCE;
    }

    public static boolean b() {
        return initialised;
    }

    public static void a(Object host) {
        initialised = true;
        activity = (Activity) host;
        appContext = activity.getApplicationContext();
    }

    /** Deinit: the form is dropped; the last activity stays the host until another one inits. */
    public static void a() {
        initialised = false;
        INSTANCE.current = null;
    }

    /** The app's Android context, for storage and preferences. */
    public static Context context() {
        return appContext;
    }

    public void b(String key, String value) {
        properties.put(key, value);
    }

    public String a(String key, String defaultValue) {
        return properties.getOrDefault(key, defaultValue);
    }

    public String U() {
        return "and";
    }

    public void a(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public q x() {
        return current;
    }

    void show(q form) {
        current = form;
    }

    public boolean Q() {
        return activity == null
                || activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public int z() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public int A() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void b(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public InputStream a(Class owner, String name) {
        return owner.getResourceAsStream(name);
    }

    /** Opens the device's gallery; the listener gets the picked file's path, or null if cancelled. */
    public void a(com.codename1.l.b.b_2 listener, int type) {
        ((com.codename1.impl.android.CodenameOneActivity) activity).pickImage(listener);
    }
}
