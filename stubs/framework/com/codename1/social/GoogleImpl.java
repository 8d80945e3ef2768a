// Plain stand-in for the Codename One framework's Google sign-in: no sign-in service is rebuilt.
package com.codename1.social;

public class GoogleImpl {
    public static void init() {
    }
}
