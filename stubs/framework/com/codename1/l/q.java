// Stand-in for the Codename One framework's Form (com.codename1.l.q): showing it makes it the
// Display's current form; it keeps its toolbar and orientation listeners.
package com.codename1.l;

import com.codename1.l.b.a_2;
import com.codename1.l.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class q extends j_2 {
    private ah toolbar;
    private final List<b_2> orientationListeners = new ArrayList<>();
    private b_2 commandListener;

    public void bI() {
        m.c().show(this);
    }

    public void bH() {
        m.c().show(this);
    }

    public void a(ah toolbar) {
        this.toolbar = toolbar;
    }

    public ah cy() {
        return toolbar;
    }

    public void i(b_2 listener) {
        orientationListeners.add(listener);
    }

    public j_2 aA() {
        return this;
    }

    /** Set by the UI builder, which hears every command pressed on its forms. */
    public void setCommandListener(b_2 listener) {
        commandListener = listener;
    }

    /** The device has rotated. */
    public void rotated() {
        for (b_2 listener : new ArrayList<>(orientationListeners)) {
            listener.a(new a_2(this, null));
        }
    }

    /** The user's press on a toolbar command. */
    public void press(h_2 cmd) {
        a_2 evt = new a_2(cmd, null);
        cmd.a(evt);
        if (!evt.isConsumed() && commandListener != null) {
            commandListener.a(evt);
        }
    }
}
