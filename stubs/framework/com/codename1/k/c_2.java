// Stand-in for the Codename One framework's NativeLookup (com.codename1.k.c_2): the registered
// implementation class of each native interface.
package com.codename1.k;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final Map<Class, Class> implementations = new HashMap<>();

    public static void a(Class nativeInterface, Class implementation) {
        implementations.put(nativeInterface, implementation);
    }

    public static <T> T a(Class<T> nativeInterface) {
        Class implementation = implementations.get(nativeInterface);
        if (implementation == null) {
            return null;
        }
        try {
            return nativeInterface.cast(implementation.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
