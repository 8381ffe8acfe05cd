/*
 * Exposes typed references to the five views of the onboarding last-step layout (image, title,
 * description, label and a button). It declares no bindable variables, so it serves only as a view
 * holder. All the static inflate and bind factories resolve to the fragment_on_boarding_last_step
 * resource and return a binding whose fields point into that inflated tree.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentOnBoardingLastStepBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView guideDescriptionTv;

  @NonNull
  public final ShapeableImageView guideImageView;

  @NonNull
  public final MaterialTextView guideLabelTv;

  @NonNull
  public final MaterialTextView guideTitleTv;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Stores the views already resolved by a concrete subclass, in this parameter order. The fields
   * are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentOnBoardingLastStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView guideDescriptionTv, ShapeableImageView guideImageView,
      MaterialTextView guideLabelTv, MaterialTextView guideTitleTv, MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDescriptionTv = guideDescriptionTv;
    this.guideImageView = guideImageView;
    this.guideLabelTv = guideLabelTv;
    this.guideTitleTv = guideTitleTv;
    this.nextButton = nextButton;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflater adds the new view to
   * root itself.
   */
  @NonNull
  public static FragmentOnBoardingLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingLastStepBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_last_step, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and layout_ attributes on its root are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentOnBoardingLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the non-deprecated overloads pass the
   * default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingLastStepBinding>inflateInternal(inflater, R.layout.fragment_on_boarding_last_step, null, false, component);
  }

  /**
   * Meant for an already inflated root view of this layout, using the default binding component.
   */
  public static FragmentOnBoardingLastStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingLastStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnBoardingLastStepBinding)bind(component, view, R.layout.fragment_on_boarding_last_step);
  }
}
