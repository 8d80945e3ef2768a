/*
 * Drives the login flow of a form-based app whose inherited state machine supplies the form
 * lookups, event hooks and the navigation call a. postShowLogin stores the login form in form,
 * fills the email field from saved logins and lays it out; onLoginSubmitClick checks the fields
 * and sends the login request with this class as listener. onResponse parses the JSON reply, saves
 * or removes the stored login and picks the next form by name. Each postShow hook builds a helper
 * screen object that later click handlers call into, so each of those handlers needs its postShow
 * hook to have run first.
 */
package app.login;

import app.ui.AppStateMachine;
import com.codename1.l.ag;
import com.codename1.l.b.b_2;
import com.codename1.l.e.d;
import com.codename1.l.h_2;
import com.codename1.l.i_2;
import com.codename1.l.j_2;
import com.codename1.l.m;
import com.codename1.l.n;
import com.codename1.l.q;
import com.codename1.l.s;
import com.codename1.l.v;
import com.zalrevex.uno.screens.LogoutScreen;
import com.zalrevex.uno.screens.ProfileScreen;
import com.zalrevex.uno.screens.BackScreen;
import com.zalrevex.uno.screens.PasswordResetScreen;
import com.zalrevex.uno.screens.RegisterScreen;
import com.zalrevex.uno.screens.WebsiteScreen;
import com.zalrevex.uno.messages.MessageHelper;
import com.zalrevex.uno.network.ApiConstants;
import com.zalrevex.uno.network.ResponseListener;
import com.zalrevex.uno.network.ServerRequest;
import com.zalrevex.uno.storage.EmailStore;
import com.zalrevex.uno.storage.Session;
import com.zalrevex.uno.validation.EmailValidator;
import com.zalrevex.uno.validation.FormValidator;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginForm extends AppStateMachine  implements ResponseListener{
  
  /**
   * Set by postShowCardDetail; cardDetailForm holds that same form and is the back target for the
   * Browser and CheckCard screens.
   */
  ProfileScreen cardDetailScreen;
  RegisterScreen signupScreen;
  String email, password;
  q form,cardDetailForm;
  BackScreen expiredScreen;
  PasswordResetScreen forgetPasswordScreen;
  LogoutScreen checkCardScreen;
  /**
   * Raw JSON body of the most recent successful reply, public and static so other classes can read
   * it without a reference to this form.
   */
  public static String lastResponse;
   
    public LoginForm(String resFile)
    {
        super(resFile);
    }

    @Override
    protected void onResourcesLoaded(com.codename1.l.k.e res) {
    }
    String logoUrl = "http://www.loyalty.example/imagecache/testbd5cb06b45befb37ea33286dde36d221.png";

    @Override
    protected void onLoginSubmitClick(i_2 source, com.codename1.l.b.a_2 ev) {
        
         // Reads from form, which postShowLogin sets, so this handler relies on the login form
         // having been shown first.
         email = this.getAutoEmailLogin(form).v().trim();
         password = this.getLoginPasswordField(form).v().trim();
            
       
        ArrayList<ag> fields = new ArrayList();
        fields.add(this.getAutoEmailLogin(form));
        fields.add(this.getLoginPasswordField(form));
          FormValidator validator = new FormValidator();
                                
        // Empty fields stop here with no request; the email check inside runs only once both
        // fields have content.
        if (validator.validateNotEmpty(fields)) {
            
            HashMap params = new HashMap();
            // The email goes into the map before validation, but the map is only sent when the
            // address passes.
            params.put("email", email);
            if(EmailValidator.isValid(email))
            {
            params.put("password", password);
            
            
             ServerRequest server = new ServerRequest();
             
            server.setListener(this);

            // The reply arrives in onResponse, which tells it apart from other requests by
            // comparing the url against ApiConstants.loginPath.
            server.sendRequest(ApiConstants.loginPath, params,true, false, false);
            }
            else
            {
              MessageHelper msghelper = new MessageHelper();
              msghelper.showToast("Email is not valid.");
            }
           

        }

    }

    @Override
    public void onResponse(String url,int responseCode, String msg) {
        try{
            System.out.println(" msg "+msg);
            // Login replies take this branch; any other url uses the status-only handling further
            // down.
            if(url.equalsIgnoreCase(ApiConstants.loginPath))
        {
            if(msg != null)
            {
            JSONObject cresponse = new JSONObject(msg);
            boolean status = cresponse.getBoolean("status");
            if(status)
            {
                // The checkbox decides whether this email and password are saved for autofill or
                // removed from the store.
                boolean rememberMe = this.getCheckBox(form).D();
                
                if(rememberMe){
                EmailStore storage = new EmailStore();
                storage.saveEmail(email, password);
                }
                else{
                EmailStore storage = new EmailStore();
                storage.removeEmail(email);
                }
                // A reply whose status is true must contain member_info.user_id, or getJSONObject
                // throws and the outer catch shows the generic error.
                Session.userId = cresponse.getJSONObject("member_info").getString("user_id");
                 lastResponse = msg;
                // Cleared before navigating so that only a CardDetail form shown after this login
                // becomes the back target; going to CheckCard leaves it null.
                cardDetailForm = null;
               
                // The presence of an info key, whatever its value, picks CardDetail over
                // CheckCard.
                if(cresponse.has("info"))
               { super.a("CardDetail",(h_2) null);}
                else
                {   super.a("CheckCard",(h_2) null);}
            }
            else{
            String errorMessage = cresponse.getString("response");
            // Only this exact text, compared without regard to case, opens the Expired form; any
            // other text is shown to the user as is.
            if(errorMessage.equalsIgnoreCase("Your Card Has Expired."))
            {
                super.a("Expired",(h_2) null);
            }
            else
            {
                        new MessageHelper().showMessage(errorMessage) ;
            }
                    }
            }
           else
            {
                new MessageHelper().showMessage("Error occur.");
            }
        }
        else
    {try{JSONObject cresponse = new JSONObject(msg);
        // Non-login replies: code okCode with status true opens CardDetail, okCode with status
        // false opens Expired, and any other code goes to handleError.
        if(responseCode == ApiConstants.okCode && cresponse.getBoolean("status")){
         
        lastResponse = msg;
        super.a("CardDetail",(h_2) null);
        }
       
        else if( responseCode == ApiConstants.okCode && !cresponse.getBoolean("status"))
        {  
            super.a("Expired",(h_2) null);
        }
        else
        {
            new MessageHelper().handleError(responseCode, msg);
        
        }
       }catch(JSONException ex){new MessageHelper().handleError(responseCode, msg);}
    }
    }catch(JSONException ex){new MessageHelper().showMessage("Error occur.");}
    }

    @Override
    protected void postShowCardDetail(q res) {
       cardDetailForm = res;
        cardDetailScreen = new ProfileScreen(this,res);
       cardDetailScreen.show(form);
    }
    
    @Override
    protected void postShowLogin(final q res) {
        
          // Kept so later handlers and the show calls of the other screens can reach the login
          // form.
          form = res;
          
        String emails[]= new EmailStore().listEmails();
        
        // Every saved email becomes a completion suggestion in the email field.
        this.getAutoEmailLogin(res).a("completion", emails);
        // picking a stored email fills in its saved password
       this.getAutoEmailLogin(res).a(new b_2(){
       public void a(com.codename1.l.b.a_2 ev)
            {
                // The chosen suggestion text is the key for the saved password, and the box is
                // ticked so the next successful login saves it again.
                String email = ((v)ev.d()).G().toString();
                 LoginForm.this.getCheckBox(res).f(true);
                 LoginForm.this.getLoginPasswordField(res).b(new EmailStore().getPassword(email));
            }
           });
        
         // Prefill only when exactly one login is saved; with none or several the user types or
         // picks from the list.
         if(emails.length == 1){
        this.getCheckBox(res).f(true);
             String email = emails[0];
        this.getAutoEmailLogin(res).b(email);
        this.getLoginPasswordField(res).b(new EmailStore().getPassword(email));
        }
         
          s logo = c().e("app.png");
          logo.c(true);
          logo.d(true);
            // Runs adjustLayout again each time this listener fires, after the first call below.
            res.i(new b_2() {
            public void a(com.codename1.l.b.a_2 evt) {
                LoginForm.this.adjustLayout(res);
            }
        });
        adjustLayout(res);
    }
    
    void adjustLayout(q res)
    {
         // The true branch sets d(2,1) and alignment value 0 on the input container; the false
         // branch sets d(1,2) and value 4, then both revalidate.
         if(m.c().Q()) {
                res.a(new d(2,1));
                com.codename1.l.e.c_2 layout =  (com.codename1.l.e.c_2)getLoginInputContainer(res).v();
                int x = layout.a();
                System.out.println(" valign "+x);
                layout.a(0);
                getLoginInputContainer(res).a(layout);
                getLoginInputContainer(res).A(true);
                getLoginInputContainer(res).G();
                
                x =layout.a();
                System.out.println(" valign "+x);
            } else {
                res.a(new d(1,2));
                com.codename1.l.e.c_2 layout =  (com.codename1.l.e.c_2)getLoginInputContainer(res).v();
                int x = layout.a();
                System.out.println(" valign "+x);
                layout.a(4);
                getLoginInputContainer(res).a(layout);
                getLoginInputContainer(res).A(true);
                getLoginInputContainer(res).G();
                x =layout.a();
                System.out.println(" valign "+x);
            }res.w();
    }

    public n getImage(String resName) {
        return n.a(c().e(resName), true);
    }

    @Override
    protected void onLoginButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
   
       super.a("Signup",(h_2) null);
    }

    @Override
    protected void onSignupButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
      
     // signupScreen exists only after postShowSignup, so this handler needs the Signup form to
     // have been shown.
     signupScreen.submitRegistration();
    }

    @Override
    protected void postShowSignup(q res) {
        signupScreen = new RegisterScreen(this,res);
        signupScreen.show(form);
    }

    @Override
    protected void postShowExpired(q res) {
        expiredScreen = new BackScreen(this,res);
        expiredScreen.show(form);
    }

    @Override
    protected void postShowBrowser(q res) {
        // Shown with cardDetailForm as its previous form, which is null unless CardDetail was
        // shown after the last login.
        new WebsiteScreen(this,res).show(cardDetailForm);
    }

    @Override
    protected void onLoginButton2Click(i_2 source, com.codename1.l.b.a_2 ev) {
    }

    @Override
    protected void postShowForgetPassword(q res) {
      forgetPasswordScreen = new PasswordResetScreen(this,res);
      forgetPasswordScreen.show(form);
    }

    @Override
    protected void onForgetPasswordButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
      // forgetPasswordScreen is created in postShowForgetPassword; both this handler and the one
      // below depend on it.
      forgetPasswordScreen.sendCode();
    }

    @Override
    protected void onForgetPasswordButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        forgetPasswordScreen.resetPassword();
    }

    @Override
    protected void onSignupButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        signupScreen.openImagePicker();
    }

    @Override
    protected void onUploadImageButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
        signupScreen.capturePhoto();
    }

    @Override
    protected void onUploadImageButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        signupScreen.pickPhoto();
    }

    public j_2 createContainer(String name) {
       return  this.a(c(), name);
    }

   @Override
   protected void onCardDetailButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
        m.c().b("http://www.loyalty.example") ;
   }

    @Override
    protected void onSignupButton2Click(i_2 source, com.codename1.l.b.a_2 ev) {
        m.c().b("http://www.loyalty.example/terms-conditions") ;
    }

    @Override
    protected void postShowCheckCard(q res) {
        checkCardScreen = new LogoutScreen(this, res);
        // Receives cardDetailForm, which is null when CheckCard was reached straight from a login
        // reply.
        checkCardScreen.show(cardDetailForm);
    }

    @Override
    protected void onCheckCardSubmitClick(i_2 source, com.codename1.l.b.a_2 ev) {
        // checkCardScreen is set only in postShowCheckCard, so CheckCard must have been shown
        // first.
        checkCardScreen.checkCard();
    }
}
