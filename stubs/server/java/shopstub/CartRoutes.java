// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the cart and checkout routes.
package shopstub;

import com.lorvilia.prestashop_app.connection.API;
import java.util.Map;

/** Stand-in shop routes for the cart and the checkout, up to the order. */
final class CartRoutes {
    private final Store s;

    CartRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(API.ADD_PRODUCT_TO_CART, this::add);
        m.put("savecustomization", this::customization);
        m.put(API.GET_CART, this::cartPage);
        m.put(API.GET_CART_DETAILS, this::cartPage);
        m.put(API.UPDATE_CART_QUANTITY, this::update);
        m.put(API.APPLY_VOUCHER, this::applyVoucher);
        m.put(API.REMOVE_VOUCHER, this::removeVoucher);
        m.put(API.UPDATE_CART_ADDRESS, this::cartAddress);
        m.put(API.GET_SHIPPING_METHODS, this::shipping);
        m.put(API.UPDATE_CHECKOUT_CARRIER, this::carrier);
        m.put(API.GET_PAYMENT_METHODS, this::payments);
        m.put(API.CREATE_ORDER, this::order);
    }

    private Rec line(Rec cart, int product, int attr, int custom) {
        for (Rec l : cart.all("line")) if (l.i("product") == product && l.i("attr") == attr && l.i("custom") == custom) return l;
        return null;
    }

    private String stockCheck(Rec p, Rec c, int want) {
        if (want > s.stock(p, c)) return "There are not enough products in stock.";
        int min = Math.max(1, p.i("minimal"));
        return want < min ? "The minimum purchase order quantity for this product is " + min + "." : null;
    }

    private String add(Req r) {
        Rec p = s.product(r.i("id_product"));
        if (p == null) return Xml.fail("This product is no longer available.");
        int attr = r.i("id_product_attribute");
        Rec c = attr > 0 ? s.comb(p, attr) : s.defaultComb(p);
        if (attr > 0 && c == null) return Xml.fail("This combination does not exist.");
        Rec cart = s.openCart(r), custom = null;
        if (cart != null) for (Rec cu : cart.all("custom")) if (cu.i("product") == p.i("id") && !cu.is("used")) custom = cu;
        boolean down = r.s("operator").equals("down");
        for (Rec f : p.all("custom")) {
            if (f.is("required") && custom == null && !down) return Xml.fail("Please fill in all the required fields, then save your customization.");
        }
        int attrId = c == null ? 0 : c.i("id"), qty = Math.max(1, r.i("quantity"));
        Rec l = cart == null ? null : line(cart, p.i("id"), attrId, custom == null ? 0 : custom.i("id"));
        int want = (l == null ? 0 : l.i("qty")) + (down ? -qty : qty);
        String problem = down ? null : stockCheck(p, c, want);
        if (problem != null) return Xml.fail(problem);
        if (cart == null) cart = s.newCart(r);
        if (cart.i("customer") == 0 && r.i("id_customer") > 0) cart.set("customer", r.i("id_customer"));
        if (l == null && want > 0) l = cart.add(new Rec("line").set("product", p.s("id")).set("attr", attrId).set("custom", custom == null ? 0 : custom.i("id")));
        if (custom != null) custom.set("used", 1);
        if (want <= 0) cart.kids.remove(l);
        else l.set("qty", want);
        return new Xml().status(true, "Product successfully added to your shopping cart").el("id_cart", cart.s("id")).el("id_guest", cart.s("guest"))
                .el("nbProducts", s.count(cart)).done();
    }

    /** Multipart upload from the product page: textField{id} and file{id} parts, kept until the product is added. */
    private String customization(Req r) {
        Rec p = s.product(r.i("id_product"));
        if (p == null || p.all("custom").isEmpty()) return Xml.fail("This product cannot be customized.");
        Rec cu = new Rec("custom");
        for (Rec f : p.all("custom")) {
            String text = r.body.getOrDefault("textField" + f.s("id"), "").trim();
            byte[] file = r.files.get("file" + f.s("id"));
            if (f.i("type") == 1 && !text.isEmpty()) {
                cu.add(new Rec("val")).set("field", f.s("id")).set("label", f.s("name")).set("value", text);
            } else if (f.i("type") != 1 && file != null && file.length > 0) {
                String name = "custom" + s.seq("upload") + ".jpg";
                s.uploads.put(name, file);
                cu.add(new Rec("val")).set("field", f.s("id")).set("label", f.s("name")).set("picture", 1).set("value", s.root + "upload/" + name);
            } else if (f.is("required")) {
                return Xml.fail("Please fill in all the required fields.");
            }
        }
        if (cu.kids.isEmpty()) return Xml.fail("Please add a text or a picture.");
        Rec cart = s.openCart(r);
        if (cart == null) cart = s.newCart(r);
        cart.kids.removeIf(k -> k.tag.equals("custom") && k.i("product") == p.i("id") && !k.is("used"));
        cart.add(cu).set("id", s.seq("customization")).set("product", p.s("id")).set("used", 0);
        return new Xml().status(true, "Your customization has been saved.").el("id_cart", cart.s("id")).el("id_guest", cart.s("guest")).done();
    }

    private String answer(Rec cart, Req r, String message) {
        Xml x = new Xml().status(true, message).el("guest_checkout", s.shop.s("guest_checkout")).el("nbProducts", s.count(cart));
        s.cart(x, cart, r);
        return x.done();
    }

    private String cartPage(Req r) {
        Rec cart = s.openCart(r);
        return answer(cart != null ? cart : new Rec("cart"), r, "");
    }

    private String update(Req r) {
        Rec cart = s.openCart(r);
        if (cart == null) return Xml.fail("Your cart is empty.");
        Rec l = line(cart, r.i("id_product"), r.i("id_product_attribute"), r.i("id_customization"));
        if (l == null) return Xml.fail("This product is not in your cart.");
        Rec p = s.product(l.i("product"));
        int want = r.i("quantity");
        if (want <= 0) {
            cart.kids.remove(l);
            cart.kids.removeIf(k -> k.tag.equals("custom") && k.i("id") == l.i("custom") && l.i("custom") > 0);
            return answer(cart, r, "The product has been removed from your cart.");
        }
        String problem = stockCheck(p, s.comb(p, l.i("attr")), want);
        if (problem != null) return Xml.fail(problem);
        l.set("qty", want);
        return answer(cart, r, "Your cart has been updated.");
    }

    private String applyVoucher(Req r) {
        Rec cart = s.openCart(r), v = null;
        if (cart == null || cart.all("line").isEmpty()) return Xml.fail("Your cart is empty.");
        for (Rec k : s.all("voucher")) if (k.s("code").equalsIgnoreCase(r.s("code"))) v = k;
        if (v == null) return Xml.fail("This voucher does not exist.");
        int customer = cart.i("customer") > 0 ? cart.i("customer") : r.i("id_customer");
        if (v.i("quantity") <= 0) return Xml.fail("This voucher has already been used.");
        if (v.s("date_to").compareTo(Store.now()) < 0) return Xml.fail("This voucher has expired.");
        if (v.i("customer") > 0 && v.i("customer") != customer) return Xml.fail("You cannot use this voucher.");
        if (s.productsTotal(cart) < v.d("minimal")) {
            return Xml.fail("The minimum amount to benefit from this voucher is " + s.money(v.d("minimal"), s.currency(r)) + ".");
        }
        for (Rec rule : cart.all("rule")) {
            Rec other = s.get("voucher", rule.i("voucher"));
            if (other == v) return Xml.fail("This voucher is already in your cart.");
            if (!other.is("cumulable") || !v.is("cumulable")) return Xml.fail("This voucher cannot be combined with another voucher.");
        }
        cart.add(new Rec("rule")).set("voucher", v.s("id"));
        return answer(cart, r, "The voucher has been added to your cart.");
    }

    private String removeVoucher(Req r) {
        Rec cart = s.openCart(r);
        if (cart == null) return Xml.fail("Your cart is empty.");
        boolean removed = cart.kids.removeIf(k -> k.tag.equals("rule")
                && (k.i("voucher") == r.i("id_cart_rule") || s.get("voucher", k.i("voucher")).s("code").equalsIgnoreCase(r.s("code"))));
        return removed ? answer(cart, r, "The voucher has been removed from your cart.") : Xml.fail("This voucher is not in your cart.");
    }

    private Rec liveAddress(int id) {
        Rec a = s.get("address", id);
        return a == null || a.is("deleted") ? null : a;
    }

    private String cartAddress(Req r) {
        Rec cart = s.openCart(r), d = liveAddress(r.i("id_address")), i = liveAddress(r.i("id_address_invoice"));
        if (cart == null) return Xml.fail("Your cart is empty.");
        if (d == null) return Xml.fail("Please select a valid address.");
        cart.set("delivery", d.s("id")).set("invoice", (i == null ? d : i).s("id"));
        if (cart.i("customer") == 0) cart.set("customer", d.s("customer"));
        return Xml.ok("The address has been saved.");
    }

    private String shipping(Req r) {
        Rec cart = s.openCart(r);
        if (cart == null || cart.all("line").isEmpty()) return Xml.fail("Your cart is empty.");
        Xml x = new Xml().status(true, "");
        if (!s.physical(cart)) return x.done();
        Rec a = liveAddress(cart.i("delivery"));
        if (a == null) return Xml.fail("Please select a delivery address.");
        Rec chosen = s.carrier(cart), cur = s.currency(r);
        x.open("address_row").el("id_address", a.s("id")).open("carriers");
        for (Rec c : s.all("carrier")) {
            String price = c.d("price") == 0 ? "Free" : s.money(c.d("price"), cur);
            x.open("carrier_row").el("id_carrier", c.s("id")).el("name", c.s("name")).el("logo", s.img("carrier" + c.s("id"), c.s("color")))
                    .el("delay", c.s("delay")).el("shipping_price", price).el("display_message", c.d("price") == 0 ? "Free" : price + " tax incl.")
                    .el("selected", c == chosen ? 1 : 0).close();
        }
        return x.done();
    }

    private String carrier(Req r) {
        Rec cart = s.openCart(r), c = s.get("carrier", r.i("id_carrier"));
        if (cart == null) return Xml.fail("Your cart is empty.");
        if (c == null) return Xml.fail("Please choose a carrier.");
        cart.set("carrier", c.s("id"));
        if (liveAddress(r.i("id_address_delivery")) != null) cart.set("delivery", r.s("id_address_delivery"));
        if (liveAddress(r.i("id_address_invoice")) != null) cart.set("invoice", r.s("id_address_invoice"));
        return Xml.ok("The carrier has been saved.");
    }

    private String payments(Req r) {
        Rec cart = s.openCart(r);
        if (cart == null || cart.all("line").isEmpty()) return Xml.fail("Your cart is empty.");
        if (s.physical(cart) && liveAddress(cart.i("delivery")) == null) return Xml.fail("Please select a delivery address.");
        boolean free = s.total(cart) == 0;
        Xml x = new Xml().status(true, free ? "No payment needed for this order." : "").open("payment_methods");
        if (free) x.open("payment").el("name", "free_order").el("display_name", "Free order").el("id_order_state", 2).close();
        else for (Rec p : s.all("payment")) {
            x.open("payment").el("name", p.s("module")).el("display_name", p.s("name")).el("id_order_state", p.s("state"))
                    .el("additional_information", "<p>" + Xml.esc(p.text) + "</p>").close();
        }
        return x.done();
    }

    private String order(Req r) {
        Rec cart = s.openCart(r), cust = s.customer(r);
        if (cart == null || cart.all("line").isEmpty()) return Xml.fail("Your cart is empty.");
        if (cust == null) return Xml.fail("Please log in or create a guest account first.");
        String module = r.s("module");
        Rec pay = s.payment(module);
        boolean free = module.equals("free_order");
        if (pay == null && !(free && s.total(cart) == 0)) return Xml.fail("This payment method is not available.");
        if (s.physical(cart) && liveAddress(cart.i("delivery")) == null) return Xml.fail("Please select a delivery address.");
        for (Rec l : cart.all("line")) {
            Rec p = s.product(l.i("product"));
            if (l.i("qty") > s.stock(p, s.comb(p, l.i("attr")))) return Xml.fail("There are not enough products in stock for " + p.s("name") + ".");
        }
        cart.set("customer", cust.s("id"));
        int state = s.get("state", r.i("current_state")) != null ? r.i("current_state") : free ? 2 : pay.i("state");
        String paymentName = free ? "Free order" : r.has("payment") ? r.s("payment") : pay.s("name");
        Rec o = s.placeOrder(cart, module, paymentName, state, r.s("message"), Store.now());
        String amount = s.money(o.d("total_paid"), s.currency(r));
        return new Xml().status(true, "Your order has been placed.").el("id_order", o.s("id")).el("reference", o.s("reference")).el("next_id_cart", "")
                .el("confirm_message", "Your order on " + s.shop.s("name") + " is confirmed.")
                .el("order_message", "Order reference: " + o.s("reference") + "\nAmount: " + amount + (free ? "" : "\n" + pay.text)).done();
    }
}
