/*
 * Declares the views and five bindable values (hasActiveRequest, requestNumber, status, statusId
 * and notes) for the road assistance requests layout. It creates bindings for
 * fragment_road_assistance_requests, either by inflating the layout or by attaching to an existing
 * view. The view fields are fixed once the constructor runs. Each value has an abstract setter, so
 * a subclass stores and applies it, and a getter that returns the stored field. Every inflate and
 * bind factory ends in inflateInternal or ViewDataBinding.bind with this one layout resource.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentRoadAssistanceRequestsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so the references stay the same
     * for the life of the binding.
     */
    @NonNull
    public final MaterialButton addNewRequest;
    @NonNull
    public final Group addNewRequestGroup;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ShapeableImageView assistanceIcon;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final RecyclerView issuesRecyclerView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View issuesRecyclerViewBackground;
    @NonNull
    public final MaterialTextView label1;
    @NonNull
    public final MaterialTextView notesLabelTv;
    @NonNull
    public final MaterialTextView notesTv;
    @NonNull
    public final MaterialTextView requestNumberLabel;
    @NonNull
    public final MaterialTextView requestNumberTv;
    @NonNull
    public final MaterialTextView requestStatusTv;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton trackButton;
    /**
     * The five bindable fields start null and stay null until the matching setter stores a value.
     * Because the types are boxed, callers of the getters must handle null.
     */
    @Bindable
    protected Boolean mHasActiveRequest;
    @Bindable
    protected String mRequestNumber;
    @Bindable
    protected String mStatus;
    @Bindable
    protected Integer mStatusId;
    @Bindable
    protected String mNotes;

    /**
     * Arguments arrive in alphabetical field order. A subclass must pass the views from the
     * inflated layout in exactly this order, since swapping two views of the same type, such as
     * the MaterialTextViews, would still compile.
     */
    protected FragmentRoadAssistanceRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addNewRequest, Group addNewRequestGroup, AppBarLayout appBarLayout,
            ShapeableImageView assistanceIcon, MaterialButton cancelButton, RecyclerView issuesRecyclerView,
            View issuesRecyclerViewBackground, MaterialTextView label1, MaterialTextView notesLabelTv,
            MaterialTextView notesTv, MaterialTextView requestNumberLabel, MaterialTextView requestNumberTv,
            MaterialTextView requestStatusTv, ConstraintLayout rootContainer, ScrollView scrollView,
            SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar, MaterialButton trackButton) {
        // _localFieldCount sizes the base's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewRequest = addNewRequest;
        this.addNewRequestGroup = addNewRequestGroup;
        this.appBarLayout = appBarLayout;
        this.assistanceIcon = assistanceIcon;
        this.cancelButton = cancelButton;
        this.issuesRecyclerView = issuesRecyclerView;
        this.issuesRecyclerViewBackground = issuesRecyclerViewBackground;
        this.label1 = label1;
        this.notesLabelTv = notesLabelTv;
        this.notesTv = notesTv;
        this.requestNumberLabel = requestNumberLabel;
        this.requestNumberTv = requestNumberTv;
        this.requestStatusTv = requestStatusTv;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.trackButton = trackButton;
    }

    /**
     * Implementations must assign mHasActiveRequest, because getHasActiveRequest returns that
     * field directly. The same holds for the other four setters and their fields.
     */
    public abstract void setHasActiveRequest(@Nullable Boolean hasActiveRequest);

    @Nullable
    public Boolean getHasActiveRequest() {
        return mHasActiveRequest;
    }

    public abstract void setRequestNumber(@Nullable String requestNumber);

    @Nullable
    public String getRequestNumber() {
        return mRequestNumber;
    }

    public abstract void setStatus(@Nullable String status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public abstract void setStatusId(@Nullable Integer statusId);

    @Nullable
    public Integer getStatusId() {
        return mStatusId;
    }

    public abstract void setNotes(@Nullable String notes);

    @Nullable
    public String getNotes() {
        return mNotes;
    }

    @NonNull
    public static FragmentRoadAssistanceRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadAssistanceRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<FragmentRoadAssistanceRequestsBinding>inflateInternal(inflater, R.layout.fragment_road_assistance_requests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoadAssistanceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadAssistanceRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the view is returned unattached.
        return ViewDataBinding.<FragmentRoadAssistanceRequestsBinding>inflateInternal(inflater, R.layout.fragment_road_assistance_requests, null, false, component);
    }

    @NonNull
    public static FragmentRoadAssistanceRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoadAssistanceRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a fragment_road_assistance_requests layout for the result to
        // be this binding type.
        return (FragmentRoadAssistanceRequestsBinding)bind(component, view, R.layout.fragment_road_assistance_requests);
    }
}
