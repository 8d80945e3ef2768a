// Stand-in for the Codename One framework's Base64 (com.codename1.m.a_2), over the JDK's.
package com.codename1.m;

public class a_2 {
    public static String a(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
