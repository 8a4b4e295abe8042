/*
 * Robolectric tests that drive the app's product screens the way a user would. Each test starts
 * from the home screen or a link, taps a product card through open, and acts on the product page's
 * views. It then checks both what the screen shows and what the shop's web service now holds. The
 * helpers at the bottom read and write the shop directly over HTTP with get and post, so cart,
 * wishlist and review checks look at server state. Login is simulated by writing the customer id
 * and logged-in flag into PreferenceHelper, and cart queries the server with the cart id the app
 * stores there.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.activity.SellerProductActivity;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.ArActivity;
import com.lorvilia.prestashop_app.activity.CartActivity;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.ProductActivity;
import com.lorvilia.prestashop_app.activity.ViewImageFullScreenActivity;
import com.lorvilia.prestashop_app.connection.API;
import com.lorvilia.prestashop_app.constants.BundleConstants;
import com.lorvilia.prestashop_app.databinding.HomeProductItemBinding;
import com.lorvilia.prestashopbasemodule.constants.AppCredentials;
import com.lorvilia.prestashopbasemodule.helper.PreferenceHelper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The product jobs, each from the app's start: home, then a product card, then the product page. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest extends JobsTestBase {

    /**
     * Opens the second card named after the t-shirt and checks its prices: $19.12 is $23.90 less
     * the shown 20 percent (23.90 × 0.8 = 19.12). It then walks the specification and description
     * tabs, the share chooser and the arrows; the previous arrow is hidden on the t-shirt and the
     * next arrow on the pack it leads to.
     */
    @Test
    public void productPageShowsPricesImagesTabsAccessoriesShareAndNextProduct() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Hummingbird printed t-shirt", 1); // the "On sale" block: t-shirt, duo pack
        List<String> texts = ShopApp.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Hummingbird printed t-shirt", "$19.12", "$23.90", "-20%", "In stock",
                "4.5 out of 5", "You might also like", "Mountain fox notebook", "Customizable mug")));
        // Two gallery images for this product; the full-screen test relies on the same count.
        assertEquals(2, page.binding.productImages.getAdapter().getCount());
        page.binding.specification.performClick();
        // The specification rows are checked only after the tab is tapped, so the check polls
        // until both the label and its value appear.
        assertTrue(ShopApp.waitFor(() -> ShopApp.texts(page).containsAll(List.of("Composition", "Cotton"))));
        page.binding.description.performClick();
        // The description is HTML in a WebView, so its text is read from the data Robolectric's
        // shadow last loaded rather than from view text.
        WebView description = ShopApp.waitFor(() -> (WebView) page.findViewById(R.id.desc_data));
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("the hummingbird evokes curiosity and joy"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // share and review ignore taps in the first seconds of the clock
        page.binding.shareIcon.performClick();
        // The app starts a chooser; the actual share intent is nested in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a URL, and fetching it from the shop must return the product's page
        // with the name as its heading.
        assertTrue(get(share.getStringExtra(Intent.EXTRA_TEXT)).contains("<h1>Hummingbird printed t-shirt</h1>"));

        assertEquals(View.GONE, page.binding.priviousArrow.getVisibility());
        page.binding.nextArrow.performClick();
        // The page is treated as loaded once its scroll view turns visible.
        SellerProductActivity pack = ShopApp.next(page, SellerProductActivity.class);
        ShopApp.waitFor(() -> pack.binding.scrollView.getVisibility() == View.VISIBLE);
        layout(pack);
        List<String> packTexts = ShopApp.texts(pack);
        // Checks the pack's own price, the compared price, and a pack content row with its
        // quantity.
        assertTrue(packTexts.toString(), packTexts.containsAll(List.of("Notebook duo pack", "$22.00", "instead of $25.80", "Pack content",
                "Mountain fox notebook", "Quantity: 2")));
        assertEquals(View.GONE, pack.binding.nextArrow.getVisibility());
        pack.binding.priviousArrow.performClick();
        // Going back starts a new page rather than resuming the earlier one, so a fresh activity
        // reference is taken.
        SellerProductActivity back = ShopApp.next(pack, SellerProductActivity.class);
        ShopApp.waitFor(() -> back.binding.scrollView.getVisibility() == View.VISIBLE);
        assertTrue(ShopApp.texts(back).contains("Hummingbird printed t-shirt"));
    }

    @Test
    public void aLinkEndingInTheBareProductIdOpensThatProduct() throws Exception {
        // No home screen is launched here, so the shop server is started explicitly before the
        // link is handled.
        ShopApp.server();
        // The URL's last path segment is the bare product id 1. setClassName sends the VIEW intent
        // straight to ProductActivity instead of resolving it through intent filters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/en-us/1"))
                .setClassName(RuntimeEnvironment.getApplication(), ProductActivity.class.getName());
        ProductActivity page = ShopApp.start(link);
        ShopApp.waitFor(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        assertTrue(ShopApp.texts(page).contains("Hummingbird printed t-shirt"));
    }

    @Test
    public void attachmentDownloadGoesToDownloadManagerWithTheShopsFile() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "The adventure begins framed poster", 0);
        page.binding.downloads.performClick();
        layout(page);
        // The attachment rows appear after the downloads tab is tapped and laid out. The text view
        // itself has no click listener, so the loop climbs its parents to the clickable row.
        View row = ShopApp.waitFor(() -> ShopApp.textView(page.getWindow().getDecorView(), "Care instructions", 0));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The first tap only asks for storage permission; nothing is queued yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant is set on the application, the callback is invoked by hand with request
        // code 0 and a granted result to continue the download.
        page.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request follows the granted permission.
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        assertTrue(url, url.contains("id_attachment=1"));
        // Fetching the requested URL must return the shop's file, recognised by its PDF header.
        assertTrue(get(url).startsWith("%PDF"));
    }

    @Test
    public void attributePickersSelectTheMatchingCombinationPriceStockAndImage() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Hummingbird printed t-shirt", 0);
        // Radios are tagged with their attribute value id as a string; "6" is the size M radio,
        // which is checked by default.
        RadioButton black = radio(page, "2"), medium = radio(page, "6");
        assertTrue(medium.isChecked());
        assertEquals("M", medium.getText().toString());
        // Colour radios carry a LayerDrawable whose background layer is a GradientDrawable filled
        // with the colour the shop gives for that value.
        GradientDrawable swatch = (GradientDrawable) ((LayerDrawable) black.getBackground()).findDrawableByLayerId(android.R.id.background);
        assertEquals(0xFF222222, swatch.getColor().getDefaultColor());
        black.performClick();
        // Black with the default M has no stock, and the label shows this without any wait.
        assertEquals("Out of stock", page.binding.stock.getText().toString());
        radio(page, "7").performClick();
        // Polled because the price is read only once it has changed for the new combination.
        ShopApp.waitFor(() -> page.binding.productPrice.getText().toString().equals("$19.92"));
        assertEquals("In stock", page.binding.stock.getText().toString());
        // The gallery jumps to the image tied to the chosen combination, here the second one.
        assertEquals(1, page.binding.productImages.getCurrentItem());
        // selectedCombination holds one pair per picker, joined by commas. Value 2 from the
        // earlier colour tap stays alongside the new value 7.
        assertEquals("1:2,2:7", page.selectedCombination);
    }

    @Test
    public void texturePickersShowTheShopsPictureAndSelectTheirCombination() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Brown bear cushion", 0);
        // Texture values 9 and 10 are radios in the same picker, with 9 checked by default.
        RadioButton plain = radio(page, "9"), checked = radio(page, "10");
        assertTrue(plain.isChecked());
        // A texture radio has no label text; its picture is all it shows.
        assertEquals("", checked.getText().toString());
        LayerDrawable swatch = (LayerDrawable) checked.getBackground();
        // The background layer becomes a BitmapDrawable only once the shop's picture has loaded,
        // hence the wait. The drawable is captured first so the same instance is polled.
        ShopApp.waitFor(() -> swatch.findDrawableByLayerId(android.R.id.background) instanceof BitmapDrawable);
        checked.performClick();
        assertEquals("3:10", page.selectedCombination);
        // As with colours, choosing the texture moves the gallery to the second image.
        assertEquals(1, page.binding.productImages.getCurrentItem());
    }

    @Test
    public void tappingAGalleryImageOpensItFullScreenAtThatPosition() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Hummingbird printed t-shirt", 0);
        // Passing false skips the page animation, so item 1 is current at once.
        page.binding.productImages.setCurrentItem(1, false);
        layout(page);
        ViewGroup pager = page.binding.productImages;
        // The pager also keeps neighbouring pages as children. The child whose left edge equals
        // the pager's scroll offset is the one on screen, so only that image is tapped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).findViewById(R.id.image).performClick();
        }
        ViewImageFullScreenActivity full = ShopApp.next(page, ViewImageFullScreenActivity.class);
        androidx.viewpager.widget.ViewPager fullPager = full.findViewById(R.id.view_pager);
        // The full-screen pager gets all images and opens at the tapped position.
        assertEquals(2, fullPager.getAdapter().getCount());
        assertEquals(1, fullPager.getCurrentItem());
    }

    @Test
    public void loggedInCustomerWritesAReviewThatComesBackOnTheNextLoad() throws Exception {
        HomeActivity home = ShopApp.home();
        // A fresh customer gives the review a known author; logIn only writes preferences.
        logIn(home, newCustomer("Rita"));
        SellerProductActivity page = open(home, "Mountain fox notebook", 0);
        page.binding.review.performClick();
        // The review tab lists reviews the shop already holds for this notebook, including "Good
        // paper".
        ShopApp.waitFor(() -> ShopApp.texts(layout(page)).contains("Good paper"));
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // share and review ignore taps in the first seconds of the clock
        page.binding.writeReview.performClick();
        // The write-review form is the latest dialog Robolectric recorded.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // nanoTime makes the title unique across runs, so the later search finds this review and
        // not one left by an earlier run.
        String title = "Lovely fox " + System.nanoTime();
        ((RatingBar) sheet.findViewById(R.id.ratingBar1)).setRating(3);
        ((EditText) sheet.findViewById(R.id.title)).setText(title);
        ((EditText) sheet.findViewById(R.id.comment)).setText("Sturdy cover.");
        // Lets the main looper run briefly after typing, before the submit tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShopApp.textView(sheet.getWindow().getDecorView(), page.getString(R.string.submit), 0).performClick();
        // Submitting reloads the product as a new page, whose reviews must now include the new
        // one.
        SellerProductActivity again = ShopApp.next(page, SellerProductActivity.class);
        ShopApp.waitFor(() -> again.binding.scrollView.getVisibility() == View.VISIBLE);
        again.binding.review.performClick();
        // Polls until the title shows, then returns the whole text list so the checks below read
        // the same snapshot.
        List<String> texts = ShopApp.waitFor(() -> {
            List<String> shown = ShopApp.texts(layout(again));
            return shown.contains(title) ? shown : null;
        });
        assertTrue(texts.toString(), texts.contains("Sturdy cover."));
        // The text after the comment is the author line: first name, then the initial of the last
        // name newCustomer set ("Tester" gives "T.").
        assertTrue(texts.toString(), texts.get(texts.indexOf("Sturdy cover.") + 1).startsWith("Rita T. "));
    }

    @Test
    public void customizationIsSentAsMultipartAndAddToCartWaitsForIt() throws Exception {
        HomeActivity home = ShopApp.home();
        SellerProductActivity page = open(home, "Customizable mug", 0);
        // Before any customization is saved, add to cart is refused with a toast and no cart is
        // created, so the stored cart id stays 0.
        click(page, "Add to cart");
        assertEquals("please add customisation", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceHelper.getCartID(page));

        page.binding.customization.performClick();
        layout(page);
        // The text field for customization field 1 is tagged with the Integer 1, not the string
        // "1", so findViewWithTag is given the boxed int.
        EditText text = ShopApp.waitFor(() -> (EditText) page.getWindow().getDecorView().findViewWithTag(1));
        text.setText("Happy birthday Sam");
        File picture = File.createTempFile("mug", ".jpg");
        // A small file whose exact bytes are later compared with what the shop serves back for the
        // upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ShopApp.PickedImages.path = picture.getAbsolutePath();
        // Registers ShopApp's content provider under the authority used in the picked URI below.
        // The provider's static path was set just above.
        Robolectric.setupContentProvider(ShopApp.PickedImages.class, "h6b.picked");
        // Read permission is granted before the upload tap.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShopApp.textView(page.getWindow().getDecorView(), page.getString(R.string.upload), 0).performClick();
        // Upload starts a pick-for-result, and the test answers it directly with a content URI.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://h6b.picked/images/7")));
        // Saving sends the text and image to the shop, which creates a cart; a nonzero stored cart
        // id marks that the save finished.
        click(page, "Save");
        ShopApp.waitFor(() -> PreferenceHelper.getCartID(page) != 0);

        click(page, "Add to cart");
        // The cart XML is polled until its quantity reads 1.
        String cart = ShopApp.waitFor(() -> {
            String xml = cart(page);
            return xml.contains("<cart_quantity>1</cart_quantity>") ? xml : null;
        });
        assertTrue(cart, cart.contains("Type your text here: Happy birthday Sam"));
        // The cart lists the uploaded picture's URL in a picture element; the first match is
        // fetched below.
        Matcher upload = Pattern.compile("<picture>([^<]+)</picture>").matcher(cart);
        assertTrue(cart, upload.find());
        // Both sides are decoded as ISO-8859-1, one char per byte, so equality means the served
        // file matches the written file byte for byte.
        assertEquals(Files.readString(picture.toPath(), StandardCharsets.ISO_8859_1), get(upload.group(1)));

        // The mug's required field does not hold for the next product, whose field is optional.
        SellerProductActivity notebook = open(home, "Mountain fox notebook", 0);
        // The notebook also has a customization tab, yet adding it to the cart needs nothing
        // filled in.
        assertEquals(View.VISIBLE, notebook.binding.customization.getVisibility());
        click(notebook, "Add to cart");
        ShopApp.waitFor(() -> cart(notebook).contains("<id_product>6</id_product>"));
    }

    /** A customization text with accented letters reaches the shop's cart as typed. */
    @Test
    public void customizationTextWithAccentsReachesTheShopAsTyped() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Mountain fox notebook", 0);
        page.binding.customization.performClick();
        layout(page);
        // The notebook's customization field is tagged with the Integer 3.
        EditText text = ShopApp.waitFor(() -> (EditText) page.getWindow().getDecorView().findViewWithTag(3));
        text.setText("Zoé Müller");
        click(page, "Save");
        ShopApp.waitFor(() -> PreferenceHelper.getCartID(page) != 0);

        click(page, "Add to cart");
        String cart = ShopApp.waitFor(() -> {
            // get decodes each byte as one ISO-8859-1 char. Turning those chars back into bytes
            // and decoding them as UTF-8 restores the accented letters, so correctly stored text
            // compares equal.
            String xml = new String(cart(page).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            return xml.contains("<id_product>6</id_product>") ? xml : null;
        });
        assertTrue(cart, cart.contains("Name on the cover: Zoé Müller"));
    }

    @Test
    public void addToCartAndBuyNowPutTheChosenCombinationInTheShopsCart() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Hummingbird printed t-shirt", 0);
        radio(page, "7").performClick(); // White, L: 2 in stock
        page.binding.quantityField.setText("2");
        click(page, "Add to cart");
        // The app's stored item count reaching 2 marks that the add has gone through.
        ShopApp.waitFor(() -> PreferenceHelper.getNoOfItemsInCart(page) == 2);
        String cart = cart(page);
        assertTrue(cart, cart.contains("<id_product_attribute>3</id_product_attribute>") && cart.contains("<cart_quantity>2</cart_quantity>"));
        // The toolbar badge shows the same count as the stored value.
        assertEquals("2", badge(page));

        radio(page, "6").performClick(); // White, M
        // An empty quantity field counts as 1: the stored count goes from 2 to 3 below.
        page.binding.quantityField.setText("");
        click(page, "Buy now");
        // Buy now adds the item and then opens the cart screen.
        ShopApp.next(page, CartActivity.class);
        // The new line is combination 2, while the quantity from combination 3 stays in the total.
        assertTrue(cart(page).contains("<id_product_attribute>2</id_product_attribute>"));
        assertEquals(3, PreferenceHelper.getNoOfItemsInCart(page));
        assertEquals("3", badge(page));
    }

    @Test
    public void wishlistHeartAddsAndRemovesTheProductFromThePageAndFromACard() throws Exception {
        HomeActivity home = ShopApp.home();
        int customer = newCustomer("Wanda");
        logIn(home, customer);
        SellerProductActivity page = open(home, "Hummingbird printed t-shirt", 0);
        page.binding.wishlistIcon.performClick();
        // Each add and remove is confirmed by the latest toast, then checked against the
        // customer's wishlists on the server.
        ShopApp.waitFor(() -> "The product has been added to your wishlist.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wishlists(customer).contains("<nbProducts>1</nbProducts>"));
        page.binding.wishlistIcon.performClick();
        ShopApp.waitFor(() -> "The product has been removed from your wishlist.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wishlists(customer).contains("<nbProducts>0</nbProducts>"));

        // On the home screen, the card's clickable root is found by climbing parents from its
        // name; its ImageButton is the heart.
        View card = ShopApp.textView(home.getWindow().getDecorView(), "The best is yet to come framed poster", 0);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        ShopApp.find(card, android.widget.ImageButton.class).performClick();
        ShopApp.waitFor(() -> "The product has been added to your wishlist.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wishlists(customer).contains("<nbProducts>1</nbProducts>"));
    }

    @Test
    public void loggedOutWishlistTapShowsTheLoginHint() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "Hummingbird printed t-shirt", 0);
        page.binding.wishlistIcon.performClick();
        assertEquals(page.getString(R.string.please_login_first), ShadowToast.getTextOfLatestToast());
    }

    /** A wishlist tap the shop refuses (it no longer knows the stored customer) leaves the card's heart as it was. */
    @Test
    public void refusedWishlistTapLeavesTheCardsHeartAsItWas() throws Exception {
        HomeActivity home = ShopApp.home();
        logIn(home, 999999);
        View card = ShopApp.textView(home.getWindow().getDecorView(), "The best is yet to come framed poster", 0);
        while (DataBindingUtil.getBinding(card) == null) card = (View) card.getParent();
        HomeProductItemBinding item = DataBindingUtil.getBinding(card);
        assertFalse(item.getProd().isAddedInWishlist());
        item.wishlistIcon.performClick();
        // Waits until no progress dialog is showing, taken as the sign that the shop's answer has
        // been handled.
        ShopApp.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertFalse(item.getProd().isAddedInWishlist());
    }

    @Test
    public void arIconOpensTheArScreenWithTheModelsNameAndUrl() throws Exception {
        SellerProductActivity page = open(ShopApp.home(), "The best is yet to come framed poster", 0);
        // The AR icon is expected visible for this poster.
        assertEquals(View.VISIBLE, page.binding.arProductIcon.getVisibility());
        page.binding.arProductIcon.performClick();
        // The first tap only requests the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // All three permissions are granted so the second tap opens the AR screen.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        page.binding.arProductIcon.performClick();
        ArActivity ar = ShopApp.next(page, ArActivity.class);
        Intent intent = ar.getIntent();
        assertEquals("The best is yet to come framed poster", intent.getStringExtra(BundleConstants.BUNDLE_PRODUCT_NAME));
        assertTrue(intent.getStringExtra(BundleConstants.BUNDLE_KEY_AR_MODEL_URL).endsWith("/models/poster-frame.sfb"));
        // The AR screen displays the model URL as text.
        assertTrue(ShopApp.texts(ar).contains(intent.getStringExtra(BundleConstants.BUNDLE_KEY_AR_MODEL_URL)));
    }

    // ---- the way there

    /** Taps the product's card (the n-th one showing its name, scrolling the lists as a user would) and waits for its page. */
    private static SellerProductActivity open(Activity from, String name, int nth) throws Exception {
        View card = ShopApp.textView(from.getWindow().getDecorView(), name, nth);
        // Up to 12 rounds, each scrolling every horizontal list half a width and idling 100 ms. If
        // the card never appears, the assert names the product.
        for (int swipe = 0; card == null && swipe < 12; swipe++) {
            scrollLists(from.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            card = ShopApp.textView(from.getWindow().getDecorView(), name, nth);
        }
        // Cards hold their listener on an ancestor of the name text, so the climb below reaches
        // the clickable card.
        assertNotNull(name, card);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SellerProductActivity page = ShopApp.next(from, SellerProductActivity.class);
        ShopApp.waitFor(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        return page;
    }

    /** Swipes every horizontal list on screen half a width further. */
    private static void scrollLists(View view) {
        // Only RecyclerViews that can still scroll right are moved, by half their own width; a
        // 480-wide list moves 240 pixels. Vertical lists report no horizontal scroll and stay put.
        if (view instanceof RecyclerView && view.canScrollHorizontally(1)) view.scrollBy(view.getWidth() / 2, 0);
        if (view instanceof ViewGroup) {
            // Recurses into every child so nested lists are reached too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Measures and lays out the whole window at a fixed 480 by 800 pixels, so views added since
     * the last pass get sizes and positions. Returns the activity so calls can be chained, as in
     * texts(layout(page)).
     */
    private static <T extends Activity> T layout(T activity) {
        ShopApp.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return activity;
    }

    /**
     * Taps the first view ShopApp.textView finds for the text, failing with that text if there is
     * none.
     */
    private static void click(Activity activity, String text) {
        View view = ShopApp.textView(activity.getWindow().getDecorView(), text, 0);
        assertNotNull(text, view);
        view.performClick();
    }

    /**
     * Looks up radios in the attributes layout by their String value-id tag; a missing tag fails
     * with the id.
     */
    private static RadioButton radio(SellerProductActivity page, String valueId) {
        View radio = page.binding.attributesLayout.findViewWithTag(valueId);
        assertNotNull(valueId, radio);
        return (RadioButton) radio;
    }

    /** The count drawn on the toolbar's cart icon. */
    private static String badge(Activity activity) throws Exception {
        // Idles the main looper first so pending menu updates have run.
        shadowOf(Looper.getMainLooper()).idle();
        LayerDrawable icon = (LayerDrawable) shadowOf(activity).getOptionsMenu().findItem(R.id.action_cart).getIcon();
        Object badge = icon.findDrawableByLayerId(com.lorvilia.prestashopbasemodule.R.id.ic_badge);
        // The badge drawable's count is read by reflection from its private mCount field.
        java.lang.reflect.Field count = badge.getClass().getDeclaredField("mCount");
        count.setAccessible(true);
        return (String) count.get(badge);
    }

    // ---- the stand-in shop, as the tests see it

    private static int newCustomer(String firstname) throws Exception {
        // The nanoTime suffix makes each email new, so creating a customer does not collide with
        // one from an earlier run.
        String email = firstname.toLowerCase() + System.nanoTime() + "@shop.example";
        String answer = post(API.POST_CREATE_CUSTOMER, "<savecustomer><firstname>" + firstname + "</firstname><lastname>Tester</lastname><email>"
                + email + "</email><passwd>secret123</passwd><id_gender>2</id_gender></savecustomer>");
        // The new customer's id is taken from the first id_customer element of the reply.
        Matcher id = Pattern.compile("<id_customer>(\\d+)</id_customer>").matcher(answer);
        assertTrue(answer, id.find());
        return Integer.parseInt(id.group(1));
    }

    /** What the app's login keeps of a logged-in customer. */
    private static void logIn(Context context, int customer) {
        // No request is made; the app's screens treat the customer as logged in from these two
        // preference values.
        PreferenceHelper.setCustomerID(context, customer);
        PreferenceHelper.setLoggedIn(context, true);
    }

    private static String cart(Context context) {
        // With no cart yet, the stored id is 0, and that is what gets queried.
        return get(AppCredentials.baseUrl + API.GET_CART + "?ws_key=YOUR_WS_KEY&id_cart=" + PreferenceHelper.getCartID(context));
    }

    private static String wishlists(int customer) {
        // Whitespace between tags is removed so checks for an nbProducts element work however the
        // reply is indented.
        return get(AppCredentials.baseUrl + API.GET_CUSTOMER_WISHLISTS + "?ws_key=YOUR_WS_KEY&id_customer=" + customer).replaceAll(">\\s+<", "><");
    }

    private static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Error replies are read from the error stream, so a status of 400 or more returns its
            // body instead of throwing.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                // ISO-8859-1 maps each byte to one char, keeping binary bodies such as the PDF and
                // the picture intact for comparison.
                return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            }
        } catch (java.io.IOException e) {
            // Rethrown unchecked so cart, wishlists and the lambdas given to waitFor need not
            // declare IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static String post(String route, String action) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppCredentials.baseUrl + route + "?ws_key=YOUR_WS_KEY").openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            // The action is wrapped in an outer root element and sent as UTF-8, matching the
            // declared charset.
            out.write(("<prestashop>" + action + "</prestashop>").getBytes(StandardCharsets.UTF_8));
        }
        // Unlike get, an error status throws here, because getInputStream fails for it.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
