/*
 * Exposes the media notification screen's toolbar, title, date and subtitle texts, image, video
 * view, audio container with its progress bar and play icon, and action button as final fields,
 * and holds the layout's one variable, actionText. On each rebind the subclass sets the button's
 * label and visibility from actionText. None of the other views get values from this binding.
 * Instances come only from the static inflate and bind methods, all of which target
 * activity_media_notification.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.cymera.carsapp.R;

/**
 * Views of activity_media_notification. actionText is the label of the action button,
 * which shows only when the text is not empty.
 */
public abstract class ActivityMediaNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final ProgressBar audioProgressBar;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView notificationDate;

  @NonNull
  public final MaterialTextView notificationSubTitle;

  @NonNull
  public final MaterialTextView notificationTitle;

  @NonNull
  public final ShapeableImageView playAudio;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the last value passed to setActionText and may be null. For the button's visibility
   * test, null counts the same as an empty string.
   */
  @Bindable
  protected String mActionText;

  /**
   * Parameters are in alphabetical order of the fields, not layout order. The subclass must pass
   * each view from its matching slot, for example actionBtn from slot 1 and toolbar from slot 2.
   */
  protected ActivityMediaNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionBtn, LinearLayout audioContainer,
      ProgressBar audioProgressBar, ShapeableImageView imageView, MaterialTextView notificationDate,
      MaterialTextView notificationSubTitle, MaterialTextView notificationTitle,
      ShapeableImageView playAudio, MaterialToolbar toolbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.audioContainer = audioContainer;
    this.audioProgressBar = audioProgressBar;
    this.imageView = imageView;
    this.notificationDate = notificationDate;
    this.notificationSubTitle = notificationSubTitle;
    this.notificationTitle = notificationTitle;
    this.playAudio = playAudio;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the text and schedules a rebind. It does not touch the button
   * directly, so the label changes only when the pass runs.
   */
  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  @NonNull
  public static ActivityMediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id. The overloads differ only in
    // parent, attach choice and component.
    return ViewDataBinding.<ActivityMediaNotificationBinding>inflateInternal(inflater, R.layout.activity_media_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved and the tree is not attached, so
    // the caller attaches it.
    return ViewDataBinding.<ActivityMediaNotificationBinding>inflateInternal(inflater, R.layout.activity_media_notification, null, false, component);
  }

  public static ActivityMediaNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_media_notification, and casts the library's result to this
    // type.
    return (ActivityMediaNotificationBinding)bind(component, view, R.layout.activity_media_notification);
  }
}
