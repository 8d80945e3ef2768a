// Stand-in for the Codename One framework's FlowLayout (com.codename1.l.e.c_2).
package com.codename1.l.e;

public class c_2 extends a {
    private final int align;
    private int valign;

    public c_2() {
        this(0);
    }

    public c_2(int align) {
        this.align = align;
    }

    public int a() {
        return valign;
    }

    public void a(int valign) {
        this.valign = valign;
    }

    @Override
    public String toString() {
        return "FlowLayout(align " + align + ", valign " + valign + ")";
    }
}
