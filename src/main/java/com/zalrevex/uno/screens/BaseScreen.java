/*
 * Shared base for the screen classes. It provides a back command and two readers for JSON server
 * responses: a boolean "status" check and a string field lookup.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.ah;
import com.codename1.l.h_2;
import com.codename1.l.q;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseScreen {
    LoginForm controller;
    public BaseScreen(LoginForm controller){
        this.controller = controller;
    }
    void addBackButton(final q form, final q previous, String label) {
        ah cm = new ah();
        form.a(cm);
        // The command text is always "Back", whatever label is passed in. When it fires with a
        // null previous form, it falls back to controller.back() and does not call previous.bH().
        cm.b(new h_2("Back") {
            @Override
            public void a(com.codename1.l.b.a_2 ev) {
                if (previous != null) {
                    previous.bH();
                } else {
                    controller.back();
                }
            }
        });
    }

    /**
     * Returns the "status" field. Unparsable JSON, a missing key or a value that is not a boolean
     * all give false, so {"status":true} gives true and {"ok":1} gives false.
     */
    public boolean isSuccess(String msg) {
        System.out.println(" msg " + msg);
        boolean success = false;

        try {
            JSONObject json = new JSONObject(msg);

            success = json.getBoolean("status");
        } catch (JSONException ex) {
            ex.printStackTrace();
            success = false;
        }
        return success;
    }


    /**
     * Returns the string under key, or null when the response does not parse as a JSON object or
     * the key is missing.
     */
    String getJsonField(String response, String key) {
        JSONObject json = null;
        String value = null;
        try {
            json = new JSONObject(response);

            value = json.getString(key);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return value;
    }
}
