// Stand-in for the Codename One framework's Command (com.codename1.l.h_2).
package com.codename1.l;

public class h_2 {
    private final String label;
    private final int id;

    public h_2(String label) {
        this(label, 0);
    }

    public h_2(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public void a(com.codename1.l.b.a_2 evt) {
    }

    public int a() {
        return id;
    }

    @Override
    public String toString() {
        return label;
    }
}
