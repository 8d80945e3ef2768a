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
             if(key.startsWith(emailKeyPrefix))
             {

        		 System.out.println(" email "+key +"values "+q.a().f(key));
                 emails.add(key.substring(4, key.length()));
             }
        }
        return emails.toArray(new String[emails.size()]);
    }

    public void saveEmail(String description, String data)
    {
        q.a().a(emailKeyPrefix + description, data);
    }

    public void removeEmail(String keyName)
    {
        q.a().a(emailKeyPrefix + keyName);
    }

    public String getEmail(String key)
    {
        return q.a().f(emailKeyPrefix + key).toString();
    }
}
