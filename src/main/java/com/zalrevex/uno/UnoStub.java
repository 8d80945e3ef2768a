/*
 * Android activity that drives the app's lifecycle around one static AppHolder. onResume prepares
 * the framework with m.a(this), creates the holder the first time the static field is null, and
 * then passes this activity, a Runnable, to m.c().a. The first run() on an instance sets the
 * holder's context and may send a one-time device registration. Later runs call bJ() or bI() on
 * the form captured in onPause, or else fall through to appHolder.showForm(). stateLock guards
 * pendingForm, which onPause and onStop write and run() reads and clears.
 */
package com.zalrevex.uno;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.e.e;
import com.codename1.e.n;
import com.codename1.e.p;
import com.codename1.g.b_2;
import com.codename1.impl.android.CodenameOneActivity;
import com.codename1.l.m;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class UnoStub extends CodenameOneActivity implements Runnable {
    /**
     * Set in the constructor and static, so it refers to the most recently constructed activity.
     */
    private static UnoStub instance;
    private boolean resumed;
    /**
     * Static, so it outlives a recreated activity: onResume builds it only while it is null, and a
     * new instance reuses the same holder and its saved form.
     */
    private static AppHolder appHolder;
    /**
     * Shared lock for pendingForm between the lifecycle callbacks (onPause, onStop) and run().
     */
    private static final Object stateLock = new Object();
    /**
     * Written in onPause and used at most once by a later run(), which clears it. onStop sets it
     * to null so that the holder's saved form is shown instead.
     */
    private com.codename1.l.q pendingForm;
    String[] allowedValues = {};
    /**
     * Per instance, so a recreated activity goes through the first-run branch of run() again.
     */
    private boolean firstRun = true;

    public UnoStub() {
        instance = this;
    }
    
    protected Object a() {
        return appHolder;
    }
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m.c().b("IncludeGPlayServices", "true");
        com.codename1.impl.android.AndroidNativeUtil.addLifecycleListener(com.codename1.location.AndroidLocationPlayServiceManager.getInstance());
        com.codename1.social.GoogleImpl.init();
        com.codename1.impl.android.AndroidNativeUtil.addLifecycleListener((com.codename1.impl.android.l) com.codename1.social.a_2.getInstance());
    }
    
    protected void onResume() {
        resumed = true;
        super.onResume();
        // Both branches call m.a(this). Only the branch where m.b() is false also sets the build
        // properties and calls c_2.a.
        if(!m.b()){
            m.a((Object) this);
            m.c().b("build_key", "YOUR_BUILD_KEY");
            m.c().b("package_name", "com.zalrevex.uno");
            m.c().b("built_by_user", "builder@mail.example");
            com.codename1.k.c_2.a(com.b.a.a_2.class, com.b.a.c_2.class);
        }else{
            m.a((Object) this);
        }
        if(appHolder == null) {
            appHolder = new AppHolder();
            if(appHolder instanceof com.codename1.j.a_2) {
                com.codename1.impl.a_2.a((com.codename1.j.a_2)appHolder);
            }

        }
        if(appHolder instanceof com.codename1.j.a_2) {
            com.codename1.impl.android.c_2.a((com.codename1.j.a_2)appHolder, this);
        }
        if(appHolder instanceof b_2) {
            Intent i = getIntent();
            if(i != null && i.getExtras() != null) {
                Bundle b = i.getExtras();
                if(b.containsKey("LocalNotificationID")) {
                    String id = b.getString("LocalNotificationID");
                    ((b_2)appHolder).a(id);
                }
            }
        }
        // Ends onResume by passing this activity as a Runnable. run() below is the body it
        // carries.
        m.c().a(this);
    }
    
    protected void onPause() {
        super.onPause();
        synchronized(stateLock) {
            // Captured under stateLock, the same lock run() holds while it tests, uses and clears
            // this field.
            pendingForm = m.c().x();
        }
        resumed = false;
    }
    
    public void run() {
        if(firstRun) {
            firstRun = false;
            appHolder.setContext(this);
            // The flag is read with default true and set to false before the request is even
            // built, so this block runs only while the stored flag is not false. A registration
            // that fails is not repeated.
            if(p.b("cn1_first_time_req", true)) {
                p.a("cn1_first_time_req", false);
                e registration = new e() {
                    @Override
                    protected void a(InputStream input) throws IOException {
                        // Reads the first eight bytes of the response body as a long and stores it
                        // under "DeviceId__$".
                        p.a("DeviceId__$", new DataInputStream(input).readLong());
                    }
                    // The error and exception callbacks are empty, so a failed registration
                    // produces no visible effect.
                    @Override
                    protected void a(int responseCode, String message) {
                    }

                    @Override
                    protected void a(Exception err) {
                    }
                };
                registration.a(false);
                registration.d(true);
                registration.e("https://codename-one.appspot.com/registerDeviceServlet");
                registration.d("a", "Uno");
                registration.d("b", "YOUR_BUILD_KEY");
                registration.d("by", "builder@mail.example");
                registration.d("p", "com.zalrevex.uno");
                registration.d("v", m.c().a("AppVersion", "0.1"));
                registration.d("pl", m.c().U());
                registration.d("u", "");

                n.f().b(registration);
            }
        } else {
            // Non-first runs: a form captured by onPause wins over the holder's form. The early
            // return skips appHolder.showForm().
            synchronized(stateLock) {
                if(pendingForm != null) {
                    // A pendingForm of subtype com.codename1.l.l gets bJ(), and any other gets
                    // bI().
                    if(pendingForm instanceof com.codename1.l.l) {
                        ((com.codename1.l.l)pendingForm).bJ();
                    } else {
                        pendingForm.bI();
                    }
                    d();
                    pendingForm = null;
                    return;
                }
            }
        }
        // Reached on the first run, and on later runs when pendingForm is null (for example after
        // onStop cleared it).
        appHolder.showForm();
    }
    
    protected void onStop() {
        super.onStop();
        // Only when f() returns false. The pending form is dropped, and the holder saves the
        // current form inside a Runnable passed to m.c().a, so the next run() reaches showForm and
        // reuses that saved form.
        if(!f()) {
            synchronized(stateLock) {
                pendingForm = null;
            }
            m.c().a(new Runnable() {
                public void run() {
                    appHolder.saveCurrentForm();
                }
            });
            resumed = false;
        }
    }
    
    protected void onDestroy() {
        super.onDestroy();
        // The holder is released before m.a() is called, both inside the same Runnable.
        m.c().a(new Runnable() {
            public void run() {
                appHolder.release();
                m.a();
            }
        });
        resumed = false;
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public String i() {
		// Returns the four-character text "null", not a null reference.
		return "null";
	}

	@Override
	public boolean a(String bundleName) {
		// Builds a fresh list from allowedValues on each call and matches with equals, so the
		// match is case-sensitive. With the initial empty array, no bundle name matches.
		List<String> list = new java.util.ArrayList<String>();
		Collections.addAll(list, allowedValues);
		return list.contains(bundleName);
	}
}
