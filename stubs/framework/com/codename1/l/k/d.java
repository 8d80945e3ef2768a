// Stand-in for the Codename One framework's ImageIO (com.codename1.l.k.d), over the JDK's.
package com.codename1.l.k;

import java.io.IOException;
import java.io.OutputStream;

public class d {
    private static final d INSTANCE = new d();

    public static d a() {
        return INSTANCE;
    }

    /** Writes the image in the format named ("png" or "jpeg"); quality is ignored. */
    public void b(com.codename1.l.s img, OutputStream out, String format, float quality) throws IOException {
        javax.imageio.ImageIO.write(img.pixels(), format, out);
    }
}
