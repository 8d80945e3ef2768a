/*
 * Two-step password reset. sendCode posts the entered email. A response with status true passes
 * the change-password container to form.o and the forget-password container to form.p, and it
 * stores the "confirm" token. resetPassword then checks that three fields are non-empty and posts
 * the code and both passwords to the change-password path with that token appended. onResponse
 * tells the two replies apart by requestName.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.ag;
import com.codename1.l.q;
import com.zalrevex.uno.messages.MessageHelper;
import com.zalrevex.uno.network.ApiConstants;
import com.zalrevex.uno.network.ResponseListener;
import com.zalrevex.uno.network.ServerRequest;
import com.zalrevex.uno.validation.FormValidator;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class PasswordResetScreen extends BaseScreen implements ResponseListener {

    q form,previousForm;
    /**
     * Null until a check-email response with status true arrives. If resetPassword runs before
     * that, string concatenation appends the text null to the path.
     */
    String confirmCode;

    public PasswordResetScreen(LoginForm controller,q form) {
        super(controller);
        this.form = form;
    }
    public void show(q previous){
        addBackButton(form, previous, "Back");
        previousForm = previous;

        // This is the same container that onResponse later passes to form.o once the email check
        // succeeds.
        form.p(controller.getChangePasswordContainer(form));

    }

    public void sendCode() {
        String emailStr = controller.getForgetEmailField(form).v();

        // No trim here, so an email of only spaces is sent to the server.
        if (emailStr == null || emailStr.equalsIgnoreCase("")) {
            new MessageHelper().showToast("Please Fill The Email.");
        }else{
            ServerRequest request = new ServerRequest();
            request.setListener(this);
            HashMap parameters = new HashMap();
            parameters.put("email",emailStr);
            request.sendRequest(ApiConstants.checkEmailForgetPath, parameters, true, true, true);
        }

    }

    public void resetPassword() {
        String codeStr = controller.getVerifyCodeField(form).v();
        String passStr = controller.getChangePasswordField(form).v();
        String confirmStr = controller.getChangeConfirmField(form).v();

        ArrayList<ag> fields = new ArrayList<ag>();
        fields.add(controller.getVerifyCodeField(form));
        fields.add(controller.getChangePasswordField(form));
        fields.add(controller.getChangeConfirmField(form));
        FormValidator validator = new FormValidator();
        // Only non-emptiness is checked locally. Both passwords are sent without comparing them
        // here.
        if (validator.validateNotEmpty(fields)) {
            ServerRequest request = new ServerRequest();
            request.setListener(this);
            HashMap parameters = new HashMap();
            parameters.put("code", codeStr);
            parameters.put("password", passStr);
            parameters.put("confirm_password", confirmStr);
            request.sendRequest(ApiConstants.changePasswordPath + confirmCode, parameters, true, true, true);

        }

    }

    @Override
    public void onResponse(String requestName, int statusCode, String response) {

        // Any other request name is handled as the change-password reply.
        if (requestName.equalsIgnoreCase(ApiConstants.checkEmailForgetPath)) {
            // A null response, or a status of false on the email check, leaves the screen as it is
            // with no message.
            if (response != null) {
                try {
                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("status");
                    if (success) {
                        form.o(controller.getChangePasswordContainer(form));
                        form.p(controller.getForgetPasswordContainer(form));
                        // Read after the containers were swapped. A missing "confirm" key throws,
                        // so the containers stay swapped but form.G() is skipped.
                        confirmCode = json.getString("confirm");
                        form.G();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            }
        } else {
            if (response != null) {
                try {
                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("status");
                    if(success){
                        new MessageHelper().showMessage("Password change.");
                        // previousForm.bH() is the same call the back command makes when a
                        // previous form exists.
                        previousForm.bH();
                    }else{
                        // A failure reply without an "error" key throws, and the catch shows
                        // "Error occur.".
                        String error = json.getString("error");
                        new MessageHelper().showMessage(error);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    new MessageHelper().showMessage("Error occur.");
                }

            }
        }

    }
}
