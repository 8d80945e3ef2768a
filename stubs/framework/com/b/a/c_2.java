// Stand-in for the toast library's Android implementation (com.b.a.c_2): a real android.widget.Toast.
package com.b.a;

import android.content.Context;
import android.widget.Toast;

public class c_2 implements a_2 {
    public void a(Object context, String text, int duration) {
        if (!(context instanceof Context)) {
            throw new IllegalArgumentException("no Android context to show a toast in");
        }
        Toast.makeText((Context) context, text, duration).show();
    }
}
