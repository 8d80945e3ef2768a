// Stand-in for the Codename One framework's AutoCompleteTextField (com.codename1.l.a_2): the
// "completion" property holds its choices; picking one fills the field and tells the listeners,
// whose event source is the list of choices.
package com.codename1.l;

import com.codename1.l.b.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 extends ag {
    private final List<b_2> completionListeners = new ArrayList<>();

    public void a(b_2 listener) {
        completionListeners.add(listener);
    }

    public String[] completions() {
        Object choices = properties.get("completion");
        return choices == null ? new String[0] : (String[]) choices;
    }

    /** The user picks one of the completions. */
    public void pick(String choice) {
        if (!Arrays.asList(completions()).contains(choice)) {
            throw new IllegalArgumentException(choice + " is not offered");
        }
        v list = new v();
        list.setModel(new com.codename1.l.f.d(new ArrayList<Object>(Arrays.asList(completions()))));
        list.select(Arrays.asList(completions()).indexOf(choice));
        b(choice);
        for (b_2 listener : new ArrayList<>(completionListeners)) {
            listener.a(new com.codename1.l.b.a_2(list, this));
        }
    }
}
