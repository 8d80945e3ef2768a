// Stand-in for the Codename One framework's Util (com.codename1.e.r).
package com.codename1.e;

import java.io.IOException;
import java.io.InputStream;

public class r {
    public static byte[] b(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
