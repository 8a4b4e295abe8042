/*
 * Declares the views and the two bindable variables of fragment_catalog. handler drives the
 * options button, and visibility is passed on to the included empty layout. The eight public
 * fields are handed in by the FragmentCatalogBindingImpl constructor from its bindings array. The
 * setters are abstract, and the subclass implements them with dirty bits. The static inflate and
 * bind overloads all resolve to R.layout.fragment_catalog, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.lorvilia.prestashop_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.prestashop_app.R;
import com.lorvilia.prestashop_app.handler.CatalogActivityHandler;

/**
 * Views of fragment_catalog: the product list with its sub-category chips, the options button
 * bound to the handler, the included empty layout and the container of the filter panel.
 */
public abstract class FragmentCatalogBinding extends ViewDataBinding {
  /**
   * The horizontal list of sub-category chips, taken from slot 4.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * The FrameLayout from slot 8 that holds the filter panel.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The binding of the included empty_layout. Its page and visibility are set by this binding's
   * rebind pass.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  /**
   * The options button from slot 1. It stays GONE while no handler is set and calls
   * onClickCatalogOptions when clicked.
   */
  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * Taken from slot 6, kept apart from progressBar in slot 7.
   */
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The main product list, taken from slot 5.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A non-null value both shows the options button and receives its clicks.
   */
  @Bindable
  protected CatalogActivityHandler mHandler;

  /**
   * True shows the empty layout.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes one, for
   * emptyView.
   */
  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView, FrameLayout container, EmptyLayoutBinding emptyView,
      FloatingActionButton floatingButton, ProgressBar loadMoreProgressBar,
      RelativeLayout mainLayout, RecyclerView productsRecyclerView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.container = container;
    this.emptyView = emptyView;
    this.floatingButton = floatingButton;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.mainLayout = mainLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setHandler(@Nullable CatalogActivityHandler handler);

  @Nullable
  public CatalogActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the view is attached.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_catalog.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}
