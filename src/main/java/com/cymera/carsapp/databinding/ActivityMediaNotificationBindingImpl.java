/*
 * Implements the media notification binding. The only value it binds is actionText, which feeds
 * the action button's text and visibility. The constructor maps ten views plus the root from the
 * tree and sets the invalidate-all bit 0x2. The setter records bit 0x1, notifies property
 * listeners and requests a rebind. executeBindings then applies the text and visibility together
 * whenever either bit is set, so the label and the visibility always come from the same actionText
 * value.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.BR;
import com.cymera.carsapp.R;

public class ActivityMediaNotificationBindingImpl extends ActivityMediaNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are found by id. Slot 1, the action button, is the only expression-driven
        // view and has no entry here. Slot 0 is the root LinearLayout, so mapBindings is asked for
        // 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_date, 4);
        sViewsWithIds.put(R.id.notification_sub_title, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.audio_container, 8);
        sViewsWithIds.put(R.id.audio_progress_bar, 9);
        sViewsWithIds.put(R.id.play_audio, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMediaNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMediaNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.VideoView) bindings[7]
            );
        // Only the action button and the root get their tags reset here. The other views are plain
        // id lookups.
        this.actionBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.actionText == variableId) {
            // A value of the wrong type under this id throws ClassCastException. An unknown id
            // returns false and leaves the binding untouched.
            setActionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionText(@Nullable java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified at once, while the button itself changes later in
        // executeBindings.
        notifyPropertyChanged(BR.actionText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionText = mActionText;
        boolean textUtilsIsEmptyActionText = false;

        // Despite its name, textUtilsIsEmptyActionText holds the negation. For "Book now" it is
        // true, and for "" or null it is false, because TextUtils.isEmpty treats null as empty.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(actionText)
                textUtilsIsEmptyActionText = !android.text.TextUtils.isEmpty(actionText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the label before visibility. With null or "" the label becomes empty and the
            // visibility flag passed on is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, actionText);
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.actionBtn, textUtilsIsEmptyActionText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
