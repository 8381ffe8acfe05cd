/*
 * Declares the typed handle for the activity_select_location layout: one final field per view,
 * filled by a subclass from the inflated tree, plus seven nullable Boolean properties that decide
 * which parts of the screen are shown. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or bind with the activity_select_location layout id and return
 * the concrete subclass instance. The setters are abstract so that subclass can mark the matching
 * dirty bit and schedule a rebind. The getters here only read back the stored fields.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {

	/**
	 * The view fields are assigned once in the constructor and never reassigned.
	 * ActivitySelectLocationBindingImpl sets the visibility of addressGroup, airportResultGroup,
	 * cityResultGroup, locationInfoCard, phoneGroup, scrollView, searchResultGroup and
	 * workingHoursContainer from the Boolean properties. The other views are only exposed here.
	 */
	public final androidx.constraintlayout.widget.Group addressGroup;
	public final com.google.android.material.textview.MaterialTextView addressTv;
	public final com.google.android.material.textview.MaterialTextView airportBranchesLbl;
	public final androidx.recyclerview.widget.RecyclerView airportBranchesList;
	public final androidx.constraintlayout.widget.Group airportResultGroup;
	public final android.widget.ImageView arrowDown;
	public final android.widget.TextView branchStatus;
	public final android.widget.TextView branchTime;
	public final androidx.constraintlayout.widget.ConstraintLayout branchesRowItemWorkingHoursHeader;
	public final com.google.android.material.imageview.ShapeableImageView branchesRowItemWorkingHoursIc;
	public final com.google.android.material.textview.MaterialTextView cityBranchesLbl;
	public final androidx.recyclerview.widget.RecyclerView cityBranchesList;
	public final androidx.constraintlayout.widget.Group cityResultGroup;
	public final android.widget.TextView closeBtn;
	public final android.widget.TextView dayName;
	public final android.widget.ProgressBar loadingIv;
	public final com.google.android.material.textfield.TextInputEditText locationEt;
	public final androidx.constraintlayout.widget.ConstraintLayout locationInfoCard;
	public final com.google.android.material.textfield.TextInputLayout locationInputLayout;
	public final com.google.android.material.textview.MaterialTextView locationsLblTv;
	public final androidx.constraintlayout.widget.Group phoneGroup;
	public final com.google.android.material.textview.MaterialTextView phoneTv;
	public final com.google.android.material.imageview.ShapeableImageView recentIc;
	public final android.widget.ScrollView scrollView;
	public final androidx.constraintlayout.widget.Group searchResultGroup;
	public final com.google.android.material.button.MaterialButton selectLocationBtn;
	public final com.google.android.material.imageview.ShapeableImageView shapeableImageView5;
	public final android.widget.TextView textView10;
	public final android.widget.TextView textView11;
	public final android.widget.TextView textView9;
	public final androidx.constraintlayout.widget.ConstraintLayout workingHoursContainer;
	public final androidx.constraintlayout.widget.ConstraintLayout workingHoursListContainer;
	public final androidx.recyclerview.widget.RecyclerView workingHoursRecyclerView;
	/**
	 * The seven Boolean properties below start as null and change only through their setters. Each
	 * one feeds visibility updates in ActivitySelectLocationBindingImpl; this one is passed to the
	 * visibility adapter for locationInfoCard.
	 */
	@androidx.databinding.Bindable
	protected Boolean mShowBranchCardInfo;

	/**
	 * Drives the visibility of workingHoursContainer.
	 */
	@androidx.databinding.Bindable
	protected Boolean mShowBranchWorkingHours;

	/**
	 * Drives the visibility of phoneGroup.
	 */
	@androidx.databinding.Bindable
	protected Boolean mShowBranchPhone;

	/**
	 * Drives the visibility of addressGroup.
	 */
	@androidx.databinding.Bindable
	protected Boolean mShowBranchAddress;

	/**
	 * Drives the visibility of airportResultGroup.
	 */
	@androidx.databinding.Bindable
	protected Boolean mIsAirportBranches;

	/**
	 * Drives the visibility of both scrollView and searchResultGroup.
	 */
	@androidx.databinding.Bindable
	protected Boolean mShowSearchResult;

	/**
	 * Drives the visibility of cityResultGroup.
	 */
	@androidx.databinding.Bindable
	protected Boolean mIsCityBranches;

    /**
     * Receives views that the subclass has already cast from its bindings array, in a fixed
     * parameter order that must match the field list. _localFieldCount is the number of observable
     * fields the subclass watches; ActivitySelectLocationBindingImpl passes 0.
     */
    protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group addressGroup
        , com.google.android.material.textview.MaterialTextView addressTv
        , com.google.android.material.textview.MaterialTextView airportBranchesLbl
        , androidx.recyclerview.widget.RecyclerView airportBranchesList
        , androidx.constraintlayout.widget.Group airportResultGroup
        , android.widget.ImageView arrowDown
        , android.widget.TextView branchStatus
        , android.widget.TextView branchTime
        , androidx.constraintlayout.widget.ConstraintLayout branchesRowItemWorkingHoursHeader
        , com.google.android.material.imageview.ShapeableImageView branchesRowItemWorkingHoursIc
        , com.google.android.material.textview.MaterialTextView cityBranchesLbl
        , androidx.recyclerview.widget.RecyclerView cityBranchesList
        , androidx.constraintlayout.widget.Group cityResultGroup
        , android.widget.TextView closeBtn
        , android.widget.TextView dayName
        , android.widget.ProgressBar loadingIv
        , com.google.android.material.textfield.TextInputEditText locationEt
        , androidx.constraintlayout.widget.ConstraintLayout locationInfoCard
        , com.google.android.material.textfield.TextInputLayout locationInputLayout
        , com.google.android.material.textview.MaterialTextView locationsLblTv
        , androidx.constraintlayout.widget.Group phoneGroup
        , com.google.android.material.textview.MaterialTextView phoneTv
        , com.google.android.material.imageview.ShapeableImageView recentIc
        , android.widget.ScrollView scrollView
        , androidx.constraintlayout.widget.Group searchResultGroup
        , com.google.android.material.button.MaterialButton selectLocationBtn
        , com.google.android.material.imageview.ShapeableImageView shapeableImageView5
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView9
        , androidx.constraintlayout.widget.ConstraintLayout workingHoursContainer
        , androidx.constraintlayout.widget.ConstraintLayout workingHoursListContainer
        , androidx.recyclerview.widget.RecyclerView workingHoursRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressGroup = addressGroup;
        this.addressTv = addressTv;
        this.airportBranchesLbl = airportBranchesLbl;
        this.airportBranchesList = airportBranchesList;
        this.airportResultGroup = airportResultGroup;
        this.arrowDown = arrowDown;
        this.branchStatus = branchStatus;
        this.branchTime = branchTime;
        this.branchesRowItemWorkingHoursHeader = branchesRowItemWorkingHoursHeader;
        this.branchesRowItemWorkingHoursIc = branchesRowItemWorkingHoursIc;
        this.cityBranchesLbl = cityBranchesLbl;
        this.cityBranchesList = cityBranchesList;
        this.cityResultGroup = cityResultGroup;
        this.closeBtn = closeBtn;
        this.dayName = dayName;
        this.loadingIv = loadingIv;
        this.locationEt = locationEt;
        this.locationInfoCard = locationInfoCard;
        this.locationInputLayout = locationInputLayout;
        this.locationsLblTv = locationsLblTv;
        this.phoneGroup = phoneGroup;
        this.phoneTv = phoneTv;
        this.recentIc = recentIc;
        this.scrollView = scrollView;
        this.searchResultGroup = searchResultGroup;
        this.selectLocationBtn = selectLocationBtn;
        this.shapeableImageView5 = shapeableImageView5;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.workingHoursContainer = workingHoursContainer;
        this.workingHoursListContainer = workingHoursListContainer;
        this.workingHoursRecyclerView = workingHoursRecyclerView;
    }

	/**
	 * Abstract so the subclass can store the value, raise its dirty bit and request a rebind. A
	 * null argument is accepted and stored as is.
	 */
	public abstract void setShowBranchCardInfo(@androidx.annotation.Nullable Boolean ShowBranchCardInfo);

	/**
	 * Returns the last value passed to the setter, or null before any call. The view may still
	 * show the previous state until executeBindings runs.
	 */
	@androidx.annotation.Nullable
	public Boolean getShowBranchCardInfo() {
		return mShowBranchCardInfo;
	}

	/**
	 * Each abstract setter in this class follows the same contract as setShowBranchCardInfo. The
	 * subclass sets a distinct dirty bit per property, so the next pass touches only the affected
	 * views.
	 */
	public abstract void setShowBranchWorkingHours(@androidx.annotation.Nullable Boolean ShowBranchWorkingHours);

	@androidx.annotation.Nullable
	public Boolean getShowBranchWorkingHours() {
		return mShowBranchWorkingHours;
	}

	public abstract void setShowBranchPhone(@androidx.annotation.Nullable Boolean ShowBranchPhone);

	@androidx.annotation.Nullable
	public Boolean getShowBranchPhone() {
		return mShowBranchPhone;
	}

	public abstract void setShowBranchAddress(@androidx.annotation.Nullable Boolean ShowBranchAddress);

	@androidx.annotation.Nullable
	public Boolean getShowBranchAddress() {
		return mShowBranchAddress;
	}

	public abstract void setIsAirportBranches(@androidx.annotation.Nullable Boolean IsAirportBranches);

	@androidx.annotation.Nullable
	public Boolean getIsAirportBranches() {
		return mIsAirportBranches;
	}

	public abstract void setShowSearchResult(@androidx.annotation.Nullable Boolean ShowSearchResult);

	@androidx.annotation.Nullable
	public Boolean getShowSearchResult() {
		return mShowSearchResult;
	}

	public abstract void setIsCityBranches(@androidx.annotation.Nullable Boolean IsCityBranches);

	@androidx.annotation.Nullable
	public Boolean getIsCityBranches() {
		return mIsCityBranches;
	}

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the new hierarchy is added
     * to root; root, when given, also supplies layout params.
     */
    @androidx.annotation.NonNull
    public static ActivitySelectLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates activity_select_location and returns the binding created for
        // it, typed here as ActivitySelectLocationBinding through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_select_location, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivitySelectLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given here, so the inflated root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySelectLocationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Null parent and attachToRoot false mean the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, com.cymera.carsapp.R.layout.activity_select_location, null, false, component);
    }
    public static ActivitySelectLocationBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from activity_select_location, this returns a binding for it
        // using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectLocationBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Passes the layout id along with the view so the binding built is the one for
        // activity_select_location, which makes the cast to this type hold.
        return (ActivitySelectLocationBinding)bind(component, view, com.cymera.carsapp.R.layout.activity_select_location);
    }
}
