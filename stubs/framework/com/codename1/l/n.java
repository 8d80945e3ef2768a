// Stand-in for the Codename One framework's EncodedImage (com.codename1.l.n): an image together
// with its PNG or JPEG bytes.
package com.codename1.l;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class n extends s {
    byte[] data;

    protected n(BufferedImage image, String name, byte[] data) {
        super(image, name);
        this.data = data;
    }

    public static n a(s img, boolean jpeg) {
        BufferedImage source = img.image;
        if (jpeg) {
            BufferedImage rgb = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(source, 0, 0, null);
            source = rgb;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(source, jpeg ? "jpg" : "png", out);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return new n(img.image, img.name, out.toByteArray());
    }
}
