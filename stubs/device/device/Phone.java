// The device stand-in: boots the wallet-service replacement and the app's launcher activity
// (UnoStub) on Robolectric, plays the phone's user from standard input, one act a line, and after
// each act prints the current form, the new toasts, messages and opened URLs. Its public methods
// are the acts, so tests drive the app the same way. Run as a JUnit class (see README).
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import com.codename1.l.af;
import com.codename1.l.ah;
import com.codename1.l.g_2;
import com.codename1.l.h_2;
import com.codename1.l.i_2;
import com.codename1.l.j_2;
import com.codename1.l.l;
import com.codename1.l.m;
import com.codename1.l.q;
import com.codename1.l.u;
import com.codename1.l.v;
import com.zalrevex.uno.UnoStub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import walletservice.WalletServer;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    private ActivityController<UnoStub> controller;
    private String picture;
    private boolean stopped;
    private int toastsSeen;
    private int messagesSeen;
    private int printedToasts;
    private int printedMessages;
    private int printedUrls;
    public final List<String> toasts = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public final List<String> opened = new ArrayList<>();
    public WalletServer server;

    /** The launcher: reads the user's acts from standard input until it ends or says quit. */
    @Test
    public void run() throws Exception {
        launch();
        System.out.println("Members of the wallet service (e-mail / password):\n" + server.members());
        System.out.println(help());
        System.out.println(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                act(line.trim());
            } catch (RuntimeException ex) {
                System.out.println("! " + ex);
            }
            System.out.println(screen());
        }
    }

    private static String help() {
        return "Acts: type NAME TEXT | press NAME | done NAME | pick NAME ITEM|DATE(yyyy-MM-dd) | command LABEL\n"
                + "      | picture FILE|none | rotate | pause | resume | stop | recreate | destroy | restart | show | quit";
    }

    public void act(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = words.length > 1 ? words[1] : "";
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "type": type(arg, rest); break;
            case "press": press(arg); break;
            case "done": press(arg); break; // Done on a field fires its action as a press does
            case "pick": pick(arg, rest); break;
            case "command": command(line.substring("command".length()).trim()); break;
            case "picture": picture(arg.equals("none") ? null : arg); break;
            case "rotate": rotate(); break;
            case "pause": pause(); break;
            case "resume": resume(); break;
            case "stop": stop(); break;
            case "recreate": recreate(); break;
            case "destroy": destroy(); break;
            case "restart": restart(); break;
            case "show": break;
            default: throw new IllegalArgumentException("unknown act: " + words[0] + "\n" + help());
        }
    }

    /** Starts the server replacement and the launcher activity. */
    public void launch() throws Exception {
        server = WalletServer.start();
        messagesSeen = l.messages.size();
        // UnoStub handles rotation itself, as its manifest entry declares with configChanges
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.name = UnoStub.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.configChanges = android.content.pm.ActivityInfo.CONFIG_ORIENTATION
                | android.content.pm.ActivityInfo.CONFIG_SCREEN_SIZE | android.content.pm.ActivityInfo.CONFIG_KEYBOARD_HIDDEN;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        open();
    }

    /** Opens the launcher activity in a new process: nothing of an earlier run but its storage. */
    private void open() {
        ReflectionHelpers.setStaticField(UnoStub.class, "appHolder", null);
        controller = Robolectric.buildActivity(UnoStub.class).setup();
        stopped = false;
        settle();
    }

    /** Closes the app and opens it again; its storage and the service's data are kept. */
    public void restart() {
        if (!activity().isDestroyed()) {
            destroy();
        }
        open();
    }

    public void destroy() {
        controller.pause().stop().destroy();
        settle();
    }

    public Activity activity() {
        return controller.get();
    }

    public q form() {
        return m.c().x();
    }

    /** The named component of the current form (or of the dialog shown over it). */
    public i_2 find(String name) {
        q form = form();
        while (form != null) {
            i_2 found = find(form, name);
            if (found != null) {
                return found;
            }
            form = form instanceof l ? ((l) form).under() : null;
        }
        throw new IllegalArgumentException("no component " + name + " on " + describe(form()));
    }

    private static i_2 find(j_2 container, String name) {
        for (i_2 child : container.children()) {
            if (name.equals(child.bd())) {
                return child;
            }
            if (child instanceof j_2) {
                i_2 found = find((j_2) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean shows(String name) {
        try {
            find(name);
            return true;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    public String text(String name) {
        i_2 cmp = find(name);
        return cmp instanceof af ? ((af) cmp).v() : ((u) cmp).bt();
    }

    public void type(String name, String text) {
        ((af) find(name)).b(text);
    }

    public void press(String name) {
        find(name).press();
        settle();
    }

    public void pick(String name, String choice) throws Exception {
        i_2 cmp = find(name);
        if (cmp instanceof com.codename1.l.a_2) {
            ((com.codename1.l.a_2) cmp).pick(choice);
        } else if (cmp instanceof com.codename1.l.h.f) {
            ((com.codename1.l.h.f) cmp).pick(new SimpleDateFormat("yyyy-MM-dd").parse(choice));
        } else {
            g_2 combo = (g_2) cmp;
            int index = -1;
            for (int i = 0; i < combo.model().size(); i++) {
                if (String.valueOf(combo.model().get(i)).equalsIgnoreCase(choice)) {
                    index = i;
                }
            }
            if (index < 0) {
                throw new IllegalArgumentException("no item " + choice + " in " + name);
            }
            combo.pick(index);
        }
        settle();
    }

    public void command(String label) {
        q form = form();
        for (h_2 cmd : form.cy() == null ? new ArrayList<h_2>() : form.cy().commands()) {
            if (cmd.toString().trim().equalsIgnoreCase(label.trim())) {
                form.press(cmd);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no command " + label + " on " + form.bd());
    }

    /** The picture that the camera takes and the gallery returns next; null = the user cancels. */
    public void picture(String path) {
        picture = path;
        com.codename1.b.a_2.answer(path);
    }

    public void rotate() {
        boolean portrait = activity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        settle();
    }

    public void stop() {
        controller.pause().stop();
        stopped = true;
        settle();
    }

    public void pause() {
        controller.pause();
        settle();
    }

    public void resume() {
        if (stopped) {
            controller.restart();
        }
        stopped = false;
        controller.resume();
        settle();
    }

    public void recreate() {
        controller.recreate();
        settle();
    }

    /** Runs the UI thread and the network queue until both are idle. */
    public void settle() {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            answerActivities();
            if (com.codename1.e.n.f().g() && shadowOf(Looper.getMainLooper()).isIdle()) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            toasts.add(ReflectionHelpers.getField(shadowOf(shown.get(toastsSeen)), "text"));
        }
        for (; messagesSeen < l.messages.size(); messagesSeen++) {
            messages.add(l.messages.get(messagesSeen));
        }
    }

    /** A started activity: a web page is opened, the gallery answers with the named picture. */
    private void answerActivities() {
        Intent intent;
        while ((intent = shadowOf(activity()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                opened.add(String.valueOf(intent.getData()));
            } else if (Intent.ACTION_PICK.equals(intent.getAction())) {
                controller.pause().stop();
                shadowOf(activity()).receiveResult(intent, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        picture == null ? null : new Intent().setData(Uri.fromFile(new File(picture))));
                controller.restart().resume();
            }
        }
    }

    public String screen() {
        StringBuilder text = new StringBuilder(describe(form()));
        for (; printedToasts < toasts.size(); printedToasts++) {
            text.append("toast: ").append(toasts.get(printedToasts)).append('\n');
        }
        for (; printedMessages < messages.size(); printedMessages++) {
            text.append("message: ").append(messages.get(printedMessages)).append('\n');
        }
        for (; printedUrls < opened.size(); printedUrls++) {
            text.append("opened in the browser: ").append(opened.get(printedUrls)).append('\n');
        }
        return text.toString();
    }

    private static String describe(q form) {
        if (form == null) {
            return "(no form)\n";
        }
        StringBuilder text = new StringBuilder();
        if (form instanceof l && ((l) form).under() != null) {
            text.append(describe(((l) form).under())).append("-- dialog over it --\n");
        }
        text.append("== ").append(form.bd()).append(" == ").append(form.v()).append('\n');
        describe(form, "  ", text);
        ah toolbar = form.cy();
        if (toolbar != null && !toolbar.commands().isEmpty()) {
            text.append("  commands:");
            for (h_2 cmd : toolbar.commands()) {
                text.append(" [").append(cmd.toString().trim()).append(']');
            }
            text.append('\n');
        }
        return text.toString();
    }

    private static void describe(j_2 container, String indent, StringBuilder text) {
        for (i_2 cmp : container.children()) {
            text.append(indent).append(type(cmp)).append(' ').append(cmp.bd());
            if (container.constraint(cmp) != null) {
                text.append(" @").append(container.constraint(cmp));
            }
            if (cmp instanceof af) {
                text.append(" \"").append(((af) cmp).v()).append('"');
                if (cmp.bl() != null) {
                    text.append(" (").append(cmp.bl()).append(')');
                }
            } else if (cmp instanceof u && !((u) cmp).bt().isEmpty()) {
                text.append(" \"").append(((u) cmp).bt()).append('"');
            }
            if (cmp instanceof com.codename1.l.f_2) {
                text.append(((com.codename1.l.f_2) cmp).D() ? " [x]" : " [ ]");
            }
            if (cmp instanceof com.codename1.l.a_2 && ((com.codename1.l.a_2) cmp).completions().length > 0) {
                text.append(" completions=").append(String.join(",", ((com.codename1.l.a_2) cmp).completions()));
            }
            if (cmp instanceof v) {
                v list = (v) cmp;
                List<String> items = new ArrayList<>();
                for (int i = 0; i < list.model().size(); i++) {
                    items.add((i == list.selectedIndex() ? "*" : "") + list.model().get(i));
                }
                text.append(" items=").append(items);
            }
            if (cmp instanceof u && ((u) cmp).bu() != null) {
                com.codename1.l.s icon = ((u) cmp).bu();
                text.append(" icon=").append(icon);
            }
            if (cmp instanceof com.codename1.d.g) {
                text.append(" url=").append(((com.codename1.d.g) cmp).url());
            }
            text.append('\n');
            if (cmp instanceof j_2) {
                describe((j_2) cmp, indent + "  ", text);
            }
        }
    }

    private static String type(i_2 cmp) {
        String[][] names = {{"a_2", "AutoCompleteTextField"}, {"ag", "TextField"}, {"af", "TextArea"},
            {"f_2", "CheckBox"}, {"f", "Picker"}, {"c_2", "Button"}, {"u", "Label"}, {"g_2", "ComboBox"},
            {"j_2", "Container"}, {"g", "Browser"}};
        for (String[] name : names) {
            if (cmp.getClass().getSimpleName().equals(name[0])) {
                return name[1];
            }
        }
        return cmp instanceof u ? "Label" : cmp.getClass().getSimpleName();
    }
}
