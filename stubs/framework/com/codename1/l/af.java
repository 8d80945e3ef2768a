// Stand-in for the Codename One framework's TextArea (com.codename1.l.af).
package com.codename1.l;

public class af extends i_2 {
    private String text = "";

    public String v() {
        return text;
    }

    public void b(String text) {
        this.text = text;
    }
}
