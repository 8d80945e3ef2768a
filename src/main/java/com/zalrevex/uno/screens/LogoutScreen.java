/*
 * Card lookup screen. show passes the card-detail container to form.p, adds the back command and
 * has edits to the card-number field call checkCard. checkCard posts the stored user id and the
 * trimmed card number, with this object as listener. When the response status is true, onResponse
 * ensures the detail container is added via form.o and fills it from the "info" object. Otherwise
 * it passes the container to form.p and shows the server's "response" text.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.aj;
import com.codename1.l.n;
import com.codename1.l.q;
import com.codename1.l.u;
import com.zalrevex.uno.messages.MessageHelper;
import com.zalrevex.uno.network.ApiConstants;
import com.zalrevex.uno.network.ResponseListener;
import com.zalrevex.uno.network.ServerRequest;
import com.zalrevex.uno.storage.Session;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class LogoutScreen extends BaseScreen implements ResponseListener{
    q form;
    q shownForm;

    public LogoutScreen(LoginForm controller,q form) {
        super(controller);
        this.form = form;
    }
    public void show(q previous){
        shownForm = previous;
        form.p(controller.getCardUserDetailContainer(form));
        addBackButton(form,previous,"Logout");


        // The listener goes on the card-number field itself, so each event from that field
        // triggers a new lookup request.
        controller.getCardNoField(form).j(new com.codename1.l.b.b_2() {
            public void a(com.codename1.l.b.a_2 evt) {
                checkCard();
            }
        });
    }

    public void checkCard() {
        // Trimmed before the empty check, so a card number of only spaces counts as empty and
        // triggers the toast instead of a request.
        String cardNo = controller.getCardNoField(form).v().trim();
        if (cardNo.equalsIgnoreCase("")) {
            // The toast names the field using its own bl() text.
            new MessageHelper().showToast("Please Fill " + controller.getCardNoField(form).bl() + " .");
        } else {
            ServerRequest request = new ServerRequest();
            request.setListener(LogoutScreen.this);
            HashMap parameters = new HashMap();
            // The stored user id is sent alongside the entered card number.
            parameters.put("user_id", Session.userId);
            parameters.put("uno_card_number", cardNo);
            request.sendRequest(ApiConstants.checkUnoCardPath, parameters, true, true, true);
        }

    }

    /**
     * The placeholder comes from the blank_profile.png resource. The cache key is "img_" plus
     * url.hashCode(), so the same URL always maps to the same key. Any exception, including a null
     * url failing at hashCode(), is printed and the label is left unchanged.
     */
    public void loadImage(String name, String url, u imageLabel) {
        try {

            n res = n.a(controller.getImage("blank_profile.png"), true);

            imageLabel.d(aj.a(res, "img_" + url.hashCode(), url, aj.d));
            form.w();


        } catch (Exception e) {
            System.out.println(" error ");
            e.printStackTrace();
        }
    }

    /**
     * Fills the labels in order: image, name, card number, expiry date and city. A missing key
     * throws at that point, so labels filled earlier keep their new values and the rest keep their
     * old ones.
     */
    void fillProfile(q form, String response) {
        try {
            JSONObject root = new JSONObject(response);
            JSONObject jsonObj = root.getJSONObject("info");
            loadImage("blank_profile.png",jsonObj.getString("image"),controller.getCheckCardProfileIconLabel(form));
            controller.getCheckCardNameLabel(form).b(jsonObj.getString("name"));

            controller.getCardNoLabel(form).b(jsonObj.getString("uno_card_number"));

            controller.getCheckCardExpiredDateLabel(form).b(jsonObj.getString("uno_card_expiry_date"));

           controller.getCheckCardAddressLabel(form).b(jsonObj.getString("uno_card_city"));

            form.w();

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResponse(String requestName, int statusCode, String response) {
        // Unparsable responses also land in the else branch. There the second parse fails too, so
        // a plain error message is shown.
        if (isSuccess(response)) {
            // form.s is checked first so that form.o is called only when s reports the container
            // absent. Repeated successful lookups therefore do not add it twice.
            if (!form.s(controller.getCardUserDetailContainer(form))) {
                form.o(controller.getCardUserDetailContainer(form));
            }
            fillProfile(form,response);
            form.w();


        } else {//something went wrong with the server



            try {
                JSONObject json = new JSONObject(response);
                form.p(controller.getCardUserDetailContainer(form));

                form.G();

                // A JSON reply without a "response" key throws here, and the catch shows "Error
                // occur." instead.
                new MessageHelper().showMessage(json.getString("response"));
            } catch (JSONException ex) {
                ex.printStackTrace();
                new MessageHelper().showMessage("Error occur.");
            }

        }
    }
}
