// Stand-in for the Codename One framework's Image (com.codename1.l.s), over the JDK's images.
package com.codename1.l;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class s {
    BufferedImage image;
    String name;

    protected s(BufferedImage image, String name) {
        this.image = image;
        this.name = name;
    }

    public static s a(String path) throws IOException {
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new IOException("not an image: " + path);
        }
        return new s(image, new File(path).getName());
    }

    public static s read(java.io.InputStream in, String name) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) {
            throw new IOException("not an image: " + name);
        }
        return new s(image, name);
    }

    /** A scaled copy; -1 for one side keeps the aspect ratio. */
    public s b(int width, int height) {
        if (width < 0) {
            width = Math.max(1, image.getWidth() * height / image.getHeight());
        }
        if (height < 0) {
            height = Math.max(1, image.getHeight() * width / image.getWidth());
        }
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        return new s(scaled, name);
    }

    /** A horizontally flipped copy. */
    public s c(boolean keepOpacity) {
        // Both flips ignore keepOpacity and always give an ARGB copy, whereas Codename One's
        // flipHorizontally and flipVertically take it to decide whether opacity is kept.
        return flipped(true);
    }

    /** A vertically flipped copy. */
    public s d(boolean keepOpacity) {
        return flipped(false);
    }

    private s flipped(boolean horizontal) {
        int w = image.getWidth();
        int h = image.getHeight();
        BufferedImage copy = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                copy.setRGB(horizontal ? w - 1 - x : x, horizontal ? y : h - 1 - y, image.getRGB(x, y));
            }
        }
        return new s(copy, name);
    }

    public int width() {
        return image.getWidth();
    }

    public int height() {
        return image.getHeight();
    }

    public BufferedImage pixels() {
        return image;
    }

    @Override
    public String toString() {
        return name + " " + width() + "x" + height();
    }
}
