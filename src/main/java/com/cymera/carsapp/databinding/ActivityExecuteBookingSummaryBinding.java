/*
 * Exposes twenty views of the activity_execute_booking_summary layout as public fields, among them
 * the car image, the contract number, the pickup and drop-off branch and date labels, the
 * download-contract text and the done button. This type declares no data variables or setters, so
 * callers fill these views directly through the fields. Static factories create the binding either
 * by inflating the layout or by attaching to an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component. The deprecated variants call ViewDataBinding
 * with this layout's id and cast the result.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityExecuteBookingSummaryBinding extends ViewDataBinding {


        /**
         * The fields are public and final, set once by the constructor, and give callers direct
         * access to each view in the layout.
         */
        public final ShapeableImageView carImageIv;
        public final MaterialTextView carModelNameLbl;
        public final MaterialTextView contractNumberLbl;
        public final MaterialTextView contractNumberValue;
        public final MaterialTextView contractSummary;
        public final MaterialButton doneBtn;
        public final MaterialTextView downloadContractTv;
        public final MaterialTextView dropOffBranchTv;
        public final MaterialTextView dropOffDateLbl;
        public final MaterialTextView dropOffLbl;
        public final ShapeableImageView markerIc;
        public final MaterialTextView pickupBranchTv;
        public final MaterialTextView pickupDateLbl;
        public final MaterialTextView pickupLbl;
        public final MaterialTextView plateNumberLbl;
        public final ShapeableImageView recentIc;
        /**
         * Fields keep the layout's own view ids as names, such as textView6 and view5.
         */
        public final TextView textView6;
        public final TextView textView7;
        public final View view5;
        public final View view6;
/**
 * Subclasses must pass views in exactly this parameter order. Many arguments share the
 * MaterialTextView type, so a swap would still compile and wire the wrong view.
 */
protected ActivityExecuteBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ShapeableImageView carImageIv, MaterialTextView carModelNameLbl, MaterialTextView contractNumberLbl, MaterialTextView contractNumberValue, MaterialTextView contractSummary, MaterialButton doneBtn, MaterialTextView downloadContractTv, MaterialTextView dropOffBranchTv, MaterialTextView dropOffDateLbl, MaterialTextView dropOffLbl, ShapeableImageView markerIc, MaterialTextView pickupBranchTv, MaterialTextView pickupDateLbl, MaterialTextView pickupLbl, MaterialTextView plateNumberLbl, ShapeableImageView recentIc, TextView textView6, TextView textView7, View view5, View view6) {
        super(_bindingComponent, _root, _localFieldCount);

            this.carImageIv = carImageIv;
            this.carModelNameLbl = carModelNameLbl;
            this.contractNumberLbl = contractNumberLbl;
            this.contractNumberValue = contractNumberValue;
            this.contractSummary = contractSummary;
            this.doneBtn = doneBtn;
            this.downloadContractTv = downloadContractTv;
            this.dropOffBranchTv = dropOffBranchTv;
            this.dropOffDateLbl = dropOffDateLbl;
            this.dropOffLbl = dropOffLbl;
            this.markerIc = markerIc;
            this.pickupBranchTv = pickupBranchTv;
            this.pickupDateLbl = pickupDateLbl;
            this.pickupLbl = pickupLbl;
            this.plateNumberLbl = plateNumberLbl;
            this.recentIc = recentIc;
            this.textView6 = textView6;
            this.textView7 = textView7;
            this.view5 = view5;
            this.view6 = view6;
        }
        @NonNull
        public static ActivityExecuteBookingSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityExecuteBookingSummaryBinding)ViewDataBinding.<ActivityExecuteBookingSummaryBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_execute_booking_summary, root, attachToRoot, component);
        }
        @NonNull
        public static ActivityExecuteBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the returned root view has no parent.
        return (ActivityExecuteBookingSummaryBinding)ViewDataBinding.<ActivityExecuteBookingSummaryBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_execute_booking_summary, null, false, component);
        }
        @NonNull
        public static ActivityExecuteBookingSummaryBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
@Deprecated
@NonNull
@SuppressWarnings("unchecked")
public static ActivityExecuteBookingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if view was inflated from activity_execute_booking_summary.
        return (ActivityExecuteBookingSummaryBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_execute_booking_summary);
        }
        }
