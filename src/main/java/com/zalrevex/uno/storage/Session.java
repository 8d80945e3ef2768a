/*
 * One static userId field, shared by every class that reads it.
 */
package com.zalrevex.uno.storage;

public class Session {
	public static String userId;

}
