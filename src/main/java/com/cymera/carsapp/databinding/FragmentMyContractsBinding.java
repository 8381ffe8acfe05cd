/*
 * Gives a fragment typed access to the views of the my-contracts layout (four status tabs, the
 * contract list, its empty-state text, the refresh container and the app bar) plus six nullable
 * bindable values that decide which tab looks selected and whether the list or the empty text
 * shows. The setters are abstract: a concrete subclass stores each value and schedules a rebind,
 * while the getters here only read the shared protected fields. All the static inflate and bind
 * factories resolve to the same fragment_my_contracts resource, so the bindings they return wrap
 * that layout.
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
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentMyContractsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView activeTab;

  @NonNull
  public final MaterialTextView allTab;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView closedTab;

  @NonNull
  public final RecyclerView contractsRv;

  @NonNull
  public final MaterialTextView inDebtTab;

  @NonNull
  public final MaterialTextView noDataTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each bindable value stays null until its setter runs. The subclass compares a null status id
   * as 0, so several unset ids match one another.
   */
  @Bindable
  protected Integer mAllStatusId;

  @Bindable
  protected Integer mSelectedStatus;

  @Bindable
  protected Integer mClosedStatusId;

  @Bindable
  protected Boolean mDisplayData;

  @Bindable
  protected Integer mInDeptStatusId;

  @Bindable
  protected Integer mActiveStatusId;

  /**
   * Receives views the subclass has already looked up and stores each one as is. The fields are
   * final, so they stay fixed for the lifetime of the binding.
   */
  protected FragmentMyContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView activeTab, MaterialTextView allTab, AppBarLayout appBarLayout,
      MaterialTextView closedTab, RecyclerView contractsRv, MaterialTextView inDebtTab,
      MaterialTextView noDataTv, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTab = activeTab;
    this.allTab = allTab;
    this.appBarLayout = appBarLayout;
    this.closedTab = closedTab;
    this.contractsRv = contractsRv;
    this.inDebtTab = inDebtTab;
    this.noDataTv = noDataTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
   * The getter below only reads the stored field and triggers nothing.
   */
  public abstract void setAllStatusId(@Nullable Integer allStatusId);

  @Nullable
  public Integer getAllStatusId() {
    return mAllStatusId;
  }

  public abstract void setSelectedStatus(@Nullable Integer selectedStatus);

  @Nullable
  public Integer getSelectedStatus() {
    return mSelectedStatus;
  }

  public abstract void setClosedStatusId(@Nullable Integer closedStatusId);

  @Nullable
  public Integer getClosedStatusId() {
    return mClosedStatusId;
  }

  public abstract void setDisplayData(@Nullable Boolean displayData);

  @Nullable
  public Boolean getDisplayData() {
    return mDisplayData;
  }

  public abstract void setInDeptStatusId(@Nullable Integer inDeptStatusId);

  @Nullable
  public Integer getInDeptStatusId() {
    return mInDeptStatusId;
  }

  public abstract void setActiveStatusId(@Nullable Integer activeStatusId);

  @Nullable
  public Integer getActiveStatusId() {
    return mActiveStatusId;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflater adds the new view to
   * root itself.
   */
  @NonNull
  public static FragmentMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyContractsBinding>inflateInternal(inflater, R.layout.fragment_my_contracts, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and layout_ attributes on its root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyContractsBinding>inflateInternal(inflater, R.layout.fragment_my_contracts, null, false, component);
  }

  /**
   * Meant for an already inflated root view of fragment_my_contracts; uses the default binding
   * component.
   */
  public static FragmentMyContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyContractsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyContractsBinding)bind(component, view, R.layout.fragment_my_contracts);
  }
}
