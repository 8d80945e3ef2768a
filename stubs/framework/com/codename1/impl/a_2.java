// Plain stand-in for the Codename One framework's push registration (com.codename1.impl.a_2): no
// push service is rebuilt, the callback is only kept.
package com.codename1.impl;

public class a_2 {
    private static com.codename1.j.a_2 callback;

    public static void a(com.codename1.j.a_2 cb) {
        callback = cb;
    }
}
