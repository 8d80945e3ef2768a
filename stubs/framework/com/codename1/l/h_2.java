// Stand-in for the Codename One framework's Command (com.codename1.l.h_2).
package com.codename1.l;

public class h_2 {
    private final String label;

    public h_2(String label) {
        this.label = label;
    }

    public void a(com.codename1.l.b.a_2 evt) {
    }

    /** The command's id: commands made in code have none. */
    public int a() {
        return 0;
    }

    @Override
    public String toString() {
        return label;
    }
}
