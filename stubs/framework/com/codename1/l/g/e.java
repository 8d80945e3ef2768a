// Stand-in for the Codename One framework's UIManager (com.codename1.l.g.e): keeps the theme's
// properties (nothing is drawn with them here).
package com.codename1.l.g;

import java.util.Hashtable;

public class e {
    private static final e INSTANCE = new e();
    private final Hashtable<Object, Object> theme = new Hashtable<>();

    public static e a() {
        return INSTANCE;
    }

    public void a(Hashtable props) {
        theme.clear();
        theme.putAll(props);
    }
}
