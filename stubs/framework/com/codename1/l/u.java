// Stand-in for the Codename One framework's Label (com.codename1.l.u): text and icon.
package com.codename1.l;

public class u extends i_2 {
    private String text = "";
    private s icon;

    public void b(String text) {
        this.text = text;
    }

    public String bt() {
        return text;
    }

    public void d(s icon) {
        this.icon = icon;
    }

    public s bu() {
        return icon;
    }
}
