// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the routes of the seller's product editor.
package shopstub;

import com.lansalor.prestashopmarketplace.connection.MpAPI;
import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Stand-in marketplace routes of the seller's product editor: the product schema, saving a product, its images, features and combinations. */
final class ProductEditorRoutes {
    private final Store s;

    ProductEditorRoutes(Store s) {
        this.s = s;
        for (Rec p : s.all("product")) for (Rec f : p.all("feature")) featureValue(featureDef(f.s("name")), f.s("value"));
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(MpAPI.GET_SELLER_ADD_PRODUCT_SCHEMA, this::schema);
        m.put(MpAPI.SAVE_SELLER_PRODUCT, this::save);
        m.put(MpAPI.SAVE_SELLER_PRODUCT_IMAGES, this::upload);
        m.put(MpAPI.SAVE_SELLER_PRODUCT_COMBINATION, this::saveCombination);
        m.put(MpAPI.DELETE_COMBINATION, this::deleteCombination);
        m.put(MpAPI.CHANGE_DEFAULT_COMBINATION, this::defaultCombination);
    }

    // ---- shared

    private String lang(Req r) {
        return r.has("id_lang") ? r.s("id_lang") : s.shop.s("lang");
    }

    /** Structured values are read only when the text before the first child is exactly a line break. */
    private static String done(Xml x) {
        return x.done().replace("<value><option>", "<value>\n<option>").replace("<value><lang>", "<value>\n<lang>").replace("<value><category>", "<value>\n<category>");
    }

    private static List<Element> kids(Element e, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element k && k.getTagName().equals(tag)) out.add(k);
        return out;
    }

    private static List<String> texts(Element e, String tag) {
        List<String> out = new ArrayList<>();
        for (Element k : kids(e, tag)) if (!k.getTextContent().isBlank()) out.add(k.getTextContent().trim());
        return out;
    }

    private static String text(Element e, String tag) {
        List<Element> k = kids(e, tag);
        return k.isEmpty() ? "" : k.get(0).getTextContent().trim();
    }

    private static boolean date(String v) {
        try {
            return v.isEmpty() || v.equals("0000-00-00") || LocalDate.parse(v) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---- the schema

    private String schema(Req r) {
        Rec seller = SellerRoutes.me(s, r);
        if (seller == null) return Xml.fail("You are not a seller.");
        Rec p = SellerRoutes.ownProduct(s, seller, r.i("id_mp_product"));
        if (r.has("id_mp_product") && p == null) return Xml.fail("This product does not exist.");
        return switch (r.s("tab")) {
            case "features" -> features(r, p);
            case "combination" -> p == null ? Xml.fail("Please save the product first.") : combinations(r, p);
            default -> form(r, p);
        };
    }

    private Xml field(Xml x, String name, String display, String type, boolean required) {
        return x.open("form_field").el("field_name", name).el("display_name", display).el("is_multilang", 0).el("required", required ? 1 : 0)
                .el("type", type).el("display_field", 1);
    }

    private void langValue(Xml x, String tag, String v) {
        x.open("value").open("lang").el(tag, v).el("is_selected", 1).close().close();
    }

    private void options(Xml x, List<String[]> options, Set<String> selected) {
        x.open("value");
        for (String[] o : options) x.open("option").el("value", o[0]).el("display_name", o[1]).el("is_selected", selected.contains(o[0]) ? 1 : 0).close();
        x.close();
    }

    private void category(Xml x, Rec c, Set<String> selected) {
        x.open("category").el("name", c.s("name")).el("id_category", c.s("id")).el("is_selected", selected.contains(c.s("id")) ? 1 : 0);
        List<Rec> children = new ArrayList<>();
        for (Rec k : s.all("category")) if (k.i("parent") == c.i("id")) children.add(k);
        if (!children.isEmpty()) {
            x.open("children");
            for (Rec k : children) category(x, k, selected);
            x.close();
        }
        x.close();
    }

    private String form(Req r, Rec p) {
        boolean edit = p != null;
        Xml x = new Xml().open("languages");
        for (Rec l : s.all("language")) {
            x.open("language").el("id_lang", l.s("id")).el("name", l.s("name")).el("flag", s.img("flag" + l.s("id"), l.s("color")))
                    .el("is_selected", l.s("id").equals(lang(r)) ? 1 : 0).close();
        }
        x.close().open("nav_tabs").open("nav_tab").el("tab_id", "information").el("tab_name", "Information").open("form_fields");
        field(x, "product_name", "Product name", "text", true).el("max_length", 128);
        langValue(x, "product_name", edit ? p.s("name") : "");
        x.close();
        field(x, "description", "Description", "rich_text", false);
        langValue(x, "description", edit ? p.textOf("description") : "");
        x.close();
        Set<String> cats = new HashSet<>(edit ? List.of((p.s("categories").isEmpty() ? p.s("category") : p.s("categories")).split(",")) : List.of());
        field(x, "product_category", "Categories", "category_tree", true).open("value");
        for (Rec c : s.all("category")) if (c.i("parent") == 0) category(x, c, cats);
        x.close().close();
        field(x, "default_category", "Default category", "select", true).el("value", edit ? p.s("category") : "").close();
        field(x, "condition", "Condition", "select", false);
        options(x, List.of(new String[]{"new", "New"}, new String[]{"used", "Used"}, new String[]{"refurbished", "Refurbished"}),
                Set.of(edit && !p.s("condition").isEmpty() ? p.s("condition") : "new"));
        x.close();
        List<String[]> carriers = new ArrayList<>();
        for (Rec c : s.all("carrier")) carriers.add(new String[]{c.s("id"), c.s("name")});
        field(x, "carriers", "Carriers", "checkbox", false);
        options(x, carriers, new HashSet<>(edit ? List.of(p.s("carriers").split(",")) : List.of()));
        x.close();
        field(x, "available_for_order", "Available for order", "switch", false).el("value", edit ? p.s("available_for_order").equals("0") ? 0 : 1 : 1).close();
        field(x, "show_price", "Show price", "switch", false).el("value", edit ? p.s("show_price").equals("0") ? 0 : 1 : 1).close();
        x.close().close().open("nav_tab").el("tab_id", "prices").el("tab_name", "Prices and stock").open("form_fields");
        field(x, "price", "Price (tax incl.)", "float", true).el("value", edit ? Store.plain(p.d("price")) : "").el("suffix", s.currency(r).s("sign")).close();
        field(x, "quantity", "Quantity", "integer", false).el("value", edit ? String.valueOf(s.stock(p, null)) : "").close();
        field(x, "reference", "Reference", "text", false).el("value", edit ? p.s("reference") : "").el("max_length", 64).close();
        field(x, "isbn", "ISBN", "special_dash_integer", false).el("value", edit ? p.s("isbn") : "").el("hint", "Digits and one dash").close();
        field(x, "available_date", "Availability date", "date", false).el("value", edit && !p.s("available_date").isEmpty() ? p.s("available_date") : "0000-00-00").close();
        x.close().close();
        for (String[] t : new String[][]{{"combination", "Combinations"}, {"feature", "Features"}, {"images", "Images"}}) x.open("nav_tab").el("tab_id", t[0]).el("tab_name", t[1]).close();
        return done(x);
    }

    // ---- saving a product

    private String save(Req r) {
        Rec seller = SellerRoutes.me(s, r);
        Element a = r.action;
        if (seller == null || a == null) return Xml.fail("You are not a seller.");
        Rec p = SellerRoutes.ownProduct(s, seller, r.i("id_mp_product"));
        if (r.has("id_mp_product") && p == null) return Xml.fail("This product does not exist.");
        if (!r.has("product_name")) return Xml.fail("The product name is required.");
        double price;
        int qty;
        try {
            price = Double.parseDouble(r.s("price"));
            qty = r.has("quantity") ? Integer.parseInt(r.s("quantity")) : 0;
        } catch (NumberFormatException e) {
            return Xml.fail("The price and the quantity must be numbers.");
        }
        if (price < 0 || qty < 0) return Xml.fail("The price and the quantity cannot be negative.");
        List<Element> tree = kids(a, "product_category");
        List<String> cats = texts(tree.isEmpty() ? null : tree.get(0), "id_category");
        if (cats.isEmpty()) return Xml.fail("Please choose at least one category.");
        for (String c : cats) if (s.get("category", Req.toInt(c)) == null) return Xml.fail("This category does not exist.");
        if (!cats.contains(r.s("default_category"))) return Xml.fail("The default category must be one of the product's categories.");
        List<String> carriers = new ArrayList<>();
        for (Element c : kids(a, "carriers")) {
            String id = text(c, "value");
            if (s.get("carrier", Req.toInt(id)) == null) return Xml.fail("This carrier does not exist.");
            carriers.add(id);
        }
        if (!r.s("isbn").matches("[0-9]*-?[0-9]*")) return Xml.fail("The ISBN may hold only digits and one dash.");
        if (!date(r.s("available_date"))) return Xml.fail("The availability date is not valid.");
        List<Rec> features = new ArrayList<>();
        List<Element> sel = kids(a, "selected_features");
        for (Element f : kids(sel.isEmpty() ? null : sel.get(0), "feature")) {
            Rec def = Store.find(featureDefs(), Req.toInt(text(f, "feature_id")));
            if (def == null) return Xml.fail("Please choose a feature.");
            String custom = text(f, "customized_value");
            Rec value = Store.find(def.all("fval"), Req.toInt(text(f, "feature_value")));
            if (custom.isEmpty() && value == null) return Xml.fail("Please choose a value for the feature " + def.s("name") + ".");
            features.add(new Rec("feature").set("name", def.s("name")).set("value", custom.isEmpty() ? value.s("name") : custom).set("custom", custom.isEmpty() ? 0 : 1));
        }
        boolean created = p == null;
        if (created) p = s.create("product").set("seller", seller.s("id")).set("images", "").set("active", 1);
        p.set("name", r.s("product_name")).set("price", Store.plain(price)).set("qty", qty).set("category", r.s("default_category"))
                .set("categories", String.join(",", cats)).set("condition", r.s("condition")).set("carriers", String.join(",", carriers))
                .set("available_for_order", r.has("available_for_order") ? r.s("available_for_order") : "1")
                .set("show_price", r.has("show_price") ? r.s("show_price") : "1").set("reference", r.s("reference")).set("isbn", r.s("isbn"))
                .set("available_date", r.s("available_date"));
        if (p.first("description") == null) p.add(new Rec("description"));
        p.first("description").text = r.s("description");
        p.kids.removeAll(p.all("feature"));
        p.kids.addAll(features);
        return new Xml().status(true, created ? "The product has been created." : "The product has been saved.").el("id_mp_product", p.s("id")).done();
    }

    // ---- features

    /** The shop's features and their values, gathered from the seeded products when the server starts. */
    private List<Rec> featureDefs() {
        return s.all("fdef");
    }

    private Rec featureDef(String name) {
        for (Rec d : s.all("fdef")) if (d.s("name").equals(name)) return d;
        return s.create("fdef").set("name", name);
    }

    private Rec featureValue(Rec def, String name) {
        for (Rec v : def.all("fval")) if (v.s("name").equals(name)) return v;
        return def.add(new Rec("fval")).set("id", s.seq("fval")).set("name", name);
    }

    private void names(Xml x, String name, String lang) {
        x.open("names").open("name").el("name", name).el("id_lang", lang).close().close();
    }

    private void feature(Xml x, Rec def, String lang, String selected, String custom) {
        x.open("feature").el("id_feature", def.s("id"));
        names(x, def.s("name"), lang);
        x.open("feature_values");
        for (Rec v : def.all("fval")) {
            x.open("feature_value").el("id_feature_value", v.s("id")).el("is_selected", v.s("name").equals(selected) ? 1 : 0);
            names(x, v.s("name"), lang);
            x.close();
        }
        x.close();
        if (custom != null) x.open("custom_values").open("value").el("value", custom).close().close();
        x.close();
    }

    private String features(Req r, Rec p) {
        String lang = lang(r);
        Xml x = new Xml().open("translated_texts").el("feature_label", "Feature").el("feature_default_option", "Choose a feature")
                .el("feature_value_label", "Pre-defined value").el("feature_value_default_option", "Choose a value")
                .el("feature_custom_value_label", "OR Customized value").el("add_feature_button", "Add a feature").close().open("features");
        for (Rec def : featureDefs()) feature(x, def, lang, null, null);
        x.close().open("selected_features");
        for (Rec f : p == null ? List.<Rec>of() : p.all("feature")) {
            feature(x, featureDef(f.s("name")), lang, f.is("custom") ? null : f.s("value"), f.is("custom") ? f.s("value") : null);
        }
        return x.done();
    }

    // ---- images

    private String upload(Req r) throws Exception {
        Rec p = SellerRoutes.ownProduct(s, SellerRoutes.me(s, r), r.i("id_mp_product"));
        if (p == null) return Xml.fail("This product does not exist.");
        byte[] file = r.files.get("image");
        if (file == null || file.length == 0 || ImageIO.read(new ByteArrayInputStream(file)) == null) return Xml.fail("Please choose a picture.");
        List<Rec> images = SellerRoutes.productImages(s, p);
        Rec img = p.add(new Rec("mpimg")).set("id", s.seq("mpimg")).set("position", images.size() + 1).set("cover", images.isEmpty() ? 1 : 0);
        String name = "p" + p.s("id") + "-" + img.s("id") + ".jpg";
        s.uploads.put(name, file);
        img.set("color", "upload/" + name).set("link", s.root + "upload/" + name);
        SellerRoutes.syncImages(s, p);
        return Xml.ok("The image has been uploaded.");
    }

    // ---- combinations

    private String combinations(Req r, Rec p) {
        Rec edit = r.has("id_combination") ? s.comb(p, r.i("id_combination")) : null, cur = s.currency(r);
        if (r.has("id_combination") && edit == null) return Xml.fail("This combination does not exist.");
        Xml x = new Xml().open("attributes");
        for (Rec g : s.all("group")) {
            x.open("attribute").el("id_attribute_group", g.s("id")).el("name", g.s("name")).el("public_name", g.s("name")).open("attribute_value");
            for (Rec v : g.all("value")) {
                x.open("attribute_value").el("id_attribute_group", g.s("id")).el("id_attribute", v.s("id")).el("name", v.s("name")).el("color", v.s("color")).close();
            }
            x.close().close();
        }
        x.close().open("combination_details");
        Rec def = s.defaultComb(p);
        for (Rec c : p.all("comb")) {
            x.open("combination_detail").el("mp_id_product_attribute", c.s("id")).el("attributes_name", s.combLabel(c)).el("price_impact", s.money(c.d("price"), cur))
                    .el("weight_impact", Store.plain(c.d("weight"))).el("default", c == def ? 1 : 0).el("mp_quantity", c.i("qty")).el("reference", c.s("reference")).close();
        }
        x.close();
        List<Rec> images = SellerRoutes.productImages(s, p);
        x.open("product_images");
        for (Rec img : images) {
            x.open("image_details").el("id_image", img.s("id")).el("id_product", p.s("id")).el("image_link", SellerRoutes.imageLink(s, p, img))
                    .el("is_selected", edit != null && SellerRoutes.combImage(s, p, edit) == img ? 1 : 0).close();
        }
        x.close();
        if (edit != null) {
            x.open("selected_combination");
            for (int id : edit.ids("attrs")) {
                Rec v = s.attrValue(id), g = s.get("group", v.i("group"));
                x.open("combination").el("groupid", g.s("id")).el("name", g.s("name") + ":" + v.s("name")).el("id", v.s("id")).close();
            }
            x.close();
        }
        x.open("form_fields");
        field(x, "attribute_heading", "Attributes", "heading", false).close();
        field(x, "attribute", "Attribute", "dropdown", true).close();
        field(x, "quantity_heading", "Quantity and prices", "heading", false).close();
        field(x, "mp_quantity", "Quantity", "integer", true).el("value", edit == null ? "" : edit.s("qty")).close();
        field(x, "mp_reference", "Reference", "text", false).el("value", edit == null ? "" : edit.s("reference")).close();
        field(x, "mp_price", "Impact on price", "text", false).el("value", edit == null ? "" : Store.plain(edit.d("price"))).close();
        field(x, "mp_weight", "Impact on weight", "text", false).el("value", edit == null ? "" : Store.plain(edit.d("weight"))).close();
        field(x, "mp_available_date", "Availability date", "date", false).el("value", edit == null || edit.s("available_date").isEmpty() ? "0000-00-00" : edit.s("available_date")).close();
        field(x, "mp_default", "Make this the default combination", "switch", false).el("value", edit != null && edit == def ? 1 : 0).close();
        if (!images.isEmpty()) field(x, "id_image_attr", "Images", "image", false).close();
        return done(x);
    }

    private String saveCombination(Req r) {
        Rec p = SellerRoutes.ownProduct(s, SellerRoutes.me(s, r), r.i("id_mp_product"));
        if (p == null || r.action == null) return Xml.fail("This product does not exist.");
        Rec c = r.has("id_combination") ? s.comb(p, r.i("id_combination")) : null;
        if (r.has("id_combination") && c == null) return Xml.fail("This combination does not exist.");
        List<String> attrs = texts(r.action, "attribute_combination_list");
        if (attrs.isEmpty()) return Xml.fail("Please add at least one attribute.");
        Set<Integer> groups = new HashSet<>(), ids = new HashSet<>();
        for (String a : attrs) {
            Rec v = s.attrValue(Req.toInt(a));
            if (v == null) return Xml.fail("This attribute does not exist.");
            if (!groups.add(v.i("group"))) return Xml.fail("A combination takes one value per attribute.");
            ids.add(v.i("id"));
        }
        for (Rec o : p.all("comb")) if (o != c && new HashSet<>(o.ids("attrs")).equals(ids)) return Xml.fail("This combination already exists.");
        if (!r.s("mp_quantity").matches("-?[0-9]+")) return Xml.fail("The quantity is required and must be a whole number.");
        if (!r.s("mp_price").matches("-?[0-9]*(\\.[0-9]+)?") || !r.s("mp_weight").matches("[0-9]*(\\.[0-9]+)?")) return Xml.fail("The price and weight impacts must be numbers.");
        if (!date(r.s("mp_available_date"))) return Xml.fail("The availability date is not valid.");
        boolean created = c == null;
        if (created) c = p.add(new Rec("comb")).set("id", s.maxCombId() + 1);
        List<String> sorted = new ArrayList<>();
        for (int id : ids.stream().sorted().toList()) sorted.add(String.valueOf(id));
        c.set("attrs", String.join(",", sorted)).set("qty", r.s("mp_quantity")).set("reference", r.s("mp_reference"))
                .set("price", r.has("mp_price") ? r.s("mp_price") : "0").set("weight", r.has("mp_weight") ? r.s("mp_weight") : "0")
                .set("available_date", r.s("mp_available_date"));
        Rec img = null;
        for (String id : texts(r.action, "id_image_attr")) if (img == null) img = Store.find(SellerRoutes.productImages(s, p), Req.toInt(id));
        c.set("mpimg", img == null ? "0" : img.s("id"));
        if (r.s("mp_default").equals("1")) for (Rec o : p.all("comb")) o.set("default", o == c ? 1 : 0);
        else c.set("default", 0);
        SellerRoutes.syncImages(s, p);
        return Xml.ok(created ? "The combination has been created." : "The combination has been saved.");
    }

    private String deleteCombination(Req r) {
        Rec p = SellerRoutes.ownProduct(s, SellerRoutes.me(s, r), r.i("id_mp_product")), c = p == null ? null : s.comb(p, r.i("id_combination"));
        if (c == null) return Xml.fail("This combination does not exist.");
        p.kids.remove(c);
        return Xml.ok("The combination has been deleted.");
    }

    private String defaultCombination(Req r) {
        Rec p = SellerRoutes.ownProduct(s, SellerRoutes.me(s, r), r.i("id_mp_product")), c = p == null ? null : s.comb(p, r.i("id_combination"));
        if (c == null) return Xml.fail("This combination does not exist.");
        for (Rec o : p.all("comb")) o.set("default", o == c ? 1 : 0);
        return Xml.ok("The default combination has been changed.");
    }
}
