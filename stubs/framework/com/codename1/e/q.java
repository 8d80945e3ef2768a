// Stand-in for the Codename One framework's Storage (com.codename1.e.q): one file per key in the
// app's files folder, each holding a serialized object.
package com.codename1.e;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class q {
    private static final q INSTANCE = new q();

    public static q a() {
        return INSTANCE;
    }

    private File dir() {
        File dir = new File(com.codename1.l.m.context().getFilesDir(), "storage");
        dir.mkdirs();
        return dir;
    }

    public String[] b() {
        String[] keys = dir().list();
        return keys == null ? new String[0] : keys;
    }

    public Object f(String key) {
        File file = new File(dir(), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public boolean a(String key, Object value) {
        // Java serialization is used here, so a value must be Serializable. The Codename One
        // framework instead writes values in its own externalizable format.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir(), key)))) {
            out.writeObject(value);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public void a(String key) {
        new File(dir(), key).delete();
    }
}
