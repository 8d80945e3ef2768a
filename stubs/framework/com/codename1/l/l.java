// Stand-in for the Codename One framework's Dialog (com.codename1.l.l): a form shown over the
// current one. The static message dialog records its text for the device to print and returns as
// if Ok was pressed.
package com.codename1.l;

import java.util.ArrayList;
import java.util.List;

public class l extends q {
    /** The messages shown so far, which the device prints. */
    public static final List<String> messages = new ArrayList<>();
    private q under;

    @Override
    public void bI() {
        if (m.c().x() != this) {
            under = m.c().x();
        }
        super.bI();
    }

    public void bJ() {
        bI();
    }

    public void bK() {
        if (m.c().x() == this) {
            m.c().show(under);
        }
    }

    public q under() {
        return under;
    }

    public static boolean a(String title, String text, String ok, String cancel) {
        messages.add(title + ": " + text);
        return true;
    }
}
