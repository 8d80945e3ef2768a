// Stand-in for the Codename One framework's Component (com.codename1.l.i_2): keeps its state and
// runs its listeners; it draws nothing (no renderer is rebuilt).
package com.codename1.l;

import com.codename1.l.b.a_2;
import com.codename1.l.b.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i_2 {
    private String name;
    private String label;
    j_2 parent;
    private final com.codename1.l.g.f style = new com.codename1.l.g.f();
    final Map<String, Object> properties = new HashMap<>();
    private final List<b_2> actionListeners = new ArrayList<>();

    public String bd() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public j_2 ad() {
        return parent;
    }

    /** The text that names this field to the user. */
    public String bl() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void a(String key, Object value) {
        properties.put(key, value);
    }

    public com.codename1.l.g.f M() {
        return style;
    }

    /** Repaint: nothing is drawn here. */
    public void w() {
    }

    public void addActionListener(b_2 listener) {
        actionListeners.add(listener);
    }

    /** The user's press (or Done on a field): fires the action listeners in order. */
    public a_2 press() {
        a_2 evt = new a_2(this, this);
        for (b_2 listener : new ArrayList<>(actionListeners)) {
            listener.a(evt);
        }
        return evt;
    }
}
