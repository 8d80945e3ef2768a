// Stand-in for the Codename One framework's browser component (com.codename1.d.g): keeps the URL;
// no page is fetched or rendered here.
package com.codename1.d;

public class g extends com.codename1.l.i_2 {
    private String url;

    public void c(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
