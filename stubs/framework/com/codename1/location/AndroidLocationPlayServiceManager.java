// Plain stand-in for the Codename One framework's Play Services location manager: no location
// service is rebuilt.
package com.codename1.location;

public class AndroidLocationPlayServiceManager implements com.codename1.impl.android.l {
    private static final AndroidLocationPlayServiceManager INSTANCE = new AndroidLocationPlayServiceManager();

    public static AndroidLocationPlayServiceManager getInstance() {
        return INSTANCE;
    }
}
