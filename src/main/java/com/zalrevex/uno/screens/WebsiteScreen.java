/*
 * Adds the shared back command to the form, then builds a com.codename1.d.g component, calls c()
 * on it with the site address and passes it to form.o.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.q;

public class WebsiteScreen extends BaseScreen{

    q form;
    public WebsiteScreen(LoginForm controller,q form){
        super(controller);
        this.form = form;
    }
   public void show(q previous){
       addBackButton(form,previous,"Back");
          com.codename1.d.g browser = new com.codename1.d.g();
          browser.c("http://www.cardservice.example/");
        form.o(browser);
   }
}
