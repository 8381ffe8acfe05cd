/*
 * Holds typed references to the views of one onboarding step (image, title, description, a
 * floating next button and a skip text) and declares no bindable variables. All the static inflate
 * and bind factories resolve to the fragment_on_boarding_steps resource, so the bindings they
 * return wrap that layout.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentOnBoardingStepsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView guideDescriptionTv;

  @NonNull
  public final ShapeableImageView guideImageView;

  @NonNull
  public final MaterialTextView guideTitleTv;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final MaterialTextView skipTv;

  /**
   * Stores the views supplied by a concrete subclass, which must pass them in this parameter
   * order. The fields are final, so they never change after construction.
   */
  protected FragmentOnBoardingStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView guideDescriptionTv, ShapeableImageView guideImageView,
      MaterialTextView guideTitleTv, FloatingActionButton nextButton, MaterialTextView skipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDescriptionTv = guideDescriptionTv;
    this.guideImageView = guideImageView;
    this.guideTitleTv = guideTitleTv;
    this.nextButton = nextButton;
    this.skipTv = skipTv;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflater adds the new view to
   * root itself.
   */
  @NonNull
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingStepsBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_steps, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and layout_ attributes on its root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingStepsBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_steps, null, false, component);
  }

  /**
   * Meant for an already inflated root view of fragment_on_boarding_steps, using the default
   * binding component.
   */
  public static FragmentOnBoardingStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnBoardingStepsBinding)bind(component, view, R.layout.fragment_on_boarding_steps);
  }
}
