// Stand-in for the Codename One framework's ActionEvent (com.codename1.l.b.a_2).
package com.codename1.l.b;

public class a_2 {
    private final Object source;
    private final com.codename1.l.i_2 component;
    private boolean consumed;

    public a_2(Object source, com.codename1.l.i_2 component) {
        this.source = source;
        this.component = component;
    }

    public Object d() {
        return source;
    }

    public com.codename1.l.i_2 g() {
        return component;
    }

    public void h() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
