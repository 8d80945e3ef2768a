// Stand-in for the Codename One framework's FileSystemStorage (com.codename1.e.h).
package com.codename1.e;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    public InputStream i(String path) throws IOException {
        return new FileInputStream(path);
    }
}
