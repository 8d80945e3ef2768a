// Stand-in for the Codename One framework's Android activity (CodenameOneActivity): hosts the app,
// tells the current form when the device rotates, and hands the gallery's answer to the listener
// that opened it (d(), once the app has resumed).
package com.codename1.impl.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.codename1.l.b.a_2;
import com.codename1.l.b.b_2;

public class CodenameOneActivity extends Activity {
    private static final int PICK_IMAGE = 1;
    private b_2 pickListener;
    private boolean waitingForResult;
    private Intent pendingResult;
    private boolean resultPending;

    /** The app object. */
    protected Object a() {
        return null;
    }

    /** Billing hook: the store's key. No billing service is rebuilt. */
    public String i() {
        return null;
    }

    /** Billing hook: whether the named product is consumable. */
    public boolean a(String product) {
        return false;
    }

    /** Delivers a result that came back while the app was away. */
    public void d() {
        if (resultPending) {
            resultPending = false;
            b_2 listener = pickListener;
            pickListener = null;
            listener.a(pendingResult == null ? null : new a_2(pendingResult.getData().getPath(), null));
        }
    }

    /** Waiting for another activity's result? */
    public boolean f() {
        return waitingForResult;
    }

    public void pickImage(b_2 listener) {
        pickListener = listener;
        waitingForResult = true;
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            waitingForResult = false;
            resultPending = true;
            pendingResult = resultCode == RESULT_OK && data != null && data.getData() != null ? data : null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        com.codename1.l.q form = com.codename1.l.m.c().x();
        if (form != null) {
            form.rotated();
        }
    }
}
