/*
 * Declares the typed view holder for the calendar layout, exposing nine views as final public
 * references and no bindable variables. The inflate and bind factories differ only in parent,
 * attach flag and binding component. All of them resolve R.layout.activity_calendar through
 * ViewDataBinding.inflateInternal or the library bind call. The pickup and drop-off pickers are
 * typed as YeloTimePicker, so the implementing class's casts need the layout to declare that class
 * for those ids.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;
import com.cymera.carsapp.view.customeViews.YeloTimePicker;

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout calendar;
    @NonNull
    public final MaterialTextView dropOffTimeLbl;
    @NonNull
    public final YeloTimePicker dropOffTimePicker;
    @NonNull
    public final MaterialTextView pickupTimeLbl;
    @NonNull
    public final YeloTimePicker pickupTimePicker;
    /**
     * shadowUp is typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View shadowUp;
    @NonNull
    public final MaterialButton submitBtn;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * View arguments are positional, and the implementing class supplies them in this order from
     * its bindings array.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FrameLayout calendar, MaterialTextView dropOffTimeLbl,
            YeloTimePicker dropOffTimePicker, MaterialTextView pickupTimeLbl,
            YeloTimePicker pickupTimePicker, View shadowUp, MaterialButton submitBtn,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.calendar = calendar;
        this.dropOffTimeLbl = dropOffTimeLbl;
        this.dropOffTimePicker = dropOffTimePicker;
        this.pickupTimeLbl = pickupTimeLbl;
        this.pickupTimePicker = pickupTimePicker;
        this.shadowUp = shadowUp;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
    }

    /**
     * Delegates to the four-argument overload with the default binding component. With
     * attachToRoot true, the inflated root is added to root.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload ends here or in the parent-less form below, using the same
        // layout id.
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the caller adds the returned root itself.
     */
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
    }

    /**
     * Binds an existing view from activity_calendar instead of inflating a new one.
     */
    public static ActivityCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding the library returns.
        return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
    }
}
