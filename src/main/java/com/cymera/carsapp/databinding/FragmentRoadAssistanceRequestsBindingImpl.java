/*
 * Binds five values (status text, status id, active-request flag, request number and notes) to the
 * road assistance requests views. Each setter stores its value, sets one bit in mDirtyFlags and
 * calls requestRebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. The bits are 0x1 status, 0x2 active-request flag,
 * 0x4 request number, 0x8 notes, 0x10 status id and 0x20 full refresh; 0x40 to 0x200 record
 * derived cases within one pass.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentRoadAssistanceRequestsBindingImpl extends FragmentRoadAssistanceRequestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the 18-entry bindings array: slots 9 to 17 come from
        // here, and slots 0 to 8 hold the views that have expressions, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.assistance_icon, 11);
        sViewsWithIds.put(R.id.label_1, 12);
        sViewsWithIds.put(R.id.add_new_request, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.request_number_label, 15);
        sViewsWithIds.put(R.id.issues_recycler_view_background, 16);
        sViewsWithIds.put(R.id.issues_recycler_view, 17);
    }

    public FragmentRoadAssistanceRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRoadAssistanceRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The cast order must match the base
        // constructor's parameters, and each index picks the view that mapBindings placed in that
        // slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the nine expression-bound views in slots
        // 0 to 8.
        this.addNewRequestGroup.setTag(null);
        this.cancelButton.setTag(null);
        this.notesLabelTv.setTag(null);
        this.notesTv.setTag(null);
        this.requestNumberTv.setTag(null);
        this.requestStatusTv.setTag(null);
        this.rootContainer.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.trackButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass writes every
                // view. It replaces the flags instead of OR-ing them in, because a full refresh
                // already covers every pending bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id to its typed setter, using the same ids the setters pass
        // to notifyPropertyChanged. An unknown id returns false and stores nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (123 == variableId) {
            setStatus((String) variable);
        }
        else if (40 == variableId) {
            setHasActiveRequest((Boolean) variable);
        }
        else if (105 == variableId) {
            setRequestNumber((String) variable);
        }
        else if (94 == variableId) {
            setNotes((String) variable);
        }
        else if (124 == variableId) {
            setStatusId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        // Stores the value, sets bit 0x1 under the lock, notifies listeners of id 123 and
        // schedules a rebind. The other four setters follow the same steps with their own bit and
        // id.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setHasActiveRequest(@Nullable Boolean HasActiveRequest) {
        this.mHasActiveRequest = HasActiveRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setRequestNumber(@Nullable String RequestNumber) {
        this.mRequestNumber = RequestNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setNotes(@Nullable String Notes) {
        this.mNotes = Notes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setStatusId(@Nullable Integer StatusId) {
        this.mStatusId = StatusId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.Boolean hasActiveRequest = mHasActiveRequest;
        java.lang.String requestNumber = mRequestNumber;
        java.lang.String notes = mNotes;
        java.lang.Integer statusId = mStatusId;
        boolean trackButtonVisible = false;
        boolean hasActiveRequestValue = false;
        boolean noActiveRequest = false;
        boolean notesNotNull = false;
        boolean notesNotEmpty = false;
        boolean notesLabelVisible = false;
        boolean statusIdIsInProgress = true;

        if ((dirtyFlags & 0x32L) != 0) {

                // safeUnbox turns a null flag into false, so a null value counts as no active
                // request.
                hasActiveRequestValue = androidx.databinding.ViewDataBinding.safeUnbox(hasActiveRequest);
            // 0x200 marks an active request, 0x100 none
            if((dirtyFlags & 0x32L) != 0) {
                if(hasActiveRequestValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x22 is the flag bit or a full refresh; a status id change alone skips this, since
            // it feeds only the track button.
            if((dirtyFlags & 0x22L) != 0) {
                        noActiveRequest = !hasActiveRequestValue;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                notesNotNull = notes != null;
            // 0x80 marks non-null notes, 0x40 null notes
            if((dirtyFlags & 0x28L) != 0) {
                if(notesNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when notes were non-null in this pass. Notes "" give notesNotEmpty false, and
        // "Tow needed" gives true.
        if ((dirtyFlags & 0x80L) != 0) {
                notesNotEmpty = !(notes != null ? notes.isEmpty() : false);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                int inProgressId = com.cymera.carsapp.util.YeloEnums.RoadAssistanceRequestStatuses.InProgress.getId();
                // A null status id unboxes to 0. For example, an active request whose statusId
                // equals InProgress's id keeps this true; any other id, or an inactive request
                // (0x100 instead of 0x200), makes it false.
                if (androidx.databinding.ViewDataBinding.safeUnbox(statusId) != inProgressId) {
                    statusIdIsInProgress = false;
                }
        }
        else {
                statusIdIsInProgress = false;
        }
        if ((dirtyFlags & 0x28L) != 0 && notesNotNull) {
                notesLabelVisible = notesNotEmpty;
        }
        // The track button flag becomes true only when a request is active and its status is
        // InProgress.
        if ((dirtyFlags & 0x32L) != 0 && hasActiveRequestValue) {
                trackButtonVisible = statusIdIsInProgress;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The add-request group gets the inverted flag, while the cancel button and refresh
            // layout get the original boxed value.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.addNewRequestGroup, noActiveRequest);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.cancelButton, hasActiveRequest);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.swipeRefreshLayout, hasActiveRequest);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibilityToInvisible(this.notesLabelTv, notesLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTv, notes);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestNumberTv, requestNumber);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Uses its own mask, separate from the status text at 0x21, so the tag color and the
            // text can change independently.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setRoadAssistanceStatusTagColor(this.requestStatusTv, statusId);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestStatusTv, status);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.trackButton, trackButtonVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
