// Stand-in for the Codename One framework's Capture (com.codename1.b.a_2): the device's camera.
// The picture it takes is the file that the person named on the device (none = cancelled); it is
// scaled to the asked size and saved as a PNG in the app's cache folder.
package com.codename1.b;

import com.codename1.l.s;

import java.io.File;
import java.io.IOException;

public class a_2 {
    private static String picture;

    /** The person names the picture the camera will take; null means the person cancels. */
    public static void answer(String path) {
        picture = path;
    }

    public static String a(int width, int height) {
        if (picture == null) {
            return null;
        }
        try {
            File photo = new File(com.codename1.l.m.context().getCacheDir(), "capture.png");
            javax.imageio.ImageIO.write(s.a(picture).b(width, height).pixels(), "png", photo);
            return photo.getPath();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
