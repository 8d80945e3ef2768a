// Stand-in for the Codename One framework's ActionListener (com.codename1.l.b.b_2).
package com.codename1.l.b;

public interface b_2 {
    void a(a_2 evt);
}
