/*
 * Holds typed references to the views of the activity_family_membership layout and one bindable
 * Boolean, hasNoData, and offers the static entry points that create the binding. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_family_membership, using either
 * DataBindingUtil's default component or one the caller passes. A subclass hands the views in
 * through the protected constructor and implements setHasNoData, while getHasNoData only returns
 * the stored field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityFamilyMembershipBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addMembershipBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView membershipRecyclerView;

  @NonNull
  public final MaterialTextView noDataTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last value given to setHasNoData, null until the first call; getHasNoData returns it
   * unchanged, null included.
   */
  @Bindable
  protected Boolean mHasNoData;

  /**
   * Each view argument is stored straight into the field of the same name, so a subclass must pass
   * them in exactly this order. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks.
   */
  protected ActivityFamilyMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addMembershipBtn, AppBarLayout appBarLayout,
      RecyclerView membershipRecyclerView, MaterialTextView noDataTv,
      SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMembershipBtn = addMembershipBtn;
    this.appBarLayout = appBarLayout;
    this.membershipRecyclerView = membershipRecyclerView;
    this.noDataTv = noDataTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * In ActivityFamilyMembershipBindingImpl this stores the value, marks it dirty and requests a
   * rebind rather than touching noDataTv at once.
   */
  public abstract void setHasNoData(@Nullable Boolean hasNoData);

  @Nullable
  public Boolean getHasNoData() {
    return mHasNoData;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the new tree is added under
   * root.
   */
  @NonNull
  public static ActivityFamilyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyMembershipBinding>inflateInternal(inflater, R.layout.activity_family_membership, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere yet.
   */
  @NonNull
  public static ActivityFamilyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyMembershipBinding>inflateInternal(inflater, R.layout.activity_family_membership, null, false, component);
  }

  public static ActivityFamilyMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from activity_family_membership.
   */
  @Deprecated
  public static ActivityFamilyMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFamilyMembershipBinding)bind(component, view, R.layout.activity_family_membership);
  }
}
