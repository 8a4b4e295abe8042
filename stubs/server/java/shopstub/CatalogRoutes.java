// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the browsing routes.
package shopstub;

import com.lorvilia.prestashop_app.connection.API;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in shop routes for browsing: home page, categories, catalog, search, product, CMS, contact, notifications. */
final class CatalogRoutes {
    private static final int PAGE_SIZE = 6;
    private final Store s;

    CatalogRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(API.GET_HOME_PAGE, this::home);
        m.put(API.GET_CATEGORIES, this::categories);
        m.put(API.GET_CATALOG, this::catalog);
        m.put(API.GET_SEARCH_SUGGESTION, this::suggestions);
        m.put(API.GET_PRODUCT_PAGE, this::product);
        m.put(API.DOWNLOAD_PRODUCT_ATTACHMENT, this::attachment);
        m.put(API.POST_PRODUCT_REVIEW, this::review);
        m.put(API.GET_CMS_PAGE, this::cms);
        m.put(API.CONTACT_US, this::contact);
        m.put(API.GET_NOTIFICATIONS, this::notifications);
    }

    private Rec rootCategory() {
        for (Rec c : s.all("category")) if (c.i("parent") == 0) return c;
        return null;
    }

    private List<Rec> children(int id) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : s.all("category")) if (c.i("parent") == id && id > 0) out.add(c);
        return out;
    }

    private void categoryItem(Xml x, Rec c) {
        x.open("root_category").el("id_category", c.s("id")).el("name", c.s("name")).el("img_icon", s.img("c" + c.s("id"), c.s("color")));
        int kids = children(c.i("id")).size();
        if (kids > 0) x.el("children", kids);
        x.close();
    }

    private String home(Req r) {
        Rec lang = s.get("language", s.shop.i("lang"));
        Xml x = new Xml().el("id_lang_default", lang.s("id")).el("id_currency_default", s.shop.s("currency")).el("iso_lang_default", lang.s("iso"))
                .el("play_store_url", s.shop.s("app_version").isEmpty() ? "" : s.root + "store/apps/details?id=com.lansalor.prestashopmarketplace").el("guest_checkout", s.shop.s("guest_checkout")).el("privacy_policy_url", s.root + "content/4")
                .el("term_condition_url", s.root + "content/3").el("module_blockwishlist", s.shop.s("wishlist")).el("is_ps17", s.shop.s("ps17"));
        Matcher link = Pattern.compile("/(product|category)/(\\d+)-").matcher(r.s("src_url"));
        if (link.find() && s.get(link.group(1), Req.toInt(link.group(2))) != null) {
            x.open("deep_linking_details").el("page", link.group(1)).el("id_page", link.group(2)).close();
        }
        x.open("menu_category");
        Rec root = rootCategory();
        for (Rec c : children(root == null ? 0 : root.i("id"))) categoryItem(x, c);
        x.close().open("cms_tabs");
        for (Rec c : s.all("cms")) x.el("tab", c.s("title"));
        x.close().open("languages");
        for (Rec l : s.all("language")) x.open("language").el("id_lang", l.s("id")).el("name", l.s("name")).el("iso_code", l.s("iso")).close();
        x.close().open("currencies");
        for (Rec c : s.all("currency")) x.open("currency").el("id_currency", c.s("id")).el("name", c.s("name")).close();
        x.close().open("slider");
        for (Rec sl : s.all("slide")) slide(x, "slide", sl);
        x.close().open("banners");
        for (Rec b : s.all("banner")) slide(x, "banner", b);
        x.close().open("product_block");
        for (Rec b : s.all("block")) {
            x.open("block").el("id_product_block", b.s("id")).el("title", b.s("title"));
            for (int id : b.ids("products")) s.listItem(x, "product", s.product(id), r);
            x.close();
        }
        x.close().open("mod_product_sliders");
        for (Rec b : s.all("slider")) {
            x.open("mod_product_slider").el("title", b.s("title")).el("link_rewrite", b.s("link_rewrite"));
            for (int id : b.ids("products")) s.listItem(x, "mod_product", s.product(id), r);
            x.close();
        }
        return x.done();
    }

    private void slide(Xml x, String tag, Rec sl) {
        x.open(tag).el("image_link", s.img(tag.charAt(0) + String.valueOf(s.all(tag).indexOf(sl) + 1), sl.s("color"))).el("page", sl.s("page"));
        switch (sl.s("page")) {
            case "category" -> x.el("id_page", sl.s("id_page")).el("category_name", s.get("category", sl.i("id_page")).s("name"));
            case "product" -> x.el("id_page", sl.s("id_page")).el("product_name", s.product(sl.i("id_page")).s("name"));
            default -> x.el("url", sl.s("url"));
        }
        x.close();
    }

    private String categories(Req r) {
        Rec c = s.get("category", r.i("id_category"));
        Xml x = new Xml();
        if (c == null) return x.status(false, "This category is not available.").done();
        x.el("banner_image", s.img("c" + c.s("id"), c.s("color"))).el("category_name", c.s("name")).el("category_description", c.s("description"));
        for (Rec k : children(c.i("id"))) categoryItem(x, k);
        return x.done();
    }

    /** Products of a category and its subcategories, of a home block or slider, or matching a search. */
    private String catalog(Req r) {
        List<Rec> base = new ArrayList<>();
        String title = "";
        Rec category = s.get("category", r.i("id_category"));
        if (category != null) {
            title = category.s("name");
            List<Integer> ids = new ArrayList<>(List.of(category.i("id")));
            for (int i = 0; i < ids.size(); i++) for (Rec k : children(ids.get(i))) ids.add(k.i("id"));
            for (Rec p : s.all("product")) if (ids.contains(p.i("category"))) base.add(p);
        } else if (r.has("id_block")) {
            List<Rec> blocks = new ArrayList<>(s.all("block"));
            blocks.addAll(s.all("slider"));
            for (Rec b : blocks) {
                if (!r.s("id_block").equals(b.tag.equals("block") ? b.s("id") : b.s("link_rewrite"))) continue;
                title = b.s("title");
                for (int id : b.ids("products")) base.add(s.product(id));
            }
        } else if (r.has("id_category") && !r.has("search")) {
            return Xml.fail("This category is not available.");
        } else {
            title = r.s("search");
            for (Rec p : s.all("product")) {
                String text = (p.s("name") + " " + p.textOf("short") + " " + p.s("reference")).toLowerCase();
                boolean all = true;
                for (String word : title.toLowerCase().split("\\s+")) all &= text.contains(word);
                if (all) base.add(p);
            }
        }
        Rec cur = s.currency(r);
        List<Rec> list = new ArrayList<>();
        for (Rec p : base) if (matches(p, r.s("filter"), cur)) list.add(p);
        Comparator<Rec> byPrice = Comparator.comparingDouble(p -> s.price(p, s.defaultComb(p)));
        switch (r.s("sort")) {
            case "price:asc" -> list.sort(byPrice);
            case "price:desc" -> list.sort(byPrice.reversed());
            case "name:asc" -> list.sort(Comparator.comparing(p -> p.s("name")));
            case "name:desc" -> list.sort(Comparator.comparing((Rec p) -> p.s("name")).reversed());
            default -> { }
        }
        int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE), page = Math.min(Math.max(1, r.i("page")), pages);
        Xml x = new Xml().status(true, list.isEmpty() ? "No products found." : "").el("title", title)
                .el("id_category", category == null ? null : category.s("id")).el("category_description", category == null ? null : category.s("description"))
                .el("module_blockwishlist", s.shop.s("wishlist")).el("total_products", list.size()).el("page", page).el("pages", pages);
        x.open("sub_categories");
        if (category != null) for (Rec k : children(category.i("id"))) categoryItem(x, k);
        x.close().open("sort_options");
        String[][] sorts = {{"Relevance", ""}, {"Name, A to Z", "name:asc"}, {"Name, Z to A", "name:desc"}, {"Price, low to high", "price:asc"}, {"Price, high to low", "price:desc"}};
        for (String[] so : sorts) x.open("sort_option").el("label", so[0]).el("value", so[1]).el("selected", so[1].equals(r.s("sort")) ? 1 : 0).close();
        x.close();
        filters(x, base, cur);
        x.open("products");
        for (Rec p : list.subList((page - 1) * PAGE_SIZE, Math.min(list.size(), page * PAGE_SIZE))) s.listItem(x, "product", p, r);
        return x.done();
    }

    private void filters(Xml x, List<Rec> base, Rec cur) {
        x.open("navigation_details");
        if (!base.isEmpty()) {
            double min = Double.MAX_VALUE, max = 0;
            for (Rec p : base) {
                double v = s.price(p, s.defaultComb(p)) * cur.d("rate");
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            x.open("filters").el("attribute_group_name", "Price").el("attribute_group_rewrite", "price").open("slider")
                    .el("min", (int) Math.floor(min)).el("max", (int) Math.ceil(max)).el("unit", cur.s("sign")).close().close();
        }
        for (Rec g : s.all("group")) {
            Xml part = null;
            for (Rec v : g.all("value")) {
                int n = 0;
                for (Rec p : base) if (hasValue(p, v.i("id"))) n++;
                if (n == 0) continue;
                if (part == null) {
                    part = x.open("filters").el("attribute_group_name", g.s("name")).el("attribute_group_rewrite", rewrite(g.s("name"))).open("values");
                }
                part.open("value").el("name", v.s("name")).el("nbr", n).el("name_rewrite", rewrite(v.s("name"))).close();
            }
            if (part != null) part.close().close();
        }
        x.close();
    }

    private static String rewrite(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    private boolean hasValue(Rec p, int value) {
        for (Rec c : p.all("comb")) if (c.ids("attrs").contains(value)) return true;
        return false;
    }

    /** The app's filter string: groups joined by "/", e.g. "price-$-10-50/colorwhiteblack/sizem". */
    private boolean matches(Rec p, String filter, Rec cur) {
        for (String seg : filter.split("/")) {
            if (seg.isBlank()) continue;
            if (seg.startsWith("price")) {
                Matcher m = Pattern.compile("-(\\d+(?:\\.\\d+)?)-(\\d+(?:\\.\\d+)?)$").matcher(seg);
                double v = s.price(p, s.defaultComb(p)) * cur.d("rate");
                if (m.find() && (v < Double.parseDouble(m.group(1)) - 0.005 || v > Double.parseDouble(m.group(2)) + 0.005)) return false;
                continue;
            }
            for (Rec g : s.all("group")) {
                String gr = rewrite(g.s("name"));
                if (!seg.startsWith(gr)) continue;
                String rest = seg.substring(gr.length());
                boolean any = false;
                while (!rest.isEmpty()) {
                    Rec best = null;
                    for (Rec v : g.all("value")) {
                        if (rest.startsWith(rewrite(v.s("name"))) && (best == null || rewrite(v.s("name")).length() > rewrite(best.s("name")).length())) best = v;
                    }
                    if (best == null) break;
                    any |= hasValue(p, best.i("id"));
                    rest = rest.substring(rewrite(best.s("name")).length());
                }
                if (!any) return false;
            }
        }
        return true;
    }

    private String suggestions(Req r) {
        Xml x = new Xml().open("suggestions");
        String key = r.s("key").toLowerCase();
        if (!key.isBlank()) {
            for (Rec p : s.all("product")) {
                if (p.s("name").toLowerCase().contains(key)) x.open("suggestion").el("id_product", p.s("id")).el("name", p.s("name")).close();
            }
        }
        return x.done();
    }

    private String product(Req r) {
        Rec p = s.product(r.i("id_product"));
        if (p == null) return Xml.fail("This product is no longer available.");
        Rec cur = s.currency(r), def = s.defaultComb(p);
        int customer = r.i("id_customer"), qty = s.stock(p, null);
        boolean required = false;
        for (Rec f : p.all("custom")) required |= f.is("required");
        Xml x = new Xml().el("status", 1).el("product_link", s.root + "product/" + p.s("id") + "-" + rewrite(p.s("name")) + ".html")
                .el("module_blockwishlist", s.shop.s("wishlist")).el("module_productcomments", s.shop.s("comments"))
                .el("customization_controller_link", s.root + "api/savecustomization?ws_key=" + s.shop.s("ws_key"))
                .el("stock_management", 1).el("is_virtual", p.is("virtual") ? 1 : 0).el("quantity_warning", s.shop.s("quantity_warning"))
                .el("display_addtocart", 1);
        if (!p.s("ar").isEmpty()) {
            x.open("ar_file_links").el("obj_file_link", s.root + "models/" + p.s("ar") + ".obj").el("sfb_file_link", s.root + "models/" + p.s("ar") + ".sfb").close();
        }
        x.open("product").el("id_product", p.s("id")).el("name", p.s("name")).el("quantity", qty).el("price", s.money(s.price(p, def), cur));
        s.reduction(x, p, def, cur);
        double packPrice = 0;
        for (String item : p.s("pack").split(",")) {
            if (!item.isBlank()) packPrice += s.price(s.product(Req.toInt(item.split("x")[0])), null) * Req.toInt(item.split("x")[1]);
        }
        if (packPrice > 0) x.el("price_pack", s.money(packPrice, cur));
        List<Rec> reviews = p.all("review");
        double grades = 0;
        for (Rec rv : reviews) grades += rv.d("grade");
        x.el("show_price", 1).el("reference", p.s("reference")).el("description", p.textOf("description")).el("description_short", p.textOf("short"))
                .el("average_review", reviews.isEmpty() ? null : Store.plain(grades / reviews.size()))
                .el("added_in_wishlist", s.inWishlist(customer, p.i("id")) ? 1 : 0).el("minimal_quantity", Math.max(1, p.i("minimal")))
                .el("availability_message", qty > 0 ? "In stock" : "Out of stock").el("availability_message_color", qty > 0 ? "#2e7d32" : "#c62828")
                .el("customizable", p.all("custom").isEmpty() ? 0 : required ? 2 : 1);
        x.open("image_links");
        for (int i = 1; i <= p.s("images").split(",").length; i++) x.open("image_link").el("large", s.image(p, i)).close();
        x.close();
        if (!p.all("feature").isEmpty()) {
            x.open("features");
            for (Rec f : p.all("feature")) x.open("feature").el("name", f.s("name")).el("value", f.s("value")).close();
            x.close();
        }
        if (s.shop.is("comments")) {
            x.open("reviews");
            for (Rec rv : reviews) {
                x.open("review").el("customer_name", rv.s("name")).el("title", rv.s("title")).el("content", rv.text).el("grade", rv.s("grade"))
                        .el("date_add", rv.s("date")).close();
            }
            x.close();
        }
        if (!p.all("custom").isEmpty()) {
            x.open("customizable_field");
            for (Rec f : p.all("custom")) {
                x.open("fields").el("id_customization_field", f.s("id")).el("name", f.s("name")).el("type", f.s("type")).el("required", f.is("required") ? 1 : 0).close();
            }
            x.close();
        }
        if (!p.all("attachment").isEmpty()) {
            x.open("attachments");
            for (Rec a : p.all("attachment")) {
                x.open("attachment").el("id_attachment", a.s("id")).el("name", a.s("name")).el("file_size", a.s("size")).el("description", a.text).close();
            }
            x.close();
        }
        attributes(x, p, cur, customer);
        x.close();
        MarketplaceRoutes.sellerDetails(x, s, p);
        if (packPrice > 0) {
            x.open("pack_products");
            for (String item : p.s("pack").split(",")) {
                Rec k = s.product(Req.toInt(item.split("x")[0]));
                x.open("product").el("id", k.s("id")).el("name", k.s("name")).el("pack_quantity", item.split("x")[1]).el("image_link", s.image(k, 1))
                        .el("price", s.money(s.price(k, null), cur)).close();
            }
            x.close();
        }
        if (!p.s("accessories").isEmpty()) {
            x.el("accessories_title", "You might also like").open("accessories");
            for (int id : p.ids("accessories")) s.listItem(x, "product", s.product(id), r);
            x.close();
        }
        return x.done();
    }

    private void attributes(Xml x, Rec p, Rec cur, int customer) {
        if (p.all("comb").isEmpty()) return;
        x.open("attributes").open("attribute_set");
        for (Rec g : s.all("group")) {
            List<Rec> used = new ArrayList<>();
            for (Rec v : g.all("value")) if (hasValue(p, v.i("id"))) used.add(v);
            if (used.isEmpty()) continue;
            x.open("attribute_name_value").el("id_attribute_group", g.s("id")).el("attribute_group", g.s("name")).open("attribute");
            for (Rec v : used) x.open("values").el("id_attribute", v.s("id")).el("name", v.s("name")).el("color", g.is("color") ? v.s("color") : null)
                    .el("texture", v.s("texture").isEmpty() ? null : s.img("t" + v.s("id"), v.s("texture"))).close();
            x.close().close();
        }
        x.close().close().open("combinations");
        for (Rec c : p.all("comb")) {
            List<Rec> values = new ArrayList<>();
            for (int v : c.ids("attrs")) values.add(s.attrValue(v));
            values.sort(Comparator.comparingInt(v -> v.i("group")));
            StringBuilder code = new StringBuilder();
            for (Rec v : values) code.append(code.length() > 0 ? "," : "").append(v.s("group")).append(':').append(v.s("id"));
            x.open("combination").el("code", code).el("id_product_attribute", c.s("id")).el("quantity", c.s("qty")).el("price", s.money(s.price(p, c), cur));
            s.reduction(x, p, c, cur);
            x.el("minimal_quantity", Math.max(1, p.i("minimal"))).el("default_on", c.is("default") ? "1" : "").el("display_addtocart", 1)
                    .el("availability_message", c.i("qty") > 0 ? "In stock" : "Out of stock").el("availability_message_color", c.i("qty") > 0 ? "#2e7d32" : "#c62828")
                    .el("added_in_wishlist", s.inWishlist(customer, p.i("id")) ? 1 : 0)
                    .open("image_link").el("large", s.image(p, Math.max(1, c.i("img")))).close().close();
        }
        x.close();
    }

    private Object attachment(Req r) {
        for (Rec p : s.all("product")) {
            for (Rec a : p.all("attachment")) {
                if (a.i("id") == r.i("id_attachment")) {
                    return new ShopServer.Res(200, a.s("type"), Xml.pdf(List.of(a.s("name"), p.s("name"), a.text)), a.s("name").replace(' ', '_') + ".pdf");
                }
            }
        }
        return ShopServer.Res.xml(404, Xml.fail("No such attachment"));
    }

    private String review(Req r) {
        Rec c = s.customer(r), p = s.product(r.i("id_product"));
        if (c == null) return Xml.fail("You need to be logged in to write a review.");
        if (p == null) return Xml.fail("This product is no longer available.");
        if (!r.has("title") || !r.has("content")) return Xml.fail("Title and comment are required.");
        double grade = Math.max(1, Math.min(5, Double.parseDouble(r.has("grade") ? r.s("grade") : "5")));
        Rec rv = p.add(new Rec("review")).set("customer", c.s("id")).set("name", c.s("firstname") + " " + c.s("lastname").charAt(0) + ".")
                .set("grade", Store.plain(grade)).set("title", r.s("title")).set("date", Store.now());
        rv.text = r.s("content");
        return Xml.ok("Your comment has been added. Thank you!");
    }

    private String cms(Req r) {
        Rec c = s.get("cms", r.i("id_cms"));
        if (c == null) return Xml.fail("This page is not available.");
        return new Xml().status(true, "").open("cms").el("id_cms", c.s("id")).el("title", c.s("title")).el("content", c.text).done();
    }

    private String contact(Req r) {
        Rec cust = s.customer(r);
        if (!r.has("message")) {
            Xml x = new Xml().status(true, "").el("email", cust == null ? "" : cust.s("email")).open("contacts");
            for (Rec c : s.all("contact")) x.open("contact").el("id_contact", c.s("id")).el("name", c.s("name")).el("description", c.s("description")).close();
            return x.done();
        }
        if (!r.s("email").matches(Store.EMAIL)) return Xml.fail("Invalid email address.");
        Rec contact = s.get("contact", r.has("id_contact") ? r.i("id_contact") : 1);
        if (contact == null) return Xml.fail("Please select a subject from the list provided.");
        Rec m = s.create("contact_message").set("contact", contact.s("id")).set("email", r.s("email")).set("order", r.s("id_order")).set("date", Store.now());
        m.text = r.s("message");
        return Xml.ok("Your message has been successfully sent to our team.");
    }

    private String notifications(Req r) {
        Xml x = new Xml().open("notifications");
        int i = 0;
        for (Rec n : s.all("notification")) {
            x.open("notification").el("title", n.s("title")).el("description", n.text).el("type", n.s("type")).el("id_page", n.s("id_page"))
                    .el("image_link", s.img("n" + ++i, n.s("color"))).close();
        }
        return x.done();
    }
}
