// Stand-in for the framework's JSON array (a.a.a.a.a_2), over org.json.
package a.a.a.a;

import org.json.JSONArray;
import org.json.JSONException;

public class a_2 {
    private final JSONArray json;

    public a_2(String text) throws b_2 {
        try {
            json = new JSONArray(text);
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }

    a_2(JSONArray json) {
        this.json = json;
    }

    public int a() {
        return json.length();
    }

    public c_2 b(int index) throws b_2 {
        try {
            return new c_2(json.getJSONObject(index));
        } catch (JSONException ex) {
            throw new b_2(ex);
        }
    }
}
