// Stand-in for the Codename One framework's URLImage (com.codename1.l.aj): shows the placeholder
// until the image at the URL is fetched (on the network queue), then shows that image fitted to
// the placeholder's size and keeps its bytes in Storage under the given key.
package com.codename1.l;

import com.codename1.e.r;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class aj extends n {
    /** Fits a fetched image to the placeholder. */
    public interface b {
        s a(s fetched, s placeholder);
    }

    public static final b d = (fetched, placeholder) -> fetched.b(placeholder.width(), placeholder.height());

    private final String url;

    private aj(n placeholder, String url) {
        super(placeholder.image, "placeholder " + placeholder.name, placeholder.data);
        this.url = url;
    }

    public static aj a(n placeholder, final String storageKey, String url, final b adapter) {
        final aj img = new aj(placeholder, url);
        Object kept = com.codename1.e.q.a().f(storageKey);
        if (kept instanceof byte[]) {
            img.show((byte[]) kept, placeholder, adapter);
            return img;
        }
        com.codename1.e.e request = new com.codename1.e.e() {
            @Override
            protected void a(InputStream in) throws IOException {
                final byte[] bytes = r.b(in);
                m.c().a(new Runnable() {
                    public void run() {
                        if (img.show(bytes, placeholder, adapter)) {
                            com.codename1.e.q.a().a(storageKey, bytes);
                        }
                    }
                });
            }
        };
        request.e(url);
        request.a(false);
        request.d(true);
        com.codename1.e.n.f().b(request);
        return img;
    }

    private boolean show(byte[] bytes, s placeholder, b adapter) {
        try {
            s fitted = adapter.a(s.read(new ByteArrayInputStream(bytes), url), placeholder);
            image = fitted.image;
            data = bytes;
            name = url;
            return true;
        } catch (IOException ex) {
            return false;
        }
    }
}
