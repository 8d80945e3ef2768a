// Stand-in for the Codename One framework's ConnectionRequest (com.codename1.e.e), over the JDK's
// HttpURLConnection: arguments go in the query of a GET or the form body of a POST; each request
// header is set through a(key, value); the hooks read the headers, the reply and the errors.
package com.codename1.e;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private String url;
    private boolean post;
    private final Map<String, String> arguments = new LinkedHashMap<>();
    private int timeout;
    private com.codename1.l.l disposeOnCompletion;
    private boolean duplicatesAllowed;
    private boolean failSilently;
    private boolean readErrorReplies;
    private int responseCode;
    private HttpURLConnection connection;

    public void e(String url) {
        this.url = url;
    }

    public void a(boolean post) {
        this.post = post;
    }

    public void c(String key, String value) {
        arguments.put(key, value);
    }

    public void d(String key, String value) {
        c(key, value);
    }

    public void a(int timeout) {
        this.timeout = timeout;
    }

    public void a(com.codename1.l.l dialog) {
        disposeOnCompletion = dialog;
    }

    /** Duplicate requests allowed: this queue never drops one, so the flag is only kept. */
    public void c(boolean allowed) {
        duplicatesAllowed = allowed;
    }

    public void d(boolean silent) {
        failSilently = silent;
    }

    /** Error replies are read through a(InputStream) too, instead of a(int, String). */
    public void e(boolean read) {
        readErrorReplies = read;
    }

    /**
     * The Codename One framework keeps request headers and sets them when the request runs. This
     * stub sets each header on the open connection at once, so a call made before perform opens a
     * connection throws a NullPointerException.
     */
    public void a(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    protected void b(Object connection) throws IOException {
    }

    protected String[] d(Object connection) {
        return ((HttpURLConnection) connection).getHeaderFields().keySet().stream()
                .filter(name -> name != null).toArray(String[]::new);
    }

    protected String a(Object connection, String name) {
        return ((HttpURLConnection) connection).getHeaderField(name);
    }

    protected void a(InputStream input) throws IOException {
    }

    public int e() {
        return responseCode;
    }

    protected void a(int code, String message) {
        if (!failSilently) {
            com.codename1.l.l.a("Error", code + ": " + message, "Ok", null);
        }
    }

    protected void a(IOException err) {
        a((Exception) err);
    }

    protected void a(Exception err) {
        if (!failSilently) {
            com.codename1.l.l.a("Exception", String.valueOf(err), "Ok", null);
        }
    }

    /** Runs the request and its hooks on the calling thread. */
    void perform() {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> arg : arguments.entrySet()) {
                query.append(query.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(arg.getKey(), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(arg.getValue(), StandardCharsets.UTF_8));
            }
            String target = post || query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(post ? "POST" : "GET");
            a("Accept", "*/*");
            if (post) {
                a("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            responseCode = connection.getResponseCode();
            b(connection);
            if (responseCode >= 400 && !readErrorReplies) {
                a(responseCode, connection.getResponseMessage());
            } else {
                InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                try (InputStream body = in != null ? in : new ByteArrayInputStream(new byte[0])) {
                    a(body);
                }
            }
        } catch (IOException ex) {
            a(ex);
        } catch (Exception ex) {
            a(ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (disposeOnCompletion != null) {
                disposeOnCompletion.bK();
            }
        }
    }
}
