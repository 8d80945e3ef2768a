// Plain stand-in for the Codename One framework's Android push hook (com.codename1.impl.android.c_2):
// no push service is rebuilt, the callback is only kept.
package com.codename1.impl.android;

public class c_2 {
    private static com.codename1.j.a_2 callback;

    public static void a(com.codename1.j.a_2 cb, android.app.Activity activity) {
        callback = cb;
    }
}
