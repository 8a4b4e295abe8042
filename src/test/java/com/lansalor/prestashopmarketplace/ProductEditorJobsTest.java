/*
 * Drives the seller's product editor under Robolectric against a live shop backend reached over
 * HTTP, checking what each tab shows and what the server holds afterwards. Each test logs in as a
 * seeded seller and often creates a product first by posting XML straight to the backend. It then
 * opens the editor activity and taps through its tabs, waiting for snackbar or toast texts and
 * reading the server's schema back to check the saved values. The shared helpers poll: `page`
 * waits for a pager fragment, `layout` measures the window and advances the main looper, and
 * `shows`/`gone` wait for a text to appear or leave. `DeviceSpinner`, registered through
 * `@Config`, lets spinner selections reach their listeners at the next layout.
 */
package com.lansalor.prestashopmarketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.activity.SellerAddNewProductActivity;
import com.lansalor.prestashopmarketplace.databinding.CombinationImageItemBinding;
import com.lansalor.prestashopmarketplace.databinding.CombinationListItemBinding;
import com.lansalor.prestashopmarketplace.databinding.SellerProductAddFeatureItemLayoutBinding;
import com.lansalor.prestashopmarketplace.databinding.SellerProductImageItemLayoutBinding;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.activity.HomeActivity;
import com.lorvilia.prestashop_app.activity.ProfileActivity;
import com.lorvilia.prestashop_app.activity.UserDetailsActivity;
import com.lorvilia.prestashop_app.helper.FingerPrintLoginHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing a product as a seller (Lea, customer 4, seller 3, so that the seeded shops stay as they are): the form's tabs built from the server's schema. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ProductEditorJobsTest.DeviceSpinner.class)
public class ProductEditorJobsTest extends JobsTestBase {
    /**
     * Login body fragment for the seller account; `post` wraps these children into the XML of the
     * login request.
     */
    private static final String SELLER = "<email>lea@atelier-lea.example</email><passwd>YOUR_PASSWORD</passwd>";

    // ---- the jobs

    /** Account -> "Add a product": the other tabs wait for a save, the form is checked, saving creates the product and reopens it for editing. */
    @Test
    public void basicInformationCreatesTheProduct() throws Exception {
        // `seller()` returns only once the account screen shows the "add product" entry, so the
        // visibility check below is expected to pass at once.
        ProfileActivity profile = seller();
        View entry = profile.findViewById(R.id.seller_add_new_product);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        // The tap goes through `UserDetailsActivity` before the editor starts, so each started
        // activity is awaited in turn.
        SellerAddNewProductActivity add = ShopApp.next(ShopApp.next(profile, UserDetailsActivity.class), SellerAddNewProductActivity.class);
        // Fetching pages 0 and 1 waits until the schema has loaded and the pager adapter exists,
        // so the tab list compared next is complete.
        View info = page(add, 0), prices = page(add, 1);
        assertEquals(List.of("Information", "Prices and stock", "Combinations", "Features", "Images"), tabs(add));
        // Page 2 is fetched only so the combinations fragment is built; `noProgress` then waits
        // until no request dialog covers the screen before the next tap.
        page(add, 2);
        noProgress();
        // On a product that has not been saved yet, the images tab's button is expected to be
        // refused with a message instead of offering a picker.
        ShopApp.find(page(add, 4), Button.class).performClick();
        shows(add, "Save the product before adding images.");
        // Each message must leave before the next is checked, because a later snackbar is queued
        // behind the current one and `shows` would not see it yet.
        gone(add, "Save the product before adding images.");

        type(info, "product_name", "Linen tote bag");
        // Clicking the first child of the row holding the "Home" box is expected to reveal the
        // nested "Accessories" row, whose grandparent must then be visible.
        CheckBox home = checkBox(info, "Home");
        ((ViewGroup) home.getParent()).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, ((View) checkBox(info, "Accessories").getParent().getParent()).getVisibility());
        checkBox(info, "Accessories").performClick();
        // Ticking a category is expected to make it the selected item of the default-category
        // spinner.
        assertEquals("Accessories", ((Spinner) info.findViewWithTag("default_category")).getSelectedItem());
        // First save with no price: validation must stop it with a message naming the required
        // field.
        save(add);
        shows(add, "Please fill in Price (tax incl.).");
        gone(add, "Please fill in Price (tax incl.).");
        type(prices, "price", "19.90");
        // The editor is expected to reject this ISBN, and the "978-2" below is expected to be
        // accepted.
        type(prices, "isbn", "97-8-2");
        save(add);
        shows(add, "The value of isbn is not valid.");
        gone(add, "The value of isbn is not valid.");
        type(prices, "isbn", "978-2");
        save(add);
        shows(add, "The product has been created.");

        // Five seconds of looper time let the app's delayed step run, after which it starts a new
        // editor instance for the saved product.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SellerAddNewProductActivity edit = ShopApp.next(add, SellerAddNewProductActivity.class);
        View form = page(edit, 0);
        // The reopened editor is in edit mode and is filled from the server, so these values prove
        // the create request stored them.
        assertEquals("Edit product", edit.getSupportActionBar().getTitle());
        assertEquals("Linen tote bag", ((EditText) form.findViewWithTag("product_name")).getText().toString());
        assertTrue(checkBox(form, "Accessories").isChecked());
        assertEquals("19.90", ((EditText) page(edit, 1).findViewWithTag("price")).getText().toString());
        assertEquals("978-2", ((EditText) page(edit, 1).findViewWithTag("isbn")).getText().toString());
    }

    /** An edit shows each kind of field with the product's values (options, ticks, date, switches) and saves what changes. */
    @Test
    public void editShowsTheProductsValuesAndSavesChanges() throws Exception {
        ProfileActivity profile = seller();
        // The extra children set a field of each kind: escaped HTML description, condition,
        // carrier 3, both switches off, a date and a quantity.
        String id = newProduct("Wall calendar", "<description>&lt;p&gt;Twelve months.&lt;/p&gt;</description><condition>used</condition>"
                + "<carriers><value>3</value></carriers><available_for_order>0</available_for_order><show_price>0</show_price>"
                + "<available_date>2030-01-15</available_date><quantity>4</quantity>");
        SellerAddNewProductActivity edit = editor(profile, id);
        View info = page(edit, 0), prices = page(edit, 1);
        assertEquals("Used", ((Spinner) info.findViewWithTag("condition")).getSelectedItem());
        // Carrier value 3 is shown as the "Express" box, as the schema strings checked below
        // confirm.
        assertTrue(checkBox(info, "Express").isChecked());
        assertFalse(checkBox(info, "Standard delivery").isChecked());
        CheckBox available = info.findViewWithTag("available_for_order"), showPrice = info.findViewWithTag("show_price");
        // Both switches come back off as stored, and `show_price` stays editable while
        // `available_for_order` is off.
        assertFalse(available.isChecked() || showPrice.isChecked());
        assertTrue(showPrice.isEnabled());
        assertEquals("2030-01-15", ((EditText) prices.findViewWithTag("available_date")).getText().toString());
        assertEquals("4", ((EditText) prices.findViewWithTag("quantity")).getText().toString());

        // Turning `available_for_order` on is expected to force `show_price` on and lock it.
        available.performClick();
        assertTrue(showPrice.isChecked() && !showPrice.isEnabled());
        select(edit, info.findViewWithTag("condition"), "Refurbished");
        checkBox(info, "Standard delivery").performClick();
        save(edit);
        shows(edit, "The product has been saved.");
        // The schema is read back without a tab, and each snippet must occur in it verbatim; the
        // unchanged description checks that saving keeps fields that were not edited.
        String form = get("mpmobikul/getproductschema", "id_mp_product=" + id);
        for (String held : new String[]{"<value>refurbished</value><display_name>Refurbished</display_name><is_selected>1</is_selected>",
                "<value>2</value><display_name>Standard delivery</display_name><is_selected>1</is_selected>",
                "<value>3</value><display_name>Express</display_name><is_selected>1</is_selected>",
                "<field_name>show_price</field_name><display_name>Show price</display_name><is_multilang>0</is_multilang><required>0</required><type>switch</type><display_field>1</display_field><value>1</value>",
                "<description>&lt;p&gt;Twelve months.&lt;/p&gt;</description>"}) {
            // The whole answer is used as the assertion message so a failure shows what the server
            // held.
            assertTrue(held + " in " + form, form.contains(held));
        }
    }

    /** Images tab: two photos from the camera are uploaded, the second made the cover, the first deleted. */
    @Test
    public void imagesUploadCoverAndDelete() throws Exception {
        ProfileActivity profile = seller();
        String id = newProduct("Photo frame");
        SellerAddNewProductActivity edit = editor(profile, id);
        View images = page(edit, 4);
        // `count` is -1 until the list has an adapter, so waiting for 0 means the image list has
        // loaded and is empty.
        ShopApp.waitFor(() -> count(images, R.id.sellerProductImagesRv) == 0);
        // Granting the camera permission ahead of time lets the camera item start the capture
        // intent without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            int before = count(images, R.id.sellerProductImagesRv);
            ShopApp.find(images, Button.class).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Item 1 of the picker dialog is the camera; the gallery test uses item 0.
            dialog.getListView().performItemClick(null, 1, 1);
            Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            // The capture result carries the bitmap in the "data" extra, the thumbnail form of
            // `ACTION_IMAGE_CAPTURE`.
            shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            // `before` is captured per loop, so the loop only moves on once the list has grown by
            // exactly one image.
            ShopApp.waitFor(() -> count(images, R.id.sellerProductImagesRv) == before + 1);
        }
        shows(edit, "The image has been uploaded.");
        // Row 1 holds the second photo, which is blue, and is made the cover; row 0 holds the red
        // one and is deleted next.
        DataBindingUtil.<SellerProductImageItemLayoutBinding>getBinding(row(edit, images, R.id.sellerProductImagesRv, 1)).coverImageButton.performClick();
        ShopApp.waitFor(() -> "The cover image has been changed.".equals(ShadowToast.getTextOfLatestToast()));
        DataBindingUtil.<SellerProductImageItemLayoutBinding>getBinding(row(edit, images, R.id.sellerProductImagesRv, 0)).editProductButton.performClick();
        ShopApp.waitFor(() -> "The image has been deleted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(images, R.id.sellerProductImagesRv));
        String held = get("mpmobikul/manageproductimages", "action=getimages&id_mp_product=" + id);
        // Splitting on the tag yields one more piece than there are tags, so one image gives 2
        // pieces and a count of 1.
        assertEquals(1, held.split("<image_detail>").length - 1);
        assertTrue(held, held.contains("<is_cover>1</is_cover>"));
        String link = ShopApp.value(held, "link");
        // Samples the centre pixel of the 64x64 photo fetched from the link the server gives for
        // the remaining image.
        int rgb = ImageIO.read(new URL(link)).getRGB(32, 32);
        // The remaining image must be the blue one: pure blue 0xFF0000FF gives blue 255 > 200 and
        // red 0 < 60, and the margins allow for JPEG shifts.
        assertTrue(Integer.toHexString(rgb), (rgb & 0xff) > 200 && (rgb >> 16 & 0xff) < 60);
    }

    /** The gallery pick asks for the storage permission first; once granted, the gallery opens and the picked file is uploaded. */
    @Test
    public void imagesFromTheGalleryAfterTheStoragePermission() throws Exception {
        // A product of the seller's is created over HTTP and opened directly in the editor.
        ProfileActivity profile = seller();
        SellerAddNewProductActivity edit = editor(profile, newProduct("Gallery print"));
        View images = page(edit, 4);
        // Waits for the loaded, empty image list before opening the picker.
        ShopApp.waitFor(() -> count(images, R.id.sellerProductImagesRv) == 0);
        ShopApp.find(images, Button.class).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0, the gallery, must request exactly the external-storage write permission before
        // opening anything.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // Robolectric does not answer the permission dialog, so the grant is recorded on the
        // application and the callback is invoked by hand with the matching request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The started intent is a chooser, and the `ACTION_PICK` intent it wraps is read from
        // `EXTRA_INTENT`.
        assertEquals(Intent.ACTION_PICK, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // A real JPEG is written to a temp file so the upload has readable image bytes.
        File picture = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The `PickedImages` provider is given the file's path and registered under the media
        // authority, so the content URI in the result is served by it.
        ShopApp.PickedImages.path = picture.getPath();
        Robolectric.setupContentProvider(ShopApp.PickedImages.class, MediaStore.AUTHORITY);
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The upload is done once the image list holds one row.
        ShopApp.waitFor(() -> count(images, R.id.sellerProductImagesRv) == 1);
    }

    /** Features tab: a pre-defined value and a custom value are added and saved; one is removed and saved again. */
    @Test
    public void featuresAreSavedWithTheProduct() throws Exception {
        ProfileActivity profile = seller();
        String id = newProduct("Desk poster");
        SellerAddNewProductActivity edit = editor(profile, id);
        View features = page(edit, 3);
        // `waitFor` retries while the supplier returns null, so it returns the button once the
        // features tab has drawn it.
        Button addFeature = ShopApp.waitFor(() -> button(features, "Add a feature"));
        // Two taps add two empty feature rows, filled in by position below.
        addFeature.performClick();
        addFeature.performClick();
        // Row 0 gets a predefined value from the spinner, and row 1 gets a custom value typed in.
        pickFeature(edit, features, 0, "Composition", "Matt paper", null);
        pickFeature(edit, features, 1, "Dimension", null, "30x40cm");
        save(edit);
        shows(edit, "The product has been saved.");
        noProgress();
        // Polls the server until the selected features hold at least one feature, then returns
        // that text.
        String selected = ShopApp.waitFor(() -> selectedFeatures(id).contains("<id_feature>") ? selectedFeatures(id) : null);
        // Splitting on `<id_feature>` gives one piece more than the number of features, so 3
        // pieces means two saved features.
        assertEquals(2, selected.split("<id_feature>").length - 1);
        assertTrue(selected, selected.contains("<custom_values><value><value>30x40cm</value></value></custom_values>"));
        assertTrue(selected, selected.matches(".*<is_selected>1</is_selected><names><name><name>Matt paper</name>.*"));

        // Removing row 0 must drop it from the list at once, before any save.
        DataBindingUtil.<SellerProductAddFeatureItemLayoutBinding>getBinding(row(edit, features, R.id.featureRv, 0)).deleteProductFeatureButton.performClick();
        assertEquals(1, count(features, R.id.featureRv));
        save(edit);
        // Split length 2 means exactly one feature remains on the server.
        ShopApp.waitFor(() -> selectedFeatures(id).split("<id_feature>").length == 2);
        // The predefined value was on the removed feature, so no selected value may remain, while
        // the custom value must stay.
        assertFalse(selectedFeatures(id).contains("<is_selected>1</is_selected>"));
        assertTrue(selectedFeatures(id).contains("30x40cm"));
    }

    /**
     * Returns the schema answer from `<selected_features>` on; the answer must contain that tag,
     * since an index of -1 would make `substring` throw.
     */
    private static String selectedFeatures(String product) {
        String held = get("mpmobikul/getproductschema", "tab=features&id_mp_product=" + product);
        return held.substring(held.indexOf("<selected_features>"));
    }

    /** Combinations tab: one is created through the schema's form (attributes, quantity, image), made default, another edited and deleted. */
    @Test
    public void combinationsCreateDefaultEditDelete() throws Exception {
        ProfileActivity profile = seller();
        String id = newProduct("Art print");
        // The image is uploaded before the combination form opens, so the form lists it for
        // ticking.
        String image = upload(id);
        // A combination is created directly with attribute list 1, quantity 2 and the default
        // flag, so the tab starts with one row.
        post("mpmobikul/savesellerproductcombination", "savesellerproductcombination", "<id_mp_product>" + id
                + "</id_mp_product><attribute_combination_list>1</attribute_combination_list><mp_quantity>2</mp_quantity><mp_default>1</mp_default>");
        SellerAddNewProductActivity edit = editor(profile, id);
        View combinations = page(edit, 2);
        ShopApp.waitFor(() -> count(combinations, R.id.seller_product_combinations_rv) == 1);
        // The toolbar tap opens the new-combination form; the wait ends once the form's fields are
        // built and its last child is a Button, the submit.
        combinations.findViewById(R.id.toolbar).performClick();
        ViewGroup fields = ShopApp.waitFor(() -> {
            ViewGroup g = combinations.findViewById(R.id.customLayout);
            return g != null && g.getChildCount() > 0 && g.getChildAt(g.getChildCount() - 1) instanceof Button ? g : null;
        });
        addAttribute(edit, combinations, "Color", "Red");
        addAttribute(edit, combinations, "Size", "M");
        // Each added attribute adds one chip, so two chips must be shown.
        assertEquals(2, ((ViewGroup) combinations.findViewById(R.id.chipGroup)).getChildCount());
        ((EditText) fields.findViewWithTag("mp_quantity")).setText("5");
        // Laying out binds the image list's view holders; before that,
        // `findViewHolderForAdapterPosition` has no holder to return.
        layout(edit);
        RecyclerView pictures = ShopApp.find(fields, RecyclerView.class);
        DataBindingUtil.<CombinationImageItemBinding>getBinding(pictures.findViewHolderForAdapterPosition(0).itemView).checkBox.performClick();
        // The form's last child is the submit button that creates the combination.
        fields.getChildAt(fields.getChildCount() - 1).performClick();
        shows(edit, "The combination has been created.");
        ShopApp.waitFor(() -> count(combinations, R.id.seller_product_combinations_rv) == 2);
        assertTrue(ShopApp.texts(edit).contains("Color : Red, Size : M"));
        gone(edit, "The combination has been created.");

        CombinationListItemBinding created = DataBindingUtil.getBinding(row(edit, combinations, R.id.seller_product_combinations_rv, 1));
        // The adapter is captured before the change so `reloaded` can tell when the list is
        // replaced, since the row count stays 2.
        RecyclerView.Adapter<?> listed = ((RecyclerView) combinations.findViewById(R.id.seller_product_combinations_rv)).getAdapter();
        created.changeDefault.performClick();
        shows(edit, "The default combination has been changed.");
        reloaded(combinations, listed, 2);
        gone(edit, "The default combination has been changed.");
        String held = get("mpmobikul/getproductschema", "tab=combination&id_mp_product=" + id);
        // The new combination must now be the default one with quantity 5.
        assertTrue(held, held.matches(".*<attributes_name>Color : Red, Size : M</attributes_name>.*<default>1</default><mp_quantity>5</mp_quantity>.*"));
        // Cuts out the last combination id: 25 is the length of `<mp_id_product_attribute>`, and
        // the new combination is taken to be listed last.
        String comb = held.substring(held.lastIndexOf("<mp_id_product_attribute>") + 25, held.lastIndexOf("</mp_id_product_attribute>"));
        // The per-combination schema lists the product images, and the uploaded image must be
        // marked selected for this combination.
        String pictured = get("mpmobikul/getproductschema", "tab=combination&id_mp_product=" + id + "&id_combination=" + comb);
        assertTrue(pictured, pictured.matches(".*<product_images><image_details><id_image>" + image + "</id_image>.*<is_selected>1</is_selected></image_details></product_images>.*"));

        CombinationListItemBinding first = DataBindingUtil.getBinding(row(edit, combinations, R.id.seller_product_combinations_rv, 0));
        // Captured again before the edit, for the same reason as `listed` above.
        RecyclerView.Adapter<?> before = ((RecyclerView) combinations.findViewById(R.id.seller_product_combinations_rv)).getAdapter();
        first.edit.performClick();
        ViewGroup form = ShopApp.waitFor(() -> {
            ViewGroup g = combinations.findViewById(R.id.customLayout);
            return g != null && g.findViewWithTag("mp_quantity") != null ? g : null;
        });
        // The seeded combination is in row 0, and its edit form shows its single attribute chip
        // and its stored quantity 2.
        assertEquals("Color:White", ((TextView) ((ViewGroup) combinations.findViewById(R.id.chipGroup)).getChildAt(0)).getText().toString());
        assertEquals("2", ((EditText) form.findViewWithTag("mp_quantity")).getText().toString());
        ((EditText) form.findViewWithTag("mp_quantity")).setText("7");
        form.getChildAt(form.getChildCount() - 1).performClick();
        shows(edit, "The combination has been saved.");
        // After the save, the seeded combination must hold quantity 7 and no longer be the
        // default, since the default moved to the new one.
        ShopApp.waitFor(() -> get("mpmobikul/getproductschema", "tab=combination&id_mp_product=" + id).contains("<attributes_name>Color : White</attributes_name><price_impact>$0.00</price_impact><weight_impact>0.00</weight_impact><default>0</default><mp_quantity>7</mp_quantity>"));

        reloaded(combinations, before, 2);
        gone(edit, "The combination has been saved.");
        // Deleting row 0 removes the seeded "Color : White" combination, so one row must remain.
        DataBindingUtil.<CombinationListItemBinding>getBinding(row(edit, combinations, R.id.seller_product_combinations_rv, 0)).delete.performClick();
        shows(edit, "The combination has been deleted.");
        ShopApp.waitFor(() -> count(combinations, R.id.seller_product_combinations_rv) == 1);
        assertFalse(get("mpmobikul/getproductschema", "tab=combination&id_mp_product=" + id).contains("Color : White"));
    }

    /** Editing a combination's quantity changes the product's quantity by the difference only, as the shop counts it. */
    @Test
    public void combinationEditAddsOnlyTheQuantityChange() throws Exception {
        ProfileActivity profile = seller();
        String id = newProduct("Poster pair");
        // Two combinations with quantities 2 and 5 are created directly, so the product quantity
        // starts at 2 + 5 = 7.
        for (String[] c : new String[][]{{"1", "2"}, {"2", "5"}}) {
            post("mpmobikul/savesellerproductcombination", "savesellerproductcombination", "<id_mp_product>" + id
                    + "</id_mp_product><attribute_combination_list>" + c[0] + "</attribute_combination_list><mp_quantity>" + c[1] + "</mp_quantity>");
        }
        SellerAddNewProductActivity edit = editor(profile, id);
        View prices = page(edit, 1), combinations = page(edit, 2);
        ShopApp.waitFor(() -> count(combinations, R.id.seller_product_combinations_rv) == 2);
        // The prices tab shows the summed quantity 7 before any edit.
        assertEquals("7", ((EditText) prices.findViewWithTag("quantity")).getText().toString());

        DataBindingUtil.<CombinationListItemBinding>getBinding(row(edit, combinations, R.id.seller_product_combinations_rv, 0)).edit.performClick();
        ViewGroup form = ShopApp.waitFor(() -> {
            ViewGroup g = combinations.findViewById(R.id.customLayout);
            return g != null && g.findViewWithTag("mp_quantity") != null && g.getChildAt(g.getChildCount() - 1) instanceof Button ? g : null;
        });
        // Row 0 is the first combination posted, with quantity 2.
        assertEquals("2", ((EditText) form.findViewWithTag("mp_quantity")).getText().toString());
        ((EditText) form.findViewWithTag("mp_quantity")).setText("4");
        form.getChildAt(form.getChildCount() - 1).performClick();
        shows(edit, "The combination has been saved.");
        // The change 2 -> 4 adds only the difference of 2: 7 + 2 = 9, not 7 + 4 = 11.
        assertEquals("9", ((EditText) prices.findViewWithTag("quantity")).getText().toString());
        String held = get("mpmobikul/getproductschema", "id_mp_product=" + id);
        // The server's quantity field must hold 9 as well, so the screen and the stored value
        // agree.
        assertTrue(held, held.contains("<field_name>quantity</field_name><display_name>Quantity</display_name><is_multilang>0</is_multilang><required>0</required><type>integer</type><display_field>1</display_field><value>9</value>"));
    }

    // ---- the screens

    /** Lea logs in (as the app's login stores her) and opens her account, which stores her seller id. */
    private static ProfileActivity seller() throws Exception {
        // The launch screen is expected to start `HomeActivity`, which is used to parse the login
        // answer.
        HomeActivity home = ShopApp.next(ShopApp.launch(), HomeActivity.class);
        // Passing the parsed login answer to the app's login helper stores the session as the
        // app's own login would.
        new FingerPrintLoginHelper().goToHomePage(home, home.getDocument(post("login", "login", SELLER)), null);
        // The helper starts a fresh home screen, and the account entry is tapped on that one.
        HomeActivity logged = ShopApp.next(home, HomeActivity.class);
        logged.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = ShopApp.next(logged, ProfileActivity.class);
        // The "add product" entry turns visible only once the account data has loaded, so waiting
        // for it makes later steps see the seller as a seller.
        ShopApp.waitFor(() -> profile.findViewById(R.id.seller_add_new_product).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** The editor as a product's "edit" in the seller's product list opens it. */
    private static SellerAddNewProductActivity editor(Activity from, String productId) throws Exception {
        // The product id goes in the "productId" extra, as the product list's "edit" passes it.
        Intent intent = new Intent(from, SellerAddNewProductActivity.class).putExtra("productId", productId);
        SellerAddNewProductActivity edit = ShopApp.start(intent);
        View combinations = page(edit, 2);
        // A count of at least 0 means the combinations list has an adapter, loaded even when it is
        // empty.
        ShopApp.waitFor(() -> count(combinations, R.id.seller_product_combinations_rv) >= 0);
        noProgress();
        return edit;
    }

    /** Waits until no modal "Please wait" dialog of a request covers the screen, as the user must before the next tap. */
    private static void noProgress() {
        // Checks every shown dialog, since several requests can each open a progress dialog.
        ShopApp.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Waits for the combinations list that an answer loads again (a new adapter) with these rows. */
    private static void reloaded(View page, RecyclerView.Adapter<?> before, int rows) {
        // Requires a new adapter instance, not just the row count, because a reload can keep the
        // same number of rows.
        ShopApp.waitFor(() -> ((RecyclerView) page.findViewById(R.id.seller_product_combinations_rv)).getAdapter() != before
                && count(page, R.id.seller_product_combinations_rv) == rows);
        noProgress();
    }

    private static List<String> tabs(SellerAddNewProductActivity a) {
        List<String> out = new java.util.ArrayList<>();
        // Reads the tab titles in order from the activity's binding.
        for (int i = 0; i < a.getMBinding().tabs.getTabCount(); i++) out.add(String.valueOf(a.getMBinding().tabs.getTabAt(i).getText()));
        return out;
    }

    /** The page of that tab once the schema is in and the pages are laid out. */
    private static View page(SellerAddNewProductActivity a, int position) {
        // Retries until the pager adapter exists and the fragment at that position has a view;
        // each try lays out and advances the looper first.
        return ShopApp.waitFor(() -> {
            layout(a);
            // The pager adapter is null until the schema arrives, so null keeps `waitFor` polling.
            if (a.getViewPagerAdapter() == null) return null;
            androidx.fragment.app.Fragment f = a.getViewPagerAdapter().getFragment(position);
            return f == null ? null : f.getView();
        });
    }

    /** Lays the screen out and lets 20 ms pass, as the device's next frame would. */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // An exact 480x3000 size gives long forms and lists room to lay out their rows, so view
        // holders are bound and visible.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3000);
        // Runs the main looper for 20 ms, letting posted work and short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void save(SellerAddNewProductActivity a) {
        // The floating action button saves the whole product form.
        a.getMBinding().addProductFab.performClick();
    }

    /** Lets the snackbar with this text time out and leave: Material queues the next one behind it, held weakly. */
    private static void gone(Activity a, String text) {
        // Each poll advances one second of looper time so the snackbar's timeout elapses, then
        // lays out again so the next one can show.
        ShopApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            layout(a);
            return !ShopApp.texts(a).contains(text);
        });
    }

    /**
     * Waits until the text appears on screen, laying out on each try so newly queued views are
     * measured.
     */
    private static void shows(Activity a, String text) {
        try {
            ShopApp.waitFor(() -> {
                layout(a);
                return ShopApp.texts(a).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + ShopApp.texts(a), e);
        }
    }

    /**
     * Sets the text of the EditText tagged with the schema's field name; a missing tag makes the
     * cast fail on null.
     */
    private static void type(View page, String tag, String text) {
        ((EditText) page.findViewWithTag(tag)).setText(text);
    }

    private static CheckBox checkBox(View page, String text) {
        return (CheckBox) byText(page, CheckBox.class, text);
    }

    private static Button button(View page, String text) {
        return (Button) byText(page, Button.class, text);
    }

    private static View byText(View v, Class<?> type, String text) {
        // Depth-first search in child order that returns the first view of the given type whose
        // text equals `text`, or null; `contentEquals` compares any CharSequence.
        if (type.isInstance(v) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int count(View page, int list) {
        RecyclerView rv = page.findViewById(list);
        // Returns -1 when the list is absent or has no adapter, so "not loaded" is told apart from
        // an empty list.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity a, View page, int list, int position) {
        // Waits until the adapter holds that position, then lays out so its view holder is bound
        // before it is read.
        ShopApp.waitFor(() -> count(page, list) > position);
        layout(a);
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void select(Activity a, Spinner spinner, String item) {
        // Matches on the item's string form, selects the first match and lays out so the selection
        // reaches the listener; throws `AssertionError` when no item matches.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
                spinner.setSelection(i);
                layout(a);
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    private static void pickFeature(Activity a, View page, int position, String feature, String value, String custom) {
        // The feature is selected before its value; a null `value` or `custom` skips that field.
        SellerProductAddFeatureItemLayoutBinding row = DataBindingUtil.getBinding(row(a, page, R.id.featureRv, position));
        select(a, row.featureSpinner, feature);
        if (value != null) select(a, row.predefinedValueSpinner, value);
        if (custom != null) row.customizedValueEditText.setText(custom);
    }

    private static void addAttribute(Activity a, View page, String name, String value) {
        layout(a);
        // The attribute name is selected first, and the value title must then be visible before a
        // value is chosen and added as a chip.
        select(a, page.findViewById(R.id.attrName), name);
        assertEquals(View.VISIBLE, page.findViewById(R.id.attrValueTitle).getVisibility());
        select(a, page.findViewById(R.id.attrValue), value);
        page.findViewById(R.id.addAttr).performClick();
    }

    /** A spinner's selection reaches its listener at the next layout, with the selected view, as on a device (not at once with none). */
    @Implements(AbsSpinner.class)
    public static class DeviceSpinner extends ShadowAbsSpinner {
        @RealObject
        private AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // The `@Direct` reflector call runs the framework's own `setSelection` on the real
            // spinner, skipping the shadow and so avoiding recursion.
            reflector(SpinnerReflector.class, spinner).setSelection(position);
        }

        @ForType(AbsSpinner.class)
        interface SpinnerReflector {
            @Direct
            void setSelection(int position);
        }
    }

    // ---- the stand-in, over HTTP, as the app calls it

    /** A new product of Lea's, saved as the app's form saves it; its id. */
    private static String newProduct(String name) {
        // Creates a product with only the base fields.
        return newProduct(name, "");
    }

    private static String newProduct(String name, String more) {
        // Posts the name with price 15 and category 9 as both the category and the default, then
        // reads `id_mp_product` from the answer.
        return ShopApp.value(post("mpmobikul/savesellerproduct", "savesellerproduct", "<product_name>" + name + "</product_name><price>15</price>"
                + "<product_category><id_category>9</id_category></product_category><default_category>9</default_category>" + more), "id_mp_product");
    }

    /** Uploads a picture to the product as the images tab does; the new image's id. */
    private static String upload(String product) throws Exception {
        // A blank 32x32 image encoded as JPEG serves as the uploaded picture.
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", jpeg);
        String b = "h12boundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Builds the multipart form by hand: each text part opens with the boundary and a
        // Content-Disposition header, with customer 4 and seller 3 as used elsewhere.
        for (String[] part : new String[][]{{"id_customer", "4"}, {"id_mp_product", product}, {"id_seller", "3"}, {"id_product", product}}) {
            body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + part[0] + "\"\r\n\r\n" + part[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"picture.jpg\"\r\nContent-Type: image/*\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(jpeg.toByteArray());
        // The closing boundary carries the trailing "--" that ends the multipart body.
        body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // The upload must answer with status 1.
        assertTrue(ShopApp.http("mpmobikul/savesellerproductimage?ws_key=YOUR_WS_KEY", "multipart/form-data; boundary=" + b, body.toByteArray()).contains("<status>1</status>"));
        String images = get("mpmobikul/manageproductimages", "action=getimages&id_mp_product=" + product);
        // Takes the last image id in the list, taken to be the new one; 13 is the length of
        // `<id_mp_image>`.
        return images.substring(images.lastIndexOf("<id_mp_image>") + 13, images.lastIndexOf("</id_mp_image>"));
    }

    private static String get(String route, String query) {
        // Every read carries language 1, customer 4 and seller 3 ahead of the caller's query.
        return ShopApp.get(route, "id_lang=1&id_customer=4&id_seller=3&" + query);
    }

    private static String post(String route, String action, String children) {
        // Wraps the children in `<prestashop><action>` with customer 4 and sends them as UTF-8
        // XML, with the key and language in the route's query.
        return ShopApp.http(route + "?ws_key=YOUR_WS_KEY&id_lang=1", "application/xml; charset=UTF-8",
                ("<prestashop><" + action + "><id_customer>4</id_customer>" + children + "</" + action + "></prestashop>").getBytes(StandardCharsets.UTF_8));
    }
}
