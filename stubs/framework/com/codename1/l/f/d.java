// Stand-in for the Codename One framework's DefaultListModel (com.codename1.l.f.d).
package com.codename1.l.f;

import java.util.List;

public class d {
    private final List items;

    public d(List items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
