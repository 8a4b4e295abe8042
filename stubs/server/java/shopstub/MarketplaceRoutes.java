// Part of the stand-in shop server (ShopServer), for runs and tests, not the real webservice: the marketplace's routes for shoppers.
package shopstub;

import com.lansalor.prestashopmarketplace.connection.MpAPI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Stand-in marketplace routes for shoppers: sellers, a seller's collection and profile, reviews, contact seller. */
final class MarketplaceRoutes {
    private static final int PAGE_SIZE = 4, PROFILE_REVIEWS = 3, RECENT = 4;
    private final Store s;

    MarketplaceRoutes(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Route> m) {
        m.put(MpAPI.GET_MARKETPLACE_LANDING_PAGE, this::sellers);
        m.put(MpAPI.GET_SELLER_COLLECTION, this::collection);
        m.put(MpAPI.CONTACT_SELLER, this::contact);
        m.put(MpAPI.GET_SELLER_PROFILE, this::profile);
        m.put(MpAPI.ADD_SELLER_REVIEW, this::addReview);
        m.put(MpAPI.GET_SELLER_REVIEWS, this::reviews);
    }

    /** The seller block of the product page, for a product that belongs to a seller. */
    static void sellerDetails(Xml x, Store s, Rec p) {
        Rec seller = s.get("seller", p.i("seller"));
        if (seller == null) return;
        x.open("seller_details").el("seller_name", seller.s("name")).el("shop_name", seller.s("shop")).el("id_seller", seller.s("id"))
                .el("id_customer", seller.s("customer")).el("contact_seller_link", seller.is("contact") ? 1 : 0).close();
    }

    private static String opt(Rec r, String k) {
        return r.s(k).isEmpty() ? null : r.s(k);
    }

    private String rating(Rec seller) {
        List<Rec> reviews = seller.all("review");
        double sum = 0;
        for (Rec r : reviews) sum += r.d("rating");
        return reviews.isEmpty() ? "" : Store.plain(sum / reviews.size());
    }

    /** Newest first. */
    private List<Rec> reviewsOf(Rec seller) {
        List<Rec> out = new ArrayList<>(seller.all("review"));
        out.sort(Comparator.comparing((Rec r) -> r.s("date")).reversed());
        return out;
    }

    private String sellers(Req r) {
        Xml x = new Xml().open("sellers");
        for (Rec seller : s.all("seller")) {
            x.open("seller").el("id_seller", seller.s("id")).el("seller_name", seller.s("name")).el("shop_name", seller.s("shop"))
                    .el("shop_img", s.img("shop" + seller.s("id"), seller.s("color"))).el("id_customer", seller.s("customer"))
                    .el("business_email", seller.s("email")).close();
        }
        return x.done();
    }

    private void aboutSeller(Xml x, Rec seller) {
        String id = seller.s("id"), color = seller.s("color");
        x.open("about_seller").el("id_seller", id).el("seller_name", seller.s("name")).el("business_email", opt(seller, "email"))
                .el("phone", opt(seller, "phone")).el("address", opt(seller, "address"))
                .el("seller_customer_id", seller.s("customer")).el("avg_rating", rating(seller))
                .el("facebook_id", opt(seller, "facebook")).el("google_id", opt(seller, "google"))
                .el("instagram_id", opt(seller, "instagram")).el("twitter_id", opt(seller, "twitter"))
                .el("seller_image", s.img("seller" + id, color)).el("profile_banner", s.img("profile" + id, seller.s("banner")))
                .el("shop_banner", s.img("banner" + id, seller.s("banner"))).el("shop_image", s.img("shop" + id, color))
                .el("about_shop", seller.text).close();
    }

    private String collection(Req r) {
        Rec seller = s.get("seller", r.i("id_seller"));
        if (seller == null) return new Xml().status(false, "This seller does not exist.").el("showingproducts", 0).el("totalproducts", 0).done();
        List<Rec> list = s.productsOf(seller);
        Comparator<Rec> order = "price".equals(r.s("orderby")) ? Comparator.comparingDouble(p -> s.price(p, s.defaultComb(p)))
                : "name".equals(r.s("orderby")) ? Comparator.comparing(p -> p.s("name")) : null;
        if (order != null) list.sort("desc".equals(r.s("orderway")) ? order.reversed() : order);
        int page = Math.max(1, r.i("pagenumber"));
        List<Rec> shown = list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
        Xml x = new Xml().el("showingproducts", shown.size()).el("totalproducts", list.size()).el("module_blockwishlist", s.shop.s("wishlist"))
                .el("display_seller_details", 1).el("can_contact_seller", seller.is("contact") ? 1 : 0).open("sort_by");
        String[][] sorts = {{"Price, low to high", "orderby=price&orderway=asc"}, {"Price, high to low", "orderby=price&orderway=desc"},
                {"Name, A to Z", "orderby=name&orderway=asc"}, {"Name, Z to A", "orderby=name&orderway=desc"}};
        for (String[] so : sorts) x.open("sort_data").el("display_name", so[0]).el("value", so[1]).close();
        x.close();
        aboutSeller(x, seller);
        Rec cur = s.currency(r);
        x.open("allproducts");
        for (Rec p : shown) {
            Rec c = s.defaultComb(p);
            x.open("product").el("id_ps_product", p.s("id")).el("product_name", p.s("name")).el("quantity", s.stock(p, null))
                    .el("price", s.money(s.price(p, c), cur)).el("id_product_attribute", c == null ? "0" : c.s("id")).el("display_addtocart", 1)
                    .el("image_link", s.image(p, c == null ? 1 : c.i("img")));
            double grades = 0;
            for (Rec rv : p.all("review")) grades += rv.d("grade");
            if (!p.all("review").isEmpty()) x.open("review").el("avg_rating", Store.plain(grades / p.all("review").size())).close();
            s.reduction(x, p, c, cur);
            x.close();
        }
        return x.done();
    }

    private String contact(Req r) {
        Rec seller = SellerRoutes.sellerOf(s, r.i("seller_customer_id"));
        if (seller == null || !seller.is("contact")) return Xml.fail("This seller cannot be contacted.");
        if (!r.s("email").matches(Store.EMAIL)) return Xml.fail("Invalid email address.");
        if (!r.has("subject") || !r.has("description")) return Xml.fail("Subject and message are required.");
        Rec m = s.create("seller_message").set("seller", seller.s("id")).set("customer", r.i("id_customer")).set("email", r.s("email")).set("subject", r.s("subject"))
                .set("product", r.i("id_product")).set("date", Store.now());
        m.text = r.s("description");
        return Xml.ok("Your message \"" + r.s("subject") + "\" has been sent to " + seller.s("shop") + ".");
    }

    private String profile(Req r) {
        Rec seller = s.get("seller", r.i("id_seller"));
        if (seller == null) return Xml.fail("This seller does not exist.");
        Xml x = new Xml().el("can_contact_seller", seller.is("contact") ? 1 : 0);
        aboutSeller(x, seller);
        List<Rec> recent = s.productsOf(seller);
        recent.sort(Comparator.comparingInt((Rec p) -> p.i("id")).reversed());
        Rec cur = s.currency(r);
        x.open("recent_products");
        for (Rec p : recent.subList(0, Math.min(RECENT, recent.size()))) {
            x.open("product").el("id_ps_product", p.s("id")).el("name", p.s("name")).el("price", s.money(s.price(p, s.defaultComb(p)), cur))
                    .el("image_link", s.image(p, 1)).close();
        }
        x.close().open("reviews");
        List<Rec> reviews = reviewsOf(seller);
        for (Rec rv : reviews.subList(0, Math.min(PROFILE_REVIEWS, reviews.size()))) {
            x.open("review").el("customer_name", rv.s("name")).el("review_content", rv.text).el("date_upd", rv.s("date"))
                    .el("rating", rv.s("rating")).el("id_customer", rv.s("customer")).close();
        }
        return x.done();
    }

    private String addReview(Req r) {
        Rec c = s.customer(r), seller = s.get("seller", r.i("id_seller"));
        if (c == null) return Xml.fail("You need to be logged in to review a seller.");
        if (seller == null) return Xml.fail("This seller does not exist.");
        if (seller.i("customer") == c.i("id")) return Xml.fail("You cannot review your own shop.");
        for (Rec rv : seller.all("review")) if (rv.i("customer") == c.i("id")) return Xml.fail("You have already reviewed this seller.");
        double rate = r.has("rate") ? Double.parseDouble(r.s("rate")) : 0;
        if (rate < 1 || rate > 5) return Xml.fail("Please rate the seller from 1 to 5.");
        if (!r.has("comment")) return Xml.fail("Please write a comment.");
        Rec rv = seller.add(new Rec("review")).set("customer", c.s("id")).set("name", c.s("firstname") + " " + c.s("lastname").charAt(0) + ".")
                .set("email", c.s("email")).set("rating", Store.plain(rate)).set("date", Store.now());
        rv.text = r.s("comment");
        return Xml.ok("Thank you, your review has been added.");
    }

    private String reviews(Req r) {
        Rec seller = s.get("seller", r.i("id_seller"));
        if (seller == null) return Xml.fail("This seller does not exist.");
        Xml x = new Xml().open("reviews");
        for (Rec rv : reviewsOf(seller)) {
            x.open("review").el("customer_name", rv.s("name")).el("review_content", rv.text).el("date_upd", rv.s("date"))
                    .el("customer_email", rv.s("email")).el("rating", rv.s("rating")).close();
        }
        return x.done();
    }
}
