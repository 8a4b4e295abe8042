// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: its in-memory state.
package shopstub;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * In-memory state of the stand-in shop, seeded from the data file, with the rules shared by the
 * routes: prices, stock, carts and their totals, orders, and the XML pieces several answers share.
 */
final class Store {
    /** What the routes accept as an email address. */
    static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    final Rec shop;
    final Map<String, List<Rec>> tables = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    String root = "";

    Store(Path dataFile) throws Exception {
        shop = toRec(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(dataFile.toFile()).getDocumentElement());
        for (Rec r : shop.kids) all(r.tag).add(r);
        for (Rec g : all("group")) for (Rec v : g.all("value")) v.set("group", g.s("id"));
        List<Rec> seeds = new ArrayList<>(all("order"));
        all("order").clear();
        for (Rec o : seeds) {
            Rec cart = create("cart").set("customer", o.s("customer")).set("delivery", o.s("address")).set("invoice", o.s("address")).set("carrier", o.s("carrier"));
            for (Rec row : o.all("row")) cart.add(new Rec("line").set("product", row.s("product")).set("attr", row.i("attr")).set("custom", 0).set("qty", row.s("qty")));
            Rec pay = payment(o.s("module"));
            placeOrder(cart, o.s("module"), pay == null ? o.s("module") : pay.s("name"), o.i("state"), o.s("message"), o.s("date"));
        }
    }

    private static Rec toRec(Element e) {
        Rec r = new Rec(e.getTagName());
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) r.set(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        StringBuilder text = new StringBuilder();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element c) r.add(toRec(c));
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) text.append(n.getNodeValue());
        }
        r.text = text.toString().trim();
        return r;
    }

    // ---- tables

    List<Rec> all(String tag) {
        return tables.computeIfAbsent(tag, k -> new ArrayList<>());
    }

    Rec get(String tag, int id) {
        return find(all(tag), id);
    }

    Rec create(String tag) {
        int max = 0;
        for (Rec r : all(tag)) max = Math.max(max, r.i("id"));
        Rec r = new Rec(tag).set("id", max + 1);
        all(tag).add(r);
        return r;
    }

    int seq(String name) {
        return sequences.merge(name, 1, Integer::sum);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String img(String key, String color) {
        return root + "img/" + key + "-" + color.replace("#", "") + ".png";
    }

    // ---- settings by request

    Rec currency(Req r) {
        Rec c = get("currency", r.i("id_currency"));
        return c != null ? c : get("currency", shop.i("currency"));
    }

    String money(double v, Rec cur) {
        String n = String.format(Locale.US, "%.2f", v * cur.d("rate"));
        return cur.is("after") ? n + " " + cur.s("sign") : cur.s("sign") + n;
    }

    static String plain(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    Rec customer(Req r) {
        Rec c = get("customer", r.i("id_customer"));
        return c == null || c.is("deleted") ? null : c;
    }

    Rec payment(String module) {
        for (Rec p : all("payment")) if (p.s("module").equals(module)) return p;
        return null;
    }

    // ---- products

    Rec product(int id) {
        return get("product", id);
    }

    Rec comb(Rec p, int id) {
        return find(p.all("comb"), id);
    }

    /** The highest combination id across all products. */
    int maxCombId() {
        int max = 0;
        for (Rec p : all("product")) for (Rec c : p.all("comb")) max = Math.max(max, c.i("id"));
        return max;
    }

    List<Rec> productsOf(Rec seller) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : all("product")) if (p.i("seller") == seller.i("id")) out.add(p);
        return out;
    }

    Rec defaultComb(Rec p) {
        List<Rec> combs = p.all("comb");
        for (Rec c : combs) if (c.is("default")) return c;
        return combs.isEmpty() ? null : combs.get(0);
    }

    double basePrice(Rec p, Rec c) {
        return p.d("price") + (c == null ? 0 : c.d("price"));
    }

    double price(Rec p, Rec c) {
        return round(basePrice(p, c) * (1 - p.d("reduction") / 100));
    }

    int stock(Rec p, Rec c) {
        if (c != null) return c.i("qty");
        List<Rec> combs = p.all("comb");
        if (combs.isEmpty()) return p.i("qty");
        int sum = 0;
        for (Rec k : combs) sum += k.i("qty");
        return sum;
    }

    /** The old price and the reduction of a reduced product; nothing when it has none. */
    void reduction(Xml x, Rec p, Rec c, Rec cur) {
        if (p.d("reduction") > 0) x.el("old_price", money(basePrice(p, c), cur)).el("reduction_amount", "-" + (int) p.d("reduction") + "%");
    }

    String lineImage(int product, int attr) {
        Rec p = product(product), c = comb(p, attr);
        return image(p, c == null ? 1 : c.i("img"));
    }

    String image(Rec p, int n) {
        String[] colors = p.s("images").split(",");
        int i = Math.max(1, Math.min(n, colors.length));
        return colors[i - 1].startsWith("upload/") ? root + colors[i - 1] : img("p" + p.s("id") + "-" + i, colors[i - 1]);
    }

    Rec attrValue(int id) {
        for (Rec g : all("group")) for (Rec v : g.all("value")) if (v.i("id") == id) return v;
        return null;
    }

    /** "Color : White, Size : M" for a combination. */
    String combLabel(Rec c) {
        if (c == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int v : c.ids("attrs")) {
            Rec val = attrValue(v);
            if (val == null) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(get("group", val.i("group")).s("name")).append(" : ").append(val.s("name"));
        }
        return sb.toString();
    }

    List<Rec> wishlists(int customer) {
        List<Rec> out = new ArrayList<>();
        for (Rec w : all("wishlist")) if (w.i("customer") == customer && customer > 0) out.add(w);
        return out;
    }

    boolean inWishlist(int customer, int product) {
        for (Rec w : wishlists(customer)) for (Rec it : w.all("item")) if (it.i("product") == product) return true;
        return false;
    }

    /** A product in a list (home blocks, catalog, accessories). */
    void listItem(Xml x, String tag, Rec p, Req r) {
        Rec c = defaultComb(p), cur = currency(r);
        x.open(tag).el("id_product", p.s("id")).el("id_product_attribute", c == null ? "0" : c.s("id")).el("name", p.s("name"))
                .el("image_link", image(p, c == null ? 1 : c.i("img"))).el("price", money(price(p, c), cur));
        reduction(x, p, c, cur);
        x.el("quantity", stock(p, null)).el("show_price", 1).el("added_in_wishlist", inWishlist(r.i("id_customer"), p.i("id")) ? 1 : 0).close();
    }

    // ---- carts

    /** The cart named by id_cart when it is still open, else null. */
    Rec openCart(Req r) {
        Rec c = get("cart", r.i("id_cart"));
        return c == null || c.is("ordered") ? null : c;
    }

    Rec newCart(Req r) {
        String guest = r.s("id_guest");
        return create("cart").set("customer", r.i("id_customer")).set("guest", guest.isEmpty() || guest.equals("0") ? String.valueOf(seq("guest")) : guest)
                .set("currency", currency(r).s("id"));
    }

    int count(Rec cart) {
        int n = 0;
        for (Rec l : cart.all("line")) n += l.i("qty");
        return n;
    }

    boolean physical(Rec cart) {
        for (Rec l : cart.all("line")) if (!product(l.i("product")).is("virtual")) return true;
        return false;
    }

    double lineUnit(Rec line) {
        Rec p = product(line.i("product"));
        return price(p, comb(p, line.i("attr")));
    }

    double productsTotal(Rec cart) {
        double t = 0;
        for (Rec l : cart.all("line")) t += lineUnit(l) * l.i("qty");
        return round(t);
    }

    Rec carrier(Rec cart) {
        Rec c = get("carrier", cart.i("carrier"));
        return c != null ? c : get("carrier", shop.i("carrier"));
    }

    double shipping(Rec cart) {
        return physical(cart) ? carrier(cart).d("price") : 0;
    }

    /** What a voucher takes off this cart; 0 while its minimal amount is not reached. */
    double voucherValue(Rec cart, Rec v) {
        double products = productsTotal(cart);
        if (products < v.d("minimal")) return 0;
        if (v.is("free_shipping")) return shipping(cart);
        if (v.d("percent") > 0) return round(products * v.d("percent") / 100);
        return Math.min(v.d("amount"), products);
    }

    double discounts(Rec cart) {
        double t = 0;
        for (Rec rule : cart.all("rule")) t += voucherValue(cart, get("voucher", rule.i("voucher")));
        return round(t);
    }

    double total(Rec cart) {
        return total(productsTotal(cart), shipping(cart), discounts(cart));
    }

    static double total(double products, double shipping, double discounts) {
        return round(Math.max(0, products + shipping - discounts));
    }

    void address(Xml x, String tag, Rec a) {
        Rec country = get("country", a.i("country")), state = country == null ? null : find(country.all("state"), a.i("state"));
        x.open(tag).el("id", a.s("id")).el("alias", a.s("alias")).el("firstname", a.s("firstname")).el("lastname", a.s("lastname"))
                .el("company", a.s("company")).el("address1", a.s("address1")).el("address2", a.s("address2")).el("city", a.s("city"))
                .el("state", state == null ? "" : state.s("name")).el("id_state", a.s("state")).el("postcode", a.s("postcode"))
                .el("country", country == null ? "" : country.s("name")).el("id_country", a.s("country")).el("phone", a.s("phone"))
                .el("phone_mobile", a.s("phone_mobile")).el("other", a.s("other")).el("deleted", a.is("deleted") ? 1 : 0).close();
    }

    /** An order row's customizations: one customization with the row's pictures and texts, none when it has no values. */
    void customizations(Xml x, Rec row) {
        x.open("customizations");
        if (!row.all("val").isEmpty()) {
            x.open("customization").el("quantity", row.s("qty"));
            for (Rec v : row.all("val")) x.el(v.is("picture") ? "picture" : "text", v.is("picture") ? v.s("value") : v.s("label") + ": " + v.s("value"));
            x.close();
        }
        x.close();
    }

    static Rec find(List<Rec> list, int id) {
        for (Rec r : list) if (r.i("id") == id) return r;
        return null;
    }

    /** The cart as the cart page and the order summary read it; cart may be an empty unsaved one. */
    void cart(Xml x, Rec cart, Req r) {
        Rec cur = currency(r), delivery = get("address", cart.i("delivery"));
        if (delivery != null) address(x, "address", delivery);
        double products = productsTotal(cart), shipping = shipping(cart), discounts = discounts(cart), total = total(products, shipping, discounts);
        x.open("cart").el("id_cart", cart.s("id")).el("total", money(total, cur)).el("cart_total_order", plain(total * cur.d("rate")))
                .el("product_total", money(products, cur)).el("shipping_cost", money(shipping, cur))
                .el("total_discounts", money(discounts, cur)).el("nb_products", count(cart));
        x.open("products");
        for (Rec l : cart.all("line")) {
            Rec p = product(l.i("product")), c = comb(p, l.i("attr"));
            double unit = lineUnit(l);
            x.open("product").el("id_product", p.s("id")).el("id_product_attribute", l.i("attr")).el("id_customization", l.i("custom"))
                    .el("name", p.s("name")).el("attributes", combLabel(c)).el("reference", p.s("reference")).el("cart_quantity", l.s("qty"))
                    .el("minimal_quantity", Math.max(1, p.i("minimal")))
                    .el("image_link", lineImage(p.i("id"), l.i("attr"))).el("price", money(unit, cur))
                    .el("total", money(unit * l.i("qty"), cur));
            Rec custom = find(cart.all("custom"), l.i("custom"));
            if (custom != null) {
                x.open("customizations").open("customization").el("id_customization", custom.s("id")).el("quantity", l.s("qty"));
                for (Rec v : custom.all("val")) x.el(v.is("picture") ? "picture" : "text_label", v.is("picture") ? v.s("value") : v.s("label") + ": " + v.s("value"));
                x.close().close();
            }
            x.close();
        }
        x.close().open("vouchers");
        for (Rec rule : cart.all("rule")) {
            Rec v = get("voucher", rule.i("voucher"));
            x.open("voucher_row").el("id_cart_rule", v.s("id")).el("code", v.s("code")).el("name", v.s("name")).el("quantity", 1)
                    .el("value_real", money(voucherValue(cart, v), cur)).close();
        }
        x.close().close();
        x.el("price_display_exclusive", 0).el("show_tax", 1).el("total_tax", money(total - total / (1 + shop.d("tax") / 100), cur))
                .el("total_value_real_with_currency", money(discounts, cur));
    }

    // ---- orders

    Rec placeOrder(Rec cart, String module, String payment, int state, String message, String date) {
        Rec o = create("order"), cust = get("customer", cart.i("customer"));
        double products = productsTotal(cart), shipping = shipping(cart), discounts = discounts(cart);
        o.set("customer", cart.s("customer")).set("cart", cart.s("id")).set("reference", String.format("LVD%06d", o.i("id")))
                .set("module", module).set("payment", payment).set("state", state).set("date", date)
                .set("total_products", plain(products)).set("total_shipping", plain(shipping))
                .set("total_discounts", plain(discounts)).set("total_paid", plain(total(products, shipping, discounts)));
        o.set("carrier_name", physical(cart) ? carrier(cart).s("name") : "");
        int n = 0;
        for (Rec l : cart.all("line")) {
            Rec p = product(l.i("product")), c = comb(p, l.i("attr"));
            String label = combLabel(c);
            Rec row = o.add(new Rec("row")).set("id", o.i("id") * 100 + ++n).set("product", p.s("id")).set("attr", l.i("attr"))
                    .set("name", p.s("name") + (label.isEmpty() ? "" : " - " + label)).set("reference", p.s("reference"))
                    .set("qty", l.s("qty")).set("returned", 0).set("price", plain(lineUnit(l)));
            Rec custom = find(cart.all("custom"), l.i("custom"));
            if (custom != null) for (Rec v : custom.all("val")) row.add(v.copy("val"));
            if (c != null) c.set("qty", c.i("qty") - l.i("qty"));
            else p.set("qty", p.i("qty") - l.i("qty"));
        }
        for (Rec rule : cart.all("rule")) {
            Rec v = get("voucher", rule.i("voucher"));
            o.add(new Rec("discount")).set("name", v.s("name")).set("value", plain(voucherValue(cart, v)));
            v.set("quantity", v.i("quantity") - 1);
        }
        Rec delivery = get("address", cart.i("delivery")), invoice = get("address", cart.i("invoice"));
        if (delivery != null) o.add(delivery.copy("delivery"));
        if (invoice != null || delivery != null) o.add((invoice != null ? invoice : delivery).copy("invoice"));
        if (message != null && !message.isBlank() && cust != null) {
            o.add(new Rec("msg")).set("from", cust.s("firstname") + " " + cust.s("lastname")).set("date", date).set("text", message);
        }
        cart.set("ordered", 1);
        return o;
    }

    Rec orderState(Rec order) {
        Rec st = get("state", order.i("state"));
        return st != null ? st : new Rec("state").set("name", "Unknown").set("color", "#777777");
    }
}
