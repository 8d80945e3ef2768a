// Stand-in for the Codename One framework's InfiniteProgress (com.codename1.d.d).
package com.codename1.d;

public class d {
    /** Shows a progress dialog over the current form and returns it. */
    public com.codename1.l.l c_() {
        com.codename1.l.l dialog = new com.codename1.l.l();
        dialog.setName("InfiniteProgress");
        dialog.bI();
        return dialog;
    }
}
