// Stand-in for the Codename One framework's Toolbar (com.codename1.l.ah): the form's commands.
package com.codename1.l;

import java.util.ArrayList;
import java.util.List;

public class ah {
    private final List<h_2> commands = new ArrayList<>();

    /** The back (left) command. */
    public void b(h_2 cmd) {
        commands.add(0, cmd);
    }

    public void a(h_2 cmd) {
        commands.add(cmd);
    }

    public List<h_2> commands() {
        return commands;
    }
}
