/*
 * Declares the typed view handles for the combination_image_layout section, a heading TextView and
 * an image RecyclerView, along with the bindable heading string. All the static inflate and bind
 * factories end in inflateInternal or bind with that layout id. The short forms supply the default
 * binding component. The concrete subclass implements setHeading and performs the view updates.
 */
package com.lansalor.prestashopmarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.prestashopmarketplace.R;

public abstract class CombinationImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Last heading passed to setHeading. getHeading returns it as stored, and it is null until set.
   */
  @Bindable
  protected String mHeading;

  protected CombinationImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heading, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.imageList = imageList;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static CombinationImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The attachToRoot flag is forwarded unchanged, so with true the inflated view is added to
    // root.
    return ViewDataBinding.<CombinationImageLayoutBinding>inflateInternal(inflater, R.layout.combination_image_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CombinationImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CombinationImageLayoutBinding>inflateInternal(inflater, R.layout.combination_image_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CombinationImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombinationImageLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Meant for a view already inflated from combination_image_layout; the cast relies on that
    // layout.
    return (CombinationImageLayoutBinding)bind(bindingComponent, view, R.layout.combination_image_layout);
  }
}
