// Stand-in for the Codename One framework's ComboBox (com.codename1.l.g_2): selecting an index
// tells the selection listeners the old and new index.
package com.codename1.l;

import com.codename1.l.b.g;

import java.util.ArrayList;
import java.util.List;

public class g_2 extends v {
    private final List<g> selectionListeners = new ArrayList<>();

    public void a(com.codename1.l.f.d model) {
        setModel(model);
    }

    public void a(g listener) {
        selectionListeners.add(listener);
    }

    public void c(int index) {
        int old = selectedIndex();
        select(index);
        for (g listener : new ArrayList<>(selectionListeners)) {
            listener.a(old, index);
        }
    }

    public int F() {
        return selectedIndex();
    }

    /** The user picks the item at index. */
    public void pick(int index) {
        c(index);
        press();
    }
}
