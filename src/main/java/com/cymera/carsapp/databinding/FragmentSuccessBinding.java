/*
 * Base binding for the fragment_success layout, holding five views as non-null fields and a
 * bindable SuccessScreenViewModel. The view model is written through the abstract setViewModel,
 * which the subclass implements, and read back through getViewModel. The static inflate and bind
 * helpers all use that layout id and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.SuccessScreenViewModel;

public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView messageTv;

  @NonNull
  public final ShapeableImageView resultTypeIv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Assigned in the subclass's setViewModel and null until then.
   */
  @Bindable
  protected SuccessScreenViewModel mViewModel;

  protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, AppCompatImageView closeBtn, MaterialTextView messageTv,
      ShapeableImageView resultTypeIv, MaterialTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.messageTv = messageTv;
    this.resultTypeIv = resultTypeIv;
    this.titleTv = titleTv;
  }

  /**
   * The subclass below stores the value in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SuccessScreenViewModel viewModel);

  @Nullable
  public SuccessScreenViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_success instead of inflating a new one.
   */
  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_success, and its result is cast to this type.
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
