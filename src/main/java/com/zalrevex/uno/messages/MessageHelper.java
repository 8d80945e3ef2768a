package com.zalrevex.uno.messages;

import com.b.a.d;
import com.codename1.l.l;
import com.zalrevex.uno.AppHolder;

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
		case 401:
			showToast("Invalid password.");
			break;

		case 500:
			showToast(message);
			break;

		default:
			showToast("Error occurs." + message);
		}

	}

}
