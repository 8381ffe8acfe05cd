/*
 * Gives typed access to the single FragmentContainerView of activity_road_assistance. The binding
 * is created either by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the ones that take it.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cymera.carsapp.R;

/**
 * Views of activity_road_assistance: the container the road-assistance fragments go in.
 */
public abstract class ActivityRoadAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * fragmentContainer is set once here and stays final for the life of the binding.
   */
  protected ActivityRoadAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoadAssistanceBinding>inflateInternal(inflater, R.layout.activity_road_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached.
    return ViewDataBinding.<ActivityRoadAssistanceBinding>inflateInternal(inflater, R.layout.activity_road_assistance, null, false, component);
  }

  public static ActivityRoadAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoadAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_road_assistance.
    return (ActivityRoadAssistanceBinding)bind(component, view, R.layout.activity_road_assistance);
  }
}
