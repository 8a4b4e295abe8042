/*
 * Maps Android data binding requests for this module's layouts to their binding classes, and
 * answers reverse lookups from root view tags and binding ids to names. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource layout id into an internal number from 1 to 67. getDataBinder uses that number
 * to pick one of two dispatch methods, and the chosen method checks the root view's tag before
 * constructing the binding. Two nested holder classes keep separate tables: tag to layout id for
 * getLayoutId, and binding id to name for convertBrIdToString. All tables are static, filled once
 * by static initializers and shared by every instance.
 */
package com.lorvilia.prestashop_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.databinding.ActivityArBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityCatalogBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityContactUsBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityCustomerProfileBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityHomeBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityLoginBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityOrderConfirmationBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityOrderDetailsBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityPaymentWebviewBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityProductBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityRegisterBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivitySubcategoryBindingImpl;
import com.lorvilia.prestashop_app.databinding.ActivityViewUserPersonalDataBindingImpl;
import com.lorvilia.prestashop_app.databinding.AddAddressLayoutBindingImpl;
import com.lorvilia.prestashop_app.databinding.AddNewWishlistBindingImpl;
import com.lorvilia.prestashop_app.databinding.AddressItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.AddressSubItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.BillingLayoutBindingImpl;
import com.lorvilia.prestashop_app.databinding.CartProductBindingImpl;
import com.lorvilia.prestashop_app.databinding.CategoryItemBlockBindingImpl;
import com.lorvilia.prestashop_app.databinding.CreditslipItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.EmptyLayoutBindingImpl;
import com.lorvilia.prestashop_app.databinding.FilterLayoutBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentCatalogBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentCheckoutDeliveryMethodBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentFingerprintAuthenticationDialogBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentHomePageProductCollectionBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentMapBottomSheetBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentOrderListBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentOrderMessageBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentOrderSummaryBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentSellerProductImagesBottomSheetBindingImpl;
import com.lorvilia.prestashop_app.databinding.FragmentVouchersBindingImpl;
import com.lorvilia.prestashop_app.databinding.GuestAccountActivityBindingImpl;
import com.lorvilia.prestashop_app.databinding.GuestDailogBindingImpl;
import com.lorvilia.prestashop_app.databinding.HomePageExtraBannerBindingImpl;
import com.lorvilia.prestashop_app.databinding.HomePagerBannerBindingImpl;
import com.lorvilia.prestashop_app.databinding.HomeProductItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemCatalogGridBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemCatalogListBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemCatalogPageCategoryBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemCheckoutCarriersBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemDownloadsBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemExtraHomeSliderBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemHomeDefaultProductCarousalsBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemHomeFeaturedCategoryBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemHomePageViewAllBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemOrderMessageBindingImpl;
import com.lorvilia.prestashop_app.databinding.ItemOrdersListBindingImpl;
import com.lorvilia.prestashop_app.databinding.MerchandiseItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.MerchandiseItemDetailsBindingImpl;
import com.lorvilia.prestashop_app.databinding.NotifyBindingImpl;
import com.lorvilia.prestashop_app.databinding.OrderProductBindingImpl;
import com.lorvilia.prestashop_app.databinding.OrderSummaryBindingImpl;
import com.lorvilia.prestashop_app.databinding.OrderVoucherBindingImpl;
import com.lorvilia.prestashop_app.databinding.PackProductsBindingImpl;
import com.lorvilia.prestashop_app.databinding.PersonalInfoEditBindingImpl;
import com.lorvilia.prestashop_app.databinding.ProductSliderBindingImpl;
import com.lorvilia.prestashop_app.databinding.ReasonDialogboxBindingImpl;
import com.lorvilia.prestashop_app.databinding.ReviewFormBindingImpl;
import com.lorvilia.prestashop_app.databinding.ReviewLayoutBindingImpl;
import com.lorvilia.prestashop_app.databinding.RmaProductItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.ViewWishlistBindingImpl;
import com.lorvilia.prestashop_app.databinding.VoucherItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.WishlistFragmentBindingImpl;
import com.lorvilia.prestashop_app.databinding.WishlistItemBindingImpl;
import com.lorvilia.prestashop_app.databinding.WishlistProductItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override either reads the static tables below or, in getDataBinder, dispatches on them. A
 * null from getDataBinder or a 0 from getLayoutId means the layout is not in this class's table.
 * The mappers listed by collectDependencies cover layouts from elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 67 without gaps, one per bindable layout. Zero is never
   * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything
   * not above 0 as unknown. Adding or renumbering a layout means changing this list, the lookup
   * table, the switch case in the right dispatch method and the tag table together.
   */
  private static final int LAYOUT_ACTIVITYAR = 1;

  private static final int LAYOUT_ACTIVITYCATALOG = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERPROFILE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYPRODUCT = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 12;

  private static final int LAYOUT_ACTIVITYVIEWUSERPERSONALDATA = 13;

  /**
   * Numbers follow the alphabetical order of the layout names, not the kind of screen, so the
   * activity layouts end at 13 and the add and address layouts continue from 14.
   */
  private static final int LAYOUT_ADDADDRESSLAYOUT = 14;

  private static final int LAYOUT_ADDNEWWISHLIST = 15;

  private static final int LAYOUT_ADDRESSITEM = 16;

  private static final int LAYOUT_ADDRESSSUBITEM = 17;

  private static final int LAYOUT_BILLINGLAYOUT = 18;

  private static final int LAYOUT_CARTPRODUCT = 19;

  private static final int LAYOUT_CATEGORYITEMBLOCK = 20;

  private static final int LAYOUT_CREDITSLIPITEM = 21;

  private static final int LAYOUT_EMPTYLAYOUT = 22;

  private static final int LAYOUT_FILTERLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTCATALOG = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERYMETHOD = 25;

  private static final int LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG = 26;

  private static final int LAYOUT_FRAGMENTHOMEPAGEPRODUCTCOLLECTION = 27;

  private static final int LAYOUT_FRAGMENTMAPBOTTOMSHEET = 28;

  private static final int LAYOUT_FRAGMENTORDERLIST = 29;

  private static final int LAYOUT_FRAGMENTORDERMESSAGE = 30;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 31;

  private static final int LAYOUT_FRAGMENTSELLERPRODUCTIMAGESBOTTOMSHEET = 32;

  private static final int LAYOUT_FRAGMENTVOUCHERS = 33;

  private static final int LAYOUT_GUESTACCOUNTACTIVITY = 34;

  private static final int LAYOUT_GUESTDAILOG = 35;

  private static final int LAYOUT_HOMEPAGEEXTRABANNER = 36;

  private static final int LAYOUT_HOMEPAGERBANNER = 37;

  private static final int LAYOUT_HOMEPRODUCTITEM = 38;

  private static final int LAYOUT_ITEMCATALOGGRID = 39;

  private static final int LAYOUT_ITEMCATALOGLIST = 40;

  private static final int LAYOUT_ITEMCATALOGPAGECATEGORY = 41;

  private static final int LAYOUT_ITEMCHECKOUTCARRIERS = 42;

  private static final int LAYOUT_ITEMDOWNLOADS = 43;

  private static final int LAYOUT_ITEMEXTRAHOMESLIDER = 44;

  private static final int LAYOUT_ITEMHOMEDEFAULTPRODUCTCAROUSALS = 45;

  private static final int LAYOUT_ITEMHOMEFEATUREDCATEGORY = 46;

  private static final int LAYOUT_ITEMHOMEPAGEVIEWALL = 47;

  private static final int LAYOUT_ITEMORDERMESSAGE = 48;

  private static final int LAYOUT_ITEMORDERSLIST = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   * The next number, 51, gives (51 - 1) / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MERCHANDISEITEM = 50;

  private static final int LAYOUT_MERCHANDISEITEMDETAILS = 51;

  private static final int LAYOUT_NOTIFY = 52;

  private static final int LAYOUT_ORDERPRODUCT = 53;

  private static final int LAYOUT_ORDERSUMMARY = 54;

  private static final int LAYOUT_ORDERVOUCHER = 55;

  private static final int LAYOUT_PACKPRODUCTS = 56;

  private static final int LAYOUT_PERSONALINFOEDIT = 57;

  private static final int LAYOUT_PRODUCTSLIDER = 58;

  private static final int LAYOUT_REASONDIALOGBOX = 59;

  private static final int LAYOUT_REVIEWFORM = 60;

  private static final int LAYOUT_REVIEWLAYOUT = 61;

  private static final int LAYOUT_RMAPRODUCTITEM = 62;

  private static final int LAYOUT_VIEWWISHLIST = 63;

  private static final int LAYOUT_VOUCHERITEM = 64;

  private static final int LAYOUT_WISHLISTFRAGMENT = 65;

  private static final int LAYOUT_WISHLISTITEM = 66;

  /**
   * This is the highest number in use. Numbers from 101 on would give index 2, which getDataBinder
   * has no case for, so such a layout would get null instead of a binding.
   */
  private static final int LAYOUT_WISHLISTPRODUCTITEM = 67;

  /**
   * Maps resource layout ids from R.layout to the internal numbers above. The initial capacity of
   * 67 equals the number of entries put in the static block, so the array need not grow while it
   * is filled. Both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs one layout resource with its internal number. A resource id listed twice
    // would keep only the later number, and a layout left out here is treated as unknown and never
    // reaches a dispatch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LAYOUT_ACTIVITYAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_profile, LAYOUT_ACTIVITYCUSTOMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subcategory, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_user_personal_data, LAYOUT_ACTIVITYVIEWUSERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_address_layout, LAYOUT_ADDADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_wishlist, LAYOUT_ADDNEWWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_sub_item, LAYOUT_ADDRESSSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_layout, LAYOUT_BILLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product, LAYOUT_CARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_block, LAYOUT_CATEGORYITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creditslip_item, LAYOUT_CREDITSLIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_delivery_method, LAYOUT_FRAGMENTCHECKOUTDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_authentication_dialog, LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_product_collection, LAYOUT_FRAGMENTHOMEPAGEPRODUCTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_bottom_sheet, LAYOUT_FRAGMENTMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_message, LAYOUT_FRAGMENTORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_product_images_bottom_sheet, LAYOUT_FRAGMENTSELLERPRODUCTIMAGESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vouchers, LAYOUT_FRAGMENTVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_account_activity, LAYOUT_GUESTACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_dailog, LAYOUT_GUESTDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_extra_banner, LAYOUT_HOMEPAGEEXTRABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pager_banner, LAYOUT_HOMEPAGERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_grid, LAYOUT_ITEMCATALOGGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_list, LAYOUT_ITEMCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_page_category, LAYOUT_ITEMCATALOGPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_carriers, LAYOUT_ITEMCHECKOUTCARRIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra_home_slider, LAYOUT_ITEMEXTRAHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_default_product_carousals, LAYOUT_ITEMHOMEDEFAULTPRODUCTCAROUSALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_featured_category, LAYOUT_ITEMHOMEFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_view_all, LAYOUT_ITEMHOMEPAGEVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_message, LAYOUT_ITEMORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders_list, LAYOUT_ITEMORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchandise_item, LAYOUT_MERCHANDISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchandise_item_details, LAYOUT_MERCHANDISEITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify, LAYOUT_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product, LAYOUT_ORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary, LAYOUT_ORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_voucher, LAYOUT_ORDERVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_products, LAYOUT_PACKPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_info_edit, LAYOUT_PERSONALINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_slider, LAYOUT_PRODUCTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reason_dialogbox, LAYOUT_REASONDIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_form, LAYOUT_REVIEWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_layout, LAYOUT_REVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rma_product_item, LAYOUT_RMAPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wishlist, LAYOUT_VIEWWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_item, LAYOUT_VOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_fragment, LAYOUT_WISHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_item, LAYOUT_WISHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_product_item, LAYOUT_WISHLISTPRODUCTITEM);
  }

  /**
   * Builds the binding for a single root view. An unknown resource id returns null without
   * touching the view. A known id requires a non-null tag on the view; the internal number then
   * selects a dispatch method, which compares the tag with the expected string and either
   * constructs the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is not in the table, which is why the next test
    // uses > 0 rather than a separate containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is passed on unchanged so the dispatch method
      // can compare it with the exact tag string for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view fails here with a RuntimeException rather than
        // returning null, so the caller sees the problem at bind time.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: activity_ar has number 1, so (1 - 1) / 50 = 0 and case 0 runs.
      // merchandise_item_details has number 51, so (51 - 1) / 50 = 1 and case 1 runs. Integer
      // division puts numbers 1 to 50 in group 0 and 51 to 100 in group 1.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for an index with no matching case. In both situations
    // the caller gets null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a known layout it still requires
   * the first view to carry a tag, but no layout in this table is built from several roots, so
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot
    // fail on the array's length.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-number lookup as the single-view overload, with 0 meaning the
    // layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other entries in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its resource layout id, through
   * InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so callers can treat 0 as "not
   * found". For example, the tag "layout/cart_product_0" returns R.layout.cart_product.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup, whose first use runs its
    // static initializer. The result, 0, is what the map lookup would give anyway, since no null
    // key is ever put.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys. The JVM therefore initializes that
    // nested class and fills its map on the first non-null call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its property name through InnerBrLookup. Ids 0 to 63 are present. Any
   * other id, including a negative one, yields null because SparseArray.get returns null for
   * missing keys. For example, 44 gives "product" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this one does not cover. The array list is sized for exactly
   * the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of the library's base adapters mapper is created on every call, so two calls
    // never return the same mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper comes from another module's package and covers that module's layouts.
    // Nothing in this class's tables refers to those layouts.
    result.add(new com.lorvilia.prestashopbasemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. Each number requires the tag to equal one exact string. A
   * match constructs the binding with the given component and view. Any other tag, including a
   * non-String object, throws IllegalArgumentException naming the layout and the tag received. A
   * number outside 1 to 50 matches no case and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        case LAYOUT_ACTIVITYAR: {
          // The string literal is the receiver of equals, so a tag of another type simply compares
          // false and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_ar_0".equals(tag)) {
            return new ActivityArBindingImpl(component, view);
          }
          // A mismatched tag throws instead of falling through, so a view inflated from a
          // different layout cannot be given this layout's binding class.
          throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCUSTOMERPROFILE: {
          if ("layout/activity_customer_profile_0".equals(tag)) {
            return new ActivityCustomerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERCONFIRMATION: {
          if ("layout/activity_order_confirmation_0".equals(tag)) {
            return new ActivityOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_subcategory_0".equals(tag)) {
            return new ActivitySubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subcategory is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIEWUSERPERSONALDATA: {
          if ("layout/activity_view_user_personal_data_0".equals(tag)) {
            return new ActivityViewUserPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_user_personal_data is invalid. Received: " + tag);
        }
        case LAYOUT_ADDADDRESSLAYOUT: {
          if ("layout/add_address_layout_0".equals(tag)) {
            return new AddAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_address_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ADDNEWWISHLIST: {
          if ("layout/add_new_wishlist_0".equals(tag)) {
            return new AddNewWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_wishlist is invalid. Received: " + tag);
        }
        case LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case LAYOUT_ADDRESSSUBITEM: {
          if ("layout/address_sub_item_0".equals(tag)) {
            return new AddressSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_sub_item is invalid. Received: " + tag);
        }
        case LAYOUT_BILLINGLAYOUT: {
          if ("layout/billing_layout_0".equals(tag)) {
            return new BillingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CARTPRODUCT: {
          if ("layout/cart_product_0".equals(tag)) {
            return new CartProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product is invalid. Received: " + tag);
        }
        case LAYOUT_CATEGORYITEMBLOCK: {
          if ("layout/category_item_block_0".equals(tag)) {
            return new CategoryItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_block is invalid. Received: " + tag);
        }
        case LAYOUT_CREDITSLIPITEM: {
          if ("layout/creditslip_item_0".equals(tag)) {
            return new CreditslipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creditslip_item is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FILTERLAYOUT: {
          if ("layout/filter_layout_0".equals(tag)) {
            return new FilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
        }
        // Fragment layouts begin here at number 24. They go through the same tag check as the
        // activity layouts; nothing in the dispatch depends on what kind of screen a layout
        // belongs to.
        case LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHECKOUTDELIVERYMETHOD: {
          if ("layout/fragment_checkout_delivery_method_0".equals(tag)) {
            return new FragmentCheckoutDeliveryMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_delivery_method is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG: {
          if ("layout/fragment_fingerprint_authentication_dialog_0".equals(tag)) {
            return new FragmentFingerprintAuthenticationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_authentication_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMEPAGEPRODUCTCOLLECTION: {
          if ("layout/fragment_home_page_product_collection_0".equals(tag)) {
            return new FragmentHomePageProductCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page_product_collection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAPBOTTOMSHEET: {
          if ("layout/fragment_map_bottom_sheet_0".equals(tag)) {
            return new FragmentMapBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERMESSAGE: {
          if ("layout/fragment_order_message_0".equals(tag)) {
            return new FragmentOrderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_message is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new FragmentOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELLERPRODUCTIMAGESBOTTOMSHEET: {
          if ("layout/fragment_seller_product_images_bottom_sheet_0".equals(tag)) {
            return new FragmentSellerProductImagesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_product_images_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOUCHERS: {
          if ("layout/fragment_vouchers_0".equals(tag)) {
            return new FragmentVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
        }
        case LAYOUT_GUESTACCOUNTACTIVITY: {
          if ("layout/guest_account_activity_0".equals(tag)) {
            return new GuestAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_account_activity is invalid. Received: " + tag);
        }
        case LAYOUT_GUESTDAILOG: {
          if ("layout/guest_dailog_0".equals(tag)) {
            return new GuestDailogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_dailog is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGEEXTRABANNER: {
          if ("layout/home_page_extra_banner_0".equals(tag)) {
            return new HomePageExtraBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_extra_banner is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPAGERBANNER: {
          if ("layout/home_pager_banner_0".equals(tag)) {
            return new HomePagerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pager_banner is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEPRODUCTITEM: {
          if ("layout/home_product_item_0".equals(tag)) {
            return new HomeProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATALOGGRID: {
          if ("layout/item_catalog_grid_0".equals(tag)) {
            return new ItemCatalogGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_grid is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATALOGLIST: {
          if ("layout/item_catalog_list_0".equals(tag)) {
            return new ItemCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATALOGPAGECATEGORY: {
          if ("layout/item_catalog_page_category_0".equals(tag)) {
            return new ItemCatalogPageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_page_category is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHECKOUTCARRIERS: {
          if ("layout/item_checkout_carriers_0".equals(tag)) {
            return new ItemCheckoutCarriersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_carriers is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDOWNLOADS: {
          if ("layout/item_downloads_0".equals(tag)) {
            return new ItemDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXTRAHOMESLIDER: {
          if ("layout/item_extra_home_slider_0".equals(tag)) {
            return new ItemExtraHomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extra_home_slider is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEDEFAULTPRODUCTCAROUSALS: {
          if ("layout/item_home_default_product_carousals_0".equals(tag)) {
            return new ItemHomeDefaultProductCarousalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_default_product_carousals is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEFEATUREDCATEGORY: {
          if ("layout/item_home_featured_category_0".equals(tag)) {
            return new ItemHomeFeaturedCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_featured_category is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMEPAGEVIEWALL: {
          if ("layout/item_home_page_view_all_0".equals(tag)) {
            return new ItemHomePageViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_view_all is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERMESSAGE: {
          if ("layout/item_order_message_0".equals(tag)) {
            return new ItemOrderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_message is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERSLIST: {
          if ("layout/item_orders_list_0".equals(tag)) {
            return new ItemOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders_list is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this method. The next layout in alphabetical order,
        // merchandise_item_details, is handled by internalGetViewDataBinding1 because of the
        // grouping in getDataBinder.
        case LAYOUT_MERCHANDISEITEM: {
          if ("layout/merchandise_item_0".equals(tag)) {
            return new MerchandiseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchandise_item is invalid. Received: " + tag);
        }
    }
    // Reached only if getDataBinder passes a group 0 number with no case. That cannot happen while
    // every number from 1 to 50 is listed above.
    return null;
  }

  /**
   * Handles internal numbers 51 to 67 with the same tag check and exception as
   * internalGetViewDataBinding0. getDataBinder would also route numbers 68 to 100 here, but they
   * have no case, so they return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // This is the first case of group 1, number 51. merchandise_item_details sorts directly
        // after merchandise_item (number 50) in the alphabetical numbering.
        case LAYOUT_MERCHANDISEITEMDETAILS: {
          if ("layout/merchandise_item_details_0".equals(tag)) {
            return new MerchandiseItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchandise_item_details is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFY: {
          if ("layout/notify_0".equals(tag)) {
            return new NotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERPRODUCT: {
          if ("layout/order_product_0".equals(tag)) {
            return new OrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_product is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERSUMMARY: {
          if ("layout/order_summary_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERVOUCHER: {
          if ("layout/order_voucher_0".equals(tag)) {
            return new OrderVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_PACKPRODUCTS: {
          if ("layout/pack_products_0".equals(tag)) {
            return new PackProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pack_products is invalid. Received: " + tag);
        }
        case LAYOUT_PERSONALINFOEDIT: {
          if ("layout/personal_info_edit_0".equals(tag)) {
            return new PersonalInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_info_edit is invalid. Received: " + tag);
        }
        case LAYOUT_PRODUCTSLIDER: {
          if ("layout/product_slider_0".equals(tag)) {
            return new ProductSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_slider is invalid. Received: " + tag);
        }
        case LAYOUT_REASONDIALOGBOX: {
          if ("layout/reason_dialogbox_0".equals(tag)) {
            return new ReasonDialogboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reason_dialogbox is invalid. Received: " + tag);
        }
        case LAYOUT_REVIEWFORM: {
          if ("layout/review_form_0".equals(tag)) {
            return new ReviewFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_form is invalid. Received: " + tag);
        }
        case LAYOUT_REVIEWLAYOUT: {
          if ("layout/review_layout_0".equals(tag)) {
            return new ReviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RMAPRODUCTITEM: {
          if ("layout/rma_product_item_0".equals(tag)) {
            return new RmaProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rma_product_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWWISHLIST: {
          if ("layout/view_wishlist_0".equals(tag)) {
            return new ViewWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wishlist is invalid. Received: " + tag);
        }
        case LAYOUT_VOUCHERITEM: {
          if ("layout/voucher_item_0".equals(tag)) {
            return new VoucherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
        }
        case LAYOUT_WISHLISTFRAGMENT: {
          if ("layout/wishlist_fragment_0".equals(tag)) {
            return new WishlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wishlist_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_WISHLISTITEM: {
          if ("layout/wishlist_item_0".equals(tag)) {
            return new WishlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wishlist_item is invalid. Received: " + tag);
        }
        // Number 67 is the last layout in the table. A new layout sorted after it would take 68
        // and still be routed to this method.
        case LAYOUT_WISHLISTPRODUCTITEM: {
          if ("layout/wishlist_product_item_0".equals(tag)) {
            return new WishlistProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wishlist_product_item is invalid. Received: " + tag);
        }
    }
    // Reached for numbers 68 to 100, none of which appear in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Holds the table from binding ids to property names used by convertBrIdToString. As a nested
   * static class it is initialized only on first use, so these strings are not put into the array
   * until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 64 matches the 64 keys put below, 0 to 63 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Key 0 is "_all", the data binding library's id for every property at once. The other 63
      // keys follow in case-sensitive order, which puts the capitalised names DAddress,
      // DeliveryAdd and IAddress ahead of the lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "DAddress");
      sKeys.put(2, "DeliveryAdd");
      sKeys.put(3, "IAddress");
      sKeys.put(4, "accessData");
      sKeys.put(5, "add");
      sKeys.put(6, "address");
      sKeys.put(7, "bannerImage");
      sKeys.put(8, "block");
      sKeys.put(9, "carrier");
      sKeys.put(10, "category");
      sKeys.put(11, "categoryName");
      sKeys.put(12, "clickable");
      sKeys.put(13, "confirmationMessage");
      sKeys.put(14, "data");
      sKeys.put(15, "deleteDOB");
      sKeys.put(16, "description");
      sKeys.put(17, "discount");
      sKeys.put(18, "emailError");
      sKeys.put(19, "emailValidated");
      sKeys.put(20, "eraseData");
      sKeys.put(21, "firstNameError");
      sKeys.put(22, "firstNameValidated");
      sKeys.put(23, "formData");
      sKeys.put(24, "guestEnabled");
      sKeys.put(25, "handler");
      sKeys.put(26, "invoiceAdd");
      sKeys.put(27, "lastNameError");
      sKeys.put(28, "lastNameValidated");
      sKeys.put(29, "message");
      sKeys.put(30, "name");
      sKeys.put(31, "nameList");
      sKeys.put(32, "note");
      sKeys.put(33, "oldPrice");
      sKeys.put(34, "order");
      sKeys.put(35, "orderId");
      sKeys.put(36, "orderMessage");
      sKeys.put(37, "orderMessages");
      sKeys.put(38, "pack");
      sKeys.put(39, "page");
      sKeys.put(40, "passwordError");
      sKeys.put(41, "passwordValidated");
      sKeys.put(42, "price");
      sKeys.put(43, "prod");
      sKeys.put(44, "product");
      sKeys.put(45, "productWidth");
      sKeys.put(46, "reason");
      sKeys.put(47, "returnItemDetail");
      sKeys.put(48, "returns");
      sKeys.put(49, "review");
      sKeys.put(50, "selectable");
      sKeys.put(51, "showEmptyListTextView");
      sKeys.put(52, "slide");
      sKeys.put(53, "slip");
      sKeys.put(54, "spinnerData");
      sKeys.put(55, "tabsList");
      sKeys.put(56, "type");
      sKeys.put(57, "uploadURL");
      sKeys.put(58, "viewpagerHeight");
      sKeys.put(59, "visibility");
      sKeys.put(60, "voucher");
      sKeys.put(61, "width");
      sKeys.put(62, "wish");
      // This is the highest binding id, 63; convertBrIdToString returns null for 64 and above.
      sKeys.put(63, "wishlistEnabled");
    }
  }

  /**
   * Maps each root view tag string back to its R.layout resource id for getLayoutId. It runs in
   * the opposite direction to the checks in the two dispatch methods: each string here is exactly
   * the one a dispatch method compares against for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 67 up to 128 buckets. Their resize threshold of 96,
     * at the default load factor, exceeds the 67 entries, so filling the map never resizes it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key has the form layout/<layout name>_0 and each value is that layout's resource id.
      // Lookups are exact and case-sensitive, so a tag spelled any other way yields 0 from
      // getLayoutId.
      sKeys.put("layout/activity_ar_0", R.layout.activity_ar);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_customer_profile_0", R.layout.activity_customer_profile);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_webview_0", R.layout.activity_payment_webview);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_subcategory_0", R.layout.activity_subcategory);
      sKeys.put("layout/activity_view_user_personal_data_0", R.layout.activity_view_user_personal_data);
      sKeys.put("layout/add_address_layout_0", R.layout.add_address_layout);
      sKeys.put("layout/add_new_wishlist_0", R.layout.add_new_wishlist);
      sKeys.put("layout/address_item_0", R.layout.address_item);
      sKeys.put("layout/address_sub_item_0", R.layout.address_sub_item);
      sKeys.put("layout/billing_layout_0", R.layout.billing_layout);
      sKeys.put("layout/cart_product_0", R.layout.cart_product);
      sKeys.put("layout/category_item_block_0", R.layout.category_item_block);
      sKeys.put("layout/creditslip_item_0", R.layout.creditslip_item);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/filter_layout_0", R.layout.filter_layout);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_checkout_delivery_method_0", R.layout.fragment_checkout_delivery_method);
      sKeys.put("layout/fragment_fingerprint_authentication_dialog_0", R.layout.fragment_fingerprint_authentication_dialog);
      sKeys.put("layout/fragment_home_page_product_collection_0", R.layout.fragment_home_page_product_collection);
      sKeys.put("layout/fragment_map_bottom_sheet_0", R.layout.fragment_map_bottom_sheet);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_message_0", R.layout.fragment_order_message);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_seller_product_images_bottom_sheet_0", R.layout.fragment_seller_product_images_bottom_sheet);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/guest_account_activity_0", R.layout.guest_account_activity);
      sKeys.put("layout/guest_dailog_0", R.layout.guest_dailog);
      sKeys.put("layout/home_page_extra_banner_0", R.layout.home_page_extra_banner);
      sKeys.put("layout/home_pager_banner_0", R.layout.home_pager_banner);
      sKeys.put("layout/home_product_item_0", R.layout.home_product_item);
      sKeys.put("layout/item_catalog_grid_0", R.layout.item_catalog_grid);
      sKeys.put("layout/item_catalog_list_0", R.layout.item_catalog_list);
      sKeys.put("layout/item_catalog_page_category_0", R.layout.item_catalog_page_category);
      sKeys.put("layout/item_checkout_carriers_0", R.layout.item_checkout_carriers);
      sKeys.put("layout/item_downloads_0", R.layout.item_downloads);
      sKeys.put("layout/item_extra_home_slider_0", R.layout.item_extra_home_slider);
      sKeys.put("layout/item_home_default_product_carousals_0", R.layout.item_home_default_product_carousals);
      sKeys.put("layout/item_home_featured_category_0", R.layout.item_home_featured_category);
      sKeys.put("layout/item_home_page_view_all_0", R.layout.item_home_page_view_all);
      sKeys.put("layout/item_order_message_0", R.layout.item_order_message);
      sKeys.put("layout/item_orders_list_0", R.layout.item_orders_list);
      sKeys.put("layout/merchandise_item_0", R.layout.merchandise_item);
      sKeys.put("layout/merchandise_item_details_0", R.layout.merchandise_item_details);
      sKeys.put("layout/notify_0", R.layout.notify);
      sKeys.put("layout/order_product_0", R.layout.order_product);
      sKeys.put("layout/order_summary_0", R.layout.order_summary);
      sKeys.put("layout/order_voucher_0", R.layout.order_voucher);
      sKeys.put("layout/pack_products_0", R.layout.pack_products);
      sKeys.put("layout/personal_info_edit_0", R.layout.personal_info_edit);
      sKeys.put("layout/product_slider_0", R.layout.product_slider);
      sKeys.put("layout/reason_dialogbox_0", R.layout.reason_dialogbox);
      sKeys.put("layout/review_form_0", R.layout.review_form);
      sKeys.put("layout/review_layout_0", R.layout.review_layout);
      sKeys.put("layout/rma_product_item_0", R.layout.rma_product_item);
      sKeys.put("layout/view_wishlist_0", R.layout.view_wishlist);
      sKeys.put("layout/voucher_item_0", R.layout.voucher_item);
      sKeys.put("layout/wishlist_fragment_0", R.layout.wishlist_fragment);
      sKeys.put("layout/wishlist_item_0", R.layout.wishlist_item);
      // This is the last entry, for layout number 67. Together with the put calls above, it gives
      // exactly one tag for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/wishlist_product_item_0", R.layout.wishlist_product_item);
    }
  }
}
