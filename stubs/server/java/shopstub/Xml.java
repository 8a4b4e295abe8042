// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: its XML answers and PDF files.
package shopstub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Builds the <prestashop> answer documents and small PDF files of the stand-in shop server. */
final class Xml {
    private final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    private final Deque<String> open = new ArrayDeque<>();

    Xml() {
        open("prestashop");
    }

    Xml open(String tag) {
        sb.append('<').append(tag).append('>');
        open.push(tag);
        return this;
    }

    Xml close() {
        sb.append("</").append(open.pop()).append('>');
        return this;
    }

    /** An element with a text value; a null value writes nothing. */
    Xml el(String tag, Object value) {
        if (value != null) sb.append('<').append(tag).append('>').append(esc(String.valueOf(value))).append("</").append(tag).append('>');
        return this;
    }

    Xml status(boolean ok, String message) {
        return el("status", ok ? 1 : 0).el("message", message);
    }

    String done() {
        while (!open.isEmpty()) close();
        return sb.toString();
    }

    static String ok(String message) {
        return new Xml().status(true, message).done();
    }

    static String fail(String message) {
        return new Xml().status(false, message).done();
    }

    static String esc(String s) {
        StringBuilder o = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<' -> o.append("&lt;");
                case '>' -> o.append("&gt;");
                case '&' -> o.append("&amp;");
                default -> o.append(c);
            }
        }
        return o.toString();
    }

    /** A one-page PDF showing the given lines (Helvetica; characters outside Latin-1 become '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String stream = text.toString();
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) tail.append(String.format("%010d 00000 n \n", off));
        tail.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
