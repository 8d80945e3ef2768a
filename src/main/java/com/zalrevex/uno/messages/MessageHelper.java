/*
 * Routes text to the user: handleError picks the text from a status code and hands it to
 * showToast, which falls back to showMessage whenever its call throws.
 */
package com.zalrevex.uno.messages;

import com.b.a.d;
import com.codename1.l.l;
import com.zalrevex.uno.AppHolder;
import com.zalrevex.uno.network.ApiConstants;

public class MessageHelper {

	public void showMessage(String msg) {
		l.a("Message", msg, "Ok", null);
	}

	public void showToast(String message) {
		try {
			d.a(AppHolder.context, message, 1).b();
		} catch (Exception ex) {
			showMessage(message);
		}
	}

	public void handleError(int code, String message) {
		switch (code) {
		case ApiConstants.wrongPasswordCode:
			showToast("Invalid password.");
			break;

		case ApiConstants.serverErrorCode:
			showToast(message);
			break;

		default:
			// No separator is added, so message "x" gives "Error occurs.x".
			showToast("Error occurs." + message);
		}

	}

}
