/*
 * Shows a SuccessScreenViewModel's message and action text in messageTv and actionBtn, following
 * both values through their MutableLiveData. setViewModel sets bit 0x4, a message change sets 0x1,
 * an action text change sets 0x2 and invalidateAll sets 0x8. executeBindings then re-reads the
 * view model, re-registers observers on both LiveData objects in slots 0 and 1, and writes only
 * the texts whose inputs changed. Mask 0xd (0x1, 0x4, 0x8) drives the message and mask 0xe (0x2,
 * 0x4, 0x8) drives the button.
 */
package com.cymera.carsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymera.carsapp.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are views without expressions; slots 0 to 2 are the root, messageTv and
        // actionBtn, which are found by tag.
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.result_type_iv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the message LiveData and 1 for the action
        // text LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.actionBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so a full refresh rewrites both texts.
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
        // 129 is the id that setViewModel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (129 == variableId) {
            setViewModel((com.cymera.carsapp.viewModel.SuccessScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cymera.carsapp.viewModel.SuccessScreenViewModel ViewModel) {
        // A new view model sets bit 0x4, which makes the next pass look up and observe both of its
        // LiveData fields again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot to its handler: slot 0 is the message and slot 1 the action text,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only field id 0, a whole-value change, marks the binding dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionText, int fieldId) {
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
        com.cymera.carsapp.viewModel.SuccessScreenViewModel viewModel = mViewModel;
        boolean actionTextEmpty = false;
        java.lang.String messageText = null;
        java.lang.String viewModelMessageGetValue = null;
        boolean messageEmpty = false;
        java.lang.String viewModelActionTextGet = null;

        // 0xf covers every bit, so a pass with nothing pending skips all lookups.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Points observer slot 0 at the current message LiveData so later value changes
                // reach onChangeViewModelMessage; with no view model the slot gets null.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }

                if (viewModelMessageGetValue != null) {
                    messageEmpty = viewModelMessageGetValue.isEmpty();
                }
                // 0x80 marks an empty message, 0x40 a non-empty one
                if(messageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActionText = null;
                if (viewModel != null) {
                    viewModelActionText = viewModel.getActionText();
                }
                updateLiveDataRegistration(1, viewModelActionText);

                if (viewModelActionText != null) {
                    viewModelActionTextGet = viewModelActionText.getValue();
                }

                // A null action text leaves actionTextEmpty false, so the button gets null rather
                // than the ok string; only "" triggers the fallback.
                if (viewModelActionTextGet != null) {
                    actionTextEmpty = viewModelActionTextGet.isEmpty();
                }
                // 0x20 marks an empty action text, 0x10 a non-empty one
                if(actionTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String actionBtnText = null;
        if ((dirtyFlags & 0xeL) != 0) {
                // an empty action text falls back to the "ok" string
                actionBtnText = actionTextEmpty ? actionBtn.getResources().getString(R.string.ok) : viewModelActionTextGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // For example, the message "Saved" is shown as is, "" stays "", and a null message
                // reaches setText as null.
                messageText = messageEmpty ? "" : viewModelMessageGetValue;
        }
        // Each view is written only when its own mask matched, so an action text change leaves
        // messageTv untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, actionBtnText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, messageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
