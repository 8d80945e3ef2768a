/*
 * Tests the login form: where each member lands (card detail, expired notice or check form), what
 * the session keeps, e-mails remembered for the next start, refused logins and the layout after
 * rotation. Members and passwords are those of the service started at launch.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.l.a_2;
import com.codename1.l.f_2;
import com.codename1.l.j_2;
import com.zalrevex.uno.network.ApiConstants;
import com.zalrevex.uno.network.ServerRequest;
import com.zalrevex.uno.storage.Session;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class LoginTest extends AppRun {
    @Test
    public void memberWithCardSeesCardDetails() throws Exception {
        login("asha@uno.example", "asha1234");
        assertEquals("CardDetail", form());
        assertEquals("Asha Gurung", phone.text("lblName_card"));
        assertEquals("UNO-1001", phone.text("lblCardNo_card"));
        assertEquals("2099-12-31", phone.text("lblExpiredDate_card"));
        assertEquals("Kathmandu", phone.text("lblAddress_card"));
        // the fetched images are fitted to their placeholders
        assertEquals(ApiConstants.baseUrl + "images/photo/101.png 96x96", icon("lblIconProfile_cardDetail"));
        assertEquals(ApiConstants.baseUrl + "images/qrcode/UNO-1001.png 96x96", icon("lblIconQrCode_cardDetail"));
        assertEquals(ApiConstants.baseUrl + "images/barcode/UNO-1001.png 160x60", icon("lblIconBarcode_cardDetail"));
        // The session keeps the member's id, the same 101 that names the photo file above.
        assertEquals("101", Session.userId);
        assertTrue(ApiConstants.sessionCookie.startsWith("UNOSESSION="));
        acts("command Check");
        assertEquals("CheckCard", form());
        acts("command Back", "command Logout");
        assertEquals("Login", form());
        // a member who may not check cards gets no Check command
        login("dina@uno.example", "dina1234");
        assertEquals(List.of("Logout"), commands());
    }

    private List<String> commands() {
        // Labels are trimmed, as Phone.command does when matching, so padding around a label does
        // not break the list comparison.
        return phone.form().cy().commands().stream().map(cmd -> cmd.toString().trim()).collect(Collectors.toList());
    }

    @Test
    public void expiredCardShowsExpiredWithBackToLogin() throws Exception {
        // Bikram's card expired on 2020-01-31, as the check test shows, so the login is expected
        // to land on Expired.
        login("bikram@uno.example", "bikram123");
        assertEquals("Expired", form());
        acts("command Back");
        assertEquals("Login", form());
    }

    @Test
    public void rememberedLoginIsOfferedAtTheNextStart() throws Exception {
        // Ticking CheckBox before logging in asks for the e-mail and password to be remembered.
        acts("press CheckBox");
        login("asha@uno.example", "asha1234");
        acts("restart");
        // exactly one stored e-mail: both fields are filled and the box is ticked
        assertEquals("asha@uno.example", phone.text("auto_email_login"));
        assertEquals("asha1234", phone.text("txt_password_login"));
        assertTrue(((f_2) phone.find("CheckBox")).D());
        // chandra logs in with the box still ticked, so after the restart two e-mails are stored
        // and neither is filled in.
        acts("type auto_email_login chandra@uno.example", "type txt_password_login chandra12", "press btn_login", "restart");
        assertArrayEquals(new String[] {"asha@uno.example", "chandra@uno.example"},
                java.util.stream.Stream.of(((a_2) phone.find("auto_email_login")).completions()).sorted().toArray());
        assertEquals("", phone.text("txt_password_login"));
        // Picking a stored e-mail fills in its remembered password and ticks the box again.
        acts("pick auto_email_login chandra@uno.example");
        assertEquals("chandra12", phone.text("txt_password_login"));
        assertTrue(((f_2) phone.find("CheckBox")).D());
        // unticked, a successful login forgets the e-mail
        acts("press CheckBox", "press btn_login", "restart");
        // Chandra's e-mail was forgotten, which leaves one stored e-mail, so asha's is filled in
        // again as at the first restart.
        assertEquals("asha@uno.example", phone.text("auto_email_login"));
    }

    @Test
    public void refusedLogins() throws Exception {
        // Without an @ the e-mail is refused with a toast.
        login("asha-uno.example", "asha1234");
        assertEquals("Email is not valid.", last(phone.toasts));
        login("nobody@uno.example", "secret123");
        assertEquals("Message: No member with this email.", last(phone.messages));
        // a wrong password is answered 401, which ServerRequest turns into text that is not JSON
        login("asha@uno.example", "wrong");
        assertEquals(401, ServerRequest.lastResponseCode);
        assertEquals("Message: Error occur.", last(phone.messages));
        assertEquals("Login", form());
        // chandra has no card, and her login goes straight to CheckCard.
        login("chandra@uno.example", "chandra12");
        assertEquals("CheckCard", form());
    }

    @Test
    public void rotationRelaysOutLoginAndCardDetail() throws Exception {
        // The first rotate turns the portrait launch to landscape, changing the login layout from
        // 2x1 to 1x2; the second turns it back.
        acts("rotate");
        assertEquals("GridLayout(1x2)", phone.form().v().toString());
        acts("rotate");
        assertEquals("GridLayout(2x1)", phone.form().v().toString());
        login("asha@uno.example", "asha1234");
        j_2 detail = (j_2) phone.find("ContainerDetail_card");
        // Rotation moves the profile container inside the card detail from South to Center.
        assertEquals("South", detail.constraint(phone.find("ContainerProfile_card")));
        acts("rotate");
        assertEquals("Center", detail.constraint(phone.find("ContainerProfile_card")));
    }
}
