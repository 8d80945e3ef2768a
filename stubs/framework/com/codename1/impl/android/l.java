// Stand-in for the Codename One framework's Android LifecycleListener (com.codename1.impl.android.l).
package com.codename1.impl.android;

public interface l {
}
