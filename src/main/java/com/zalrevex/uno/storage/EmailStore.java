/*
 * Keeps saved emails with their passwords as entries keyed by the email prefixed with "Uno_".
 * Saving, removing and getPassword build that same key, and listEmails filters every stored key by
 * the prefix and strips it.
 */
package com.zalrevex.uno.storage;

import com.codename1.e.q;

import java.util.ArrayList;

public class EmailStore {
    static String emailKeyPrefix = "Uno_";

    public String[] listKeys()
    {
        return q.a().b();
    }

    public String[] listEmails()
    {
        ArrayList<String> emails = new ArrayList<String>();
         for (String key: listKeys())
         {
        	 System.out.println(" email "+key +"values ");
             // Keys without the prefix are skipped; "Uno_x" yields "x".
             if(key.startsWith(emailKeyPrefix))
             {

        		 System.out.println(" email "+key +"values "+q.a().f(key));
                 emails.add(key.substring(emailKeyPrefix.length()));
             }
        }
        return emails.toArray(new String[emails.size()]);
    }

    public void saveEmail(String email, String password)
    {
        q.a().a(emailKeyPrefix + email, password);
    }

    public void removeEmail(String email)
    {
        q.a().a(emailKeyPrefix + email);
    }

    public String getPassword(String email)
    {
        // Calls toString on the stored value, so the email must have been saved first.
        return q.a().f(emailKeyPrefix + email).toString();
    }
}
