/*
 * Turns JSON arrays into lists: parseOptions builds a NamedOption from each element's id and name,
 * and parseNames collects each element's printable_name.
 */
package com.zalrevex.uno.parsers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.zalrevex.uno.models.NamedOption;

import java.util.ArrayList;

public class ResponseParser {
	public ArrayList<NamedOption> parseOptions(JSONArray dataArray) {
		ArrayList<NamedOption> options = new ArrayList<NamedOption>();
		if (dataArray != null) {

			for (int i = 0; i < dataArray.length(); i++) {
				// An element lacking id or name is logged and skipped, so the list can be shorter
				// than the array; a null array gives an empty list.
				try {
					JSONObject objects = dataArray.getJSONObject(i);
					NamedOption option = new NamedOption(objects.getString("id"),
							objects.getString("name"));
					options.add(option);
				} catch (JSONException ex) {
					ex.printStackTrace();
				}

			}
		}
		return options;
	}

	public ArrayList<String> parseNames(JSONArray results) {
		ArrayList<String> names = new ArrayList<String>();
		// Expects a non-null array.
		for (int i = 0; i < results.length(); i++) {
			try {
				String name = results.getJSONObject(i).getString("printable_name");
				names.add(name);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}

		}
		return names;
	}

}
