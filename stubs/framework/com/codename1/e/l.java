// Stand-in for the Codename One framework's Log (com.codename1.e.l): prints to standard output.
package com.codename1.e;

public class l {
    public static void a(String text) {
        System.out.println(text);
    }
}
