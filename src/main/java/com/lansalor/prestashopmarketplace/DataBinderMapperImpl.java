/*
 * Maps the data-bound layouts of this package to their binding classes, so the data binding
 * library can build the right binding object for an inflated view. A layout resource id comes in
 * and INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number from 1 to 35. A switch on that
 * number then checks the root view's tag against one expected string and constructs the matching
 * binding implementation. The reverse path, from a tag string back to a layout id, goes through
 * InnerLayoutIdLookup, and InnerBrLookup turns numeric binding-variable ids back into their names.
 * All three tables are static, filled once in static initializers and only read afterwards;
 * collectDependencies hands the caller three further mappers.
 */
package com.lansalor.prestashopmarketplace;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalor.prestashopmarketplace.databinding.ActivitySellerAddNewProductBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.ActivitySellerCollectionBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.ActivitySellerOrderDetailsBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.AddSellerReviewBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.CategoryTreeCheckBoxBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.CombinationImageItemBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.CombinationImageLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.CombinationListItemBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.ContactSellerBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.DashboardLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.FragmentBecomeASellerBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.FragmentCombinationCreaterBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerOrderListBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerProductsListBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.FragmentSellerProfileBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.ItemChatListBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.ItemSellerOrderProductBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductBasicInformationLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductCombinationsLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductFeaturesLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductImageBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddNewProductImagesLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductCheckboxListBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductDateBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductEdittextBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductRichtextBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerAddProductSpinnerBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerListItemBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerOrderItemBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerOrderStatusBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerProductAddFeatureItemLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerProductImageItemLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerProductItemLayoutBindingImpl;
import com.lansalor.prestashopmarketplace.databinding.SellerReviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of DataBinderMapper and holds no instance state, so every
 * instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 through 35 without gaps, one per layout. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout it does
   * not handle. Adding a layout needs an unused number here, a put in both layout tables and a new
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYSELLERADDNEWPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYSELLERCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYSELLERORDERDETAILS = 3;

  private static final int LAYOUT_ADDSELLERREVIEW = 4;

  private static final int LAYOUT_CATEGORYTREECHECKBOX = 5;

  private static final int LAYOUT_COMBINATIONIMAGEITEM = 6;

  private static final int LAYOUT_COMBINATIONIMAGELAYOUT = 7;

  private static final int LAYOUT_COMBINATIONLISTITEM = 8;

  private static final int LAYOUT_CONTACTSELLER = 9;

  private static final int LAYOUT_DASHBOARDLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTBECOMEASELLER = 11;

  private static final int LAYOUT_FRAGMENTCOMBINATIONCREATER = 12;

  private static final int LAYOUT_FRAGMENTSELLERORDERLIST = 13;

  private static final int LAYOUT_FRAGMENTSELLERPRODUCTSLIST = 14;

  private static final int LAYOUT_FRAGMENTSELLERPROFILE = 15;

  private static final int LAYOUT_ITEMCHATLIST = 16;

  private static final int LAYOUT_ITEMSELLERORDERPRODUCT = 17;

  /**
   * Each constant is used in two places, its put into INTERNAL_LAYOUT_ID_LOOKUP and its case
   * label. Two constants with the same value would not compile as case labels, so the switch
   * itself rejects duplicates.
   */
  private static final int LAYOUT_SELLERADDNEWPRODUCTBASICINFORMATIONLAYOUT = 18;

  private static final int LAYOUT_SELLERADDNEWPRODUCTCOMBINATIONSLAYOUT = 19;

  private static final int LAYOUT_SELLERADDNEWPRODUCTFEATURESLAYOUT = 20;

  private static final int LAYOUT_SELLERADDNEWPRODUCTIMAGE = 21;

  private static final int LAYOUT_SELLERADDNEWPRODUCTIMAGESLAYOUT = 22;

  private static final int LAYOUT_SELLERADDPRODUCTCHECKBOX = 23;

  private static final int LAYOUT_SELLERADDPRODUCTCHECKBOXLIST = 24;

  private static final int LAYOUT_SELLERADDPRODUCTDATE = 25;

  private static final int LAYOUT_SELLERADDPRODUCTEDITTEXT = 26;

  private static final int LAYOUT_SELLERADDPRODUCTRICHTEXT = 27;

  private static final int LAYOUT_SELLERADDPRODUCTSPINNER = 28;

  private static final int LAYOUT_SELLERLISTITEM = 29;

  private static final int LAYOUT_SELLERORDERITEM = 30;

  private static final int LAYOUT_SELLERORDERSTATUS = 31;

  private static final int LAYOUT_SELLERPRODUCTADDFEATUREITEMLAYOUT = 32;

  private static final int LAYOUT_SELLERPRODUCTIMAGEITEMLAYOUT = 33;

  private static final int LAYOUT_SELLERPRODUCTITEMLAYOUT = 34;

  /**
   * Highest local number; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, which are only starting sizes and do not limit how many entries can be
   * put.
   */
  private static final int LAYOUT_SELLERREVIEWLAYOUT = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Both getDataBinder
   * overloads read it, and a layout missing from it is turned away before its view's tag is ever
   * examined.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted and
    // finds them by binary search. A repeated key would overwrite the earlier value and leave one
    // layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_add_new_product, LAYOUT_ACTIVITYSELLERADDNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_collection, LAYOUT_ACTIVITYSELLERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_order_details, LAYOUT_ACTIVITYSELLERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_seller_review, LAYOUT_ADDSELLERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_tree_check_box, LAYOUT_CATEGORYTREECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combination_image_item, LAYOUT_COMBINATIONIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combination_image_layout, LAYOUT_COMBINATIONIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combination_list_item, LAYOUT_COMBINATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_seller, LAYOUT_CONTACTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_layout, LAYOUT_DASHBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_become_a_seller, LAYOUT_FRAGMENTBECOMEASELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combination_creater, LAYOUT_FRAGMENTCOMBINATIONCREATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_list, LAYOUT_FRAGMENTSELLERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_products_list, LAYOUT_FRAGMENTSELLERPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile, LAYOUT_FRAGMENTSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_product, LAYOUT_ITEMSELLERORDERPRODUCT);
    // Long layout names are keyed the same way as short ones. The constant names are the layout
    // names uppercased with underscores removed, but that pattern plays no part in any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_new_product_basic_information_layout, LAYOUT_SELLERADDNEWPRODUCTBASICINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_new_product_combinations_layout, LAYOUT_SELLERADDNEWPRODUCTCOMBINATIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_new_product_features_layout, LAYOUT_SELLERADDNEWPRODUCTFEATURESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_new_product_image, LAYOUT_SELLERADDNEWPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_new_product_images_layout, LAYOUT_SELLERADDNEWPRODUCTIMAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_checkbox, LAYOUT_SELLERADDPRODUCTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_checkbox_list, LAYOUT_SELLERADDPRODUCTCHECKBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_date, LAYOUT_SELLERADDPRODUCTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_edittext, LAYOUT_SELLERADDPRODUCTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_richtext, LAYOUT_SELLERADDPRODUCTRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_add_product_spinner, LAYOUT_SELLERADDPRODUCTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_list_item, LAYOUT_SELLERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_order_item, LAYOUT_SELLERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_order_status, LAYOUT_SELLERORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_product_add_feature_item_layout, LAYOUT_SELLERPRODUCTADDFEATUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_product_image_item_layout, LAYOUT_SELLERPRODUCTIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_product_item_layout, LAYOUT_SELLERPRODUCTITEMLAYOUT);
    // Last of 35 puts, matching the 35 constants and the 35 entries of InnerLayoutIdLookup. A
    // layout present in one table but not the other would be found in only one direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_review_layout, LAYOUT_SELLERREVIEWLAYOUT);
  }

  /**
   * Given the root view of an inflated layout, returns its binding, or null when layoutId is not
   * in the table. Example: R.layout.seller_order_item looks up to 30, the view's tag must equal
   * "layout/seller_order_item_0", and a SellerOrderItemBindingImpl is then built from component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here because SparseIntArray.get defaults to 0. Since every
    // stored value is positive, the check below sends it straight to return null without touching
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so this method never
      // asks views of other layouts for a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss: it throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string made of "layout/", the layout name and
      // "_0". Because equals is called on the literal, a tag of any type needs no cast, and a
      // non-String tag simply fails to match.
      switch(localizedLayoutId) {
        // Every case has the same shape: a matching tag constructs the binding, and any other tag
        // throws IllegalArgumentException naming the layout and echoing the received tag. No case
        // falls through to the next, because each one ends in return or throw.
        case  LAYOUT_ACTIVITYSELLERADDNEWPRODUCT: {
          // Example: a view tagged "layout/activity_seller_add_new_product_0" gets an
          // ActivitySellerAddNewProductBindingImpl. A view tagged
          // "layout/activity_seller_collection_0" under this same layout id throws, because that
          // tag belongs to local number 2, not 1.
          if("layout/activity_seller_add_new_product_0".equals(tag)) {
            return new ActivitySellerAddNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_add_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERCOLLECTION: {
          if("layout/activity_seller_collection_0".equals(tag)) {
            return new ActivitySellerCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERDETAILS: {
          if("layout/activity_seller_order_details_0".equals(tag)) {
            return new ActivitySellerOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSELLERREVIEW: {
          if("layout/add_seller_review_0".equals(tag)) {
            return new AddSellerReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_seller_review is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTREECHECKBOX: {
          if("layout/category_tree_check_box_0".equals(tag)) {
            return new CategoryTreeCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tree_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBINATIONIMAGEITEM: {
          if("layout/combination_image_item_0".equals(tag)) {
            return new CombinationImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combination_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBINATIONIMAGELAYOUT: {
          if("layout/combination_image_layout_0".equals(tag)) {
            return new CombinationImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combination_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBINATIONLISTITEM: {
          if("layout/combination_list_item_0".equals(tag)) {
            return new CombinationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combination_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSELLER: {
          if("layout/contact_seller_0".equals(tag)) {
            return new ContactSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLAYOUT: {
          if("layout/dashboard_layout_0".equals(tag)) {
            return new DashboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBECOMEASELLER: {
          if("layout/fragment_become_a_seller_0".equals(tag)) {
            return new FragmentBecomeASellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_become_a_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBINATIONCREATER: {
          if("layout/fragment_combination_creater_0".equals(tag)) {
            return new FragmentCombinationCreaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combination_creater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERLIST: {
          if("layout/fragment_seller_order_list_0".equals(tag)) {
            return new FragmentSellerOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPRODUCTSLIST: {
          if("layout/fragment_seller_products_list_0".equals(tag)) {
            return new FragmentSellerProductsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_products_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPROFILE: {
          if("layout/fragment_seller_profile_0".equals(tag)) {
            return new FragmentSellerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERPRODUCT: {
          if("layout/item_seller_order_product_0".equals(tag)) {
            return new ItemSellerOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDNEWPRODUCTBASICINFORMATIONLAYOUT: {
          if("layout/seller_add_new_product_basic_information_layout_0".equals(tag)) {
            return new SellerAddNewProductBasicInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_new_product_basic_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDNEWPRODUCTCOMBINATIONSLAYOUT: {
          if("layout/seller_add_new_product_combinations_layout_0".equals(tag)) {
            return new SellerAddNewProductCombinationsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_new_product_combinations_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDNEWPRODUCTFEATURESLAYOUT: {
          if("layout/seller_add_new_product_features_layout_0".equals(tag)) {
            return new SellerAddNewProductFeaturesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_new_product_features_layout is invalid. Received: " + tag);
        }
        // Tags are matched in full, so "layout/seller_add_new_product_image_0" and
        // "layout/seller_add_new_product_images_layout_0" are different keys. A view carrying one
        // of them under the other's layout id throws.
        case  LAYOUT_SELLERADDNEWPRODUCTIMAGE: {
          if("layout/seller_add_new_product_image_0".equals(tag)) {
            return new SellerAddNewProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_new_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDNEWPRODUCTIMAGESLAYOUT: {
          if("layout/seller_add_new_product_images_layout_0".equals(tag)) {
            return new SellerAddNewProductImagesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_new_product_images_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTCHECKBOX: {
          if("layout/seller_add_product_checkbox_0".equals(tag)) {
            return new SellerAddProductCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTCHECKBOXLIST: {
          if("layout/seller_add_product_checkbox_list_0".equals(tag)) {
            return new SellerAddProductCheckboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_checkbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTDATE: {
          if("layout/seller_add_product_date_0".equals(tag)) {
            return new SellerAddProductDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTEDITTEXT: {
          if("layout/seller_add_product_edittext_0".equals(tag)) {
            return new SellerAddProductEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTRICHTEXT: {
          if("layout/seller_add_product_richtext_0".equals(tag)) {
            return new SellerAddProductRichtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_richtext is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERADDPRODUCTSPINNER: {
          if("layout/seller_add_product_spinner_0".equals(tag)) {
            return new SellerAddProductSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_add_product_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERLISTITEM: {
          if("layout/seller_list_item_0".equals(tag)) {
            return new SellerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERORDERITEM: {
          if("layout/seller_order_item_0".equals(tag)) {
            return new SellerOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERORDERSTATUS: {
          if("layout/seller_order_status_0".equals(tag)) {
            return new SellerOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERPRODUCTADDFEATUREITEMLAYOUT: {
          if("layout/seller_product_add_feature_item_layout_0".equals(tag)) {
            return new SellerProductAddFeatureItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_product_add_feature_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERPRODUCTIMAGEITEMLAYOUT: {
          if("layout/seller_product_image_item_layout_0".equals(tag)) {
            return new SellerProductImageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_product_image_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELLERPRODUCTITEMLAYOUT: {
          if("layout/seller_product_item_layout_0".equals(tag)) {
            return new SellerProductItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_product_item_layout is invalid. Received: " + tag);
        }
        // Last case, local number 35. A new layout needs its case here, together with its constant
        // and its entries in both layout tables.
        case  LAYOUT_SELLERREVIEWLAYOUT: {
          if("layout/seller_review_layout_0".equals(tag)) {
            return new SellerReviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_review_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every value the table can return, 1 to 35,
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several sibling root views. Null or empty input returns null
   * before any lookup. Otherwise it only checks that the first view carries a tag when the layout
   * is known, and it builds no binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with 0 standing for a layoutId not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read, so their tags, or whether
      // they are null, make no difference here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag string into the R.layout id it belongs
   * to, with 0 meaning no match. Example: "layout/contact_seller_0" yields
   * R.layout.contact_seller, while a bare "contact_seller" without the prefix and suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also miss in the map; this early return just gives 0 without doing the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer so that a missing key shows up as null. Returning it
    // directly would throw NullPointerException on unboxing, hence the conditional below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id back into its name, for example 56 into "product" and 0
   * into "_all". Ids outside 0 to 83 return null because SparseArray.get yields null for a missing
   * key, and no check is made here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the base adapters mapper from the androidx data binding
   * library and one mapper from each of two other application packages. Every call builds a fresh
   * list holding fresh instances, sized for exactly these three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvilia.prestashop_app.DataBinderMapperImpl());
    result.add(new com.lorvilia.prestashopbasemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding-variable ids, used only by convertBrIdToString. Because it is a nested
   * static class, its 84 entries are filled the first time convertBrIdToString reads sKeys, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 84 matches the keys 0 through 83 below. The keys are dense and ascending, so
     * each put lands at the end of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0 is "_all", and the remaining names follow in sorted order with uppercase initials
      // first, for example "DAddress" at 1 before "accessData" at 4. Lookups depend only on the
      // numbers, not on this ordering.
      sKeys.put(0, "_all");
      sKeys.put(1, "DAddress");
      sKeys.put(2, "DeliveryAdd");
      sKeys.put(3, "IAddress");
      sKeys.put(4, "accessData");
      sKeys.put(5, "add");
      sKeys.put(6, "address");
      sKeys.put(7, "allOrderStates");
      sKeys.put(8, "bannerImage");
      sKeys.put(9, "block");
      sKeys.put(10, "canContactSeller");
      sKeys.put(11, "carrier");
      sKeys.put(12, "category");
      sKeys.put(13, "categoryName");
      sKeys.put(14, "clickable");
      sKeys.put(15, "confirmationMessage");
      sKeys.put(16, "customer");
      sKeys.put(17, "data");
      sKeys.put(18, "deleteDOB");
      sKeys.put(19, "description");
      sKeys.put(20, "discount");
      sKeys.put(21, "emailError");
      sKeys.put(22, "emailValidated");
      sKeys.put(23, "eraseData");
      sKeys.put(24, "featureHashMap");
      sKeys.put(25, "featureValuesHashMap");
      sKeys.put(26, "firstNameError");
      sKeys.put(27, "firstNameValidated");
      sKeys.put(28, "formData");
      sKeys.put(29, "guestEnabled");
      sKeys.put(30, "handler");
      sKeys.put(31, "heading");
      sKeys.put(32, "image");
      sKeys.put(33, "index");
      sKeys.put(34, "invoiceAdd");
      sKeys.put(35, "isLoading");
      sKeys.put(36, "lastNameError");
      sKeys.put(37, "lastNameValidated");
      sKeys.put(38, "message");
      sKeys.put(39, "model");
      sKeys.put(40, "name");
      sKeys.put(41, "nameList");
      sKeys.put(42, "note");
      sKeys.put(43, "oldPrice");
      sKeys.put(44, "order");
      sKeys.put(45, "orderId");
      sKeys.put(46, "orderMessage");
      sKeys.put(47, "orderMessages");
      sKeys.put(48, "orderState");
      sKeys.put(49, "pack");
      sKeys.put(50, "page");
      sKeys.put(51, "passwordError");
      sKeys.put(52, "passwordValidated");
      sKeys.put(53, "position");
      sKeys.put(54, "price");
      sKeys.put(55, "prod");
      sKeys.put(56, "product");
      sKeys.put(57, "productId");
      sKeys.put(58, "productWidth");
      sKeys.put(59, "reason");
      sKeys.put(60, "responseModel");
      sKeys.put(61, "returnItemDetail");
      sKeys.put(62, "returns");
      sKeys.put(63, "review");
      sKeys.put(64, "selectable");
      sKeys.put(65, "selectedCustomValue");
      sKeys.put(66, "selectedFeatureId");
      sKeys.put(67, "selectedStatus");
      sKeys.put(68, "selectedValue");
      sKeys.put(69, "seller");
      sKeys.put(70, "showEmptyListTextView");
      sKeys.put(71, "showSellerDetails");
      sKeys.put(72, "slide");
      sKeys.put(73, "slip");
      sKeys.put(74, "spinnerData");
      sKeys.put(75, "tabsList");
      sKeys.put(76, "type");
      sKeys.put(77, "uploadURL");
      sKeys.put(78, "viewpagerHeight");
      sKeys.put(79, "visibility");
      sKeys.put(80, "voucher");
      sKeys.put(81, "width");
      sKeys.put(82, "wish");
      // Last name, id 83. An id beyond it needs its own put here, or convertBrIdToString returns
      // null for it.
      sKeys.put(83, "wishlistEnabled");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, filled lazily like InnerBrLookup on first access to
   * sKeys. Its keys are the tag strings the switch in getDataBinder accepts, and its values are
   * the R.layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back to
   * getDataBinder therefore reaches the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 35 up to a table of 64 buckets, so the resize threshold is 48
     * and all 35 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // R.layout is written fully qualified here, but it is the same class as the plain R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since this class lives in that package.
      sKeys.put("layout/activity_seller_add_new_product_0", com.lansalor.prestashopmarketplace.R.layout.activity_seller_add_new_product);
      sKeys.put("layout/activity_seller_collection_0", com.lansalor.prestashopmarketplace.R.layout.activity_seller_collection);
      sKeys.put("layout/activity_seller_order_details_0", com.lansalor.prestashopmarketplace.R.layout.activity_seller_order_details);
      sKeys.put("layout/add_seller_review_0", com.lansalor.prestashopmarketplace.R.layout.add_seller_review);
      sKeys.put("layout/category_tree_check_box_0", com.lansalor.prestashopmarketplace.R.layout.category_tree_check_box);
      sKeys.put("layout/combination_image_item_0", com.lansalor.prestashopmarketplace.R.layout.combination_image_item);
      sKeys.put("layout/combination_image_layout_0", com.lansalor.prestashopmarketplace.R.layout.combination_image_layout);
      sKeys.put("layout/combination_list_item_0", com.lansalor.prestashopmarketplace.R.layout.combination_list_item);
      sKeys.put("layout/contact_seller_0", com.lansalor.prestashopmarketplace.R.layout.contact_seller);
      sKeys.put("layout/dashboard_layout_0", com.lansalor.prestashopmarketplace.R.layout.dashboard_layout);
      sKeys.put("layout/fragment_become_a_seller_0", com.lansalor.prestashopmarketplace.R.layout.fragment_become_a_seller);
      sKeys.put("layout/fragment_combination_creater_0", com.lansalor.prestashopmarketplace.R.layout.fragment_combination_creater);
      sKeys.put("layout/fragment_seller_order_list_0", com.lansalor.prestashopmarketplace.R.layout.fragment_seller_order_list);
      sKeys.put("layout/fragment_seller_products_list_0", com.lansalor.prestashopmarketplace.R.layout.fragment_seller_products_list);
      sKeys.put("layout/fragment_seller_profile_0", com.lansalor.prestashopmarketplace.R.layout.fragment_seller_profile);
      sKeys.put("layout/item_chat_list_0", com.lansalor.prestashopmarketplace.R.layout.item_chat_list);
      sKeys.put("layout/item_seller_order_product_0", com.lansalor.prestashopmarketplace.R.layout.item_seller_order_product);
      sKeys.put("layout/seller_add_new_product_basic_information_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_new_product_basic_information_layout);
      sKeys.put("layout/seller_add_new_product_combinations_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_new_product_combinations_layout);
      sKeys.put("layout/seller_add_new_product_features_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_new_product_features_layout);
      sKeys.put("layout/seller_add_new_product_image_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_new_product_image);
      sKeys.put("layout/seller_add_new_product_images_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_new_product_images_layout);
      sKeys.put("layout/seller_add_product_checkbox_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_checkbox);
      sKeys.put("layout/seller_add_product_checkbox_list_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_checkbox_list);
      sKeys.put("layout/seller_add_product_date_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_date);
      sKeys.put("layout/seller_add_product_edittext_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_edittext);
      sKeys.put("layout/seller_add_product_richtext_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_richtext);
      sKeys.put("layout/seller_add_product_spinner_0", com.lansalor.prestashopmarketplace.R.layout.seller_add_product_spinner);
      sKeys.put("layout/seller_list_item_0", com.lansalor.prestashopmarketplace.R.layout.seller_list_item);
      sKeys.put("layout/seller_order_item_0", com.lansalor.prestashopmarketplace.R.layout.seller_order_item);
      sKeys.put("layout/seller_order_status_0", com.lansalor.prestashopmarketplace.R.layout.seller_order_status);
      sKeys.put("layout/seller_product_add_feature_item_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_product_add_feature_item_layout);
      sKeys.put("layout/seller_product_image_item_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_product_image_item_layout);
      sKeys.put("layout/seller_product_item_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_product_item_layout);
      // Final entry. Each key here has to stay in step with the string literal in the matching
      // case of getDataBinder, because nothing checks the two against each other.
      sKeys.put("layout/seller_review_layout_0", com.lansalor.prestashopmarketplace.R.layout.seller_review_layout);
    }
  }
}
