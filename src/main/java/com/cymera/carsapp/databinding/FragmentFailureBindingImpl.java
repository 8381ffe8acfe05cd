/*
 * Binds the failure layout's two text views to the view model's LiveData. The message goes to
 * messageTv, and okText goes to okBtn with a string-resource fallback. Four dirty bits share the
 * work: 0x1 message changed, 0x2 okText changed, 0x4 model replaced and 0x8 everything. The setter
 * and the LiveData callbacks only raise bits and request a rebind. executeBindings takes the bits,
 * registers observers on the current model's LiveData, reads their values and writes only the
 * views whose masks matched.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

/**
 * messageTv shows viewModel.message and okBtn shows viewModel.okText, or the OK label while okText
 * is null or empty. Both are LiveData, observed once a lifecycle owner is set.
 */
public class FragmentFailureBindingImpl extends FragmentFailureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.message_tv, 2);
        sViewsWithIds.put(R.id.retry_button, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 (message) and 1 (okText), the same
        // slots onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so the first pass writes both
                // messageTv and okBtn.
                mDirtyFlags = 0x8L;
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
        // 129 is this layout's id for viewModel; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.FailureScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.FailureScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model refreshes both views and re-points both
            // LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for message, 1 for
        // okText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the message dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOkText, int fieldId) {
        // Same rule as the message handler, but it raises bit 0x2 so only okBtn is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.cymera.carsapp.viewModel.FailureScreenViewModel viewModel = mViewModel;
        // These defaults apply when the model or its LiveData is null: messageTv is set to null
        // and okBtn falls back to the resource label.
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelOkTextGetValue = null;
        boolean okTextEmpty = false;

        // 0xf is any of the four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is all, the view model, or the message.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Registering in slot 0 replaces whatever that slot observed before, so the
                // LiveData of a replaced model stops driving this view; null just leaves the slot
                // empty.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // 0xe is all, the view model, or the OK label.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOkText = null;
                if (viewModel != null) {
                    viewModelOkText = viewModel.getOkText();
                }
                updateLiveDataRegistration(1, viewModelOkText);

                if (viewModelOkText != null) {
                    viewModelOkTextGetValue = viewModelOkText.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so either case selects the
                // fallback.
                okTextEmpty = android.text.TextUtils.isEmpty(viewModelOkTextGetValue);
            }
        }
        java.lang.String okBtnText = null;
        // This is checked again because okTextEmpty keeps its false default when the 0xe mask
        // missed, and okBtnText would then be null.
        if ((dirtyFlags & 0xeL) != 0) {
                // For example, okText "" gives okTextEmpty true and the failure_ok_label string;
                // okText "Retry later" is shown as is.
                okBtnText = okTextEmpty ? okBtn.getResources().getString(R.string.failure_ok_label) : viewModelOkTextGetValue;
        }
        // A pass with only 0x2 set gives 0xd & 0x2 = 0, so messageTv keeps its text rather than
        // being set to the null default.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A pass with only 0x1 set misses 0xe, so okBtn is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okBtn, okBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.okText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
