/*
 * Acts as the base class for the app's form logic. load pairs UI type names with classes, resolves
 * the resource and theme, and brings up the form named by getFirstFormName, calling
 * onResourcesLoaded before that form is obtained. Eight overrides (the lifecycle methods e, f, b,
 * g and c, f(String), b(q) and a(q, h)) each compare a name against the same ten strings and
 * forward to one matching empty hook, such as preShowLogin or applyStateMain. The action overrides
 * route a command by its a() value to three boolean predicates, and route a component event by
 * form name and component id to one on…Click or on…Action hook. Typed getters fetch components by
 * fixed ids under a root, and subclasses change behaviour by overriding the hooks.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Base class for the application's forms; subclasses override the empty hook methods.
 */
public abstract class AppStateMachine extends com.codename1.l.k.f {
    /**
     * Assigned c at the start of f(q) and b(j_2) and reset to null after any matched hook; e, g,
     * c, f(String), b(q) and a(q, h) only ever reset it. When no name matches in f(q) or b(j_2),
     * the value assigned there stays stored.
     */
    private com.codename1.l.j_2 current;

    /**
     * Empty hook that load calls first, ahead of the static a(String, Class) pairings below, so
     * anything a subclass does here happens before them on every load call.
     */
    protected void registerTypes() {
    }
    
    /**
     * Empty hook that load calls in both branches before the first form is fetched. It receives
     * the loaded resource, or the value of c() when no resource is present.
     */
    protected void onResourcesLoaded(com.codename1.l.k.e res) { }
    
    /**
     * Runs load at once and drops the form it returns. Because this happens inside the superclass
     * constructor, every overridden hook (registerTypes, onResourcesLoaded, the preShow and
     * postShow hooks and so on) runs before the subclass's own field initialisers and constructor
     * body, so such hooks must not rely on subclass fields being set.
     */
    public AppStateMachine(com.codename1.l.k.e resourceObjectInstance, String defaultFormName, boolean loadTheme) {
        load(resourceObjectInstance, defaultFormName, loadTheme);
    }
    
    /**
     * Returns the first form. With a resource it is the result of a(getFirstFormName(), null);
     * without one it is the result of b(defaultFormName, getFirstFormName()) cast to q.
     * defaultFormName serves three roles here: the name used to look up a resource, the argument
     * to c(...), and the first argument to b(...).
     */
    public com.codename1.l.j_2 load(com.codename1.l.k.e resourceObjectInstance, String defaultFormName, boolean loadTheme) {
        registerTypes();
        com.codename1.l.k.e res = resourceObjectInstance;
        // Pairs each UI type name with a class through the static a(String, Class). The pairings
        // are repeated on every load call, always after registerTypes has run.
        com.codename1.l.k.f.a("Form", com.codename1.l.q.class);
        com.codename1.l.k.f.a("TextArea", com.codename1.l.af.class);
        com.codename1.l.k.f.a("ComboBox", com.codename1.l.g_2.class);
        com.codename1.l.k.f.a("Label", com.codename1.l.u.class);
        com.codename1.l.k.f.a("SpanLabel", com.codename1.d.f.class);
        com.codename1.l.k.f.a("Container", com.codename1.l.j_2.class);
        com.codename1.l.k.f.a("AutoCompleteTextField", com.codename1.l.a_2.class);
        com.codename1.l.k.f.a("Button", com.codename1.l.c_2.class);
        com.codename1.l.k.f.a("Dialog", com.codename1.l.l.class);
        com.codename1.l.k.f.a("CheckBox", com.codename1.l.f_2.class);
        com.codename1.l.k.f.a("Picker", com.codename1.l.h.f.class);
        com.codename1.l.k.f.a("TextField", com.codename1.l.ag.class);
        com.codename1.l.k.f.a("ImageViewer", com.codename1.d.c_2.class);
        // The resource is only looked up, and loadTheme only called, when theming is requested.
        // With loadTheme false and a null resource, control goes straight to the branch without a
        // resource below.
        if(loadTheme) {
            if(res == null) {
                try {
                    // A name without the .res suffix goes through e.c, and a name with it goes
                    // through e.d and prints a warning. For example, "theme" takes the e.c path
                    // while "theme.res" takes the e.d path and logs the message about overlays.
                    if(!defaultFormName.endsWith(".res")) {
                        res = com.codename1.l.k.e.c(defaultFormName);
                    } else {
                        res = com.codename1.l.k.e.d(defaultFormName);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    }
                } catch(java.io.IOException err) {
                    // The IOException is only printed, not rethrown, and res keeps the null it had
                    // before the try.
                    err.printStackTrace();
                }
            }
            loadTheme(res);
        }
        com.codename1.l.q f;
        // The two branches reach the first form in different ways, but both call onResourcesLoaded
        // before getting it, so the hook always runs ahead of the first form.
        if(res != null) {
            // c(name) and a(res) run before onResourcesLoaded, so the hook sees whatever state
            // those two calls leave behind.
            c(defaultFormName);
            a(res);
            onResourcesLoaded(res);
            f = a(getFirstFormName(), (com.codename1.l.h_2) null);
        } else {
             // The cast to q throws ClassCastException if b returns an object of another type.
             f = (com.codename1.l.q)b(defaultFormName, getFirstFormName());
             onResourcesLoaded(c());
             // e(f) routes to the preShow hook for this form before f.bI(), and f(f) routes to the
             // postShow hook after it. With the default first form "Login", preShowLogin runs,
             // then f.bI(), then postShowLogin. Reordering these three calls would change what the
             // hooks see.
             e(f);
             f.bI();       
             f(f);
        }
        return f;
    }
    
    /**
     * Names the form load opens first; override it to start elsewhere. The value must be one of
     * the ten dispatcher strings for any preShow or postShow hook to fire on it. "Login"
     * qualifies.
     */
    protected String getFirstFormName() {
        return "Login";
    }
    
    /**
     * Applies the first theme of the given resource.
     */
    protected void loadTheme(com.codename1.l.k.e res) {
        // Only the first theme found in the resource is used
        String[] themes = res.c();
        // A null or zero-length array skips the call entirely, leaving the theme as it was.
        if(themes != null && themes.length > 0) {
            com.codename1.l.g.e.a().a(res.h(themes[0]));
        }
    }
    
    /**
     * Passes a null resource with theming on, so load looks up a resource by defaultFormName
     * through e.c or e.d before anything else happens.
     */
    public AppStateMachine(String defaultFormName) {
        this(null, defaultFormName, true);
    }
    
    /**
     * Each typed getter looks up a fixed id under root through a(id, root) and casts the result.
     * If that call yields an object of another type, the cast throws ClassCastException. This id
     * is also matched in the Login branch of the component action handler, where it reaches
     * onLoginEmailAction.
     */
    public com.codename1.l.a_2 getAutoEmailLogin(com.codename1.l.i_2 root) {
        return (com.codename1.l.a_2)a("auto_email_login", root);
    }
    
    /**
     * The _cardDetail ids in this and the barcode and QR getters have no branch in the action
     * handler, so these labels are only reachable through their getters.
     */
    public com.codename1.l.u getProfileIconLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblIconProfile_cardDetail", root);
    }
    
    /**
     * cb_area_signup is also the id that a(v) routes to initAreaListModel, and that the Signup
     * action branch routes to onSignupAreaAction.
     */
    public com.codename1.l.g_2 getAreaComboBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.g_2)a("cb_area_signup", root);
    }
    
    /**
     * cb_city_signup ties to initCityListModel in a(v) and to onSignupCityAction in the Signup
     * action branch.
     */
    public com.codename1.l.g_2 getCityComboBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.g_2)a("cb_city_signup", root);
    }
    
    /**
     * The cast target j_2 is the same class the action handler tests with getClass(), so a plain
     * j_2 found here would not replace a child component during event matching.
     */
    public com.codename1.l.j_2 getCardUserDetailContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerUserDetail_checkCard", root);
    }
    
    public com.codename1.l.j_2 getMarginContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerMargin", root);
    }
    
    public com.codename1.l.u getAddressLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblAddress_card", root);
    }
    
    public com.codename1.l.ag getCardNoField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("tfCardNo)checkCard", root);
    }
    
    /**
     * txtPasswordConfirm_signup reaches onSignupPasswordConfirmAction in the Signup action branch.
     */
    public com.codename1.l.ag getPasswordConfirmField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtPasswordConfirm_signup", root);
    }
    
    public com.codename1.l.ag getEmailField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtEmail_signup", root);
    }
    
    /**
     * cb_nationality_signup is matched both in a(v), going to initNationalityListModel, and in the
     * Signup action branch, going to onSignupNationalityAction.
     */
    public com.codename1.l.g_2 getNationalityComboBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.g_2)a("cb_nationality_signup", root);
    }
    
    public com.codename1.l.u getCardNoLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblCardNo_checkCard", root);
    }
    
    public com.codename1.l.ag getMobileField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtMobile_signup", root);
    }
    
    public com.codename1.l.u getBarcodeIconLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblIconBarcode_cardDetail", root);
    }
    
    /**
     * The generic id CheckBox is matched only in the Login branch of the action handler. A
     * component with this id on any other form reaches no hook.
     */
    public com.codename1.l.f_2 getCheckBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.f_2)a("CheckBox", root);
    }
    
    /**
     * txt_confirm_change is matched under the ForgetPassword branch, where it reaches
     * onForgetPasswordConfirmAction.
     */
    public com.codename1.l.ag getChangeConfirmField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txt_confirm_change", root);
    }
    
    public com.codename1.l.u getQrCodeIconLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblIconQrCode_cardDetail", root);
    }
    
    /**
     * cbGender_signup links to initGenderListModel in a(v) and to onSignupGenderAction in the
     * Signup action branch.
     */
    public com.codename1.l.g_2 getGenderComboBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.g_2)a("cbGender_signup", root);
    }
    
    public com.codename1.l.ag getFirstNameField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtFname_signup", root);
    }
    
    /**
     * txt_password_change is matched only under ForgetPassword, going to
     * onForgetPasswordPasswordAction.
     */
    public com.codename1.l.ag getChangePasswordField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txt_password_change", root);
    }
    
    public com.codename1.l.u getNameLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblName_card", root);
    }
    
    public com.codename1.l.u getCheckCardAddressLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblAddress_checkCard", root);
    }
    
    public com.codename1.l.ag getLastNameField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtLname_signup", root);
    }
    
    public com.codename1.l.f_2 getNotificationCheckBox(com.codename1.l.i_2 root) {
        return (com.codename1.l.f_2)a("cbNotification_signup", root);
    }
    
    /**
     * txt_password_login reaches onLoginPasswordAction in the Login action branch.
     */
    public com.codename1.l.ag getLoginPasswordField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txt_password_login", root);
    }
    
    public com.codename1.l.u getCardDetailCardNoLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblCardNo_card", root);
    }
    
    /**
     * txt_verifycode_change is matched under the ForgetPassword branch, going to
     * onForgetPasswordVerifyCodeAction.
     */
    public com.codename1.l.ag getVerifyCodeField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txt_verifycode_change", root);
    }
    
    public com.codename1.l.u getSignupImageLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblImage_signup", root);
    }
    
    public com.codename1.l.u getCheckCardProfileIconLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblIconProfile_checkCard", root);
    }
    
    /**
     * The generic id Picker is matched only in the Signup action branch, going to
     * onSignupPickerAction.
     */
    public com.codename1.l.h.f getPicker(com.codename1.l.i_2 root) {
        return (com.codename1.l.h.f)a("Picker", root);
    }
    
    public com.codename1.l.j_2 getChangePasswordContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerChangePassword", root);
    }
    
    public com.codename1.l.u getExpiredDateLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblExpiredDate_card", root);
    }
    
    /**
     * txt_email_forget reaches onForgetPasswordEmailAction.
     */
    public com.codename1.l.ag getForgetEmailField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txt_email_forget", root);
    }
    
    public com.codename1.l.j_2 getLoginInputContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerInput_login", root);
    }
    
    public com.codename1.l.u getCheckCardExpiredDateLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblExpiredDate_checkCard", root);
    }
    
    public com.codename1.l.j_2 getProfileContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerProfile_card", root);
    }
    
    public com.codename1.l.j_2 getDetailContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerDetail_card", root);
    }
    
    /**
     * txtReferrer_signup reaches onSignupReferrerAction.
     */
    public com.codename1.l.ag getReferrerField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtReferrer_signup", root);
    }
    
    public com.codename1.l.j_2 getForgetPasswordContainer(com.codename1.l.i_2 root) {
        return (com.codename1.l.j_2)a("ContainerForgetPassword", root);
    }
    
    public com.codename1.l.u getCheckCardNameLabel(com.codename1.l.i_2 root) {
        return (com.codename1.l.u)a("lblName_checkCard", root);
    }
    
    public com.codename1.l.ag getFbIdField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtFbId_signup", root);
    }
    
    public com.codename1.l.ag getPasswordField(com.codename1.l.i_2 root) {
        return (com.codename1.l.ag)a("txtPassword_signup", root);
    }
    
    
    /**
     * The three predicates default to false, so every command falls through to the evt.g()
     * forwarding in a(evt, cmd) unless a subclass overrides one of them to return true.
     */
    protected boolean isCommandOneHandled() {
        return false;
    }
    protected boolean isCommandTwoHandled() {
        return false;
    }
    protected boolean isCommandThreeHandled() {
        return false;
    }
    @Override
    protected void a(final com.codename1.l.b.a_2 evt, final com.codename1.l.h_2 cmd) {
        // Only command values 1, 2 and 3 are checked. For example, a command whose a() is 2, with
        // isCommandTwoHandled overridden to return true, calls evt.h() and returns at once. A
        // command with value 4, or value 2 while the predicate is false, goes on to the forwarding
        // below.
        switch(cmd.a()) {
            case 1:
                if(isCommandOneHandled()) {
                    evt.h();
                    return;
                }
                break;
            case 2:
                if(isCommandTwoHandled()) {
                    evt.h();
                    return;
                }
                break;
            case 3:
                if(isCommandThreeHandled()) {
                    evt.h();
                    return;
                }
                break;
        }
        // When evt.g() is null the method ends with nothing done; otherwise evt.g() and the event
        // are passed on to a(...) and nothing after that runs.
        if(evt.g() != null) {
            a(evt.g(), evt);
            return;
        }
    }
    
    
    @Override
    protected void e(com.codename1.l.q c) {
        // Compares c.bd() against the ten names in a fixed order. Since the strings are distinct,
        // at most one preShow hook runs. An unmatched name runs no hook and leaves current as it
        // was.
        if("UploadImage".equals(c.bd())) {
            preShowUploadImage(c);
            current = null;
        } else if("Expired".equals(c.bd())) {
            preShowExpired(c);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            preShowCardDetail(c);
            current = null;
        } else if("Signup".equals(c.bd())) {
            preShowSignup(c);
            current = null;
        } else if("Login".equals(c.bd())) {
            preShowLogin(c);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            preShowCheckCard(c);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            preShowForgetPassword(c);
            current = null;
        } else if("Browser".equals(c.bd())) {
            preShowBrowser(c);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            preShowImageTest(c);
            current = null;
        } else if("Main".equals(c.bd())) {
            preShowMain(c);
            current = null;
        }
    }
    
    /**
     * Empty. In load's branch without a resource it would run before f.bI() if the first form's
     * name were UploadImage.
     */
    protected void preShowUploadImage(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowExpired(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowCardDetail(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowSignup(com.codename1.l.q c) {
    }
    
    
    
    /**
     * Empty. With the default getFirstFormName, load's branch without a resource reaches this hook
     * for the first form, just before f.bI().
     */
    protected void preShowLogin(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowCheckCard(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowForgetPassword(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowBrowser(com.codename1.l.q c) {
    }
    
    
    
    protected void preShowImageTest(com.codename1.l.q c) {
    }
    
    
    
    /**
     * Empty. Reached from e(q) only when c.bd() equals Main, the last name tested.
     */
    protected void preShowMain(com.codename1.l.q c) {
    }
    
    
    
    @Override
    protected void f(com.codename1.l.q c) {
        // current is set before the dispatch, so a postShow hook runs while current refers to c. A
        // matched hook is followed by a reset to null; an unknown name leaves c stored.
        current = c;
        if("UploadImage".equals(c.bd())) {
            postShowUploadImage(c);
            current = null;
        } else if("Expired".equals(c.bd())) {
            postShowExpired(c);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            postShowCardDetail(c);
            current = null;
        } else if("Signup".equals(c.bd())) {
            postShowSignup(c);
            current = null;
        } else if("Login".equals(c.bd())) {
            postShowLogin(c);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            postShowCheckCard(c);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            postShowForgetPassword(c);
            current = null;
        } else if("Browser".equals(c.bd())) {
            postShowBrowser(c);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            postShowImageTest(c);
            current = null;
        } else if("Main".equals(c.bd())) {
            postShowMain(c);
            current = null;
        }
    }
    
    /**
     * Empty. In load's branch without a resource, postShow hooks run after f.bI().
     */
    protected void postShowUploadImage(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowExpired(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowCardDetail(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowSignup(com.codename1.l.q c) {
    }
    
    
    
    /**
     * Empty. With the default first form "Login", load's branch without a resource calls this
     * right after f.bI().
     */
    protected void postShowLogin(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowCheckCard(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowForgetPassword(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowBrowser(com.codename1.l.q c) {
    }
    
    
    
    protected void postShowImageTest(com.codename1.l.q c) {
    }
    
    
    
    /**
     * Empty; the last postShow hook, reached only for the name Main.
     */
    protected void postShowMain(com.codename1.l.q c) {
    }
    
    
    
    @Override
    protected void b(com.codename1.l.j_2 c) {
        // Takes a j_2 rather than a q, but still keys on c.bd() with the same ten names. current
        // holds c while the matched preRefresh hook runs.
        current = c;
        if("UploadImage".equals(c.bd())) {
            preRefreshUploadImage(c);
            current = null;
        } else if("Expired".equals(c.bd())) {
            preRefreshExpired(c);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            preRefreshCardDetail(c);
            current = null;
        } else if("Signup".equals(c.bd())) {
            preRefreshSignup(c);
            current = null;
        } else if("Login".equals(c.bd())) {
            preRefreshLogin(c);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            preRefreshCheckCard(c);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            preRefreshForgetPassword(c);
            current = null;
        } else if("Browser".equals(c.bd())) {
            preRefreshBrowser(c);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            preRefreshImageTest(c);
            current = null;
        } else if("Main".equals(c.bd())) {
            preRefreshMain(c);
            current = null;
        }
    }
    
    /**
     * Empty. It receives the j_2 that b(j_2) was given; that argument is typed j_2, not q.
     */
    protected void preRefreshUploadImage(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshExpired(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshCardDetail(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshSignup(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshLogin(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshCheckCard(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshForgetPassword(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshBrowser(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void preRefreshImageTest(com.codename1.l.j_2 c) {
    }
    
    
    
    /**
     * Empty; reached from b(j_2) only when c.bd() equals Main.
     */
    protected void preRefreshMain(com.codename1.l.j_2 c) {
    }
    
    
    
    @Override
    protected void g(com.codename1.l.q c) {
        // Unlike f(q) and b(j_2), this dispatcher never sets current first. It only resets current
        // to null after a matched preHide hook.
        if("UploadImage".equals(c.bd())) {
            preHideUploadImage(c);
            current = null;
        } else if("Expired".equals(c.bd())) {
            preHideExpired(c);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            preHideCardDetail(c);
            current = null;
        } else if("Signup".equals(c.bd())) {
            preHideSignup(c);
            current = null;
        } else if("Login".equals(c.bd())) {
            preHideLogin(c);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            preHideCheckCard(c);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            preHideForgetPassword(c);
            current = null;
        } else if("Browser".equals(c.bd())) {
            preHideBrowser(c);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            preHideImageTest(c);
            current = null;
        } else if("Main".equals(c.bd())) {
            preHideMain(c);
            current = null;
        }
    }
    
    /**
     * Empty; reached from g(q) for UploadImage.
     */
    protected void preHideUploadImage(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideExpired(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideCardDetail(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideSignup(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideLogin(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideCheckCard(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideForgetPassword(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideBrowser(com.codename1.l.q c) {
    }
    
    
    
    protected void preHideImageTest(com.codename1.l.q c) {
    }
    
    
    
    /**
     * Empty; the last preHide hook, reached for Main.
     */
    protected void preHideMain(com.codename1.l.q c) {
    }
    
    
    
    @Override
    protected void c(com.codename1.l.j_2 c) {
        // As in g(q), current is never assigned c here, only reset after a matched postRefresh
        // hook. An unmatched name leaves current untouched.
        if("UploadImage".equals(c.bd())) {
            postRefreshUploadImage(c);
            current = null;
        } else if("Expired".equals(c.bd())) {
            postRefreshExpired(c);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            postRefreshCardDetail(c);
            current = null;
        } else if("Signup".equals(c.bd())) {
            postRefreshSignup(c);
            current = null;
        } else if("Login".equals(c.bd())) {
            postRefreshLogin(c);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            postRefreshCheckCard(c);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            postRefreshForgetPassword(c);
            current = null;
        } else if("Browser".equals(c.bd())) {
            postRefreshBrowser(c);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            postRefreshImageTest(c);
            current = null;
        } else if("Main".equals(c.bd())) {
            postRefreshMain(c);
            current = null;
        }
    }
    
    /**
     * Empty; receives the same j_2 as c(j_2).
     */
    protected void postRefreshUploadImage(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshExpired(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshCardDetail(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshSignup(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshLogin(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshCheckCard(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshForgetPassword(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshBrowser(com.codename1.l.j_2 c) {
    }
    
    
    
    protected void postRefreshImageTest(com.codename1.l.j_2 c) {
    }
    
    
    
    /**
     * Empty; reached from c(j_2) only for the name Main.
     */
    protected void postRefreshMain(com.codename1.l.j_2 c) {
    }
    
    
    
    @Override
    protected void f(String formName) {
        // Matches the formName string directly instead of reading bd() from an object, using the
        // same ten names as the other dispatchers. An unknown name runs no hook.
        if("UploadImage".equals(formName)) {
            onSwitchToUploadImage();
            current = null;
        } else if("Expired".equals(formName)) {
            onSwitchToExpired();
            current = null;
        } else if("CardDetail".equals(formName)) {
            onSwitchToCardDetail();
            current = null;
        } else if("Signup".equals(formName)) {
            onSwitchToSignup();
            current = null;
        } else if("Login".equals(formName)) {
            onSwitchToLogin();
            current = null;
        } else if("CheckCard".equals(formName)) {
            onSwitchToCheckCard();
            current = null;
        } else if("ForgetPassword".equals(formName)) {
            onSwitchToForgetPassword();
            current = null;
        } else if("Browser".equals(formName)) {
            onSwitchToBrowser();
            current = null;
        } else if("ImageTest".equals(formName)) {
            onSwitchToImageTest();
            current = null;
        } else if("Main".equals(formName)) {
            onSwitchToMain();
            current = null;
        }
    }
    /**
     * Empty and argument-free; a subclass learns the target only from which of the ten hooks runs.
     */
    protected void onSwitchToUploadImage() {
        
    }
        
        
    
    protected void onSwitchToExpired() {
        
    }
        
        
    
    protected void onSwitchToCardDetail() {
        
    }
        
        
    
    protected void onSwitchToSignup() {
        
    }
        
        
    
    /**
     * Empty; called from f(String) when the name equals Login.
     */
    protected void onSwitchToLogin() {
        
    }
        
        
    
    protected void onSwitchToCheckCard() {
        
    }
        
        
    
    protected void onSwitchToForgetPassword() {
        
    }
        
        
    
    protected void onSwitchToBrowser() {
        
    }
        
        
    
    protected void onSwitchToImageTest() {
        
    }
        
        
    
    /**
     * Empty; the last switch hook, reached for Main.
     */
    protected void onSwitchToMain() {
        
    }
        
        
    
    
    @Override
    protected Hashtable b(com.codename1.l.q c) {
        // super.b(c) builds the table first, and the matched prepareState hook then receives that
        // same h. Whatever the hook puts into h is in the table this method returns.
        Hashtable h = super.b(c);
        if("UploadImage".equals(c.bd())) {
            prepareStateUploadImage(c, h);
            current = null;
        } else if("Expired".equals(c.bd())) {
            prepareStateExpired(c, h);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            prepareStateCardDetail(c, h);
            current = null;
        } else if("Signup".equals(c.bd())) {
            prepareStateSignup(c, h);
            current = null;
        } else if("Login".equals(c.bd())) {
            prepareStateLogin(c, h);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            prepareStateCheckCard(c, h);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            prepareStateForgetPassword(c, h);
            current = null;
        } else if("Browser".equals(c.bd())) {
            prepareStateBrowser(c, h);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            prepareStateImageTest(c, h);
            current = null;
        } else if("Main".equals(c.bd())) {
            prepareStateMain(c, h);
            current = null;
        }
        return h;
    }
    
    /**
     * Empty. Entries written to h here end up in the table that b(q) returns.
     */
    protected void prepareStateUploadImage(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateExpired(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateCardDetail(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateSignup(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    /**
     * Empty. It receives the table from super.b(c) before b(q) returns it, so additions here are
     * included in the result.
     */
    protected void prepareStateLogin(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateCheckCard(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateForgetPassword(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateBrowser(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void prepareStateImageTest(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    /**
     * Empty; reached only for Main.
     */
    protected void prepareStateMain(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    @Override
    protected void a(com.codename1.l.q c, Hashtable h) {
        // super.a runs before the applyState hook, so the hook sees c after the superclass has
        // processed h and can change what that left.
        super.a(c, h);
        if("UploadImage".equals(c.bd())) {
            applyStateUploadImage(c, h);
            current = null;
        } else if("Expired".equals(c.bd())) {
            applyStateExpired(c, h);
            current = null;
        } else if("CardDetail".equals(c.bd())) {
            applyStateCardDetail(c, h);
            current = null;
        } else if("Signup".equals(c.bd())) {
            applyStateSignup(c, h);
            current = null;
        } else if("Login".equals(c.bd())) {
            applyStateLogin(c, h);
            current = null;
        } else if("CheckCard".equals(c.bd())) {
            applyStateCheckCard(c, h);
            current = null;
        } else if("ForgetPassword".equals(c.bd())) {
            applyStateForgetPassword(c, h);
            current = null;
        } else if("Browser".equals(c.bd())) {
            applyStateBrowser(c, h);
            current = null;
        } else if("ImageTest".equals(c.bd())) {
            applyStateImageTest(c, h);
            current = null;
        } else if("Main".equals(c.bd())) {
            applyStateMain(c, h);
            current = null;
        }
    }
    
    /**
     * Empty. Receives the same h that was passed to super.a just before.
     */
    protected void applyStateUploadImage(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateExpired(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateCardDetail(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateSignup(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    /**
     * Empty; runs after super.a has handled h for a Login form.
     */
    protected void applyStateLogin(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateCheckCard(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateForgetPassword(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateBrowser(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    protected void applyStateImageTest(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    
    /**
     * Empty; the last applyState hook, reached for Main.
     */
    protected void applyStateMain(com.codename1.l.q c, Hashtable h) {
        
    }
    
    
    
    @Override
    protected boolean a(com.codename1.l.v v) {
        // Only four combo ids get hooks. Any other id goes to super.a(v), while a matched id
        // returns its hook's result and never reaches super.a(v). For example, cb_city_signup
        // returns initCityListModel(v) directly.
        String id = v.bd();
        if("cb_area_signup".equals(id)) {
            return initAreaListModel(v);
        }
        if("cb_city_signup".equals(id)) {
            return initCityListModel(v);
        }
        if("cb_nationality_signup".equals(id)) {
            return initNationalityListModel(v);
        }
        if("cbGender_signup".equals(id)) {
            return initGenderListModel(v);
        }
        return super.a(v);
    }

    
    
    /**
     * The list model hooks return false by default, so the combo box keeps the view's items. The
     * value is returned unchanged from a(v) for the matching combo box.
     */
    protected boolean initAreaListModel(com.codename1.l.v v) {
        return false;
    }
    
    
    
    /**
     * Same contract as initAreaListModel, for cb_city_signup: whatever this returns becomes a(v)'s
     * result, with no fallback to super.a(v).
     */
    protected boolean initCityListModel(com.codename1.l.v v) {
        return false;
    }
    
    
    
    /**
     * Same contract, for cb_nationality_signup.
     */
    protected boolean initNationalityListModel(com.codename1.l.v v) {
        return false;
    }
    
    
    
    /**
     * Same contract, for cbGender_signup.
     */
    protected boolean initGenderListModel(com.codename1.l.v v) {
        return false;
    }
    

    @Override
    protected void a(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
        // c(cmp) must return non-null for any hook to run; a null result ends the method without
        // effect.
        com.codename1.l.j_2 cnt = c(cmp);
        if(cnt != null){
                String formName = cnt.bd();
            // If the object from cmp.ad().u() is non-null and its class is anything other than
            // exactly j_2, such as a subclass, matching below uses that object's bd() instead of
            // the component's own. A result whose class is j_2 itself leaves cmp unchanged.
            com.codename1.l.j_2 parentWidget = cmp.ad().u();
            if(parentWidget != null && parentWidget.getClass() != com.codename1.l.j_2.class) {
                cmp = cmp.ad().u();
            }
            // A null form name skips all matching. Forms are checked in turn, and within a form
            // the first matching id calls its hook and returns. Expired, Browser and Main have no
            // branch here, so their events reach no hook.
            if(formName != null) {
        if(formName.equals("UploadImage")) {
            // Ids such as Button, Button1 and Button2 recur across forms, and the enclosing
            // formName test decides the hook. For example, Button on CardDetail goes to
            // onCardDetailButtonClick, while on Login it goes to onLoginButtonClick.
            if("Button".equals(cmp.bd())) {
                onUploadImageButtonClick(cmp, ev);
                return;
            }
            if("Button1".equals(cmp.bd())) {
                onUploadImageButton1Click(cmp, ev);
                return;
            }
            if("Button2".equals(cmp.bd())) {
                onUploadImageButton2Click(cmp, ev);
                return;
            }
        }
        if(formName.equals("CardDetail")) {
            if("Button".equals(cmp.bd())) {
                onCardDetailButtonClick(cmp, ev);
                return;
            }
        }
        // The four combo ids in this branch (cb_area_signup, cb_city_signup,
        // cb_nationality_signup, cbGender_signup) are also routed by a(v) for their list models.
        if(formName.equals("Signup")) {
            if("Button1".equals(cmp.bd())) {
                onSignupButton1Click(cmp, ev);
                return;
            }
            if("txtReferrer_signup".equals(cmp.bd())) {
                onSignupReferrerAction(cmp, ev);
                return;
            }
            if("txtFname_signup".equals(cmp.bd())) {
                onSignupFirstNameAction(cmp, ev);
                return;
            }
            if("txtLname_signup".equals(cmp.bd())) {
                onSignupLastNameAction(cmp, ev);
                return;
            }
            if("txtEmail_signup".equals(cmp.bd())) {
                onSignupEmailAction(cmp, ev);
                return;
            }
            if("cbGender_signup".equals(cmp.bd())) {
                onSignupGenderAction(cmp, ev);
                return;
            }
            if("txtMobile_signup".equals(cmp.bd())) {
                onSignupMobileAction(cmp, ev);
                return;
            }
            if("cb_nationality_signup".equals(cmp.bd())) {
                onSignupNationalityAction(cmp, ev);
                return;
            }
            if("txtFbId_signup".equals(cmp.bd())) {
                onSignupFbIdAction(cmp, ev);
                return;
            }
            if("cb_city_signup".equals(cmp.bd())) {
                onSignupCityAction(cmp, ev);
                return;
            }
            if("cb_area_signup".equals(cmp.bd())) {
                onSignupAreaAction(cmp, ev);
                return;
            }
            if("txtResidence_signup".equals(cmp.bd())) {
                onSignupResidenceAction(cmp, ev);
                return;
            }
            if("txtOffice_signup".equals(cmp.bd())) {
                onSignupOfficeAction(cmp, ev);
                return;
            }
            if("txtPassword_signup".equals(cmp.bd())) {
                onSignupPasswordAction(cmp, ev);
                return;
            }
            if("txtPasswordConfirm_signup".equals(cmp.bd())) {
                onSignupPasswordConfirmAction(cmp, ev);
                return;
            }
            if("Picker".equals(cmp.bd())) {
                onSignupPickerAction(cmp, ev);
                return;
            }
            if("cbNotification_signup".equals(cmp.bd())) {
                onSignupNotificationAction(cmp, ev);
                return;
            }
            if("Button2".equals(cmp.bd())) {
                onSignupButton2Click(cmp, ev);
                return;
            }
            if("Button".equals(cmp.bd())) {
                onSignupButtonClick(cmp, ev);
                return;
            }
        }
        // btn_login reaches onLoginSubmitClick, a hook separate from the generic Button and
        // Button2 hooks of this form.
        if(formName.equals("Login")) {
            if("auto_email_login".equals(cmp.bd())) {
                onLoginEmailAction(cmp, ev);
                return;
            }
            if("txt_password_login".equals(cmp.bd())) {
                onLoginPasswordAction(cmp, ev);
                return;
            }
            if("CheckBox".equals(cmp.bd())) {
                onLoginCheckBoxAction(cmp, ev);
                return;
            }
            if("btn_login".equals(cmp.bd())) {
                onLoginSubmitClick(cmp, ev);
                return;
            }
            if("Button2".equals(cmp.bd())) {
                onLoginButton2Click(cmp, ev);
                return;
            }
            if("Button".equals(cmp.bd())) {
                onLoginButtonClick(cmp, ev);
                return;
            }
        }
        // btnCheck_checkCard goes to onCheckCardSubmitClick.
        if(formName.equals("CheckCard")) {
            if("tfCardNo)checkCard".equals(cmp.bd())) {
                onCheckCardNoAction(cmp, ev);
                return;
            }
            if("btnCheck_checkCard".equals(cmp.bd())) {
                onCheckCardSubmitClick(cmp, ev);
                return;
            }
        }
        // Besides txt_email_forget and two buttons, the three _change ids are matched here under
        // ForgetPassword.
        if(formName.equals("ForgetPassword")) {
            if("txt_email_forget".equals(cmp.bd())) {
                onForgetPasswordEmailAction(cmp, ev);
                return;
            }
            if("Button".equals(cmp.bd())) {
                onForgetPasswordButtonClick(cmp, ev);
                return;
            }
            if("txt_verifycode_change".equals(cmp.bd())) {
                onForgetPasswordVerifyCodeAction(cmp, ev);
                return;
            }
            if("txt_password_change".equals(cmp.bd())) {
                onForgetPasswordPasswordAction(cmp, ev);
                return;
            }
            if("txt_confirm_change".equals(cmp.bd())) {
                onForgetPasswordConfirmAction(cmp, ev);
                return;
            }
            if("Button1".equals(cmp.bd())) {
                onForgetPasswordButton1Click(cmp, ev);
                return;
            }
        }
        // ImageTest has a single id, TextArea.
        if(formName.equals("ImageTest")) {
            if("TextArea".equals(cmp.bd())) {
                onImageTestTextAreaAction(cmp, ev);
                return;
            }
        }
            }
        }
    }
    
    /**
     * Empty. cmp is the value after the substitution in the action handler, so it may be the
     * object from cmp.ad().u() rather than the original component.
     */
    protected void onUploadImageButtonClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onUploadImageButton1Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onUploadImageButton2Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; the only CardDetail hook, reached for id Button.
     */
    protected void onCardDetailButtonClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupButton1Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupReferrerAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupFirstNameAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupLastNameAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupEmailAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupGenderAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupMobileAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupNationalityAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupFbIdAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupCityAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupAreaAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupResidenceAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupOfficeAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupPasswordAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupPasswordConfirmAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupPickerAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupNotificationAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onSignupButton2Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; reached for id Button only when the form name is Signup.
     */
    protected void onSignupButtonClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onLoginEmailAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onLoginPasswordAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onLoginCheckBoxAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; reached only for btn_login on the Login form.
     */
    protected void onLoginSubmitClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onLoginButton2Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onLoginButtonClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onCheckCardNoAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; reached only for btnCheck_checkCard on CheckCard.
     */
    protected void onCheckCardSubmitClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onForgetPasswordEmailAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onForgetPasswordButtonClick(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onForgetPasswordVerifyCodeAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onForgetPasswordPasswordAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    protected void onForgetPasswordConfirmAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; reached for Button1 only under ForgetPassword.
     */
    protected void onForgetPasswordButton1Click(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
    /**
     * Empty; the only ImageTest hook, reached for a component whose bd() equals TextArea.
     */
    protected void onImageTestTextAreaAction(com.codename1.l.i_2 cmp, com.codename1.l.b.a_2 ev) {
    }
    
}
