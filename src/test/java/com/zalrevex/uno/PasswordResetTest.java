/*
 * Tests the forgotten-password flow: requesting a code swaps the e-mail form for the change form,
 * and the mailed code with a matching new password resets it, while empty, unknown or wrong input
 * and bad replies are refused.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordResetTest extends AppRun {
    @Test
    public void memberResetsThePasswordWithTheMailedCode() throws Exception {
        acts("press Button2");
        assertFalse(phone.shows("ContainerChangePassword"));
        acts("type txt_email_forget chandra@uno.example", "press Button");
        assertTrue(phone.shows("ContainerChangePassword"));
        assertFalse(phone.shows("ContainerForgetPassword"));
        // The code is read from the service's mailbox for that e-mail, as the member would read
        // the mail.
        acts("type txt_verifycode_change " + phone.server.mailbox.get("chandra@uno.example"),
                "type txt_password_change fresh2026", "type txt_confirm_change fresh2026", "press Button1");
        assertEquals("Message: Password change.", last(phone.messages));
        assertEquals("Login", form());
        login("chandra@uno.example", "fresh2026");
        assertEquals("CheckCard", form());
    }

    @Test
    public void resetErrors() throws Exception {
        acts("press Button2", "press Button");
        assertEquals("Please Fill The Email.", last(phone.toasts));
        int messages = phone.messages.size();
        // An unknown e-mail adds no message and keeps the change form hidden.
        acts("type txt_email_forget nobody@uno.example", "press Button");
        assertEquals(messages, phone.messages.size());
        assertFalse(phone.shows("ContainerChangePassword"));
        acts("type txt_email_forget chandra@uno.example", "press Button", "press Button1");
        assertEquals("Please Specify The Verification Code.", last(phone.toasts));
        // A seven-digit code that was not mailed is refused with a message, and the form stays
        // ForgetPassword.
        acts("type txt_verifycode_change 1234567", "type txt_password_change fresh2026",
                "type txt_confirm_change fresh2026", "press Button1");
        assertEquals("Message: Wrong verification code.", last(phone.messages));
        assertEquals("ForgetPassword", form());
        // The same filled fields sent to paths the service lacks give the generic error message.
        actsOnMissingPaths("press Button1");
        assertEquals("Message: Error occur.", last(phone.messages));
    }
}
