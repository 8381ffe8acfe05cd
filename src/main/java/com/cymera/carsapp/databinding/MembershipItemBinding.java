/*
 * Gives typed access to the fourteen views of membership_item, together with one bindable value,
 * the FamilyMemberShip bound to the layout. The constructor stores each view as given.
 * setMemberShip is abstract, so writing mMemberShip and pushing it to the views is left to the
 * concrete class, while getMemberShip just reads the field. Instances come from the inflate and
 * bind factories; their non-deprecated forms fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.membership_item to ViewDataBinding.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.model.FamilyMemberShip;

public abstract class MembershipItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton cancelMembershipBtn;

  @NonNull
  public final ShapeableImageView dependentIcon;

  @NonNull
  public final MaterialTextView dependentNameTitleTv;

  @NonNull
  public final MaterialTextView dependentNameTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final MaterialButton ignoreBtn;

  @NonNull
  public final ShapeableImageView requesterIcon;

  @NonNull
  public final MaterialTextView requesterNameTitleTv;

  @NonNull
  public final MaterialTextView requesterNameTv;

  @NonNull
  public final MaterialTextView statusTv;

  @Bindable
  protected FamilyMemberShip mMemberShip;

  /**
   * Parameters arrive in alphabetical order of field name, and each is assigned to the field of
   * the same name. Passing them in a different order would silently swap views of the same type,
   * for example among the five MaterialButtons or the five MaterialTextViews.
   */
  protected MembershipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptBtn, ConstraintLayout actionsContainer, MaterialButton cancelBtn,
      MaterialButton cancelMembershipBtn, ShapeableImageView dependentIcon,
      MaterialTextView dependentNameTitleTv, MaterialTextView dependentNameTv, View divider,
      MaterialButton editBtn, MaterialButton ignoreBtn, ShapeableImageView requesterIcon,
      MaterialTextView requesterNameTitleTv, MaterialTextView requesterNameTv,
      MaterialTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.actionsContainer = actionsContainer;
    this.cancelBtn = cancelBtn;
    this.cancelMembershipBtn = cancelMembershipBtn;
    this.dependentIcon = dependentIcon;
    this.dependentNameTitleTv = dependentNameTitleTv;
    this.dependentNameTv = dependentNameTv;
    this.divider = divider;
    this.editBtn = editBtn;
    this.ignoreBtn = ignoreBtn;
    this.requesterIcon = requesterIcon;
    this.requesterNameTitleTv = requesterNameTitleTv;
    this.requesterNameTv = requesterNameTv;
    this.statusTv = statusTv;
  }

  /**
   * Accepts null; what the views show for a null membership is up to the implementation.
   */
  public abstract void setMemberShip(@Nullable FamilyMemberShip memberShip);

  @Nullable
  public FamilyMemberShip getMemberShip() {
    // Returns null until setMemberShip stores a value.
    return mMemberShip;
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding always describes the inflated layout, whether or not attachToRoot adds
    // it to root.
    return ViewDataBinding.<MembershipItemBinding>inflateInternal(inflater, R.layout.membership_item, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipItemBinding>inflateInternal(inflater, R.layout.membership_item, null, false, component);
  }

  public static MembershipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from membership_item.
    return (MembershipItemBinding)bind(component, view, R.layout.membership_item);
  }
}
