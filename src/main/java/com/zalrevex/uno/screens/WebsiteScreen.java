package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.q;

public class WebsiteScreen extends BaseScreen{

    LoginForm controller2;
    q form;
    public WebsiteScreen(LoginForm controller2,q form){
        super(controller2);
        this.controller2 = controller2;
        this.form = form;
    }
   /**
    * Each call adds another back command and another new com.codename1.d.g instance to form,
    * pointed at the fixed site.
    */
   public void show(q previous){
       addBackButton(form,previous,"Back");
          com.codename1.d.g bwsr = new com.codename1.d.g();
          bwsr.c("http://www.cardservice.example/");
        form.o(bwsr);
   }
}
