/*
 * Declares the view fields of the assistance issue row (a check box, two text views, a divider and
 * an arrow icon) and three bindable values: a selected flag, a description and a supported flag.
 * The getters return the stored fields. The setters are abstract, so the subclass can flag each
 * change and rebind. The static inflate and bind overloads all resolve assistance_issue_row_item,
 * and those without a component argument pass DataBindingUtil's default component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class AssistanceIssueRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final MaterialTextView disclaimerTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView icArrow;

  /**
   * Boxed Boolean, so it can be null as well as true or false; the same holds for mIsSupported.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mIsSupported;

  /**
   * The views arrive already found by the subclass, so this class only stores them.
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected AssistanceIssueRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, MaterialTextView descriptionTv,
      MaterialTextView disclaimerTv, View divider, ShapeableImageView icArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTv = descriptionTv;
    this.disclaimerTv = disclaimerTv;
    this.divider = divider;
    this.icArrow = icArrow;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsSupported(@Nullable Boolean isSupported);

  @Nullable
  public Boolean getIsSupported() {
    return mIsSupported;
  }

  @NonNull
  public static AssistanceIssueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceIssueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssistanceIssueRowItemBinding>inflateInternal(inflater, R.layout.assistance_issue_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssistanceIssueRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceIssueRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<AssistanceIssueRowItemBinding>inflateInternal(inflater, R.layout.assistance_issue_row_item, null, false, component);
  }

  public static AssistanceIssueRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistanceIssueRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from assistance_issue_row_item, the layout id
    // passed for the lookup.
    return (AssistanceIssueRowItemBinding)bind(component, view, R.layout.assistance_issue_row_item);
  }
}
