// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the marketplace's routes for sellers.
package shopstub;

import com.lansalor.prestashopmarketplace.connection.MpAPI;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.w3c.dom.NodeList;

/** Stand-in marketplace routes for sellers: the seller request, dashboard, orders, product list and product images. */
final class SellerRoutes {
    private static final int PAGE_SIZE = 3, RECENT_ORDERS = 5, GRAPH_DAYS = 7;
    private final Store s;

    SellerRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(MpAPI.GET_SELLER_FORM, this::requestInfo);
        m.put(MpAPI.BECOME_SELLER, this::request);
        m.put(MpAPI.GET_SELLER_DASHBOARD, this::dashboard);
        m.put(MpAPI.GET_SELLER_ORDER_LIST, this::orders);
        m.put(MpAPI.GET_SELLER_ORDER_DETAILS, this::orderDetails);
        m.put(MpAPI.UPDATE_SELLER_ORDER_DETAILS, this::updateStatus);
        m.put(MpAPI.GET_SELLER_PRODUCTS, this::products);
        m.put(MpAPI.TOGGLE_SELLER_PRODUCT_STATUS, this::toggle);
        m.put(MpAPI.DELETE_SELLER_PRODUCT_API, this::delete);
        m.put(MpAPI.DUPLICATE_SELLER_PRODUCT, this::duplicate);
        m.put(MpAPI.MANAGE_PRODUCT_IMAGES, this::images);
    }

    // ---- shared

    static Rec sellerOf(Store s, int customer) {
        for (Rec seller : s.all("seller")) if (seller.i("customer") == customer && customer > 0) return seller;
        return null;
    }

    static Rec requestOf(Store s, int customer) {
        for (Rec q : s.all("seller_request")) if (q.i("customer") == customer) return q;
        return null;
    }

    /** The marketplace entries of the customer dashboard: a seller's tabs and id, else the request entry or its state. */
    static void tabs(Xml x, Store s, Rec c) {
        Rec seller = sellerOf(s, c.i("id"));
        String[][] tabs = seller != null ? new String[][]{{"sellerDashboard", "Seller dashboard"}, {"sellerProfile", "Seller profile"},
                {"sellerCollection", "My shop"}, {"sellerProduct", "My products"}, {"sellerOrder", "My orders"},
                {"sellerAddProduct", "Add a product"}, {"chat", "Chat with the admin"}}
                : requestOf(s, c.i("id")) != null ? new String[][]{{"getSellerRequestInfo", "Your request to become a seller has been sent; the admin will review it soon."}}
                : new String[][]{{"requestSeller", "Become a seller"}};
        x.open("mp_tabs");
        for (String[] t : tabs) x.open("tab_row").el("code", t[0]).el("name", t[1]).close();
        x.close();
        if (seller != null) x.el("id_seller", seller.s("id"));
    }

    /** The logged-in customer's shop; null when id_seller names another one. */
    static Rec me(Store s, Req r) {
        Rec seller = sellerOf(s, r.i("id_customer"));
        return seller == null || (r.has("id_seller") && r.i("id_seller") != seller.i("id")) ? null : seller;
    }

    /** The seller's product with this id; null when it is missing or another seller's. */
    static Rec ownProduct(Store s, Rec seller, int id) {
        Rec p = s.product(id);
        return p == null || seller == null || p.i("seller") != seller.i("id") ? null : p;
    }

    // ---- the seller request

    private String requestInfo(Req r) {
        Xml x = new Xml().el("countryrequired", 1).el("allowmultilang", 1).el("termandconditionrequired", 1).el("display_phone_field", 1)
                .open("term_and_conditions").el("message", "I agree to the terms and conditions of the marketplace.").close().open("countries");
        for (Rec c : s.all("country")) {
            x.open("country").el("country_name", c.s("name")).el("id_country", c.s("id")).el("contains_states", c.all("state").isEmpty() ? 0 : 1)
                    .el("iso_code", c.s("iso")).el("need_zip_code", c.s("zip").isEmpty() ? 0 : 1).el("zip_code_format", c.s("zip"))
                    .el("is_default", c.i("id") == s.shop.i("country") ? 1 : 0).open("states");
            for (Rec st : c.all("state")) x.open("state").el("name", st.s("name")).el("id_state", st.s("id")).close();
            x.close().close();
        }
        x.close().open("languages");
        for (Rec l : s.all("language")) x.open("language").el("name", l.s("name")).el("id_lang", l.s("id")).close();
        return x.done();
    }

    private String request(Req r) {
        Rec c = s.customer(r);
        if (c == null) return Xml.fail("Please log in first.");
        if (sellerOf(s, c.i("id")) != null) return Xml.fail("You are already a seller.");
        if (requestOf(s, c.i("id")) != null) return Xml.fail("Your request has already been sent.");
        for (String k : new String[]{"seller_firstname", "seller_lastname", "business_email", "shop_name", "shop_name_unique", "phone_number", "id_country", "city"}) {
            if (!r.has(k)) return Xml.fail("The field " + k + " is required.");
        }
        if (!r.s("business_email").matches(Store.EMAIL)) return Xml.fail("Invalid business email.");
        Rec country = s.get("country", r.i("id_country"));
        if (country == null) return Xml.fail("Please choose a country.");
        if (!country.all("state").isEmpty() && Store.find(country.all("state"), r.i("id_state")) == null) return Xml.fail("Please choose a state.");
        if (!country.s("zip").isEmpty() && !r.s("postcode").matches(country.s("zip").replace("N", "[0-9]").replace("L", "[a-zA-Z]"))) return Xml.fail("Invalid zip code.");
        String unique = r.s("shop_name_unique");
        if (!unique.matches("[A-Za-z0-9-_]+")) return Xml.fail("The unique shop name may only hold letters, digits, - and _.");
        for (Rec seller : s.all("seller")) if (seller.s("shop").replaceAll("[^A-Za-z0-9]+", "-").equalsIgnoreCase(unique)) return Xml.fail("This shop name is already taken.");
        for (Rec q : s.all("seller_request")) if (q.s("shop_name_unique").equalsIgnoreCase(unique)) return Xml.fail("This shop name is already taken.");
        Rec q = s.create("seller_request").set("customer", c.s("id")).set("date", Store.now());
        for (String k : new String[]{"seller_firstname", "seller_lastname", "business_email", "shop_name", "shop_name_unique", "phone_number", "id_country",
                "id_state", "city", "postcode", "lang_selected"}) q.set(k, r.s(k));
        return Xml.ok("Your request has been sent to the admin; you will be notified once it is approved.");
    }

    // ---- orders

    private List<Rec> rows(Rec o, Rec seller) {
        List<Rec> out = new ArrayList<>();
        for (Rec row : o.all("row")) if (ownProduct(s, seller, row.i("product")) != null) out.add(row);
        return out;
    }

    private double sellerTotal(Rec o, Rec seller) {
        double t = 0;
        for (Rec row : rows(o, seller)) t += row.d("price") * row.i("qty");
        return Store.round(t);
    }

    /** The seller's orders, newest first. */
    private List<Rec> ordersOf(Rec seller) {
        List<Rec> out = new ArrayList<>();
        for (Rec o : s.all("order")) if (!rows(o, seller).isEmpty()) out.add(o);
        out.sort(Comparator.comparing((Rec o) -> o.s("date")).thenComparingInt(o -> o.i("id")).reversed());
        return out;
    }

    private String buyer(Rec o) {
        Rec c = s.get("customer", o.i("customer"));
        return c == null ? "" : c.s("firstname") + " " + c.s("lastname");
    }

    private String dashboard(Req r) {
        Rec seller = me(s, r), cur = s.currency(r);
        if (seller == null) return Xml.fail("You are not a seller.");
        List<Rec> orders = ordersOf(seller);
        Xml x = new Xml().open("orders");
        for (Rec o : orders.subList(0, Math.min(RECENT_ORDERS, orders.size()))) {
            Rec st = s.orderState(o);
            x.open("order").el("id_order", o.s("id")).el("reference", o.s("reference")).el("date_add", o.s("date"))
                    .el("order_status", st.s("name")).el("total_paid", s.money(sellerTotal(o, seller), cur)).el("payment_mode", o.s("payment"))
                    .el("customer_name", buyer(o)).el("order_status_color", st.s("color")).close();
        }
        LocalDate to = r.has("to") ? LocalDate.parse(r.s("to")) : LocalDate.now(), from = r.has("from") ? LocalDate.parse(r.s("from")) : to.minusDays(GRAPH_DAYS - 1);
        Map<String, Double> days = new TreeMap<>();
        for (Rec o : orders) {
            String day = o.s("date").substring(0, 10);
            if (day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0) days.merge(day, sellerTotal(o, seller), Double::sum);
        }
        x.close().open("graph_data").el("from", from).el("to", to);
        for (Map.Entry<String, Double> d : days.entrySet()) x.open("data").el("date_add", d.getKey()).el("total_paid", Store.plain(d.getValue())).close();
        return x.done();
    }

    private String orders(Req r) {
        Rec seller = me(s, r), cur = s.currency(r);
        if (seller == null) return Xml.fail("You are not a seller.");
        Xml x = new Xml().open("mp_orders");
        for (Rec o : ordersOf(seller)) {
            Rec st = s.orderState(o);
            x.open("order").el("id_order", o.s("id")).el("reference", o.s("reference")).el("date_add", o.s("date"))
                    .el("order_status", st.s("name")).el("total_paid", s.money(sellerTotal(o, seller), cur)).el("payment_mode", o.s("payment"))
                    .el("buyer_name", buyer(o)).el("status_color", st.s("color")).close();
        }
        return x.done();
    }

    private Rec sellerOrder(Req r, Rec seller) {
        Rec o = s.get("order", r.i("id_order"));
        return o == null || seller == null || rows(o, seller).isEmpty() ? null : o;
    }

    /** The order's states so far, oldest first; an order never changed by a seller has just its first state. */
    private List<Rec> history(Rec o) {
        if (o.all("hist").isEmpty()) o.add(new Rec("hist")).set("state", o.s("state")).set("date", o.s("date"));
        return o.all("hist");
    }

    private String orderDetails(Req r) {
        Rec seller = me(s, r), o = sellerOrder(r, seller), cur = s.currency(r);
        if (o == null) return Xml.fail("This order does not exist.");
        Xml x = new Xml().el("id_order", o.s("id")).el("reference", o.s("reference")).el("order_total", s.money(o.d("total_paid"), cur))
                .open("products").el("product_total", s.money(sellerTotal(o, seller), cur));
        for (Rec row : rows(o, seller)) {
            x.open("product").el("product_id", row.s("product")).el("product_name", row.s("name")).el("product_quantity", row.s("qty"))
                    .el("image_link", s.lineImage(row.i("product"), row.i("attr"))).el("total_price_tax_incl", s.money(row.d("price") * row.i("qty"), cur));
            s.customizations(x, row);
            x.close();
        }
        x.close().open("customer_details");
        Rec delivery = o.first("delivery"), invoice = o.first("invoice");
        if (delivery != null) s.address(x, "address_delivery", delivery);
        if (invoice != null) s.address(x, "address_invoice", invoice);
        x.close().open("order_states");
        for (Rec st : s.all("state")) {
            x.open("order_state").el("name", st.s("name")).el("id_order_state", st.s("id")).el("selected", st.i("id") == o.i("state") ? 1 : 0).close();
        }
        x.close().open("status_history");
        List<Rec> hist = new ArrayList<>(history(o));
        for (int i = hist.size() - 1; i >= 0; i--) {
            Rec st = s.get("state", hist.get(i).i("state"));
            x.open("history").el("id_order_state", hist.get(i).s("state")).el("ostate_name", st == null ? "" : st.s("name"))
                    .el("color", st == null ? "#777777" : st.s("color")).el("date_add", hist.get(i).s("date")).close();
        }
        x.close();
        if (!o.all("discount").isEmpty()) {
            x.open("vouchers");
            for (Rec d : o.all("discount")) x.open("voucher").el("voucher_name", d.s("name")).el("voucher_value", s.money(d.d("value"), cur)).close();
            x.el("voucher_total", s.money(o.d("total_discounts"), cur)).close();
        }
        return x.done();
    }

    private String updateStatus(Req r) {
        Rec seller = me(s, r), o = sellerOrder(r, seller), st = s.get("state", r.i("status_code"));
        if (o == null) return Xml.fail("This order does not exist.");
        if (st == null) return Xml.fail("Please choose a status.");
        if (st.i("id") == o.i("state")) return Xml.fail("The order already has this status.");
        history(o);
        o.set("state", st.s("id")).add(new Rec("hist")).set("state", st.s("id")).set("date", Store.now());
        return Xml.ok("The order status is now \"" + st.s("name") + "\".");
    }

    // ---- products

    /** The product's images in position order, made from its colours the first time a seller route needs them. */
    static List<Rec> productImages(Store s, Rec p) {
        if (!p.is("mp_images")) {
            String[] colors = p.s("images").split(",");
            for (int i = 0; i < colors.length; i++) {
                if (!colors[i].isBlank()) p.add(new Rec("mpimg")).set("id", s.seq("mpimg")).set("color", colors[i]).set("position", i + 1).set("cover", i == 0 ? 1 : 0);
            }
            p.set("mp_images", 1);
        }
        List<Rec> out = p.all("mpimg");
        out.sort(Comparator.comparingInt(i -> i.i("position")));
        return out;
    }

    static String imageLink(Store s, Rec p, Rec img) {
        return img.s("link").isEmpty() ? s.img("p" + p.s("id") + "-" + img.s("id"), img.s("color")) : img.s("link");
    }

    /** The shop's product page shows the images in position order; uploaded ones by their file. */
    static void syncImages(Store s, Rec p) {
        List<String> colors = new ArrayList<>();
        for (Rec img : productImages(s, p)) if (!img.s("color").isEmpty()) colors.add(img.s("color"));
        p.set("images", String.join(",", colors));
        for (Rec c : p.all("comb")) {
            Rec img = combImage(s, p, c);
            c.set("img", img == null ? 1 : Math.max(1, colors.indexOf(img.s("color")) + 1));
        }
    }

    /** The combination's image, first set from its position on the product page when it has none yet. */
    static Rec combImage(Store s, Rec p, Rec c) {
        List<Rec> images = productImages(s, p);
        if (c.s("mpimg").isEmpty() && c.i("img") > 0 && c.i("img") <= images.size()) c.set("mpimg", images.get(c.i("img") - 1).s("id"));
        return Store.find(images, c.i("mpimg"));
    }

    /** Renumbers the positions from 1 and gives the shop's product page the images in that order, each combination keeping its image. */
    private void renumber(Rec p, List<Rec> images) {
        for (int i = 0; i < images.size(); i++) images.get(i).set("position", i + 1);
        syncImages(s, p);
    }

    private void imageXml(Xml x, String tag, Rec p, Rec img) {
        x.open(tag).el("id_image", img.s("id")).el("id_product", p.s("id")).el("link", imageLink(s, p, img)).el("id_mp_image", img.s("id"))
                .el("is_cover", img.is("cover") ? 1 : 0).el("position", img.s("position")).el("id_ps_product", p.s("id"))
                .el("id_mp_product", p.s("id")).el("active", 1).close();
    }

    private String products(Req r) {
        Rec seller = me(s, r), cur = s.currency(r);
        if (seller == null) return Xml.fail("You are not a seller.");
        List<Rec> list = s.productsOf(seller);
        int page = Math.max(1, r.i("page"));
        List<Rec> shown = list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
        Xml x = new Xml().open("pagination").el("totalproducts", list.size()).el("showingproducts", shown.size()).close().el("is_duplicate_allowed", 1).open("products");
        for (Rec p : shown) {
            boolean active = !p.s("active").equals("0");
            List<Rec> images = productImages(s, p);
            Rec cover = null;
            for (Rec img : images) if (img.is("cover")) cover = img;
            x.open("product").el("product_name", p.s("name")).el("id_mp_product", p.s("id")).el("id_ps_product", p.s("id"))
                    .el("cover_image", cover == null ? "" : imageLink(s, p, cover)).el("quantity", s.stock(p, null))
                    .el("price", s.money(s.price(p, s.defaultComb(p)), cur)).el("status", active ? "Active" : "Inactive")
                    .el("status_color", active ? "#2E7D32" : "#C62828").el("active", active ? 1 : 0).el("seller_change_status", 1)
                    .open("images").open("active_images");
            for (Rec img : images) imageXml(x, "image", p, img);
            x.close().open("inactive_images").close().close().close();
        }
        return x.done();
    }

    private String toggle(Req r) {
        Rec p = ownProduct(s, me(s, r), r.i("id_product"));
        if (p == null) return Xml.fail("This product does not exist.");
        boolean active = p.s("active").equals("0");
        p.set("active", active ? 1 : 0);
        return Xml.ok(active ? "The product has been activated." : "The product has been deactivated.");
    }

    private String delete(Req r) {
        Rec seller = me(s, r);
        if (seller == null || r.action == null) return Xml.fail("You are not a seller.");
        NodeList ids = r.action.getElementsByTagName("id_mp_product");
        List<Rec> gone = new ArrayList<>();
        for (int i = 0; i < ids.getLength(); i++) {
            Rec p = ownProduct(s, seller, Req.toInt(ids.item(i).getTextContent()));
            if (p == null) return Xml.fail("This product does not exist.");
            gone.add(p);
        }
        if (gone.isEmpty()) return Xml.fail("Please choose a product.");
        s.all("product").removeAll(gone);
        return Xml.ok(gone.size() == 1 ? "The product has been deleted." : gone.size() + " products have been deleted.");
    }

    private String duplicate(Req r) {
        Rec p = ownProduct(s, me(s, r), r.i("id_mp_product"));
        if (p == null) return Xml.fail("This product does not exist.");
        Rec copy = p.copy("product");
        int id = 0, comb = s.maxCombId();
        for (Rec prod : s.all("product")) id = Math.max(id, prod.i("id"));
        s.all("product").add(copy.set("id", id + 1).set("active", 0).set("name", "Copy of " + p.s("name")));
        Map<String, String> imageIds = new HashMap<>();
        for (Rec kid : p.kids) {
            if (kid.tag.equals("review")) continue;
            Rec k = copy.add(kid.copy(kid.tag));
            if (kid.tag.equals("comb")) k.set("id", ++comb);
            if (kid.tag.equals("mpimg")) imageIds.put(kid.s("id"), k.set("id", s.seq("mpimg")).s("id"));
            for (Rec sub : kid.kids) k.add(sub.copy(sub.tag));
        }
        for (Rec c : copy.all("comb")) if (imageIds.containsKey(c.s("mpimg"))) c.set("mpimg", imageIds.get(c.s("mpimg")));
        return Xml.ok("The product has been duplicated; the copy is inactive until you activate it.");
    }

    /** action=getimages | setcover | updateposition | delete */
    private String images(Req r) {
        Rec p = ownProduct(s, me(s, r), r.i("id_mp_product"));
        if (p == null) return Xml.fail("This product does not exist.");
        List<Rec> images = productImages(s, p);
        for (Rec c : p.all("comb")) combImage(s, p, c);
        Rec img = null;
        for (Rec i : images) if (i.i("id") == (r.has("id_mp_image") ? r.i("id_mp_image") : r.i("id_image"))) img = i;
        switch (r.s("action")) {
            case "getimages" -> {
                Xml x = new Xml().el("status", 1).open("image_details");
                for (Rec i : images) imageXml(x, "image_detail", p, i);
                return x.done();
            }
            case "setcover" -> {
                if (img == null) return Xml.fail("This image does not exist.");
                for (Rec i : images) i.set("cover", 0);
                img.set("cover", 1);
                return Xml.ok("The cover image has been changed.");
            }
            case "updateposition" -> {
                int to = r.i("new_index");
                if (img == null) return Xml.fail("This image does not exist.");
                if (to < 1 || to > images.size()) return Xml.fail("Invalid position.");
                images.remove(img);
                images.add(to - 1, img);
                renumber(p, images);
                return Xml.ok("The image position has been updated.");
            }
            case "delete" -> {
                if (img == null) return Xml.fail("This image does not exist.");
                p.kids.remove(img);
                images.remove(img);
                if (img.is("cover") && !images.isEmpty()) images.get(0).set("cover", 1);
                renumber(p, images);
                return Xml.ok("The image has been deleted.");
            }
            default -> {
                return Xml.fail("Unknown action.");
            }
        }
    }
}
