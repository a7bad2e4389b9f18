/* Stand-in of the app's API server (test code): one request's parameters (query, form and multipart). */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Req {
    /** An uploaded file part. */
    static class Upload {
        final String field;
        final String fileName;
        final String type;
        final byte[] data;

        Upload(String field, String fileName, String type, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    /** The member that the request's token belongs to (null when there is none). */
    JsonObject me;

    Req(HttpExchange ex, String path) throws Exception {
        this.method = ex.getRequestMethod();
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery(), false);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), true);
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        }
    }

    private void parseForm(String raw, boolean plusIsSpace) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
                addPart(head, data.toByteArray());
            }
            pos = next;
        }
    }

    private void addPart(String head, byte[] data) {
        String name = header(head, "name=\"([^\"]*)\"");
        String fileName = header(head, "filename=\"([^\"]*)\"");
        String type = header(head, "(?i)content-type:\\s*([^\\r\\n;]+)");
        if (fileName != null) {
            files.add(new Upload(name, fileName, type == null ? "application/octet-stream" : type, data));
        } else if (name != null) {
            String v = new String(data, StandardCharsets.UTF_8);
            // Retrofit's Gson converter sends @PartMap strings as JSON strings ("value").
            if (type != null && type.contains("json") && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = new com.google.gson.Gson().fromJson(v, String.class);
            }
            params.put(name, v);
        }
    }

    private static String header(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) {
                if (a[k + j] != b[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    // ---- typed access ----

    String s(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty() && !"null".equals(s(key));
    }

    int i(String key, int def) {
        String v = s(key);
        if (v.isEmpty() || "null".equals(v)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数" + key + "格式不正确");
        }
    }

    int pageNo() {
        return i(params.containsKey("pageIndex") ? "pageIndex" : "pageNo", 1);
    }

    int pageSize() {
        return i("pageSize", 10);
    }

    /** The first non-empty value among the given keys. */
    String any(String... keys) {
        for (String k : keys) {
            if (has(k)) {
                return s(k);
            }
        }
        return "";
    }
}
