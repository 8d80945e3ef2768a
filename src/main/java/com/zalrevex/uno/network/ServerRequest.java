/*
 * Builds a request for baseUrl plus a path and hands its result to a ResponseListener. In
 * sendRequest, an anonymous subclass copies any Set-Cookie header into the shared
 * ApiConstants.sessionCookie, reads the body as UTF-8 and passes path, status and text to the
 * listener. The listener is called without a null check, so setListener must come before any
 * response is read. The static lastResponseCode holds the latest status across all instances.
 */
package com.zalrevex.uno.network;

import com.codename1.d.d;
import com.codename1.e.e;
import com.codename1.e.n;
import com.codename1.l.l;
import com.zalrevex.uno.messages.MessageHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

public class ServerRequest {
	e connection = null;

	d progress = new d();

	ResponseListener listener;
	
	/**
	 * Set from progress.c_() in sendRequest; its bK() runs on errors, on every non-login response
	 * and on failed logins.
	 */
	l progressDialog = null;

	public String responseText, sessionCookie;

	public static int lastResponseCode;

	public void sendRequest(final String path, final HashMap data,
			final boolean isJson, final boolean withCookie,
			boolean usePostMethod) {
		// only the parameter names are printed, values may hold passwords
		System.out.println(" hashmap "+(data == null ? null : data.keySet()));
		try {
			connection = new e() {

				@Override
				protected void a(int responseCode, String message) {
					System.out.println(" code "+responseCode);
					progressDialog.bK();
				}

				// Each pair is forwarded, and when withCookie is true a Cookie pair carrying the
				// shared session cookie is forwarded after it.
				@Override
				public void a(String key, String val) {
					super.a(key, val);
					if (withCookie)

						super.a("Cookie", ApiConstants.sessionCookie);
				}

				@Override
				protected void a(IOException err) {
					new MessageHelper().showMessage("Network Error Occur.");
				}

				@Override
				protected void b(Object connection) throws IOException {
					super.b(connection);

					String[] headers = d(connection);

					for (String val : headers) {

						com.codename1.e.l.a(" headers " + val);
						// the session cookie value is kept out of the log
						if (!"Set-Cookie".equalsIgnoreCase(val))
							com.codename1.e.l.a(" headers msg " + a(connection, val));

					}

					// Only a non-null value replaces the shared cookie, so a response without
					// Set-Cookie keeps the earlier session.
					sessionCookie = a(connection, "Set-Cookie");

					if (sessionCookie != null)
						ApiConstants.sessionCookie = sessionCookie;

				}

				@Override
				protected void a(InputStream data) throws IOException {

					StringBuilder content = new StringBuilder();

					int ch;
					InputStreamReader reader = new InputStreamReader(data, "UTF-8");

					while ((ch = reader.read()) != -1) {
						content.append((char) ch);

					}

					lastResponseCode = e();
					// A 401 body is replaced with fixed text, while the listener still receives
					// 401 as the code.
					if (lastResponseCode == ApiConstants.wrongPasswordCode) {
						responseText = "Incorrect password";

					} else {
						responseText = content.toString();

					}
					com.codename1.e.l.a(responseText);
					com.codename1.e.l.a(e() + "");
					com.codename1.e.l.a("*******************************");

					// For the login path bK() runs only when the status is not 200; every other
					// path always runs it.
					if (!path.equals(ApiConstants.loginPath))
						progressDialog.bK();
					else if (path.equals(ApiConstants.loginPath) && e() != ApiConstants.okCode)
						progressDialog.bK();

					listener.onResponse(path, lastResponseCode, responseText);

					n.f().e();
				}
			};
			n manager = n.f();
			String url = ApiConstants.baseUrl + path;
			progressDialog = progress.c_();
			
			connection.e(url);
			
			System.out.println(" server url "+url);
			connection.a(usePostMethod);
			if (data != null) {
				Iterator iterator = data.keySet().iterator();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// Keys and values are passed as their toString text, so every value must be
					// non-null.
					String val = data.get(key).toString();

					connection.c(key, val);
				}

			}

			connection.c(true);
			
			connection.a(progressDialog);
			connection.d(false);
			connection.e(true);

			com.codename1.e.l.a(" is idle " + manager.g());

			n.f().e();

			connection.a(1000 * 60);

			manager.a(connection);

		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.bK();
			new MessageHelper().showMessage("error occur " + e);

		}
	}

	public void setListener(ResponseListener responseListener) {
		this.listener = responseListener;

	}

}
