/*
 * Holds a static context and one saved form: saveCurrentForm stores whatever m.c().x() returns,
 * and showForm calls bI() on that form when one was saved, otherwise constructs a new LoginForm
 * with "/theme".
 */
package com.zalrevex.uno;

import app.login.LoginForm;
import com.codename1.l.m;
import com.codename1.l.q;

public class AppHolder {
    public static Object context;
    private q form;

    public void setContext(Object context) {
        AppHolder.context = context;
    }

    public void showForm() {
        if (form != null) {
            form.bI();
        } else {
            new LoginForm("/theme");

        }
    }

    public void saveCurrentForm() {
        form = m.c().x();
    }

    public void release() {
    }
}
