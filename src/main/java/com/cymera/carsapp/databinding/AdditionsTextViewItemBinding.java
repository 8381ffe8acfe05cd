/*
 * Gives typed access to the single text view of the additions text item layout, with static
 * inflate and bind entry points; it declares no bindable values. The overloads without a component
 * pass DataBindingUtil's default component, and all of them resolve the same layout resource.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;

public abstract class AdditionsTextViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * text1 is handed in by the subclass once the layout's views are mapped.
   */
  protected AdditionsTextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static AdditionsTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionsTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<AdditionsTextViewItemBinding>inflateInternal(inflater, R.layout.additions_text_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionsTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionsTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<AdditionsTextViewItemBinding>inflateInternal(inflater, R.layout.additions_text_view_item, null, false, component);
  }

  public static AdditionsTextViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionsTextViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from additions_text_view_item.
    return (AdditionsTextViewItemBinding)bind(component, view, R.layout.additions_text_view_item);
  }
}
