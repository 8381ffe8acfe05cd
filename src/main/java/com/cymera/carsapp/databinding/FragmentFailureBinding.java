/*
 * Base binding for the failure dialog layout. It holds the close, message, retry and OK views plus
 * a bindable view model field. setViewModel is abstract, so the subclass both stores the model and
 * marks its dirty state. getViewModel returns the model from the last set, or null before any. The
 * static inflate and bind overloads without a component use DataBindingUtil's default component
 * and end with R.layout.fragment_failure.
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
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.viewModel.FailureScreenViewModel;

/**
 * Failure dialog views plus the FailureScreenViewModel that supplies the message and the OK label.
 */
public abstract class FragmentFailureBinding extends ViewDataBinding {
  /**
   * Field order follows field names; the subclass passes views to the constructor in this same
   * order.
   */
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView messageTv;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Protected and bindable: only the subclass's setViewModel writes it, and observers are told
   * through the property id used there.
   */
  @Bindable
  protected FailureScreenViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to keep; the subclass passes 2,
   * one for each LiveData it watches.
   */
  protected FragmentFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBtn, MaterialTextView messageTv, MaterialButton okBtn,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
    this.retryButton = retryButton;
  }

  /**
   * Implementations must store the model and schedule a rebind; storing it alone would leave the
   * views showing the old model's text.
   */
  public abstract void setViewModel(@Nullable FailureScreenViewModel viewModel);

  @Nullable
  public FailureScreenViewModel getViewModel() {
    // Returns the last model given to setViewModel, without checking whether a binding pass has
    // run since.
    return mViewModel;
  }

  @NonNull
  public static FragmentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFailureBinding>inflateInternal(inflater, R.layout.fragment_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentFailureBinding>inflateInternal(inflater, R.layout.fragment_failure, null, false, component);
  }

  @NonNull
  public static FragmentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_failure; the cast relies on that.
    return (FragmentFailureBinding)bind(component, view, R.layout.fragment_failure);
  }
}
