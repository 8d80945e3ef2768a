// Stand-in for the framework's JSON object (a.a.a.a.c_2), over org.json.
package a.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private final JSONObject json;

    public c_2(String text) throws b_2 {
        try {
            json = new JSONObject(text);
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    c_2(JSONObject json) {
        this.json = json;
    }

    public boolean b(String key) throws b_2 {
        try {
            return json.getBoolean(key);
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    public String e(String key) throws b_2 {
        try {
            return json.getString(key);
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    public c_2 d(String key) throws b_2 {
        try {
            return new c_2(json.getJSONObject(key));
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    public a_2 c(String key) throws b_2 {
        try {
            return new a_2(json.getJSONArray(key));
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    public Object a(String key) throws b_2 {
        try {
            return json.get(key);
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    public boolean f(String key) {
        return json.has(key);
    }
}
