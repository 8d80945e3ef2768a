/*
 * Tests member registration: the city-dependent area list, a photo from gallery or camera, the
 * order of submit's refusals and what the service stores. picture() writes a real 40x30 image for
 * the gallery to return, and fill() enters every field except the photo and the terms box.
 */
package com.zalrevex.uno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.codename1.l.g_2;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignupTest extends AppRun {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String picture(String name) throws Exception {
        File file = folder.newFile(name);
        // ImageIO names the JPEG format "jpeg", so a .jpg name is mapped to it; any other name is
        // written as PNG.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), name.endsWith("jpg") ? "jpeg" : "png", file);
        return file.getPath();
    }

    private void fill(String email) throws Exception {
        acts("type txtFname_signup Dev", "type txtLname_signup Shrestha", "type txtEmail_signup " + email,
                "type txtMobile_signup 9800000000", "type txtPassword_signup secret123",
                "type txtPasswordConfirm_signup secret123", "pick cb_city_signup Pokhara", "pick cb_area_signup Lakeside",
                "pick Picker 1995-03-14");
    }

    @Test
    public void newMemberSignsUpWithAGalleryPhotoAndLogsIn() throws Exception {
        acts("press Button");
        assertEquals("Signup", form());
        assertEquals("Nepalese", ((g_2) phone.find("cb_nationality_signup")).G());
        fill("dev@uno.example");
        // Button1 opens the photo chooser, and Button1 there asks the gallery, which Phone answers
        // with the file set by picture.
        acts("press Button1", "picture " + picture("me.jpg"), "press Button1");
        assertFalse(phone.form() instanceof com.codename1.l.l);
        // The 40x30 file is expected scaled five times to 200x150, keeping its 4:3 ratio.
        assertEquals("me.jpg 200x150", icon("lblImage_signup"));
        acts("press cbNotification_signup", "press Button");
        assertEquals("Message: Registration successful. You can log in now.", last(phone.messages));
        assertEquals("Login", form());
        // the photo went as the scaled picture's PNG, tagged with the picked file's extension
        org.json.JSONObject member = phone.server.member("email", "dev@uno.example");
        assertEquals("jpg", member.getString("photo_type"));
        // The area is stored as the service's value for Lakeside, not as its label.
        assertEquals("21", member.getString("neighbourhood"));
        // The birth date goes without zero padding: 1995-03-14 is sent as 1995-3-14.
        assertEquals("1995-3-14", member.getString("birth"));
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(phone.server.photos.get(member.getString("user_id"))));
        // 150 is the scaled height, not the file's 30, so the upload is the scaled picture.
        assertEquals(150, sent.getHeight());
        login("dev@uno.example", "secret123");
        assertEquals("CheckCard", form());
    }

    @Test
    public void pickingACityFillsItsAreasOnce() throws Exception {
        // The area list is rebuilt for the picked city, with the Select Area prompt first.
        acts("press Button", "pick cb_city_signup Kathmandu");
        g_2 areas = (g_2) phone.find("cb_area_signup");
        assertArrayEquals(new Object[] {"Select Area", "Thamel", "Baneshwor"}, items(areas));
        // Picking the same city again keeps the chosen area, so the list is not refilled.
        acts("pick cb_area_signup Baneshwor", "pick cb_city_signup Kathmandu");
        assertEquals("Baneshwor", areas.G().toString());
        acts("pick cb_city_signup Lalitpur");
        assertArrayEquals(new Object[] {"Select Area", "Jawalakhel"}, items((g_2) phone.find("cb_area_signup")));
    }

    private static Object[] items(g_2 combo) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < combo.model().size(); i++) {
            items.add(combo.model().get(i).toString());
        }
        return items.toArray();
    }

    @Test
    public void submitChecksInTheCodesOrder() throws Exception {
        // The first Button opens Signup and the second submits it empty, stopping at the first
        // name.
        acts("press Button", "press Button");
        assertEquals("Please Specify The First Name.", last(phone.toasts));
        fill("dev@uno.example");
        acts("type txtPasswordConfirm_signup other123", "pick cb_city_signup Select City", "press Button");
        // the passwords are compared before the chain, so both refusals are shown
        assertEquals(List.of("Passwords Do Not Match.", "Please Select City."), phone.toasts.subList(phone.toasts.size() - 2, phone.toasts.size()));
        acts("pick cb_city_signup Pokhara", "type txtPasswordConfirm_signup secret123", "press Button");
        assertEquals("Please Select Area.", last(phone.toasts));
        // Bagar is another Pokhara area, so the city check passes and nationality is the next
        // refusal.
        acts("pick cb_area_signup Bagar", "pick cb_nationality_signup Select Nationality", "press Button");
        assertEquals("Please Select Nationality.", last(phone.toasts));
        acts("pick cb_nationality_signup Nepalese", "press Button");
        assertEquals("Please Upload Image.", last(phone.toasts));
        acts("picture " + picture("me.png"), "press Button1", "press Button"); // the camera
        // The camera result is named capture.png whatever file was set, and is scaled to the same
        // 200x150.
        assertEquals("capture.png 200x150", icon("lblImage_signup"));
        int toasts = phone.toasts.size();
        // A three-letter password is refused without any toast, so the count stays the same.
        acts("type txtPassword_signup abc", "type txtPasswordConfirm_signup abc", "press Button");
        assertEquals(toasts, phone.toasts.size());
        acts("type txtPassword_signup secret123", "type txtPasswordConfirm_signup secret123", "press Button");
        assertEquals("Please Accept The Terms And Conditions.", last(phone.toasts));
        // The e-mail format is checked only after the terms box, and the service's duplicate check
        // follows it.
        acts("press cbNotification_signup", "type txtEmail_signup dev-uno.example", "press Button");
        assertEquals("Email Is Not Valid.", last(phone.toasts));
        acts("type txtEmail_signup asha@uno.example", "press Button");
        assertEquals("This email is already registered.", last(phone.toasts));
        assertEquals("Signup", form());
    }

    @Test
    public void dateOfBirthIsRequiredAndCancelledPhotoChangesNothing() throws Exception {
        acts("press Button");
        // No date is picked, so submit stops at the date of birth.
        acts("type txtFname_signup Dev", "type txtLname_signup Shrestha", "type txtEmail_signup dev@uno.example",
                "type txtMobile_signup 98", "type txtPassword_signup secret123", "type txtPasswordConfirm_signup secret123",
                "pick cb_city_signup Pokhara", "pick cb_area_signup Lakeside", "press Button");
        assertEquals("Please Specify The Date Of Birth *.", last(phone.toasts));
        // With no picture set, the gallery and then the camera are cancelled and the chooser stays
        // open.
        acts("press Button1", "picture none", "press Button1", "press Button");
        assertEquals("UploadImage", form());
        acts("press Button2");
        assertEquals("Signup", form());
        // String.valueOf turns an absent icon into "null", so no photo was set.
        assertEquals("null", icon("lblImage_signup"));
    }

    @Test
    public void failedCityLoadReturnsToLogin() throws Exception {
        // Opening Signup loads the cities first; if that fails a toast is shown and the login form
        // stays.
        actsOnMissingPaths("press Button");
        assertEquals("Network Error occur.", last(phone.toasts));
        assertEquals("Login", form());
    }
}
