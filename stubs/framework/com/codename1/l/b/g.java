// Stand-in for the Codename One framework's SelectionListener (com.codename1.l.b.g).
package com.codename1.l.b;

public interface g {
    void a(int oldIndex, int newIndex);
}
