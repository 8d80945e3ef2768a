// Stand-in for the Codename One framework's UI builder (com.codename1.l.k.f): makes forms and
// dialogs from the views of the resource file, creating each component through the class
// registered for its type, routes every component's action and every command to the hooks that a
// subclass overrides, shows forms by name and goes back to the previous one.
package com.codename1.l.k;

import com.codename1.l.b.a_2;
import com.codename1.l.h_2;
import com.codename1.l.i_2;
import com.codename1.l.j_2;
import com.codename1.l.q;
import com.codename1.l.v;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class f {
    private static final Map<String, Class> types = new HashMap<>();
    private e resource;
    private final Deque<Object[]> backStack = new ArrayDeque<>();
    /** Every component made for a view, by name, kept for the root it was made under. */
    private final Map<j_2, Map<String, i_2>> made = new WeakHashMap<>();

    public static void a(String type, Class cls) {
        types.put(type, cls);
    }

    /** The resource's path: the resource itself is the one a(res) sets, so nothing is read here. */
    public void c(String path) {
    }

    public void a(e res) {
        resource = res;
    }

    public e c() {
        return resource;
    }

    /** Shows the named form, keeping the one it leaves for back(). */
    public q a(String formName, h_2 cmd) {
        q previous = com.codename1.l.m.c().x();
        if (previous instanceof com.codename1.l.l) {
            previous = ((com.codename1.l.l) previous).under();
        }
        f(formName);
        q form = (q) a(c(), formName);
        if (previous != null && previous.bd() != null) {
            backStack.push(new Object[] {previous.bd(), b(previous)});
            g(previous);
        }
        e(form);
        form.bI();
        f(form);
        return form;
    }

    /** Goes back to the form shown before the current one, made anew with its kept state. */
    public void back() {
        if (backStack.isEmpty()) {
            return;
        }
        Object[] entry = backStack.pop();
        q current = com.codename1.l.m.c().x();
        if (current != null) {
            g(current);
        }
        f((String) entry[0]);
        q form = (q) a(c(), (String) entry[0]);
        a(form, (Hashtable) entry[1]);
        e(form);
        form.bH();
        f(form);
    }

    public j_2 b(String path, String name) {
        try {
            return a(e.c(path), name);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** Makes the named view of the resource. */
    public j_2 a(e res, String name) {
        e.View view = res.view(name);
        if (view == null) {
            return null;
        }
        Map<String, i_2> names = new HashMap<>();
        j_2 root = (j_2) make(view, names);
        made.put(root, names);
        if (root instanceof q) {
            ((q) root).setCommandListener(evt -> a(evt, (h_2) evt.d()));
        }
        b(root);
        for (e.View child : view.children) {
            root.o(build(res, child, names));
        }
        c(root);
        return root;
    }

    private i_2 make(e.View view, Map<String, i_2> names) {
        Class cls = types.get(view.type);
        if (cls == null) {
            throw new IllegalArgumentException("no class registered for " + view.type);
        }
        try {
            i_2 cmp = (i_2) cls.getDeclaredConstructor().newInstance();
            cmp.setName(view.name);
            names.put(view.name, cmp);
            return cmp;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private i_2 build(e res, e.View view, Map<String, i_2> names) {
        final i_2 cmp = make(view, names);
        final String text = view.attributes.get("text");
        cmp.setLabel(view.attributes.getOrDefault("label", text));
        if (text != null && cmp instanceof com.codename1.l.u) {
            ((com.codename1.l.u) cmp).b(text);
        } else if (text != null && cmp instanceof com.codename1.l.af) {
            ((com.codename1.l.af) cmp).b(text);
        }
        if (view.attributes.containsKey("icon")) {
            ((com.codename1.l.u) cmp).d(res.e(view.attributes.get("icon")));
        }
        if (cmp instanceof v && !a((v) cmp) && view.attributes.containsKey("items")) {
            ((v) cmp).setModel(new com.codename1.l.f.d(
                    new ArrayList<Object>(Arrays.asList(view.attributes.get("items").split("\\|")))));
        }
        final String target = view.attributes.get("target");
        final boolean dispose = view.attributes.containsKey("dispose");
        cmp.addActionListener(evt -> {
            a(cmp, evt);
            if (!evt.isConsumed() && target != null) {
                a(target, (h_2) null);
            } else if (!evt.isConsumed() && dispose && c(cmp) instanceof com.codename1.l.l) {
                ((com.codename1.l.l) c(cmp)).bK();
            }
        });
        for (e.View child : view.children) {
            ((j_2) cmp).o(build(res, child, names));
        }
        return cmp;
    }

    /** Finds a component by name under root, also one the code has taken out of its form. */
    public i_2 a(String name, i_2 root) {
        i_2 top = root;
        while (top.ad() != null) {
            top = top.ad();
        }
        Map<String, i_2> names = made.get(top);
        return names == null ? null : names.get(name);
    }

    /** The top container that cmp stands in. */
    public j_2 c(i_2 cmp) {
        i_2 top = cmp;
        while (top.ad() != null) {
            top = top.ad();
        }
        return top instanceof j_2 ? (j_2) top : null;
    }

    protected void f(String formName) {
    }

    /** Returns true when it has set the list's model itself; false keeps the view's items. */
    protected boolean a(v list) {
        return false;
    }

    protected void e(q form) {
    }

    protected void f(q form) {
    }

    protected void g(q form) {
    }

    protected Hashtable b(q form) {
        return new Hashtable();
    }

    protected void a(q form, Hashtable state) {
    }

    protected void b(j_2 container) {
    }

    protected void c(j_2 container) {
    }

    protected void a(a_2 evt, h_2 cmd) {
    }

    protected void a(i_2 cmp, a_2 evt) {
    }
}
