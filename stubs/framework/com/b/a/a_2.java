// Stand-in for the toast library's native interface (com.b.a.a_2).
package com.b.a;

public interface a_2 {
    void a(Object context, String text, int duration);
}
