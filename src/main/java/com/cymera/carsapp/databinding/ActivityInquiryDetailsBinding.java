/*
 * Holds the inquiry details screen's eleven views and two nullable variables, an Integer status
 * and a Boolean chat flag, and leaves to a subclass how they reach the views. The view fields are
 * set once in the constructor from views the subclass has located. The variables are stored by
 * subclass setters and read back through the getters. Instances come from inflate, which creates
 * activity_inquiry_details, or from bind, which wraps an existing root.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of activity_inquiry_details. inquiryStatus tints the status tag; activeChat shows
 * the message input bar.
 */
public abstract class ActivityInquiryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addRateButton;

  @NonNull
  public final MaterialTextView categoryAndTypeTv;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final MaterialTextView inquiryDateAndAddressTv;

  @NonNull
  public final MaterialTextView inquiryIdTv;

  @NonNull
  public final MaterialTextView inquiryMessageTv;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final MaterialTextView statusTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Status last set through setInquiryStatus, null until then. The subclass passes it, null
   * included, to the adapter that colours statusTv.
   */
  @Bindable
  protected Integer mInquiryStatus;

  /**
   * Chat flag last set through setActiveChat, null until then.
   */
  @Bindable
  protected Boolean mActiveChat;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a caller must match
   * them by type and name.
   */
  protected ActivityInquiryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addRateButton, MaterialTextView categoryAndTypeTv,
      RecyclerView chatRv, MaterialTextView inquiryDateAndAddressTv, MaterialTextView inquiryIdTv,
      MaterialTextView inquiryMessageTv, TextInputLayout messageTextInputLayout,
      MaterialButton sendBtn, MaterialTextView statusTv, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRateButton = addRateButton;
    this.categoryAndTypeTv = categoryAndTypeTv;
    this.chatRv = chatRv;
    this.inquiryDateAndAddressTv = inquiryDateAndAddressTv;
    this.inquiryIdTv = inquiryIdTv;
    this.inquiryMessageTv = inquiryMessageTv;
    this.messageTextInputLayout = messageTextInputLayout;
    this.sendBtn = sendBtn;
    this.statusTv = statusTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and schedules the status tag to be recoloured.
   */
  public abstract void setInquiryStatus(@Nullable Integer inquiryStatus);

  @Nullable
  public Integer getInquiryStatus() {
    return mInquiryStatus;
  }

  /**
   * The implementation stores the flag and schedules the visibility of the inner layout to be
   * updated.
   */
  public abstract void setActiveChat(@Nullable Boolean activeChat);

  @Nullable
  public Boolean getActiveChat() {
    return mActiveChat;
  }

  @NonNull
  public static ActivityInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the inflated layout.
    return ViewDataBinding.<ActivityInquiryDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiry_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityInquiryDetailsBinding>inflateInternal(inflater, R.layout.activity_inquiry_details, null, false, component);
  }

  public static ActivityInquiryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's binding for this layout id; view should be the root inflated from
    // activity_inquiry_details.
    return (ActivityInquiryDetailsBinding)bind(component, view, R.layout.activity_inquiry_details);
  }
}
