/*
 * Tests that pause, stop, resume and recreate keep the very form object that was shown, and that
 * showToast falls back to a message when AppHolder.context is null.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.codename1.l.m;
import com.codename1.l.q;
import com.zalrevex.uno.messages.MessageHelper;
import org.junit.Test;

public class LifecycleTest extends AppRun {
    @Test
    public void pauseAndStopResumeTheFormThatWasShown() throws Exception {
        // Button2 on the login form opens ForgetPassword, the form that must be kept across the
        // lifecycle acts.
        acts("press Button2");
        q shown = phone.form();
        acts("pause", "resume");
        assertSame(shown, phone.form());
        acts("stop", "resume");
        assertSame(shown, phone.form());
        // a dialog comes back over its form
        acts("command Back", "press Button", "press Button1", "pause", "resume");
        assertEquals("UploadImage", form());
        acts("press Button2");
        assertEquals("Signup", form());
    }

    @Test
    public void recreatedActivityShowsTheKeptFormWithoutRegisteringAgain() throws Exception {
        acts("press Button2");
        q shown = phone.form();
        acts("recreate");
        assertSame(shown, phone.form());
        assertFalse(com.codename1.e.p.b("cn1_first_time_req", true));
        acts("destroy");
        assertFalse(m.b());
    }

    @Test
    public void toastsAreAndroidToastsOrADialogWithoutContext() throws Exception {
        new MessageHelper().showToast("Saved.");
        // settle() runs the main looper and copies the new toasts and messages into the phone's
        // lists.
        phone.settle();
        assertEquals("Saved.", last(phone.toasts));
        AppHolder.context = null;
        new MessageHelper().showToast("No context.");
        phone.settle();
        assertEquals("Saved.", last(phone.toasts));
        assertEquals("Message: No context.", last(phone.messages));
    }
}
