// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the routes after the order.
package shopstub;

import com.lorvilia.prestashop_app.connection.API;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Stand-in shop routes after the order: history, details, documents, messages, returns, credit slips and vouchers. */
final class OrderRoutes {
    private final Store s;

    OrderRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(API.GET_CUSTOMER_ORDERS, this::orders);
        m.put(API.GET_ORDER_DETAILS, this::details);
        m.put(API.GET_CREATE_REORDER, this::reorder);
        m.put(API.DOWNLOAD_INVOICE, this::document);
        m.put(API.DOWNLOAD_DOWNLOADABLE_PRODUCT, this::download);
        m.put(API.SEND_ORDER_MESSAGE, this::message);
        m.put(API.CREATE_RMA_SLIP, this::createReturn);
        m.put(API.GET_RMA, this::returns);
        m.put(API.GET_RETURN_DETAILS, this::returnDetails);
        m.put(API.GET_CREDIT_SLIPS, this::creditSlips);
        m.put(API.GET_VOUCHERS, this::vouchers);
    }

    /** The order named by id_order when it belongs to id_customer (or when no customer is given). */
    private Rec order(Req r) {
        Rec o = s.get("order", r.i("id_order"));
        return o == null || (r.i("id_customer") > 0 && o.i("customer") != r.i("id_customer")) ? null : o;
    }

    private boolean paid(Rec o) {
        return s.orderState(o).is("invoice");
    }

    private boolean downloadable(Rec o, Rec row) {
        Rec p = s.product(row.i("product"));
        return p != null && !p.s("file").isEmpty() && paid(o);
    }

    private String orders(Req r) {
        Rec cur = s.currency(r);
        Xml x = new Xml().open("orders");
        List<Rec> list = new ArrayList<>(s.all("order"));
        for (int i = list.size() - 1; i >= 0; i--) {
            Rec o = list.get(i);
            if (o.i("customer") != r.i("id_customer") || r.i("id_customer") == 0) continue;
            boolean download = false;
            for (Rec row : o.all("row")) download |= downloadable(o, row);
            Rec st = s.orderState(o);
            x.open("order").el("id", o.s("id")).el("reference", o.s("reference")).el("date_add", o.s("date"))
                    .el("current_state_name", st.s("name")).el("current_state_color", st.s("color"))
                    .el("total_paid", s.money(o.d("total_paid"), cur)).el("payment", o.s("payment")).el("invoice_number", paid(o) ? o.s("id") : "0")
                    .el("is_downloadable_item", download ? 1 : 0).close();
        }
        return x.done();
    }

    private String details(Req r) {
        Rec o = order(r), cur = s.currency(r);
        if (o == null) return new Xml().el("status", 0).done();
        boolean returnable = false;
        for (Rec row : o.all("row")) returnable |= row.i("qty") > row.i("returned");
        Rec st = s.orderState(o);
        Xml x = new Xml().el("status", 1).open("order").el("id", o.s("id")).el("reference", o.s("reference")).el("date_add", o.s("date"))
                .el("current_state_name", st.s("name")).el("current_state_color", st.s("color"))
                .el("total_paid", s.money(o.d("total_paid"), cur)).el("payment", o.s("payment")).el("invoice_number", paid(o) ? o.s("id") : "0")
                .el("return_allowed", returnable && st.is("returnable") ? 1 : 0).el("carrier_name", o.s("carrier_name"))
                .el("total_products", s.money(o.d("total_products"), cur)).el("total_products_wt", s.money(o.d("total_products"), cur))
                .el("total_shipping", s.money(o.d("total_shipping"), cur)).el("total_discounts", s.money(o.d("total_discounts"), cur)).close();
        Rec delivery = o.first("delivery"), invoice = o.first("invoice");
        if (delivery != null) s.address(x, "delivery_address", delivery);
        if (invoice != null) s.address(x, "invoice_address", invoice);
        x.open("order_rows");
        for (Rec row : o.all("row")) {
            boolean file = downloadable(o, row);
            x.open("order_row").el("id_order_detail", row.s("id")).el("product_id", row.s("product")).el("product_name", row.s("name"))
                    .el("product_reference", row.s("reference")).el("product_quantity", row.s("qty")).el("qty_returned", row.s("returned"))
                    .el("image_link", s.lineImage(row.i("product"), row.i("attr"))).el("unit_price_tax_incl", s.money(row.d("price"), cur))
                    .el("total_price_tax_incl", s.money(row.d("price") * row.i("qty"), cur)).el("is_download_item", file ? 1 : 0)
                    .el("display_filename", file ? s.product(row.i("product")).s("file") : null);
            s.customizations(x, row);
            x.close();
        }
        x.close().open("discounts");
        for (Rec d : o.all("discount")) x.open("discount").el("name", d.s("name")).el("quantity", 1).el("total_price", s.money(d.d("value"), cur)).close();
        x.close().open("messages");
        for (Rec m : o.all("msg")) x.open("message").el("from", m.s("from")).el("comment_date", m.s("date")).el("comment", m.s("text")).close();
        return x.done();
    }

    private String reorder(Req r) {
        Rec o = order(r);
        if (o == null) return Xml.fail("This order does not exist.");
        Rec cart = s.newCart(r);
        for (Rec row : o.all("row")) {
            Rec p = s.product(row.i("product"));
            int qty = Math.min(row.i("qty"), s.stock(p, s.comb(p, row.i("attr"))));
            if (qty > 0 && row.all("val").isEmpty()) cart.add(new Rec("line")).set("product", p.s("id")).set("attr", row.s("attr")).set("custom", 0).set("qty", qty);
        }
        if (cart.all("line").isEmpty()) {
            s.all("cart").remove(cart);
            return Xml.fail("None of these products can be ordered again.");
        }
        return new Xml().status(true, "The products of this order have been added to a new cart.").el("id_cart", cart.s("id"))
                .el("id_guest", cart.s("guest")).el("nbProducts", s.count(cart)).done();
    }

    /** PDF of an invoice (object=invoice, id_order), a credit slip (credit_slips, id_order_slip) or a return (rma, id_order_return). */
    private Object document(Req r) {
        List<String> lines = new ArrayList<>();
        Rec cur = s.currency(r);
        String name;
        switch (r.s("object")) {
            case "invoice" -> {
                Rec o = order(r);
                if (o == null || !paid(o)) return ShopServer.Res.xml(404, Xml.fail("No invoice for this order."));
                name = "invoice-" + o.s("reference") + ".pdf";
                lines.add(s.shop.s("name") + " - Invoice #IN" + String.format("%06d", o.i("id")));
                lines.add("Order " + o.s("reference") + " of " + o.s("date"));
                for (Rec row : o.all("row")) lines.add(row.s("qty") + " x " + row.s("name") + "   " + s.money(row.d("price") * row.i("qty"), cur));
                lines.add("Shipping: " + s.money(o.d("total_shipping"), cur));
                lines.add("Discounts: " + s.money(o.d("total_discounts"), cur));
                lines.add("Total paid: " + s.money(o.d("total_paid"), cur));
            }
            case "credit_slips" -> {
                Rec slip = s.get("slip", r.i("id_order_slip")), o = slip == null ? null : s.get("order", slip.i("order"));
                if (o == null || o.i("customer") != r.i("id_customer")) return ShopServer.Res.xml(404, Xml.fail("No such credit slip."));
                name = "credit-slip-" + slip.s("id") + ".pdf";
                lines.addAll(List.of(s.shop.s("name") + " - Credit slip #" + slip.s("id"), "Order " + o.s("reference"), "Date: " + slip.s("date"),
                        "Amount: " + s.money(slip.d("amount"), cur)));
            }
            case "rma" -> {
                Rec ret = s.get("return", r.i("id_order_return"));
                if (ret == null || ret.i("customer") != r.i("id_customer")) return ShopServer.Res.xml(404, Xml.fail("No such return."));
                name = "return-" + ret.s("id") + ".pdf";
                lines.addAll(List.of(s.shop.s("name") + " - Return #" + ret.s("id"), "Order " + s.get("order", ret.i("order")).s("reference"),
                        "Date: " + ret.s("date"), "Reason: " + ret.s("explanation")));
                for (Rec it : ret.all("item")) lines.add(it.s("qty") + " x " + it.s("name"));
            }
            default -> {
                return ShopServer.Res.xml(404, Xml.fail("Unknown document."));
            }
        }
        return new ShopServer.Res(200, "application/pdf", Xml.pdf(lines), name);
    }

    private Object download(Req r) {
        Rec o = order(r);
        if (o != null) {
            for (Rec row : o.all("row")) {
                if (row.i("product") == r.i("id_product") && downloadable(o, row)) {
                    Rec p = s.product(row.i("product"));
                    return new ShopServer.Res(200, "application/pdf", Xml.pdf(List.of(p.s("name"), p.textOf("short"))), p.s("file"));
                }
            }
        }
        return ShopServer.Res.xml(404, Xml.fail("This file is not available."));
    }

    private String message(Req r) {
        Rec o = order(r), c = s.customer(r);
        if (o == null || c == null) return Xml.fail("This order does not exist.");
        if (!r.has("message")) return Xml.fail("The message cannot be blank.");
        o.add(new Rec("msg")).set("from", c.s("firstname") + " " + c.s("lastname")).set("date", Store.now()).set("text", r.s("message"))
                .set("product", r.s("id_product"));
        return Xml.ok("Your message has been successfully sent to our team.");
    }

    private String createReturn(Req r) {
        Rec o = order(r);
        if (o == null) return Xml.fail("This order does not exist.");
        if (!s.orderState(o).is("returnable")) return Xml.fail("Merchandise returns are not allowed for this order.");
        List<Rec> items = new ArrayList<>();
        NodeList products = r.action == null ? null : r.action.getElementsByTagName("product");
        for (int i = 0; products != null && i < products.getLength(); i++) {
            Element e = (Element) products.item(i);
            Rec row = Store.find(o.all("row"), Req.toInt(text(e, "id_order_detail")));
            int qty = Req.toInt(text(e, "qty"));
            if (qty <= 0) continue;
            if (row == null || qty > row.i("qty") - row.i("returned")) return Xml.fail("Invalid quantity to return.");
            items.add(new Rec("item").set("detail", row.s("id")).set("qty", qty).set("name", row.s("name")).set("product", row.s("product"))
                    .set("attr", row.s("attr")).set("reference", row.s("reference")));
        }
        if (items.isEmpty()) return Xml.fail("Please select at least one product.");
        Rec ret = s.create("return").set("order", o.s("id")).set("customer", o.s("customer")).set("state", 1).set("date", Store.now())
                .set("explanation", r.s("return_explanation"));
        for (Rec it : items) {
            ret.add(it);
            Rec row = Store.find(o.all("row"), it.i("detail"));
            row.set("returned", row.i("returned") + it.i("qty"));
        }
        return new Xml().status(true, "Your return request has been created.").el("id_order_return", ret.s("id")).done();
    }

    private static String text(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }

    private Rec returnState(Rec ret) {
        Rec st = s.get("return_state", ret.i("state"));
        return st != null ? st : new Rec("return_state").set("name", "Unknown").set("color", "#777777");
    }

    private String returns(Req r) {
        Xml x = new Xml().status(true, "").open("rma_returns");
        int n = 0;
        for (Rec ret : s.all("return")) {
            if (ret.i("customer") != r.i("id_customer") || r.i("id_customer") == 0) continue;
            n++;
            Rec st = returnState(ret);
            x.open("rma_return").el("id_order_return", ret.s("id")).el("reference", s.get("order", ret.i("order")).s("reference"))
                    .el("state_name", st.s("name")).el("date_add", ret.s("date")).el("id_order", ret.s("order"))
                    .el("state", ret.s("state")).el("state_color", st.s("color")).close();
        }
        return n == 0 ? Xml.fail("You have no merchandise return authorizations.") : x.done();
    }

    private String returnDetails(Req r) {
        Rec ret = s.get("return", r.i("id_order_return"));
        if (ret == null || (r.i("id_customer") > 0 && ret.i("customer") != r.i("id_customer"))) return Xml.fail("This return does not exist.");
        Xml x = new Xml().status(true, "").open("return_details").el("return_reference", String.format("#RE%06d", ret.i("id")))
                .el("order_date", s.get("order", ret.i("order")).s("date")).el("state", ret.s("state")).open("notes");
        x.el("note", returnState(ret).s("name"));
        x.close().close().open("products");
        for (Rec it : ret.all("item")) {
            x.open("product").el("product_name", it.s("name")).el("qty", it.s("qty")).el("image_link", s.lineImage(it.i("product"), it.i("attr")))
                    .el("reference", it.s("reference")).el("id_order_detail", it.s("detail")).close();
        }
        return x.done();
    }

    private String creditSlips(Req r) {
        Xml x = new Xml().status(true, "").open("credit_slips");
        int n = 0;
        for (Rec slip : s.all("slip")) {
            Rec o = s.get("order", slip.i("order"));
            if (o == null || o.i("customer") != r.i("id_customer") || r.i("id_customer") == 0) continue;
            n++;
            x.open("credit_slip").el("id_order_slip", slip.s("id")).el("id_order", o.s("id")).el("date_add", slip.s("date"))
                    .el("amount", s.money(slip.d("amount"), s.currency(r))).close();
        }
        return n == 0 ? Xml.fail("You have not received any credit slips.") : x.done();
    }

    private String vouchers(Req r) {
        Rec cur = s.currency(r);
        Xml x = new Xml().status(true, "").open("myVouchers");
        int n = 0;
        for (Rec v : s.all("voucher")) {
            if ((v.i("customer") > 0 && v.i("customer") != r.i("id_customer")) || v.i("quantity") <= 0 || v.s("date_to").compareTo(Store.now()) < 0) continue;
            n++;
            String value = v.is("free_shipping") ? "Free shipping" : v.d("percent") > 0 ? (int) v.d("percent") + "%" : s.money(v.d("amount"), cur);
            x.open("voucher").el("name", v.s("name")).el("code", v.s("code")).el("quantity_for_user", 1).el("value", value)
                    .el("cumulable", v.is("cumulable") ? "Yes" : "No").el("date_to", v.s("date_to").split(" ")[0])
                    .el("minimal", v.d("minimal") > 0 ? s.money(v.d("minimal"), cur) : "None").close();
        }
        return n == 0 ? Xml.fail("You do not have any vouchers.") : x.done();
    }
}
