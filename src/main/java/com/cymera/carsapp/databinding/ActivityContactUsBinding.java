/*
 * Holds typed references to the contact-us screen's views and seven bindable values. The views
 * include a toolbar, chat, mail and phone rows, and icon and label pairs for five social
 * platforms. The values are a chatbot-feature flag, a service-number String and one visibility
 * flag per platform. Getters return the protected fields as stored, while setters are abstract, so
 * what happens on assignment is left to a concrete subclass. Static inflate and bind factories
 * load R.layout.activity_contact_us through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The chat, mail and phone rows each get an icon, a label and a forward-arrow image field; mail
   * and phone also have mailTv and phoneTv for their values.
   */
  @NonNull
  public final ShapeableImageView chatIcon;

  @NonNull
  public final MaterialTextView chatLabelTv;

  /**
   * Each of the five platforms (facebook, instagram, linkedin, twitter, youtube) has an icon and a
   * label field, matching the five visibility values below.
   */
  @NonNull
  public final ShapeableImageView facebookIcon;

  @NonNull
  public final MaterialTextView facebookLabelTv;

  @NonNull
  public final MaterialTextView followUsLabelTv;

  @NonNull
  public final ShapeableImageView icChatArrowForward;

  @NonNull
  public final ShapeableImageView icMailArrowForward;

  @NonNull
  public final ShapeableImageView icPhoneArrowForward;

  @NonNull
  public final ShapeableImageView instagramIcon;

  @NonNull
  public final MaterialTextView instagramLabelTv;

  @NonNull
  public final ShapeableImageView linkedinIcon;

  @NonNull
  public final MaterialTextView linkedinLabelTv;

  @NonNull
  public final ShapeableImageView mailIcon;

  @NonNull
  public final MaterialTextView mailLabelTv;

  @NonNull
  public final MaterialTextView mailTv;

  @NonNull
  public final MaterialTextView needHelpLabelTv;

  @NonNull
  public final ShapeableImageView partOfLogoIv;

  @NonNull
  public final ShapeableImageView phoneIcon;

  @NonNull
  public final MaterialTextView phoneLabelTv;

  @NonNull
  public final MaterialTextView phoneTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView twitterIcon;

  @NonNull
  public final MaterialTextView twitterLabelTv;

  @NonNull
  public final ShapeableImageView youtubeIcon;

  @NonNull
  public final MaterialTextView youtubeLabelTv;

  /**
   * Null until its setter runs; the getter returns the stored object unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected Boolean mIsChatbotFeatureEnabled;

  /**
   * Nullable String; this class applies no formatting or default.
   */
  @Bindable
  protected String mServiceNumber;

  /**
   * The five platform flags are independent of one another and of the chatbot flag; each is stored
   * as a nullable Boolean.
   */
  @Bindable
  protected Boolean mIsYoutubeVisible;

  @Bindable
  protected Boolean mIsLinkedinVisible;

  @Bindable
  protected Boolean mIsTwitterVisible;

  @Bindable
  protected Boolean mIsFacebookVisible;

  @Bindable
  protected Boolean mIsInstagramVisible;

  /**
   * Views are assigned in parameter order, and neighbouring parameters often share a type. A
   * subclass passing its mapped views in the wrong order would still compile but would leave
   * fields holding the wrong views.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShapeableImageView chatIcon, MaterialTextView chatLabelTv,
      ShapeableImageView facebookIcon, MaterialTextView facebookLabelTv,
      MaterialTextView followUsLabelTv, ShapeableImageView icChatArrowForward,
      ShapeableImageView icMailArrowForward, ShapeableImageView icPhoneArrowForward,
      ShapeableImageView instagramIcon, MaterialTextView instagramLabelTv,
      ShapeableImageView linkedinIcon, MaterialTextView linkedinLabelTv,
      ShapeableImageView mailIcon, MaterialTextView mailLabelTv, MaterialTextView mailTv,
      MaterialTextView needHelpLabelTv, ShapeableImageView partOfLogoIv,
      ShapeableImageView phoneIcon, MaterialTextView phoneLabelTv, MaterialTextView phoneTv,
      MaterialToolbar toolbar, ShapeableImageView twitterIcon, MaterialTextView twitterLabelTv,
      ShapeableImageView youtubeIcon, MaterialTextView youtubeLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chatIcon = chatIcon;
    this.chatLabelTv = chatLabelTv;
    this.facebookIcon = facebookIcon;
    this.facebookLabelTv = facebookLabelTv;
    this.followUsLabelTv = followUsLabelTv;
    this.icChatArrowForward = icChatArrowForward;
    this.icMailArrowForward = icMailArrowForward;
    this.icPhoneArrowForward = icPhoneArrowForward;
    this.instagramIcon = instagramIcon;
    this.instagramLabelTv = instagramLabelTv;
    this.linkedinIcon = linkedinIcon;
    this.linkedinLabelTv = linkedinLabelTv;
    this.mailIcon = mailIcon;
    this.mailLabelTv = mailLabelTv;
    this.mailTv = mailTv;
    this.needHelpLabelTv = needHelpLabelTv;
    this.partOfLogoIv = partOfLogoIv;
    this.phoneIcon = phoneIcon;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
    this.twitterIcon = twitterIcon;
    this.twitterLabelTv = twitterLabelTv;
    this.youtubeIcon = youtubeIcon;
    this.youtubeLabelTv = youtubeLabelTv;
  }

  /**
   * Abstract: storing the value and any rebind are left to the concrete subclass; the matching
   * getter only reads the field.
   */
  public abstract void setIsChatbotFeatureEnabled(@Nullable Boolean isChatbotFeatureEnabled);

  @Nullable
  public Boolean getIsChatbotFeatureEnabled() {
    return mIsChatbotFeatureEnabled;
  }

  /**
   * Same abstract contract; getServiceNumber reads back whatever the subclass assigned to
   * mServiceNumber.
   */
  public abstract void setServiceNumber(@Nullable String serviceNumber);

  @Nullable
  public String getServiceNumber() {
    return mServiceNumber;
  }

  public abstract void setIsYoutubeVisible(@Nullable Boolean isYoutubeVisible);

  @Nullable
  public Boolean getIsYoutubeVisible() {
    return mIsYoutubeVisible;
  }

  public abstract void setIsLinkedinVisible(@Nullable Boolean isLinkedinVisible);

  @Nullable
  public Boolean getIsLinkedinVisible() {
    return mIsLinkedinVisible;
  }

  public abstract void setIsTwitterVisible(@Nullable Boolean isTwitterVisible);

  @Nullable
  public Boolean getIsTwitterVisible() {
    return mIsTwitterVisible;
  }

  public abstract void setIsFacebookVisible(@Nullable Boolean isFacebookVisible);

  @Nullable
  public Boolean getIsFacebookVisible() {
    return mIsFacebookVisible;
  }

  public abstract void setIsInstagramVisible(@Nullable Boolean isInstagramVisible);

  @Nullable
  public Boolean getIsInstagramVisible() {
    return mIsInstagramVisible;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_contact_us and returns the binding type matched
    // to that layout.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_contact_us rather than inflating a new one.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
