/*
 * Holds the done button of the activity_add_inquiry_sucess layout, with static factories to
 * inflate the layout or attach to an existing view. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads use R.layout.activity_add_inquiry_sucess.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymera.carsapp.R;

public abstract class ActivityAddInquirySucessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneBtn;

  protected ActivityAddInquirySucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is assigned after the superclass is set up. Subclasses supply it from the view
    // lookup.
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static ActivityAddInquirySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInquirySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated layout to root.
    return ViewDataBinding.<ActivityAddInquirySucessBinding>inflateInternal(inflater, R.layout.activity_add_inquiry_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInquirySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInquirySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityAddInquirySucessBinding>inflateInternal(inflater, R.layout.activity_add_inquiry_sucess, null, false, component);
  }

  @NonNull
  public static ActivityAddInquirySucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInquirySucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_inquiry_sucess, and the result is cast to this
    // type.
    return (ActivityAddInquirySucessBinding)bind(component, view, R.layout.activity_add_inquiry_sucess);
  }
}
