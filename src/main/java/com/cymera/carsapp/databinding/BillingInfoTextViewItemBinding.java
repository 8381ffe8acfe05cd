/*
 * Gives typed access to the single text view of the billing_info_text_view_item layout. Callers
 * get an instance either by inflating the layout through one of the inflate overloads or by
 * binding a view that is already inflated with bind. Both paths end in the data binding library,
 * which builds the concrete subclass and passes the text view to the protected constructor.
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

/**
 * Binding of billing_info_text_view_item, whose root is the single text view text1.
 */
public abstract class BillingInfoTextViewItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final TextView text1;

  protected BillingInfoTextViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static BillingInfoTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers avoid the deprecated four-argument
    // overload, which does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingInfoTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root to supply layout parameters.
    return ViewDataBinding.<BillingInfoTextViewItemBinding>inflateInternal(inflater, R.layout.billing_info_text_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingInfoTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingInfoTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingInfoTextViewItemBinding>inflateInternal(inflater, R.layout.billing_info_text_view_item, null, false, component);
  }

  public static BillingInfoTextViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingInfoTextViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's own, so the library returns a
    // binding of this type.
    return (BillingInfoTextViewItemBinding)bind(component, view, R.layout.billing_info_text_view_item);
  }
}
