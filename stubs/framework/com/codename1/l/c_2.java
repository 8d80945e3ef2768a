// Stand-in for the Codename One framework's Button (com.codename1.l.c_2).
package com.codename1.l;

public class c_2 extends u {
}
