// Stand-in for the Codename One framework's ImageViewer (com.codename1.d.c_2): a plain component.
package com.codename1.d;

public class c_2 extends com.codename1.l.i_2 {
}
