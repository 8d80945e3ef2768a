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
  
  ProfileScreen loader;
  RegisterScreen cardHelper;
  String email, password;
  q form,container;
  BackScreen sideHelper;
  PasswordResetScreen tabHelper;
  LogoutScreen footerHelper;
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
        
         email = this.getAutoEmailLogin((i_2)form).v().trim();
         password = this.getLoginPasswordField((i_2)form).v().trim();
            
       
        ArrayList<ag> fields = new ArrayList();
        fields.add(this.getAutoEmailLogin((i_2)form));
        fields.add(this.getLoginPasswordField((i_2)form));
          FormValidator validator = new FormValidator();
                                
        if (validator.validateNotEmpty(fields)) {
            
            HashMap params = new HashMap();
            params.put("email", email);
            if(EmailValidator.isValid(email))
            {
            params.put("password", password);
            
            
             ServerRequest server = new ServerRequest();
             
            server.setListener(this);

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
            if(url.equalsIgnoreCase(ApiConstants.loginPath))
        {
            if(msg != null)
            {
            JSONObject cresponse = new JSONObject(msg);
            boolean status = cresponse.getBoolean("status");
            if(status)
            {
                boolean rememberMe = this.getCheckBox((i_2)form).D();
                
                if(rememberMe){
                EmailStore storage = new EmailStore();
                storage.saveEmail(email, password);
                }
                else{
                EmailStore storage = new EmailStore();
                storage.removeEmail(email);
                }
                HashMap params = new HashMap();
                
                ServerRequest server = new ServerRequest();
                server.setListener(this);
                
                Session.sessionKey = cresponse.getJSONObject("member_info").getString("user_id");
                 lastResponse = msg;
                container = null;
               
                if(cresponse.has("info"))
               { super.a("CardDetail",(h_2) null);}
                else
                {   super.a("CheckCard",(h_2) null);}
            }
            else{
            String errorMessage = cresponse.getString("response");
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
       container = res;
        loader = new ProfileScreen(this,res);
       loader.show(form);
    }
    
    @Override
    protected void postShowLogin(final q res) {
         String info = "height "+ m.c().A()+" width " + m.c().z();
        
          form = res;
          
        String emails[]= new EmailStore().listEmails();
        
        this.getAutoEmailLogin((i_2)res).a("completion", emails);
        // picking a stored email fills in its saved password
       this.getAutoEmailLogin((i_2)res).a(new b_2(){
       public void a(com.codename1.l.b.a_2 ev)
            {
                String email = ((v)ev.d()).G().toString();
                 LoginForm.this.getCheckBox((i_2)res).f(true);
                 LoginForm.this.getLoginPasswordField((i_2)res).b(new EmailStore().getEmail(email));
            }
           });
        
         if(emails.length == 1){
        this.getCheckBox((i_2)res).f(true);
             String email = emails[0];
        this.getAutoEmailLogin((i_2)res).b(email);
        this.getLoginPasswordField((i_2)res).b(new EmailStore().getEmail(email));
        }
         
          s style = c().e("app.png");
          style.c(true);
          style.d(true);
            res.i(new b_2() {
            public void a(com.codename1.l.b.a_2 evt) {
                LoginForm.this.adjustLayout(res);
            }
        });
        adjustLayout(res);
    }
    
    void adjustLayout(q res)
    {
         if(m.c().Q()) {
                res.a(new d(2,1));
                com.codename1.l.e.c_2 layout =  (com.codename1.l.e.c_2)getLoginInputContainer((i_2)res).v();
                int x = layout.a();
                System.out.println(" valign "+x);
                layout.a(0);
                getLoginInputContainer((i_2)res).a(layout);
                getLoginInputContainer((i_2)res).A(true);
                getLoginInputContainer((i_2)res).G();
                
                x =layout.a();
                System.out.println(" valign "+x);
            } else {
                res.a(new d(1,2));
                com.codename1.l.e.c_2 layout =  (com.codename1.l.e.c_2)getLoginInputContainer((i_2)res).v();
                int x = layout.a();
                System.out.println(" valign "+x);
                layout.a(4);
                getLoginInputContainer((i_2)res).a(layout);
                getLoginInputContainer((i_2)res).A(true);
                getLoginInputContainer((i_2)res).G();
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
      
     cardHelper.submitRegistration();
    }

    @Override
    protected void postShowSignup(q res) {
        cardHelper = new RegisterScreen(this,res);
        cardHelper.show(form);
    }

    @Override
    protected void postShowExpired(q res) {
        sideHelper = new BackScreen(this,res);
        sideHelper.show(form);
    }

    @Override
    protected void postShowBrowser(q res) {
        new WebsiteScreen(this,res).show(container);
    }

    @Override
    protected void onLoginButton2Click(i_2 source, com.codename1.l.b.a_2 ev) {
    }

    @Override
    protected void postShowForgetPassword(q res) {
      tabHelper = new PasswordResetScreen(this,res);
      tabHelper.show(form);
    }

    @Override
    protected void onForgetPasswordButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
      tabHelper.sendCode();
    }

    @Override
    protected void onForgetPasswordButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        tabHelper.resetPassword();
    }

    @Override
    protected void onSignupButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        cardHelper.openImagePicker();
    }

    @Override
    protected void onUploadImageButtonClick(i_2 source, com.codename1.l.b.a_2 ev) {
        cardHelper.encodeSelectedImage();
    }

    @Override
    protected void onUploadImageButton1Click(i_2 source, com.codename1.l.b.a_2 ev) {
        cardHelper.onImageSelected();
    }

    public j_2 findLabel(String source) {
       return  this.a(c(), source);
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
        footerHelper = new LogoutScreen(this, res);
        footerHelper.show(container);
    }

    @Override
    protected void onCheckCardSubmitClick(i_2 source, com.codename1.l.b.a_2 ev) {
        footerHelper.requestLogout();
    }
}
