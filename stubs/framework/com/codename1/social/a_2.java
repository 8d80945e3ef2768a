// Plain stand-in for the Codename One framework's social sign-in connector (com.codename1.social.a_2):
// no sign-in service is rebuilt.
package com.codename1.social;

public class a_2 implements com.codename1.impl.android.l {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 getInstance() {
        return INSTANCE;
    }
}
