/*
 * Shared settings for server calls: a request URL is baseUrl followed by one of the relative
 * paths, and responses are checked against the final status codes. sessionCookie is the one
 * mutable value that ServerRequest rewrites and resends.
 */
package com.zalrevex.uno.network;

public class ApiConstants {
	
	/**
	 * The uno.baseUrl system property overrides the default; paths are appended with no separator,
	 * so the base must end with a slash.
	 */
	public static String baseUrl = System.getProperty("uno.baseUrl", "http://www.wallet-service.example/");

	public static String loginPath = "login/login_process_api";
	
	public static String registerPath = "login/register";
	
	public static String getCityPath="login/get_city";
	
	public static String getNationalityPath ="login/get_nationality";

	public static String checkEmailForgetPath ="login/check_email_forget";
	
	public static String changePasswordPath = "login/change_process/";
	
	public static String checkUnoCardPath = "login/check_uno_card";
	
	public static String getUnoCardPath="login/get_uno_card/";
	
	public static String getImageOnlyPath = "login/get_image_only";
	
	public static String passwordPath = "password";
	
	public static String utilityPath = "utility";
	
	public static String rechargePath = "recharge";
	
	public static String signupPrePath = "signup/pre";
	
	public static String signupPostPath = "signup/post";
	
	public static String profilePath = "profile";
	
	public static String reportPath = "report";
	
	public static String airlinesDestinationsPath = "airlines/destinations";
	
	public static String airlinesFlightPath = "airlines/flight";
	
	public static String fundTransferPath = "fundtransfer";
	
	
	
	/**
	 * Starts empty and is replaced by each non-null Set-Cookie value; it is sent with every
	 * request made with withCookie set.
	 */
	public static String sessionCookie = "";
	/**
	 * Final, so these values can serve as switch case labels, as in MessageHelper.handleError.
	 */
	public static final int okCode = 200;
	public static final int wrongPasswordCode = 401;
	public static final int serverErrorCode = 500;
	public static final int forbiddenCode = 403;

}
