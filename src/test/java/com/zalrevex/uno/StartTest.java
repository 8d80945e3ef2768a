/*
 * Tests the login form right after launch, the refusal of an empty login one field at a time, and
 * the round trip to the forgotten-password form.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class StartTest extends AppRun {
    @Test
    public void launcherShowsLoginWithItsFields() {
        assertEquals("Login", form());
        for (String name : new String[] {"auto_email_login", "txt_password_login", "CheckBox", "btn_login", "Button", "Button2"}) {
            // Phone.find throws for a name it cannot find, so the loop fails on any absent
            // component.
            phone.find(name);
        }
        // The logo image is expected fitted to 64x64.
        assertEquals("app.png 64x64", icon("Logo"));
        // the one-off device registration was sent once (to this machine, where it fails)
        assertFalse(com.codename1.e.p.b("cn1_first_time_req", true));
    }

    @Test
    public void emptyLoginIsRefusedNamingTheEmailField() throws Exception {
        acts("press btn_login");
        assertEquals("Please Specify The Email.", last(phone.toasts));
        acts("type auto_email_login asha@uno.example", "press btn_login");
        assertEquals("Please Specify The Password.", last(phone.toasts));
        assertEquals("Login", form());
    }

    @Test
    public void forgotPasswordOpensAndBackReturnsToLogin() throws Exception {
        // The typed e-mail is expected to survive the trip to ForgetPassword and back.
        acts("type auto_email_login asha@uno.example", "press Button2");
        assertEquals("ForgetPassword", form());
        acts("command Back");
        assertEquals("Login", form());
        assertEquals("asha@uno.example", phone.text("auto_email_login"));
    }
}
