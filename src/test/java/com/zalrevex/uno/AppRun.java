package com.zalrevex.uno;

import com.codename1.l.u;
import com.zalrevex.uno.network.ApiConstants;
import device.Phone;
import java.util.List;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts Uno as a new process would, then plays its user through the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected final Phone phone = new Phone();

    @Before
    public void start() throws Exception {
        phone.launch();
    }

    protected void acts(String... lines) throws Exception {
        for (String line : lines) {
            phone.act(line);
        }
    }

    /** Plays the acts with the app pointed at paths the service does not have: each reply is its plain-text 404. */
    protected void actsOnMissingPaths(String... lines) throws Exception {
        String base = ApiConstants.baseUrl;
        ApiConstants.baseUrl = base + "down/";
        try {
            acts(lines);
        } finally {
            ApiConstants.baseUrl = base;
        }
    }

    protected void login(String email, String password) throws Exception {
        acts("type auto_email_login " + email, "type txt_password_login " + password, "press btn_login");
    }

    protected String form() {
        return phone.form().bd();
    }

    protected String icon(String label) {
        return String.valueOf(((u) phone.find(label)).bu());
    }

    protected static String last(List<String> shown) {
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
