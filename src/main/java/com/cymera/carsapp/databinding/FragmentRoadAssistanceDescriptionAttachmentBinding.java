/*
 * Declares the views and the showUploadAttachment variable of the road assistance description
 * layout. It creates bindings for fragment_road_assistance_description_attachment, either by
 * inflating the layout or by attaching to an existing view. Each public field holds a view of that
 * layout and is fixed at construction. The abstract setter leaves storing and applying the Boolean
 * to a subclass, while the getter only reads the stored field.
 */
package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

public abstract class FragmentRoadAssistanceDescriptionAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView attachmentsRecyclerView;
    @NonNull
    public final TextInputEditText descriptionEditText;
    @NonNull
    public final MaterialTextView descriptionTv;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialButton sendBtn;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView uploadBtn;
    @Bindable
    protected Boolean mShowUploadAttachment;

    /**
     * The subclass passes views already pulled from the inflated layout in this parameter order.
     * _localFieldCount tells the base how many observed fields to track.
     */
    protected FragmentRoadAssistanceDescriptionAttachmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, RecyclerView attachmentsRecyclerView,
            TextInputEditText descriptionEditText, MaterialTextView descriptionTv, ScrollView scrollView,
            MaterialButton sendBtn, MaterialToolbar toolbar, MaterialTextView uploadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.descriptionEditText = descriptionEditText;
        this.descriptionTv = descriptionTv;
        this.scrollView = scrollView;
        this.sendBtn = sendBtn;
        this.toolbar = toolbar;
        this.uploadBtn = uploadBtn;
    }

    /**
     * Implementations must assign mShowUploadAttachment, because getShowUploadAttachment returns
     * that field directly.
     */
    public abstract void setShowUploadAttachment(@Nullable Boolean showUploadAttachment);

    @Nullable
    public Boolean getShowUploadAttachment() {
        return mShowUploadAttachment;
    }

    @NonNull
    public static FragmentRoadAssistanceDescriptionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadAssistanceDescriptionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource, and attachToRoot decides whether the new view is
        // added to root.
        return ViewDataBinding.<FragmentRoadAssistanceDescriptionAttachmentBinding>inflateInternal(inflater, R.layout.fragment_road_assistance_description_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoadAssistanceDescriptionAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadAssistanceDescriptionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view comes back unattached and no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentRoadAssistanceDescriptionAttachmentBinding>inflateInternal(inflater, R.layout.fragment_road_assistance_description_attachment, null, false, component);
    }

    @NonNull
    public static FragmentRoadAssistanceDescriptionAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoadAssistanceDescriptionAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of this layout for the result to be this binding type.
        return (FragmentRoadAssistanceDescriptionAttachmentBinding)bind(component, view, R.layout.fragment_road_assistance_description_attachment);
    }
}
