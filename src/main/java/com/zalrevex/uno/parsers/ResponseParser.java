package com.zalrevex.uno.parsers;

import a.a.a.a.a_2;
import a.a.a.a.b_2;
import a.a.a.a.c_2;
import com.zalrevex.uno.models.NamedOption;

import java.util.ArrayList;

public class ResponseParser {
	public ArrayList<NamedOption> parseOptions(a_2 dataArray) {
		ArrayList<NamedOption> options = new ArrayList<NamedOption>();
		if (dataArray != null) {

			for (int i = 0; i < dataArray.a(); i++) {
				try {
					c_2 objects = dataArray.b(i);
					NamedOption option = new NamedOption(objects.e("id"),
							objects.e("name"));
					options.add(option);
				} catch (b_2 ex) {
					ex.printStackTrace();
				}

			}
		}
		return options;
	}

	public ArrayList<String> parseNames(a_2 results) {
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; i < results.a(); i++) {
			try {
				String name = results.b(i).e("printable_name");
				names.add(name);
			} catch (b_2 ex) {
				ex.printStackTrace();
			}

		}
		return names;
	}

}
