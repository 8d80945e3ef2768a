// Stand-in for the Codename One framework's TextField (com.codename1.l.ag): its action fires on
// Done.
package com.codename1.l;

public class ag extends af {
    public void j(com.codename1.l.b.b_2 listener) {
        addActionListener(listener);
    }
}
