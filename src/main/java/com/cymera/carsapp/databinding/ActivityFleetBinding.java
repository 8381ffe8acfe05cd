/*
 * Holds typed references to the views of the activity_fleet layout and two bindable Booleans,
 * hasData and displayNoCarAvailableError, and offers the static entry points that create the
 * binding. Every inflate or bind overload ends in ViewDataBinding with R.layout.activity_fleet,
 * using either DataBindingUtil's default component or a caller's component. A subclass passes the
 * views to the protected constructor and implements both abstract setters. The getters just return
 * the stored fields.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityFleetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView anotherCarsInSameBranchTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton changeTheTimeBtn;

  @NonNull
  public final MaterialButton chooseSameCarInOtherBranchesBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton explorOtherBranchesBtn;

  @NonNull
  public final RecyclerView fleetRv;

  @NonNull
  public final MaterialTextView noCarsAvailableErrorMessageTv;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, not to a
   * single widget.
   */
  @NonNull
  public final Group noCarsAvailableInBranchForBookingGroup;

  @NonNull
  public final ShapeableImageView noCarsAvailableIv;

  @NonNull
  public final MaterialTextView noDataTv;

  /**
   * Also a Group, managed separately from noCarsAvailableInBranchForBookingGroup; nothing here
   * ties the two groups together.
   */
  @NonNull
  public final Group selectedCarNotAvailableGroup;

  @NonNull
  public final MaterialTextView selectedCarNotAvailableLabelTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last value given to setHasData, null until the first call; getHasData returns it unchanged.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * Kept independently of mHasData; this class does nothing to keep the two flags consistent with
   * each other.
   */
  @Bindable
  protected Boolean mDisplayNoCarAvailableError;

  /**
   * The fourteen view arguments are stored into the fields of the same name, so a subclass must
   * pass them in exactly this order or views land in the wrong fields.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView anotherCarsInSameBranchTv, AppBarLayout appBarLayout,
      MaterialButton changeTheTimeBtn, MaterialButton chooseSameCarInOtherBranchesBtn,
      View divider, MaterialButton explorOtherBranchesBtn, RecyclerView fleetRv,
      MaterialTextView noCarsAvailableErrorMessageTv,
      Group noCarsAvailableInBranchForBookingGroup, ShapeableImageView noCarsAvailableIv,
      MaterialTextView noDataTv, Group selectedCarNotAvailableGroup,
      MaterialTextView selectedCarNotAvailableLabelTv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherCarsInSameBranchTv = anotherCarsInSameBranchTv;
    this.appBarLayout = appBarLayout;
    this.changeTheTimeBtn = changeTheTimeBtn;
    this.chooseSameCarInOtherBranchesBtn = chooseSameCarInOtherBranchesBtn;
    this.divider = divider;
    this.explorOtherBranchesBtn = explorOtherBranchesBtn;
    this.fleetRv = fleetRv;
    this.noCarsAvailableErrorMessageTv = noCarsAvailableErrorMessageTv;
    this.noCarsAvailableInBranchForBookingGroup = noCarsAvailableInBranchForBookingGroup;
    this.noCarsAvailableIv = noCarsAvailableIv;
    this.noDataTv = noDataTv;
    this.selectedCarNotAvailableGroup = selectedCarNotAvailableGroup;
    this.selectedCarNotAvailableLabelTv = selectedCarNotAvailableLabelTv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how a new value reaches the views is up to the concrete subclass; this class only
   * holds the field read by getHasData.
   */
  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  public abstract void setDisplayNoCarAvailableError(@Nullable Boolean displayNoCarAvailableError);

  @Nullable
  public Boolean getDisplayNoCarAvailableError() {
    return mDisplayNoCarAvailableError;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot true adds the new tree
   * under root.
   */
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, null, false, component);
  }

  public static ActivityFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which fits only when the view was inflated from
   * activity_fleet.
   */
  @Deprecated
  public static ActivityFleetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFleetBinding)bind(component, view, R.layout.activity_fleet);
  }
}
