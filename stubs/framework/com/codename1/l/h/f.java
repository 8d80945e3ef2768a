// Stand-in for the Codename One framework's date Picker (com.codename1.l.h.f): shows its prompt
// until the user picks a date.
package com.codename1.l.h;

import java.text.SimpleDateFormat;
import java.util.Date;

public class f extends com.codename1.l.c_2 {
    private Date date;

    public Date bG() {
        return date;
    }

    /** The user picks a date. */
    public void pick(Date date) {
        this.date = date;
        b(new SimpleDateFormat("yyyy-MM-dd").format(date));
        press();
    }
}
