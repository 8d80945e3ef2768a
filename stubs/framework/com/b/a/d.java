// Stand-in for the toast library's builder (com.b.a.d): shows the toast through the implementation
// registered with NativeLookup.
package com.b.a;

public class d {
    private final Object context;
    private final String text;
    private final int duration;

    private d(Object context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    public static d a(Object context, String text, int duration) {
        return new d(context, text, duration);
    }

    public void b() {
        a_2 toast = com.codename1.k.c_2.a(a_2.class);
        if (toast == null) {
            throw new IllegalStateException("no toast implementation registered");
        }
        toast.a(context, text, duration);
    }
}
