/*
 * Exposes the views and the bindable handler of filter_layout. The two FrameLayouts filterCategory
 * and itemDetailContainer are found by id and are not touched by any binding expression, so
 * calling code can reach them directly. setHandler is abstract; FilterLayoutBindingImpl sends the
 * layout's two button clicks to the handler. The static inflate and bind overloads all resolve to
 * R.layout.filter_layout, and the shorter ones use DataBindingUtil's default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.CatalogActivityHandler;

public abstract class FilterLayoutBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 3 through the id filter_category.
   */
  @NonNull
  public final FrameLayout filterCategory;

  /**
   * Taken from binding slot 4 through the id item_detail_container.
   */
  @NonNull
  public final FrameLayout itemDetailContainer;

  /**
   * Read at click time by the button callbacks. Clicks are ignored while it is null.
   */
  @Bindable
  protected CatalogActivityHandler mHandler;

  /**
   * Receives the two id-mapped views in the order the subclass passes them from its bindings
   * array.
   */
  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterCategory,
      FrameLayout itemDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategory = filterCategory;
    this.itemDetailContainer = itemDetailContainer;
  }

  public abstract void setHandler(@Nullable CatalogActivityHandler handler);

  @Nullable
  public CatalogActivityHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, component);
  }

  public static FilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from filter_layout.
    return (FilterLayoutBinding)bind(component, view, R.layout.filter_layout);
  }
}
