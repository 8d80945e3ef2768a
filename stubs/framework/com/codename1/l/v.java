// Stand-in for the Codename One framework's List (com.codename1.l.v): a model and a selection.
package com.codename1.l;

import java.util.ArrayList;

public class v extends i_2 {
    private com.codename1.l.f.d model = new com.codename1.l.f.d(new ArrayList<Object>());
    /**
     * Selection lives here, not in the model as in Codename One.
     */
    private int selected;

    public Object G() {
        return selected >= 0 && selected < model.size() ? model.get(selected) : null;
    }

    public com.codename1.l.f.d model() {
        return model;
    }

    public void setModel(com.codename1.l.f.d model) {
        this.model = model;
        selected = 0;
    }

    public int selectedIndex() {
        return selected;
    }

    public void select(int index) {
        selected = index;
    }
}
