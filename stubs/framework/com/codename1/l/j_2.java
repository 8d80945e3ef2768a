// Stand-in for the Codename One framework's Container (com.codename1.l.j_2): a list of children
// and a layout object; nothing is laid out on a screen.
package com.codename1.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 extends i_2 {
    private final List<i_2> children = new ArrayList<>();
    private final Map<i_2, Object> constraints = new HashMap<>();
    private com.codename1.l.e.a layout = new com.codename1.l.e.c_2();
    private boolean scrollable;

    public void o(i_2 cmp) {
        a((Object) null, cmp);
    }

    /** The constraint places the child in the layout (kept: nothing is drawn here). */
    public void a(Object constraint, i_2 cmp) {
        if (cmp.parent != null) {
            cmp.parent.p(cmp);
        }
        children.add(cmp);
        constraints.put(cmp, constraint);
        cmp.parent = this;
    }

    public void p(i_2 cmp) {
        if (children.remove(cmp)) {
            constraints.remove(cmp);
            cmp.parent = null;
        }
    }

    public Object constraint(i_2 cmp) {
        return constraints.get(cmp);
    }

    public boolean s(i_2 cmp) {
        return children.contains(cmp);
    }

    public void a(com.codename1.l.e.a layout) {
        this.layout = layout;
    }

    public com.codename1.l.e.a v() {
        return layout;
    }

    /** The lead component's parent: no container here leads another. */
    public j_2 u() {
        return null;
    }

    public void A(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Revalidate: nothing is laid out here. */
    public void G() {
    }

    public List<i_2> children() {
        return children;
    }
}
