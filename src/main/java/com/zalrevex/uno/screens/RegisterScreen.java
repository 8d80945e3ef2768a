/*
 * Registration screen built from a chain of requests, each reply routed by requestName in
 * onResponse. show requests the city list. A successful city reply fills the city combo, links
 * area choices to each city's "neighbourhood" array and only then requests nationalities. A photo
 * from capturePhoto or loadPickedImage is kept in imageData as base64 text tagged with the file
 * extension. submitRegistration runs the validators in order and posts the form, and the register
 * reply either shows the server message and calls previousForm.bH() or reports the error.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.e.h;
import com.codename1.e.r;
import com.codename1.l.ag;
import com.codename1.l.g_2;
import com.codename1.l.l;
import com.codename1.l.m;
import com.codename1.l.q;
import com.codename1.l.s;
import com.zalrevex.uno.messages.MessageHelper;
import com.zalrevex.uno.models.LabeledValue;
import com.zalrevex.uno.models.NamedOption;
import com.zalrevex.uno.network.ApiConstants;
import com.zalrevex.uno.network.ResponseListener;
import com.zalrevex.uno.network.ServerRequest;
import com.zalrevex.uno.parsers.ResponseParser;
import com.zalrevex.uno.validation.EmailValidator;
import com.zalrevex.uno.validation.FormValidator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class RegisterScreen extends BaseScreen implements ResponseListener {
    /**
     * previousForm receives bH() after a successful registration and whenever the city or
     * nationality list fails to load.
     */
    q form,previousForm;
    /**
     * Set by openImagePicker. closeImagePicker checks it for null, but capturePhoto calls bK() on
     * it directly.
     */
    l imagePicker =null;
    /**
     * Null until a photo is processed. It then holds base64 text followed by "####" and the
     * extension, e.g. a file "a.jpg" gives "...####jpg". submitRegistration passes it to
     * validateImageUploaded.
     */
    String  imageData = null;

    public RegisterScreen(LoginForm controller,q form) {
        super(controller);
        this.form = form;
    }

    public void show(q previous){
        previousForm = previous;
        addBackButton(form,previous,"Back");
         ServerRequest request = new ServerRequest();
        request.setListener(this);
        // Sent with no parameters. Its reply starts the chain in onResponse.
        request.sendRequest(ApiConstants.getCityPath, null, true, false, false);

    }
    @Override
    public void onResponse(String requestName, int statusCode, String response) {
        if (requestName.equalsIgnoreCase(ApiConstants.getCityPath)) {
            try {
                // A non-OK status or a parse failure shows a toast and returns to previousForm.
                if (statusCode == ApiConstants.okCode) {

                    // Raw list: a String prompt ends up at index 0 and LabeledValue entries
                    // follow. This same list backs the combo, so combo indexes and list indexes
                    // match.
                    final ArrayList cities = new ArrayList();
                    final HashMap<String, JSONArray> areas = new HashMap<String, JSONArray>();


                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        String  cityName = jsonObj.getString("city");
                        String  cityId = jsonObj.getString("id");
                        LabeledValue city = new LabeledValue(cityName,cityId);
                        System.out.println(" city " + cityName);

                        cities.add(city);
                        areas.put(city.getKey(), jsonObj.getJSONArray("neighbourhood"));//save all the areas based on the city(each city is key)
                    }
                    // Inserting the prompt shifts every city by one. With two cities in the JSON,
                    // the list has three entries, and combo index 1 is the first city.
                    cities.add(0,"Select City");
                    com.codename1.l.f.d cityModel = new com.codename1.l.f.d(cities);
                    //register form details

                    controller.getCityComboBox(form).a(cityModel);

                    controller.getCityComboBox(form).a(new com.codename1.l.b.g() {
                        public void a(int oldIndex, int newIndex) {
                            // Selecting the same index again leaves the area combo untouched.
                            if(oldIndex == newIndex){
                                return;
                            }
                            // The area array is looked up by the toString() of the selected entry
                            // in the same list the combo shows.
                            String selectedCity = cities.get(newIndex).toString();//get the selected city
                            JSONArray cityAreas = areas.get(selectedCity);//get the areas of the specified city
                            ResponseParser parser = new ResponseParser();
                            ArrayList<NamedOption> areaList = parser.parseOptions(cityAreas);
                            // The prompt is a NamedOption whose getId() is "Select", so it stays
                            // castable like the real areas.
                            areaList.add(0, new NamedOption("Select","Select Area"));
                            com.codename1.l.f.d areaModel = new com.codename1.l.f.d(areaList);
                            controller.getAreaComboBox(form).a(areaModel);
                        }
                    });

                    // Until a city is picked, the area combo holds only a plain "Select Area"
                    // string.
                    final ArrayList tempAreas = new ArrayList();
                    tempAreas.add("Select Area");
                    com.codename1.l.f.d areaModel = new com.codename1.l.f.d(tempAreas);
                    controller.getAreaComboBox(form).a(areaModel);

                    // The nationality list is requested only after the city reply parsed
                    // successfully, so the two lists load one after the other.
                    ServerRequest nationalityRequest = new ServerRequest();
                    nationalityRequest.setListener(RegisterScreen.this);
                    nationalityRequest.sendRequest(ApiConstants.getNationalityPath, null, true, false, false);

                } else {
                    new MessageHelper().showToast("Network Error occur.");
                    previousForm.bH();
                }

            } catch (JSONException ex) {
                new MessageHelper().showToast("Network Error occur.");
                previousForm.bH();
            }

        } else if (requestName.equalsIgnoreCase(ApiConstants.registerPath)) {
            // On success, the server's "message" is shown and previousForm.bH() is called.
            // Otherwise the "error" field, which may be null, goes to handleError with
            // serverErrorCode.
            if (isSuccess(response)) {
                new MessageHelper().showMessage(getJsonField(response, "message"));
                previousForm.bH();
            } else {
                new MessageHelper().handleError(ApiConstants.serverErrorCode, getJsonField(response, "error"));
            }
        }else if (requestName.equalsIgnoreCase(ApiConstants.getNationalityPath)) {
            try {
                if (statusCode == ApiConstants.okCode) {

                    ResponseParser parser = new ResponseParser();
                    ArrayList nationalityList = parser.parseNames(new JSONArray(response));
                    nationalityList.add(0,"Select Nationality");
                    com.codename1.l.f.d nationalityModel = new com.codename1.l.f.d(nationalityList);
                    controller.getNationalityComboBox(form).a(nationalityModel);

                    // Searches for "nepalese" case-insensitively. If it is not found, the index
                    // stays 0, which selects the prompt. The cast to String requires every parsed
                    // name to be a String.
                    int defaultIndex = 0;
                    for(int i=0;i<nationalityList.size();i++){
                        String nation = (String) nationalityList.get(i);
                        if(nation.equalsIgnoreCase("nepalese")){

                            defaultIndex = i;
                            break;
                        }
                    }
                    controller.getNationalityComboBox(form).c(defaultIndex);

                } else {
                    new MessageHelper().showToast("Network Error occur.");
                    previousForm.bH();
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                new MessageHelper().showToast("Network Error occur.");
                previousForm.bH();
            }


        }
    }

    /**
     * Builds the "UploadImage" container and calls bI() on it. capturePhoto and closeImagePicker
     * later call bK() on the same object.
     */
    public void openImagePicker(){
        imagePicker = (l)controller.createContainer("UploadImage");
        imagePicker.bI();
    }

    public void capturePhoto(){
        // A null result skips all processing, so imageData keeps its previous value.
        String selectedImage = com.codename1.b.a_2.a(m.c().z(), -1);
        if (selectedImage != null) {

            try {

                s img = s.a(selectedImage);

                img = img.b(-1, 150);
                controller.getSignupImageLabel(form).d(img);
                byte[] data = r.b(h.a().i(
                        selectedImage));

                m.c().a(s.class, selectedImage);

                imageData = com.codename1.m.a_2.a(data);
                // Takes the text after the last dot, e.g. "/tmp/a.jpeg" gives "jpeg". With no dot,
                // lastIndexOf returns -1, and the whole path becomes the extension.
                String extension = selectedImage.substring(selectedImage.lastIndexOf(".")+1, selectedImage.length());

                // the image is sent as base64 followed by "####" and the file extension
                String signStr = "####" + extension;
                imageData += signStr;
                System.out.println("1 b64 " + imageData);

                ByteArrayOutputStream bosIcon = new ByteArrayOutputStream();

                // Writes img to bosIcon with format "png" and 1f, and those bytes are what gets
                // base64-encoded next.
                com.codename1.l.k.d.a().b(img, bosIcon,
                        "png", 1f);

                data = bosIcon.toByteArray();

                imageData = com.codename1.m.a_2.a(data);
                imageData += signStr;
                System.out.println("2 b64 " + imageData);


                form.G();
                // Expects openImagePicker to have set imagePicker first. A null picker throws
                // here, the catch prints it, and imageData is already set by then.
                imagePicker.bK();



            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Delegates to loadPickedImage, which does all its work in a callback.
     */
    public void pickPhoto(){

         loadPickedImage();

    }

    public void submitRegistration() {
        HashMap params = new HashMap();

        ArrayList<ag> textFields = new ArrayList<ag>();

        textFields.add(controller.getFirstNameField(form));
        textFields.add(controller.getLastNameField(form));
        textFields.add(controller.getEmailField(form));
        textFields.add(controller.getMobileField(form));
        textFields.add(controller.getPasswordField(form));
        textFields.add(controller.getPasswordConfirmField(form));

        ArrayList<g_2> comboFields = new ArrayList<g_2>();
        comboFields.add(controller.getCityComboBox(form));
        comboFields.add(controller.getAreaComboBox(form));
        comboFields.add(controller.getNationalityComboBox(form));




        FormValidator validator = new FormValidator();
        // Computed before the && chain, so the password comparison always runs. The remaining
        // checks short-circuit in order, and a failing validator stops the later ones.
        boolean validPasswords = validator.passwordsMatch(controller.getPasswordField(form), controller.getPasswordConfirmField(form));
        //call validation
        if (validator.validateNotEmpty(textFields)
                && validator.validateRequiredFields(comboFields)
                && validPasswords
                && validator.validateDateOfBirth(controller.getPicker(form))
                && validator.validateImageUploaded(imageData)
                && validator.validatePasswordLength(controller.getPasswordField(form).v())
                && validator.validateTermsAccepted(controller.getNotificationCheckBox(form))) {
            params.put("image", imageData);

            params.put("reg_password", controller.getPasswordField(form).v());
            params.put("confirm_password", controller.getPasswordConfirmField(form).v());

            String emailStr = controller.getEmailField(form).v().trim();
            // Email format is checked only after every validator passes. An invalid address shows
            // a toast and sends nothing.
            if (EmailValidator.isValid(emailStr)) {
                params.put("reg_email", emailStr);
                params.put("first_name", controller.getFirstNameField(form).v());
                params.put("last_name", controller.getLastNameField(form).v());
                // The selected city must be a LabeledValue and the area a NamedOption. Their ids
                // are sent, not their display text.
                String cityId = ((LabeledValue)controller.getCityComboBox(form).G()).getValue();
                System.out.println(" city id " + cityId);
                params.put("city", cityId );

                String areaId = ((NamedOption)controller.getAreaComboBox(form).G()).getId();
                System.out.println(" area id " + areaId);
                params.put("neighbourhood", areaId);
                params.put("cell_phone", controller.getMobileField(form).v());
                // Gender and nationality are sent as the toString() of the selected combo item.
                params.put("gender", controller.getGenderComboBox(form).G().toString());
                params.put("facebook_id", controller.getFbIdField(form).v());
                String referredBy = controller.getReferrerField(form).v();
                params.put("referred_by", referredBy );
                params.put("nationality", controller.getNationalityComboBox(form).G().toString());

                Date selectedDate = controller.getPicker(form).bG();
                Calendar cal = Calendar.getInstance();
                cal.setTime(selectedDate);
                int year = cal.get(Calendar.YEAR);
                params.put("year", year);
                // Calendar.MONTH is zero-based, hence the +1: a March date gives 2 from Calendar
                // and 3 in the request.
                int month = cal.get(Calendar.MONTH);
                params.put("month", month + 1);
                int day = cal.get(Calendar.DATE);
                params.put("day", day);
                params.put("notification", controller.getNotificationCheckBox(form).D());
                ServerRequest request = new ServerRequest();
                request.setListener(this);
                System.out.println(" hash " + params.keySet());
                // The flag triple differs from the card and password requests (true, false, true
                // instead of true, true, true).
                request.sendRequest(ApiConstants.registerPath, params, true, false, true);
            } else {
                new MessageHelper().showToast("Email Is Not Valid.");
            }


        }

    }

    void loadPickedImage(){
        // Registers a callback with m.c().a and a 0 argument. All work, including setting
        // imageData, happens inside it.
        m.c().a(new com.codename1.l.b.b_2() {
            public void a(com.codename1.l.b.a_2 evt) {
                try {
                    if (evt == null) {
                        //user canceled
                        System.out.println("user cancelled");
                    } else {
                        // The event's d() value is used as the image file path.
                        String selectedImage = (String) evt.d();
                        s img = s.a(selectedImage);
                        form.aA().G();
                        // The picker is closed through the null-safe helper before the image is
                        // encoded.
                        closeImagePicker();

                        ByteArrayOutputStream bosIcon = new ByteArrayOutputStream();

                        // As in capturePhoto, only the PNG re-encoding is sent, tagged with
                        // the picked file's extension.
                        img = img.b(-1, 150);
                        controller.getSignupImageLabel(form).d(img);
                        com.codename1.l.k.d.a().b(img, bosIcon,
                                "png", 1f);

                        byte[] data = bosIcon.toByteArray();

                        imageData = com.codename1.m.a_2.a(data);
                        // Same extension rule as in capturePhoto: the text after the last dot, or
                        // the whole path when there is none.
                        String extension = selectedImage.substring(selectedImage.lastIndexOf(".")+1, selectedImage.length());

                        String signStr = "####" + extension;
                        imageData += signStr;
                        System.out.println("2 b64 " + imageData);
                    }
                } catch (Exception e) {


                    e.printStackTrace();
                }
            }
        }, 0);

    }

    /**
     * The null check lets this be called even when openImagePicker never ran.
     */
    void closeImagePicker(){
        if(imagePicker!=null)
       imagePicker.bK();
    }

}
