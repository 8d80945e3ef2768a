/*
 * Profile screen filled from the controller's lastResponse rather than from its own request. It
 * does not extend BaseScreen. show installs a "Logout" command that calls previous.bH() and fills
 * labels and images from the "info" object. It adds a "Check " command only when "check_uno_card"
 * reads as true. applyLayout places the profile container at "South" or "Center" depending on
 * m.c().Q(), and it runs again from the listener registered with form.i.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.ah;
import com.codename1.l.aj;
import com.codename1.l.h_2;
import com.codename1.l.i_2;
import com.codename1.l.j_2;
import com.codename1.l.m;
import com.codename1.l.n;
import com.codename1.l.q;
import com.codename1.l.u;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileScreen {
    LoginForm controller;
    q form;
    /**
     * Counts the loadImage calls that got past building the placeholder.
     */
    int imageCount = 0;

    public ProfileScreen(LoginForm controller,q form){
        this.controller = controller;
        this.form = form;
    }

    public void show(final q previous){
        ah cm = new ah();
        form.a(cm);

        loadProfile(form);

        cm.b(new h_2("Logout") {
            @Override
            public void a(final com.codename1.l.b.a_2 evt) {
                // There is no null check on previous, unlike BaseScreen.addBackButton.
                previous.bH();
            }

        });



        // Re-runs applyLayout, so the "South" or "Center" choice is recomputed each time this
        // listener fires.
        form.i(new com.codename1.l.b.b_2() {
            public void a(com.codename1.l.b.a_2 evt) {

                applyLayout(form);

            }
        });

    }

    void loadProfile(q form) {
        try {
            // Runs before parsing, so the layout is applied even when lastResponse does not parse.
            applyLayout(form);
            JSONObject root = new JSONObject(controller.lastResponse);
            JSONObject jsonObj = root.getJSONObject("info");
            loadImage("blank_profile.png", jsonObj.getString("image"), controller.getProfileIconLabel(form));
            loadImage("blank_qrcode.png", jsonObj.getString("qrcode"), controller.getQrCodeIconLabel(form));
            loadImage("blank_barcode.png", jsonObj.getString("barcode"), controller.getBarcodeIconLabel(form));

            controller.getNameLabel(form).b(jsonObj.getString("name"));

            controller.getCardDetailCardNoLabel(form).b(jsonObj.getString("uno_card_number"));

            controller.getExpiredDateLabel(form).b(jsonObj.getString("uno_card_expiry_date"));

            controller.getAddressLabel(form).b(jsonObj.getString("uno_card_city"));

            ah cm = form.cy();

            // toString() followed by equalsIgnoreCase accepts both a JSON boolean true and a
            // string such as "True". A missing key throws and is caught, after the labels above
            // are already filled.
            String checkUnoCard = root.get("check_uno_card").toString();


            h_2 checkCommand = new h_2("Check ") {
                @Override
                public void a(final com.codename1.l.b.a_2 evt) {
                    // Passes "CheckCard" and a null command to controller.a.
                    controller.a("CheckCard", (h_2) null);
                }
            };

            // A new command object is built on every loadProfile call. It is added to the form's
            // cy() result only when the flag reads true.
            if (checkUnoCard.equalsIgnoreCase("true")) {
                cm.a(checkCommand);
            }

            form.w();

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    void applyLayout(q form) {

        j_2 detail_cont = controller.getDetailContainer(form);

        j_2 img_cont = controller.getProfileContainer(form);
        // The two branches differ only in the constraint ("South" vs "Center") and in the margin
        // values passed to b (1,0 vs 1,2).
        if (m.c().Q()) {

            detail_cont.p(img_cont);
            detail_cont.a((Object) "South", (i_2) img_cont);

            img_cont.a(new com.codename1.l.e.c_2(1));
            controller.getMarginContainer(form).M().b(1, 0);


        } else {

            detail_cont.p(img_cont);
            detail_cont.a((Object) "Center", (i_2) img_cont);

            img_cont.a(new com.codename1.l.e.c_2(1));
            controller.getMarginContainer(form).M().b(1, 2);


        }
        form.w();

    }

    void loadImage(String name,String url,u imageLabel){


        try {

            // Unlike LogoutScreen.loadImage, the placeholder comes from the label's current bu()
            // value, and the name argument is not used. The cache key is "img_" plus
            // url.hashCode().
            n res = n.a(imageLabel.bu(), true);
            imageCount++;
            imageLabel.d(aj.a(res, "img_" + url.hashCode(), url, aj.d));

        } catch (Exception e) {
            System.out.println(" error ");
            e.printStackTrace();
        }
    }

}
