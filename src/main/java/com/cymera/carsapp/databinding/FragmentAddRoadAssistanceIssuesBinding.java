/*
 * Declares the view references and the single bindable value, showNextButton, for the
 * fragment_add_road_assistance_issues layout, and leaves setShowNextButton and the actual binding
 * work to a subclass. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding and DataBindingUtil by layout id and return it typed as this class. The
 * overloads without a component argument pass DataBindingUtil's default component; the deprecated
 * ones accept an explicit component.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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

public abstract class FragmentAddRoadAssistanceIssuesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView callUsText;

  @NonNull
  public final View callUsViewBackground;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final ShapeableImageView infoViewBackground;

  @NonNull
  public final RecyclerView issuesRecyclerView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until a subclass setter stores a value; getShowNextButton returns it unchanged.
   */
  @Bindable
  protected Boolean mShowNextButton;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them and
   * hands _localFieldCount to the superclass.
   */
  protected FragmentAddRoadAssistanceIssuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialTextView callUsText,
      View callUsViewBackground, MaterialTextView infoText, ShapeableImageView infoViewBackground,
      RecyclerView issuesRecyclerView, MaterialButton nextBtn, NestedScrollView scrollView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.callUsText = callUsText;
    this.callUsViewBackground = callUsViewBackground;
    this.infoText = infoText;
    this.infoViewBackground = infoViewBackground;
    this.issuesRecyclerView = issuesRecyclerView;
    this.nextBtn = nextBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mShowNextButton, which is what lets getShowNextButton
   * return it.
   */
  public abstract void setShowNextButton(@Nullable Boolean showNextButton);

  @Nullable
  public Boolean getShowNextButton() {
    return mShowNextButton;
  }

  @NonNull
  public static FragmentAddRoadAssistanceIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddRoadAssistanceIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRoadAssistanceIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<FragmentAddRoadAssistanceIssuesBinding>inflateInternal(inflater, R.layout.fragment_add_road_assistance_issues, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddRoadAssistanceIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the single-argument overload.
    return ViewDataBinding.<FragmentAddRoadAssistanceIssuesBinding>inflateInternal(inflater, R.layout.fragment_add_road_assistance_issues, null, false, component);
  }

  @NonNull
  public static FragmentAddRoadAssistanceIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRoadAssistanceIssuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast trusts that binding view against this layout id yields this class; view should be
    // the root of that layout.
    return (FragmentAddRoadAssistanceIssuesBinding)bind(component, view, R.layout.fragment_add_road_assistance_issues);
  }
}
