/*
 * Callback that ServerRequest invokes with the path, status code and response body.
 */
package com.zalrevex.uno.network;

public interface ResponseListener {
	public void onResponse(String url,int responseCode,String responseText);

}
