// Plain stand-in for the Codename One framework's AndroidNativeUtil: keeps the lifecycle listeners.
package com.codename1.impl.android;

import java.util.ArrayList;
import java.util.List;

public class AndroidNativeUtil {
    private static final List<l> listeners = new ArrayList<>();

    public static void addLifecycleListener(l listener) {
        listeners.add(listener);
    }
}
