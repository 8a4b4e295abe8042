// A stand-in for the shop's XML webservice, for runs and tests.
package shopstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ShopServer {
    /** A route answers an XML string or a {@link Res}. */
    interface Route {
        Object run(Req r) throws Exception;
    }

    record Res(int code, String type, byte[] body, String fileName) {
        static Res xml(int code, String xml) {
            return new Res(code, "application/xml; charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final ChatRoutes chat = new ChatRoutes();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static ShopServer start(int port) {
        try {
            String file = System.getProperty("shopstub.data", "stubs/server/shop-data.xml");
            Store store = new Store(Path.of(file));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ShopServer s = new ShopServer(http, store);
            store.root = "http://127.0.0.1:" + s.port() + "/";
            new CatalogRoutes(store).register(s.routes);
            new CartRoutes(store).register(s.routes);
            new AccountRoutes(store).register(s.routes);
            new OrderRoutes(store).register(s.routes);
            new MarketplaceRoutes(store).register(s.routes);
            new SellerRoutes(store).register(s.routes);
            new ProductEditorRoutes(store).register(s.routes);
            http.createContext("/", s::handle);
            http.setExecutor(s.pool);
            http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("shop server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** What the shop holds, for checks: attribute attr of the first record of table tag whose key is value, else null. */
    public String find(String tag, String key, String value, String attr) {
        synchronized (store) {
            for (Rec r : store.all(tag)) if (r.s(key).equals(value)) return r.s(attr);
            return null;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            Res res;
            try {
                res = answer(ex);
            } catch (Exception e) {
                e.printStackTrace();
                res = Res.xml(500, Xml.fail("Server error: " + e));
            }
            if (res.fileName() != null) ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + res.fileName() + "\"");
            ex.getResponseHeaders().set("Content-Type", res.type());
            ex.sendResponseHeaders(res.code(), res.body().length == 0 ? -1 : res.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(res.body());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Res answer(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/img/")) return new Res(200, "image/png", image(path.substring(path.lastIndexOf('-') + 1).replace(".png", "")), null);
        if (chat.handles(path)) return chat.answer(ex, path);
        synchronized (store) {
            if (path.startsWith("/upload/")) {
                byte[] b = store.uploads.get(path.substring(8));
                return b == null ? Res.xml(404, Xml.fail("No such file")) : new Res(200, "image/jpeg", b, null);
            }
            if (path.startsWith("/content/") || path.startsWith("/product/")) return page(path);
            if (path.startsWith("/store/")) {
                String html = "<html><body><div><div>Current Version</div><span>" + Xml.esc(store.shop.s("app_version")) + "</span></div></body></html>";
                return new Res(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
            }
            if (!path.startsWith("/api/")) return Res.xml(404, Xml.fail("Not found"));
            Req r = new Req(ex, path.substring(5));
            if (!store.shop.s("ws_key").equals(r.query.get("ws_key"))) return Res.xml(401, Xml.fail("Invalid authentication key"));
            Route route = routes.get(r.route);
            if (route == null) return Res.xml(404, Xml.fail("Unknown route " + r.route));
            Object out = route.run(r);
            return out instanceof Res res ? res : Res.xml(200, (String) out);
        }
    }

    /** Plain web pages for the links the XML hands out: CMS content and product links. */
    private Res page(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        Rec rec = store.get(path.startsWith("/content/") ? "cms" : "product", Req.toInt(last.split("-")[0]));
        if (rec == null) return Res.xml(404, Xml.fail("Not found"));
        String title = rec.tag.equals("cms") ? rec.s("title") : rec.s("name");
        String body = rec.tag.equals("cms") ? rec.text : rec.textOf("description");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Xml.esc(title) + "</title></head><body><h1>" + Xml.esc(title) + "</h1>" + body + "</body></html>";
        return new Res(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    /** A plain square of one colour, named by its hex value, as the picture for any image link. */
    private byte[] image(String hex) {
        return images.computeIfAbsent(hex, h -> {
            Color c;
            try {
                c = new Color(Integer.parseInt(h, 16));
            } catch (NumberFormatException e) {
                c = Color.GRAY;
            }
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 240, 240);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
