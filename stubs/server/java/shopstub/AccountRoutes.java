// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the customer account's routes.
package shopstub;

import com.lorvilia.prestashop_app.connection.API;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in shop routes for the customer account: login, registration, profile, addresses and wishlists. */
final class AccountRoutes {
    private final Store s;

    AccountRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(API.LOGIN, this::login);
        m.put(API.SOCIAL_LOGIN, this::socialLogin);
        m.put(API.FORGOT_PASSWORD, this::forgotPassword);
        m.put(API.LOGOUT, this::logout);
        m.put(API.POST_REGISTER_TOKEN, this::registerToken);
        m.put(API.GET_CUSTOMER_FORM, this::customerForm);
        m.put(API.POST_CREATE_CUSTOMER, this::saveCustomer);
        m.put(API.GET_CUSTOMER_DASHBOARD, this::dashboard);
        m.put("uploadprofileimage", this::profileImage);
        m.put(API.DOWNLOAD_CUSTOMER_PERSONAL_DATA, this::personalData);
        m.put(API.GET_CUSTOMER_ADDRESS, this::addresses);
        m.put(API.GET_COUNTRIES_DATA, this::addressForm);
        m.put(API.PRESTASHOP_ADDRESS, this::saveAddress);
        m.put(API.DELETE_ADDRESS, this::deleteAddress);
        m.put(API.GET_CUSTOMER_WISHLISTS, this::wishlists);
        m.put(API.POST_CREATE_NEW_WISHLIST, this::createWishlist);
        m.put(API.POST_MANAGE_WISHLIST, this::manageWishlist);
        m.put(API.UPDATE_DEFAULT_WISHLIST, this::defaultWishlist);
        m.put(API.GET_WISHLIST_PRODUCTS, this::wishlistProducts);
        m.put(API.WISHLIST_TOGGLE, this::toggleWishlist);
    }

    // ---- login and customers

    private Rec byEmail(String email, boolean guest) {
        for (Rec c : s.all("customer")) if (c.s("email").equalsIgnoreCase(email) && c.is("guest") == guest && !c.is("deleted")) return c;
        return null;
    }

    static String token(Rec c) {
        return Integer.toHexString(("gdpr" + c.s("id") + c.s("email")).hashCode());
    }

    /** What the app stores after a login or a registration; the guest cart passed in id_cart becomes the customer's. */
    private String loggedIn(Rec c, Req r, String message) {
        Rec cart = s.openCart(r);
        if (cart != null && (cart.i("customer") == 0 || cart.i("customer") == c.i("id"))) {
            cart.set("customer", c.s("id"));
        } else {
            cart = null;
            for (Rec k : s.all("cart")) if (k.i("customer") == c.i("id") && !k.is("ordered") && !k.all("line").isEmpty()) cart = k;
        }
        return new Xml().status(true, message).el("id_customer", c.s("id")).el("id_admin", 0).el("email", c.s("email"))
                .el("firstname", c.s("firstname")).el("lastname", c.s("lastname")).el("customer_profile_image", c.s("profile_image"))
                .el("psgdpr_token", token(c)).el("id_cart", cart == null ? "" : cart.s("id")).el("id_guest", cart == null ? "" : cart.s("guest"))
                .el("nb_products", cart == null ? 0 : s.count(cart)).done();
    }

    private String login(Req r) {
        Rec c = byEmail(r.s("email"), false);
        String pass = r.s("passwd");
        for (Rec e : s.all("employee")) {
            if (c == null && e.s("email").equalsIgnoreCase(r.s("email")) && e.s("passwd").equals(pass)) {
                return new Xml().status(true, "You are now logged in.").el("id_customer", 0).el("id_admin", e.s("id")).el("email", e.s("email"))
                        .el("firstname", e.s("firstname")).el("lastname", e.s("lastname")).el("id_cart", "").done();
            }
        }
        // Passwords are kept and compared as plain text in this stub, whereas PrestaShop stores
        // only a hash of the customer password.
        if (c == null || !c.s("passwd").equals(pass)) return Xml.fail("Authentication failed.");
        return loggedIn(c, r, "You are now logged in.");
    }

    private String socialLogin(Req r) {
        if (!r.s("email").matches(Store.EMAIL)) return Xml.fail("Invalid email address.");
        Rec c = byEmail(r.s("email"), false);
        if (c == null) {
            c = s.create("customer").set("email", r.s("email")).set("passwd", Long.toHexString(Double.doubleToLongBits(Math.random())))
                    .set("firstname", r.s("firstname")).set("lastname", r.s("lastname")).set("date", Store.now());
        }
        if (r.has("profile_image") && !r.s("profile_image").equals("null")) c.set("profile_image", r.s("profile_image"));
        return loggedIn(c, r, "You are now logged in.");
    }

    private String forgotPassword(Req r) {
        if (!r.s("email").matches(Store.EMAIL)) return Xml.fail("Invalid email address.");
        Rec c = byEmail(r.s("email"), false);
        // Only the request time is recorded and no mail is sent, although the reply says a link
        // will arrive; PrestaShop's password recovery mails the reset link.
        if (c != null) c.set("reset_requested", Store.now());
        return Xml.ok("If this email address has been registered in our shop, you will receive a link to reset your password at " + r.s("email") + ".");
    }

    private String logout(Req r) {
        s.all("device").removeIf(d -> d.s("token").equals(r.s("token")));
        return Xml.ok("You have been logged out.");
    }

    private String registerToken(Req r) {
        Rec d = null;
        for (Rec k : s.all("device")) if (k.s("android").equals(r.s("id_android"))) d = k;
        if (d == null) d = s.create("device");
        d.set("token", r.s("id_registration")).set("android", r.s("id_android")).set("customer", r.i("id_customer")).set("admin", r.i("id_admin"));
        return Xml.ok("The device has been registered.");
    }

    private String customerForm(Req r) {
        Xml x = new Xml().status(true, "").open("genders");
        x.open("gender").el("id", 1).el("name", "Mr.").close().open("gender").el("id", 2).el("name", "Mrs.").close().close();
        x.el("display_dob_field", 1).el("display_optin_field", 1).el("display_newsletter_field", 1)
                .el("consent_box", "I agree to the <a href=\"" + s.root + "content/3\">terms and conditions</a> and the <a href=\""
                        + s.root + "content/4\">privacy policy</a>.");
        Rec c = s.customer(r);
        if (c != null) {
            String[] birth = (c.s("birthday").isEmpty() ? "0000-00-00" : c.s("birthday")).split("-");
            x.open("customer_details").el("id_customer", c.s("id")).el("firstname", c.s("firstname")).el("lastname", c.s("lastname"))
                    .el("email", c.s("email")).el("newsletter", c.is("newsletter") ? 1 : 0).el("optin", c.is("optin") ? 1 : 0)
                    .el("id_gender", c.i("gender")).el("years", birth[0]).el("months", birth[1]).el("days", birth[2]).close();
        }
        return x.done();
    }

    private String fieldProblem(Req r) {
        if (!r.has("firstname") || !r.has("lastname")) return "First name and last name are required.";
        return r.s("email").matches(Store.EMAIL) ? null : "Invalid email address.";
    }

    private void setFields(Rec c, Req r) {
        boolean dob = r.has("years") && !r.s("years").equals("0000") && r.i("years") > 0;
        c.set("gender", r.i("id_gender")).set("firstname", r.s("firstname")).set("lastname", r.s("lastname")).set("email", r.s("email"))
                .set("birthday", dob ? String.format("%04d-%02d-%02d", r.i("years"), r.i("months"), r.i("days")) : "")
                .set("newsletter", r.s("newsletter").equals("1") ? 1 : 0).set("optin", r.s("optin").equals("1") ? 1 : 0);
    }

    /** Registration, guest account (is_guest=1) and, with id_customer in the body, the edit of personal information. */
    private String saveCustomer(Req r) {
        String problem = fieldProblem(r);
        if (problem != null) return Xml.fail(problem);
        String taken = "An account using this email address has already been registered.";
        if (r.body.containsKey("id_customer") && r.i("id_customer") > 0) {
            Rec c = s.get("customer", r.i("id_customer"));
            if (c == null) return Xml.fail("This account does not exist.");
            if (!c.s("passwd").equals(r.s("passwd"))) return Xml.fail("Invalid password.");
            Rec other = byEmail(r.s("email"), false);
            if (other != null && other != c) return Xml.fail(taken);
            if (r.has("new_passwd")) {
                if (!r.s("new_passwd").equals(r.s("confirm_passwd"))) return Xml.fail("The password and its confirmation do not match.");
                if (r.s("new_passwd").length() < 5) return Xml.fail("The password must be at least 5 characters long.");
                c.set("passwd", r.s("new_passwd"));
            }
            setFields(c, r);
            return Xml.ok("Information successfully updated.");
        }
        boolean guest = r.s("is_guest").equals("1") && !r.has("passwd");
        if (!guest && byEmail(r.s("email"), false) != null) return Xml.fail(taken);
        if (!guest && r.s("passwd").length() < 5) return Xml.fail("The password must be at least 5 characters long.");
        Rec c = guest ? byEmail(r.s("email"), true) : null;
        if (c == null) c = s.create("customer").set("date", Store.now()).set("guest", guest ? 1 : 0);
        setFields(c, r);
        if (!guest) c.set("passwd", r.s("passwd"));
        if (r.s("is_guest").equals("1")) {
            Rec cart = s.openCart(r);
            if (cart != null) cart.set("customer", c.s("id"));
            return new Xml().status(true, "Your guest account has been created.").el("id_customer", c.s("id")).done();
        }
        return loggedIn(c, r, "Your account has been created.");
    }

    private String dashboard(Req r) {
        Rec c = s.customer(r);
        if (c == null) return Xml.fail("This account does not exist.");
        Xml x = new Xml().status(true, "").el("file_upload_url", s.root + "api/uploadprofileimage?ws_key=" + s.shop.s("ws_key"))
                .el("customer_profile_image", c.s("profile_image")).open("ps_tabs");
        String[][] tabs = {{"orderHistory", "Order history and details"}, {"myReturns", "Merchandise returns"}, {"myCreditSlips", "Credit slips"},
                {"myAddress", "Addresses"}, {"myPersonalInfo", "Information"}, {"myVouchers", "Vouchers"}, {"myWishlists", "My wishlists"},
                {"myPersonalData", "GDPR - Personal data"}};
        for (String[] t : tabs) x.open("tab_row").el("code", t[0]).el("name", t[1]).close();
        SellerRoutes.tabs(x.close(), s, c);
        return x.open("gdpr_info").el("access_my_data_text", "Get a copy of the personal data we hold about you, as a PDF or CSV file.")
                .el("erase_my_data_text", "To have your personal data erased, write to us through the contact form.").done();
    }

    /** Multipart upload of the profile picture: parts id_customer and profile. */
    private String profileImage(Req r) {
        Rec c = s.get("customer", r.i("id_customer"));
        byte[] picture = r.files.get("profile");
        if (c == null || picture == null || picture.length == 0) return Xml.fail("Please choose a picture.");
        String name = "profile" + c.s("id") + "-" + s.seq("upload") + ".jpg";
        s.uploads.put(name, picture);
        c.set("profile_image", s.root + "upload/" + name);
        return new Xml().status(true, "Your picture has been updated.").el("file_name", c.s("profile_image")).done();
    }

    private Object personalData(Req r) {
        Rec c = s.customer(r);
        if (c == null || !token(c).equals(r.s("psgdpr_token"))) return ShopServer.Res.xml(403, Xml.fail("Invalid token."));
        List<String> lines = new ArrayList<>(List.of("Personal data of " + c.s("firstname") + " " + c.s("lastname"), "Email: " + c.s("email"),
                "Birthday: " + c.s("birthday"), "Newsletter: " + c.s("newsletter"), "Customer since: " + c.s("date")));
        for (Rec a : s.all("address")) {
            if (a.i("customer") == c.i("id") && !a.is("deleted")) lines.add("Address " + a.s("alias") + ": " + a.s("address1") + ", " + a.s("postcode") + " " + a.s("city"));
        }
        for (Rec o : s.all("order")) if (o.i("customer") == c.i("id")) lines.add("Order " + o.s("reference") + " of " + o.s("date") + ": " + o.s("total_paid"));
        if (r.s("file_type").equals("csv")) {
            return new ShopServer.Res(200, "text/csv; charset=UTF-8", String.join("\n", lines).getBytes(StandardCharsets.UTF_8), "personal-data.csv");
        }
        return new ShopServer.Res(200, "application/pdf", Xml.pdf(lines), "personal-data.pdf");
    }

    // ---- addresses

    private String addresses(Req r) {
        Rec c = s.customer(r);
        Xml x = new Xml().open("addresses");
        for (Rec a : s.all("address")) if (c != null && a.i("customer") == c.i("id") && !a.is("deleted")) s.address(x, "address", a);
        return x.done();
    }

    private static final String[][] FIELDS = {{"alias", "Alias", "0"}, {"firstname", "First name", "1"}, {"lastname", "Last name", "1"},
            {"company", "Company", "0"}, {"address1", "Address", "1"}, {"address2", "Address Complement", "0"}, {"postcode", "Zip/Postal Code", "1"},
            {"city", "City", "1"}, {"id_state", "State", "1"}, {"id_country", "Country", "1"}, {"phone", "Phone", "1"},
            {"phone_mobile", "Mobile phone", "0"}, {"other", "Other", "0"}};

    private static String attr(String field) {
        return field.startsWith("id_") ? field.substring(3) : field;
    }

    private String addressForm(Req r) {
        Rec a = s.get("address", r.i("id_address")), cust = s.customer(r);
        int countryId = r.has("id_country") ? r.i("id_country") : a != null ? a.i("country") : s.shop.i("country");
        Rec country = s.get("country", countryId);
        Xml x = new Xml().status(true, "").open("address_fields");
        for (String[] f : FIELDS) {
            String value = a != null ? a.s(attr(f[0])) : cust != null && f[0].endsWith("name") ? cust.s(f[0]) : "";
            if (f[0].equals("id_country")) value = String.valueOf(countryId);
            boolean required = f[0].equals("id_state") ? country != null && !country.all("state").isEmpty() : f[2].equals("1");
            x.open("field").el("field_name", f[0]).el("display_name", f[1]).el("required", required ? 1 : 0).el("value", value).close();
        }
        x.close().open("countries");
        for (Rec c : s.all("country")) {
            x.open("country").el("name", c.s("name")).el("id_country", c.s("id")).el("selected", c.i("id") == countryId ? 1 : 0)
                    .el("contains_states", c.all("state").isEmpty() ? 0 : 1).open("states");
            for (Rec st : c.all("state")) x.open("state").el("name", st.s("name")).el("id_state", st.s("id")).close();
            x.close().close();
        }
        return x.done();
    }

    private String saveAddress(Req r) {
        Rec cust = s.get("customer", r.i("id_customer"));
        if (cust == null) return Xml.fail("Please log in first.");
        Rec a = r.body.containsKey("id_address") ? s.get("address", r.i("id_address")) : null;
        if (r.body.containsKey("id_address") && (a == null || a.i("customer") != cust.i("id"))) return Xml.fail("This address does not exist.");
        Rec country = s.get("country", r.i("id_country"));
        Xml errors = new Xml().status(false, "Please check the address.").open("error_messages");
        boolean bad = false;
        for (String[] f : FIELDS) {
            String message = null;
            if (f[2].equals("1") && !r.has(f[0]) && !f[0].equals("id_state")) message = f[1] + " is required.";
            else if (f[0].equals("id_country") && country == null) message = "Please select a country.";
            else if (f[0].equals("id_state") && country != null && !country.all("state").isEmpty() && Store.find(country.all("state"), r.i("id_state")) == null) {
                message = "Please select a state.";
            } else if (f[0].equals("postcode") && country != null && !country.s("zip").isEmpty()
                    && !r.s("postcode").matches(country.s("zip").replace("N", "\\d").replace("L", "[A-Za-z]"))) {
                message = "Invalid postcode - should look like \"" + country.s("zip").replace('N', '1') + "\"";
            }
            if (message != null) {
                errors.open("error_message").el("field_name", f[0]).el("message", message).close();
                bad = true;
            }
        }
        if (bad) return errors.done();
        if (a == null) a = s.create("address").set("customer", cust.s("id"));
        for (String[] f : FIELDS) a.set(attr(f[0]), r.s(f[0]));
        if (country.all("state").isEmpty()) a.set("state", 0);
        if (a.s("alias").isEmpty()) a.set("alias", "My address");
        return new Xml().status(true, "Address successfully saved.").el("id_address", a.s("id")).done();
    }

    private String deleteAddress(Req r) {
        Rec a = s.get("address", r.i("id_address")), cust = s.customer(r);
        if (a == null || a.is("deleted") || (cust != null && a.i("customer") != cust.i("id"))) return Xml.fail("This address does not exist.");
        a.set("deleted", 1);
        for (Rec cart : s.all("cart")) {
            if (cart.is("ordered")) continue;
            if (cart.i("delivery") == a.i("id")) cart.set("delivery", 0);
            if (cart.i("invoice") == a.i("id")) cart.set("invoice", 0);
        }
        return Xml.ok("Address successfully deleted.");
    }

    // ---- wishlists

    private Rec ownWishlist(Req r, String key) {
        Rec w = s.get("wishlist", r.i(key));
        return w != null && w.i("customer") == r.i("id_customer") ? w : null;
    }

    private Rec defaultList(int customer) {
        List<Rec> lists = s.wishlists(customer);
        for (Rec w : lists) if (w.is("default")) return w;
        return !lists.isEmpty() ? lists.get(0) : s.create("wishlist").set("customer", customer).set("name", "My wishlist").set("default", 1).set("date", Store.now());
    }

    private void addItem(Rec w, int product, int attr, int qty, String priority) {
        for (Rec it : w.all("item")) if (it.i("product") == product && it.i("attr") == attr) qty += it.i("qty");
        w.kids.removeIf(it -> it.i("product") == product && it.i("attr") == attr);
        w.add(new Rec("item")).set("product", product).set("attr", attr).set("qty", qty).set("priority", priority.isEmpty() ? "1" : priority);
    }

    private String wishlists(Req r) {
        Xml x = new Xml().open("wishlists");
        for (Rec w : s.wishlists(r.i("id_customer"))) {
            int n = 0;
            for (Rec it : w.all("item")) n += it.i("qty");
            x.open("wishlist").el("id_wishlist", w.s("id")).el("name", w.s("name")).el("nbProducts", n).el("counter", 0).el("date_add", w.s("date"))
                    .el("default", w.is("default") ? 1 : 0).el("token", Integer.toHexString(("wishlist" + w.s("id")).hashCode())).close();
        }
        return x.done();
    }

    private String createWishlist(Req r) {
        Rec c = s.customer(r);
        if (c == null || !r.has("name")) return Xml.fail("Please log in and give the wishlist a name.");
        for (Rec w : s.wishlists(c.i("id"))) if (w.s("name").equalsIgnoreCase(r.s("name"))) return Xml.fail("This name is already used by another list.");
        s.create("wishlist").set("customer", c.s("id")).set("name", r.s("name")).set("default", s.wishlists(c.i("id")).isEmpty() ? 1 : 0).set("date", Store.now());
        return Xml.ok("The new wishlist has been created.");
    }

    /** operation = add | delete_wishlist | remove | update | move, on id_wishlist (add: the default list when none is given). */
    private String manageWishlist(Req r) {
        int customer = r.i("id_customer"), product = r.i("id_product"), attr = r.i("id_product_attribute");
        String op = r.s("operation");
        Rec w = op.equals("add") && !r.has("id_wishlist") && s.customer(r) != null ? defaultList(customer) : ownWishlist(r, "id_wishlist");
        Rec item = null, target = op.equals("move") ? ownWishlist(r, "id_new_wishlist") : null;
        for (Rec it : w == null ? List.<Rec>of() : w.all("item")) if (it.i("product") == product && it.i("attr") == attr) item = it;
        if (w == null || (op.equals("move") && target == null)) return Xml.fail("This wishlist does not exist.");
        if (item == null && List.of("remove", "update", "move").contains(op)) return Xml.fail("This product is not in the wishlist.");
        int qty = Math.max(1, r.has("quantity") ? r.i("quantity") : item == null ? 1 : item.i("qty"));
        switch (op) {
            case "add" -> {
                if (s.product(product) == null) return Xml.fail("This product is no longer available.");
                addItem(w, product, attr, qty, "1");
            }
            case "delete_wishlist" -> {
                s.all("wishlist").remove(w);
                if (w.is("default") && !s.wishlists(customer).isEmpty()) s.wishlists(customer).get(0).set("default", 1);
            }
            case "remove" -> w.kids.remove(item);
            case "update" -> item.set("qty", qty).set("priority", r.s("priority"));
            case "move" -> {
                w.kids.remove(item);
                addItem(target, product, attr, qty, r.s("priority"));
            }
            default -> {
                return Xml.fail("Unknown operation.");
            }
        }
        return Xml.ok("Your wishlist has been updated.");
    }

    private String defaultWishlist(Req r) {
        Rec w = ownWishlist(r, "id_wishlist");
        if (w == null) return Xml.fail("This wishlist does not exist.");
        for (Rec k : s.wishlists(r.i("id_customer"))) k.set("default", k == w ? 1 : 0);
        return Xml.ok("The default wishlist has been changed.");
    }

    private String wishlistProducts(Req r) {
        Rec w = s.get("wishlist", r.i("id_wishlist"));
        if (w == null || w.all("item").isEmpty()) return Xml.fail("No products in this wishlist.");
        Xml x = new Xml().status(true, "").open("wishlistproduct");
        for (Rec it : w.all("item")) {
            Rec p = s.product(it.i("product"));
            x.open("product").el("id_product", p.s("id")).el("name", p.s("name")).el("quantity", it.s("qty")).el("priority", it.s("priority"))
                    .el("image_link", s.lineImage(p.i("id"), it.i("attr"))).el("id_product_attribute", it.i("attr"))
                    .el("attributes_small", s.combLabel(s.comb(p, it.i("attr")))).close();
        }
        return x.done();
    }

    private String toggleWishlist(Req r) {
        Rec c = s.customer(r);
        if (c == null || s.product(r.i("id_product")) == null) return Xml.fail("Please log in first.");
        boolean removed = false;
        for (Rec w : s.wishlists(c.i("id"))) removed |= w.kids.removeIf(it -> it.i("product") == r.i("id_product"));
        if (!removed) addItem(defaultList(c.i("id")), r.i("id_product"), r.i("id_product_attribute"), 1, "1");
        return Xml.ok(removed ? "The product has been removed from your wishlist." : "The product has been added to your wishlist.");
    }
}
