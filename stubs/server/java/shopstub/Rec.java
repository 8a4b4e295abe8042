// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: one record of its state.
package shopstub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One record of the stand-in shop's state: attributes, text and child records, as in the data file. */
final class Rec {
    final String tag;
    final Map<String, String> a = new LinkedHashMap<>();
    final List<Rec> kids = new ArrayList<>();
    String text = "";

    Rec(String tag) {
        this.tag = tag;
    }

    String s(String k) {
        return a.getOrDefault(k, "");
    }

    int i(String k) {
        return Req.toInt(s(k));
    }

    double d(String k) {
        try {
            return Double.parseDouble(s(k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean is(String k) {
        return s(k).equals("1");
    }

    Rec set(String k, Object v) {
        a.put(k, String.valueOf(v));
        return this;
    }

    Rec add(Rec kid) {
        kids.add(kid);
        return kid;
    }

    List<Rec> all(String t) {
        List<Rec> out = new ArrayList<>();
        for (Rec k : kids) if (k.tag.equals(t)) out.add(k);
        return out;
    }

    Rec first(String t) {
        for (Rec k : kids) if (k.tag.equals(t)) return k;
        return null;
    }

    String textOf(String t) {
        Rec k = first(t);
        return k == null ? "" : k.text;
    }

    /** Comma-separated ids of attribute k, e.g. "1,3,5". */
    List<Integer> ids(String k) {
        List<Integer> out = new ArrayList<>();
        for (String p : s(k).split(",")) if (!p.isBlank()) out.add(Req.toInt(p));
        return out;
    }

    Rec copy(String newTag) {
        Rec c = new Rec(newTag);
        c.a.putAll(a);
        c.text = text;
        return c;
    }
}
