/*
 * Screen whose show only installs the shared back command from BaseScreen on its form, passing
 * along the previous form.
 */
package com.zalrevex.uno.screens;

import app.login.LoginForm;
import com.codename1.l.q;

public class BackScreen extends BaseScreen{

    q form;
    public BackScreen(LoginForm controller,q form){
        super(controller);
        this.form = form;
    }
    public void show(q previous){
        addBackButton(form,previous,"Back");
   }
}
