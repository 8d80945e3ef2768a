/*
 * Checks form input. Each check returns true when it passes; otherwise it shows a toast through
 * MessageHelper and returns false. validatePasswordLength is the exception, since it shows
 * nothing.
 */
package com.zalrevex.uno.validation;

import com.codename1.l.ag;
import com.codename1.l.f_2;
import com.codename1.l.g_2;
import com.codename1.l.h.f;
import com.zalrevex.uno.messages.MessageHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class FormValidator {

	public boolean validateRequiredFields(final ArrayList<g_2> fields) {

		for (g_2 cb : fields) {
			// A field fails when F() is 0, and its bl() text goes into the prompt.
			if (cb.F() == 0) {
				new MessageHelper().showToast("Please " + cb.bl() + ".");
				return false;
			}
		}
		return true;
	}

	public boolean passwordsMatch(ag password,
			ag confirmPassword) {
		// An exact, case-sensitive comparison of the two v() texts.
		if(password.v().equals(confirmPassword.v()))
			return true;
		
		new MessageHelper().showToast("Passwords Do Not Match.");
		return false;
	}

	public boolean validateNotEmpty(ArrayList<ag> fields) {
		for (Iterator<ag> it = fields.iterator(); it
				.hasNext();) {
			ag textField = it.next();
			String text = textField.v();
			// Only empty or null text fails, since equalsIgnoreCase("") matches just the empty
			// string; text of only spaces passes.
			if (text == null || text.equalsIgnoreCase("")) {
				new MessageHelper().showToast("Please Specify The "
						+ textField.bl() + ".");

				return false;
			}
		}
		return true;
	}

	public boolean validateDateOfBirth(f dateField) {
		// The field counts as unset while its bt() text still equals the placeholder "Date Of
		// Birth *", compared ignoring case.
		if (dateField.bt().equalsIgnoreCase("Date Of Birth *")) {

			new MessageHelper().showToast("Please Specify The Date Of Birth *.");
			return false;
		}
		return true;
	}

	public boolean validateImageUploaded(String image) {
		if (image == null) {
			new MessageHelper().showToast("Please Upload Image.");
			return false;
		}

		return true;
	}

	public boolean validatePasswordLength(String password) {
		// Accepts 6 to 16 characters: lengths 5 and 17 fail, while 6 and 16 pass.
		if (password.length() > 5 && password.length() <= 16)
			return true;

		return false;
	}

	public boolean validateTermsAccepted(f_2 termsCheckbox) {

		if (termsCheckbox.D())
			return true;

		new MessageHelper().showToast("Please Accept The Terms And Conditions.");
		return false;
	}

}
