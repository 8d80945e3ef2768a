// Stand-in for the Codename One framework's CheckBox (com.codename1.l.f_2).
package com.codename1.l;

public class f_2 extends c_2 {
    private boolean selected;

    public boolean D() {
        return selected;
    }

    public void f(boolean selected) {
        this.selected = selected;
    }

    /** The user's tap toggles the box before its action fires. */
    @Override
    public com.codename1.l.b.a_2 press() {
        selected = !selected;
        return super.press();
    }
}
