/*
 * Tests checking a card by number: the Check command or a cardless login leads to the check form,
 * a found number fills the holder's details and photo, refusals and bad replies end in toasts or
 * messages, and two buttons open web pages.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrevex.uno.network.ApiConstants;
import org.junit.Test;

public class CardCheckTest extends AppRun {
    @Test
    public void memberChecksACardAndSeesItsHolder() throws Exception {
        login("asha@uno.example", "asha1234");
        acts("command Check");
        assertFalse(phone.shows("ContainerUserDetail_checkCard"));
        acts("type tfCardNo)checkCard UNO-1002", "press btnCheck_checkCard");
        assertTrue(phone.shows("ContainerUserDetail_checkCard"));
        assertEquals("Bikram Thapa", phone.text("lblName_checkCard"));
        assertEquals("UNO-1002", phone.text("lblCardNo_checkCard"));
        assertEquals("2020-01-31", phone.text("lblExpiredDate_checkCard"));
        assertEquals("Pokhara", phone.text("lblAddress_checkCard"));
        // The holder's photo is expected here, not the member's own 101 photo, fitted to 96x96
        // like the card detail images.
        assertEquals(ApiConstants.baseUrl + "images/photo/102.png 96x96", icon("lblIconProfile_checkCard"));
        // The check form was opened from CardDetail by the Check command, so its Back is expected
        // to return there.
        acts("command Back");
        assertEquals("CardDetail", form());
    }

    @Test
    public void memberWithoutCardChecksWithDoneAndGoesBack() throws Exception {
        login("asha@uno.example", "asha1234");
        acts("command Logout");
        login("chandra@uno.example", "chandra12");
        // Phone.act treats done as a press of the field, so the field's own action must start the
        // check without the button.
        acts("type tfCardNo)checkCard UNO-1001", "done tfCardNo)checkCard");
        assertEquals("Asha Gurung", phone.text("lblName_checkCard"));
        // no card detail was shown in this login: Back goes through the builder's back()
        acts("command Back");
        assertEquals("Login", form());
    }

    @Test
    public void refusedChecks() throws Exception {
        login("chandra@uno.example", "chandra12");
        // act splits with a limit of three, so the trailing spaces leave an empty text to type.
        acts("type tfCardNo)checkCard   ", "press btnCheck_checkCard");
        assertEquals("Please Fill Card Number .", last(phone.toasts));
        // A successful check comes first, so the assertion below shows that a failed lookup hides
        // the holder details again.
        acts("type tfCardNo)checkCard UNO-1001", "press btnCheck_checkCard", "type tfCardNo)checkCard UNO-9999", "press btnCheck_checkCard");
        assertEquals("Message: No Uno card with this number.", last(phone.messages));
        assertFalse(phone.shows("ContainerUserDetail_checkCard"));
        // A cookie value the service does not know makes the next check answered as not logged in.
        ApiConstants.sessionCookie = "UNOSESSION=unknown";
        acts("type tfCardNo)checkCard UNO-1001", "press btnCheck_checkCard");
        assertEquals("Message: Please log in first.", last(phone.messages));
        // a reply that is not JSON (here the service's 404) is still reported
        actsOnMissingPaths("press btnCheck_checkCard");
        assertEquals("Message: Error occur.", last(phone.messages));
    }

    @Test
    public void websitesOpenInTheBrowser() throws Exception {
        login("asha@uno.example", "asha1234");
        acts("press Button");
        assertEquals("http://www.loyalty.example", last(phone.opened));
        acts("press Button1");
        assertEquals("Browser", form());
        assertEquals("http://www.cardservice.example/", ((com.codename1.d.g) phone.form().children().get(0)).url());
        acts("command Back", "command Logout", "press Button", "press Button2");
        assertEquals("http://www.loyalty.example/terms-conditions", last(phone.opened));
    }
}
