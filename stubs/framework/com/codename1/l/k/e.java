// Stand-in for the Codename One framework's Resources (com.codename1.l.k.e): reads the app's
// resource file, a plain text of themes, images and views. Each view line is
// "Type name key=\"value\" ..." indented two spaces under its container.
package com.codename1.l.k;

import com.codename1.l.s;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class e {
    /** One component of a view. */
    public static class View {
        public final String type;
        public final String name;
        public final Map<String, String> attributes = new HashMap<>();
        public final List<View> children = new ArrayList<>();

        View(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=(\"([^\"]*)\"|(\\S+))");
    private final Map<String, Hashtable<String, String>> themes = new LinkedHashMap<>();
    private final Map<String, s> images = new HashMap<>();
    private final Map<String, View> views = new HashMap<>();

    public static e c(String name) throws IOException {
        return d(name + ".res");
    }

    public static e d(String name) throws IOException {
        InputStream in = e.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("no resource " + name);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            e res = new e();
            res.read(reader);
            return res;
        }
    }

    private void read(BufferedReader reader) throws IOException {
        Deque<View> open = new ArrayDeque<>();
        Hashtable<String, String> theme = null;
        String line;
        while ((line = reader.readLine()) != null) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            int depth = (line.length() - line.stripLeading().length()) / 2;
            String[] words = text.split("\\s+", 3);
            if (depth == 0 && words[0].equals("theme")) {
                open.clear();
                theme = new Hashtable<>();
                themes.put(words[1], theme);
            } else if (depth == 0 && words[0].equals("image")) {
                open.clear();
                theme = null;
                // Each image is read from its own classpath file named on the line; Codename One's
                // resource format stores images inside the resource file itself.
                try (InputStream in = e.class.getResourceAsStream("/" + words[1])) {
                    images.put(words[1], s.read(in, words[1]));
                }
            } else if (depth > 0 && theme != null) {
                String[] pair = text.split("=", 2);
                // Theme values stay strings here, whereas a Codename One theme also holds fonts,
                // images and borders as objects.
                theme.put(pair[0].trim(), pair[1].trim());
            } else {
                theme = null;
                View view = new View(words[0], words[1]);
                Matcher m = ATTRIBUTE.matcher(words.length > 2 ? words[2] : "");
                while (m.find()) {
                    view.attributes.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
                }
                while (open.size() > depth) {
                    open.pop();
                }
                if (open.isEmpty()) {
                    views.put(view.name, view);
                } else {
                    open.peek().children.add(view);
                }
                open.push(view);
            }
        }
    }

    public String[] c() {
        return themes.keySet().toArray(new String[0]);
    }

    public Hashtable h(String name) {
        return themes.get(name);
    }

    public s e(String name) {
        return images.get(name);
    }

    public View view(String name) {
        return views.get(name);
    }
}
