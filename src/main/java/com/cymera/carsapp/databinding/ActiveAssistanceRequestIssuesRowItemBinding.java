/*
 * Gives typed access to the active_assistance_request_issues_row_item layout: one text view field
 * plus two bindable values, the issue name and a divider flag. The setters are abstract and left
 * to the concrete subclass, while the getters just return the stored fields. Every static inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind with the layout id,
 * using DataBindingUtil's default component when the caller gives none.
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

import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActiveAssistanceRequestIssuesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView issueNameTv;

  @Bindable
  protected String mIssueName;

  @Bindable
  protected Boolean mShowDivider;

  /**
   * Only the concrete binding calls this; the local field count it passes tells the base class how
   * many observable fields it tracks.
   */
  protected ActiveAssistanceRequestIssuesRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView issueNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueNameTv = issueNameTv;
  }

  public abstract void setIssueName(@Nullable String issueName);

  @Nullable
  public String getIssueName() {
    return mIssueName;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ActiveAssistanceRequestIssuesRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAssistanceRequestIssuesRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; with attachToRoot false, root only
    // supplies layout params and the caller must add the view itself.
    return ViewDataBinding.<ActiveAssistanceRequestIssuesRowItemBinding>inflateInternal(inflater, R.layout.active_assistance_request_issues_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveAssistanceRequestIssuesRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveAssistanceRequestIssuesRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActiveAssistanceRequestIssuesRowItemBinding>inflateInternal(inflater, R.layout.active_assistance_request_issues_row_item, null, false, component);
  }

  public static ActiveAssistanceRequestIssuesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveAssistanceRequestIssuesRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActiveAssistanceRequestIssuesRowItemBinding)bind(component, view, R.layout.active_assistance_request_issues_row_item);
  }
}
