/*
 * Declares the typed binding for the book-now layout: it holds one final reference per exposed
 * view, plus six nullable Boolean state values that drive visibility and text colours. Getters
 * read the protected fields directly. The setters are abstract, so the concrete binding can store
 * the value, mark it dirty and schedule a rebind. The static inflate and bind methods build an
 * instance from R.layout.fragment_book_now, either by inflating a new view tree or by wrapping one
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentBookNowBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the array the concrete binding maps
   * out of the inflated tree; being final, a view reference cannot be swapped after construction.
   */
  @NonNull
  public final MaterialTextView activeContractLabel;

  @NonNull
  public final MaterialTextView additionalWelcomeMessageTv;

  @NonNull
  public final ShapeableImageView backgroundImg;

  @NonNull
  public final ImageButton completeProfileArrowBtn;

  /**
   * This field is a ConstraintLayout container, and the concrete binding toggles its visibility
   * together with completeProfileGroup from the same flag.
   */
  @NonNull
  public final ConstraintLayout completeProfileBadgeIv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one visibility
   * call here changes several views at once.
   */
  @NonNull
  public final Group completeProfileGroup;

  @NonNull
  public final MaterialTextView completeProfileLbl2Tv;

  @NonNull
  public final MaterialTextView completeProfileLblTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView daysHoursDivider;

  @NonNull
  public final MaterialTextView daysLblTv;

  @NonNull
  public final MaterialTextView daysValueTv;

  @NonNull
  public final TextInputEditText dropOffLocationEt;

  @NonNull
  public final TextInputLayout dropOffLocationLayout;

  @NonNull
  public final TextInputEditText flightNumberEt;

  @NonNull
  public final TextInputLayout flightNumberLayout;

  @NonNull
  public final MaterialTextView flightNumberMessageTv;

  @NonNull
  public final MaterialTextView hoursLblTv;

  @NonNull
  public final MaterialTextView hoursMinutesDivider;

  @NonNull
  public final MaterialTextView hoursValueTv;

  @NonNull
  public final MaterialButton manageBookingBtn;

  @NonNull
  public final MaterialTextView minutesLblTv;

  @NonNull
  public final MaterialTextView minutesValueTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ConstraintLayout overlayBackground;

  @NonNull
  public final TextInputEditText pickupLocationEt;

  @NonNull
  public final TextInputLayout pickupLocationLayout;

  @NonNull
  public final ShapeableImageView recentIc;

  @NonNull
  public final CheckBox returnToDifferentLocationSwitch;

  @NonNull
  public final MaterialTextView returnToDifferentLocationTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView welcomeMessageTv;

  @NonNull
  public final ShapeableImageView yeloIcon;

  /**
   * State values are boxed Booleans, so null is a legal third state; the concrete binding unboxes
   * them with safeUnbox where it needs a primitive, which makes null behave like false there.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  @Bindable
  protected Boolean mIsReturnToDifferentLocation;

  @Bindable
  protected Boolean mHasActiveContract;

  @Bindable
  protected Boolean mIsLateContract;

  @Bindable
  protected Boolean mIsNeedToCompleteProfile;

  @Bindable
  protected Boolean mDisplayFlightNumber;

  /**
   * Parameter order must match the argument order in the concrete subclass's super call, which
   * casts each slot of its mapped-view array; reordering here without the same change there would
   * put views into the wrong fields or fail the casts.
   */
  protected FragmentBookNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView activeContractLabel, MaterialTextView additionalWelcomeMessageTv,
      ShapeableImageView backgroundImg, ImageButton completeProfileArrowBtn,
      ConstraintLayout completeProfileBadgeIv, Group completeProfileGroup,
      MaterialTextView completeProfileLbl2Tv, MaterialTextView completeProfileLblTv,
      ConstraintLayout container, MaterialTextView daysHoursDivider, MaterialTextView daysLblTv,
      MaterialTextView daysValueTv, TextInputEditText dropOffLocationEt,
      TextInputLayout dropOffLocationLayout, TextInputEditText flightNumberEt,
      TextInputLayout flightNumberLayout, MaterialTextView flightNumberMessageTv,
      MaterialTextView hoursLblTv, MaterialTextView hoursMinutesDivider,
      MaterialTextView hoursValueTv, MaterialButton manageBookingBtn,
      MaterialTextView minutesLblTv, MaterialTextView minutesValueTv, MaterialButton nextBtn,
      ConstraintLayout overlayBackground, TextInputEditText pickupLocationEt,
      TextInputLayout pickupLocationLayout, ShapeableImageView recentIc,
      CheckBox returnToDifferentLocationSwitch, MaterialTextView returnToDifferentLocationTv,
      ScrollView scrollView, MaterialTextView welcomeMessageTv, ShapeableImageView yeloIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeContractLabel = activeContractLabel;
    this.additionalWelcomeMessageTv = additionalWelcomeMessageTv;
    this.backgroundImg = backgroundImg;
    this.completeProfileArrowBtn = completeProfileArrowBtn;
    this.completeProfileBadgeIv = completeProfileBadgeIv;
    this.completeProfileGroup = completeProfileGroup;
    this.completeProfileLbl2Tv = completeProfileLbl2Tv;
    this.completeProfileLblTv = completeProfileLblTv;
    this.container = container;
    this.daysHoursDivider = daysHoursDivider;
    this.daysLblTv = daysLblTv;
    this.daysValueTv = daysValueTv;
    this.dropOffLocationEt = dropOffLocationEt;
    this.dropOffLocationLayout = dropOffLocationLayout;
    this.flightNumberEt = flightNumberEt;
    this.flightNumberLayout = flightNumberLayout;
    this.flightNumberMessageTv = flightNumberMessageTv;
    this.hoursLblTv = hoursLblTv;
    this.hoursMinutesDivider = hoursMinutesDivider;
    this.hoursValueTv = hoursValueTv;
    this.manageBookingBtn = manageBookingBtn;
    this.minutesLblTv = minutesLblTv;
    this.minutesValueTv = minutesValueTv;
    this.nextBtn = nextBtn;
    this.overlayBackground = overlayBackground;
    this.pickupLocationEt = pickupLocationEt;
    this.pickupLocationLayout = pickupLocationLayout;
    this.recentIc = recentIc;
    this.returnToDifferentLocationSwitch = returnToDifferentLocationSwitch;
    this.returnToDifferentLocationTv = returnToDifferentLocationTv;
    this.scrollView = scrollView;
    this.welcomeMessageTv = welcomeMessageTv;
    this.yeloIcon = yeloIcon;
  }

  /**
   * Implemented in the concrete binding, which stores the value, sets its dirty bit and requests a
   * rebind; the views change only when the pending bindings run, not during this call.
   */
  public abstract void setIsUserLoggedIn(@Nullable Boolean isUserLoggedIn);

  /**
   * Returns the stored value without unboxing, so it is null until the matching setter has run.
   */
  @Nullable
  public Boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
  }

  public abstract void setIsReturnToDifferentLocation(
      @Nullable Boolean isReturnToDifferentLocation);

  @Nullable
  public Boolean getIsReturnToDifferentLocation() {
    return mIsReturnToDifferentLocation;
  }

  public abstract void setHasActiveContract(@Nullable Boolean hasActiveContract);

  @Nullable
  public Boolean getHasActiveContract() {
    return mHasActiveContract;
  }

  public abstract void setIsLateContract(@Nullable Boolean isLateContract);

  @Nullable
  public Boolean getIsLateContract() {
    return mIsLateContract;
  }

  public abstract void setIsNeedToCompleteProfile(@Nullable Boolean isNeedToCompleteProfile);

  @Nullable
  public Boolean getIsNeedToCompleteProfile() {
    return mIsNeedToCompleteProfile;
  }

  public abstract void setDisplayFlightNumber(@Nullable Boolean displayFlightNumber);

  @Nullable
  public Boolean getDisplayFlightNumber() {
    return mDisplayFlightNumber;
  }

  /**
   * Inflates the layout under root with the default binding component; when attachToRoot is false,
   * root only supplies layout parameters and the caller still has to add the view.
   */
  @NonNull
  public static FragmentBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates it and creates the concrete binding for
   * that layout, passing the component on to it.
   */
  @NonNull
  @Deprecated
  public static FragmentBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookNowBinding>inflateInternal(inflater, R.layout.fragment_book_now, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookNowBinding>inflateInternal(inflater, R.layout.fragment_book_now, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_book_now; the cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static FragmentBookNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookNowBinding)bind(component, view, R.layout.fragment_book_now);
  }
}
