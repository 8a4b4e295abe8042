// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: one request to it.
package shopstub;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One request to the stand-in shop server: the raw query pairs (values arrive unencoded, except the
 * search text), the children of the XML body's action element, or the parts of a multipart body.
 */
final class Req {
    final String route;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> body = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    Element action;

    Req(HttpExchange ex, String route) throws Exception {
        this.route = route;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                if (k.equals("key") || k.equals("search")) v = URLDecoder.decode(v, StandardCharsets.UTF_8);
                query.put(k, v);
            }
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("multipart/")) {
            multipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim());
        } else if (new String(bytes, StandardCharsets.UTF_8).trim().startsWith("<")) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(bytes)).getDocumentElement();
            action = firstElement(root);
            for (Node n = action == null ? null : action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element e) body.put(e.getTagName(), e.getTextContent().trim());
            }
        }
    }

    /** Body value first, then the query value; "" when neither is given. */
    String s(String k) {
        String v = body.get(k);
        if (v == null || v.isEmpty()) v = query.get(k);
        return v == null ? "" : v.trim();
    }

    int i(String k) {
        return toInt(s(k));
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element e) return e;
        return null;
    }

    private void multipart(byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = between(headers, "name="), file = between(headers, "filename=");
            if (name == null) continue;
            if (file != null) files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else body.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim());
        }
    }

    private static String between(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<![a-z])" + key + "\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
