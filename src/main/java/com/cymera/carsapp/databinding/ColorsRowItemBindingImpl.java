/*
 * Renders one colour option: it sets the swatch tints from the colour's hex code and lightness,
 * shows the colour name, and toggles the selection marker. The two setters store a value, set bit
 * 0x1 (colour) or 0x2 (lightness) and request a rebind. executeBindings then clears the flags
 * under a lock and works out each tint, adding branch bits above 0x4 as it goes, so a later step
 * such as parsing the hex code runs only when a chosen branch needs it. The tint calls run only on
 * API 21 or later, while the name and marker are set on any level.
 */
package com.cymera.carsapp.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.R;
import com.cymera.carsapp.entity.response.executeBooking.CarColor;

public class ColorsRowItemBindingImpl extends ColorsRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed because all four views carry bound expressions and are found by
        // their layout tags, with the container as the root at slot 0.
        sViewsWithIds = null;
    }

    public ColorsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.colorBtn.setTag(null);
        this.colorContainer.setTag(null);
        this.colorNameTv.setTag(null);
        this.selectImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in every mask below.
                mDirtyFlags = 0x4L;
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
        // The ids are the same ones the setters pass to notifyPropertyChanged: 17 for the colour
        // and 64 for lightness.
        if (17 == variableId) {
            setCarColor((CarColor) variable);
        }
        else if (64 == variableId) {
            setIsLightColor((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarColor(@Nullable CarColor carColor) {
        this.mCarColor = carColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsLightColor(@Nullable Boolean isLightColor) {
        this.mIsLightColor = isLightColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
        // The fields are snapshotted after the flags are cleared, so a setter that runs during
        // this pass queues another one.
        com.cymera.carsapp.entity.response.executeBooking.CarColor carColor = mCarColor;
        java.lang.Boolean isLightColor = mIsLightColor;
        boolean carColorSelected = false;
        java.lang.String carColorColorName = null;
        boolean carColorIsNull = false;
        boolean carColorColorNameIsNotNull = false;
        boolean isLightColorUnboxed = false;
        int selectImageViewBackgroundTint = 0;
        int carColorParsedColor = 0;
        int colorBtnBackgroundTint = 0;
        int colorBtnImageTint = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With no colour, selected stays false and the name stays null, so the marker is
                // given false and the name falls back below.
                if (carColor != null) {
                    // read carColor.selected
                    carColorSelected = carColor.getSelected();
                    // read carColor.colorName
                    carColorColorName = carColor.getColorName();
                }

                // read (carColor == null)
                carColorIsNull = ((carColor) == (null));
            // These bits record the null-colour branch: 0x40 means the swatch background uses the
            // white resource, and 0x20 means it needs the parsed hex colour, which the 0x220 test
            // relies on.
            if((dirtyFlags & 0x5L) != 0) {
                if(carColorIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read carColor.colorName != null
                carColorColorNameIsNotNull = carColorColorName != null;
            // 0x10 or 0x8 records whether the real name or the fallback string is used.
            if((dirtyFlags & 0x5L) != 0) {
                if(carColorColorNameIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isLightColor)
                isLightColorUnboxed = safeUnbox(isLightColor);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLightColorUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x200 is set when the colour is not light, and that marks the image tint as needing
            // the parsed hex colour.
            if((dirtyFlags & 0x7L) != 0) {
                if(isLightColorUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The selection marker is tinted black on a light colour and white otherwise, so it
            // stands out against the swatch.
            if ((dirtyFlags & 0x6L) != 0) {
                // read isLightColor ? @color/YeloBlack : @color/YeloWhite
                selectImageViewBackgroundTint = ((isLightColorUnboxed) ? (getColorFromResource(selectImageView, R.color.YeloBlack)) : (getColorFromResource(selectImageView, R.color.YeloWhite)));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // a colour without a name is labelled as black
                if (!carColorColorNameIsNotNull) {
                    carColorColorName = colorNameTv.getResources().getString(R.string.black);
                }
        }
        // The hex code is parsed only if the background needs it (0x20, colour present) or the
        // image tint needs it (0x200, not light). For example, a present colour with lightness
        // true sets 0x20 and 0x400, so the parse runs for the background alone.
        if ((dirtyFlags & 0x220L) != 0) {

                // read Color.parseColor(carColor.colorHexCode)
                carColorParsedColor = Color.parseColor(((carColor) == (null)) ? (null) : (carColor.getColorHexCode()));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read (carColor == null) ? @color/YeloWhite : Color.parseColor(carColor.colorHexCode)
                colorBtnBackgroundTint = ((carColorIsNull) ? (getColorFromResource(colorBtn, R.color.YeloWhite)) : (carColorParsedColor));
        }
        // For example, with lightness left null the unboxed value is false, so the image tint
        // becomes the parsed colour; with true it becomes black.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isLightColor ? @color/YeloBlack : Color.parseColor(carColor.colorHexCode)
                colorBtnImageTint = ((isLightColorUnboxed) ? (getColorFromResource(colorBtn, R.color.YeloBlack)) : (carColorParsedColor));
        }
        // The background tint, name and marker visibility all depend only on the colour bit or the
        // full bit, so they are updated together.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.colorBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBtnBackgroundTint));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNameTv, carColorColorName);
            // The marker's visibility follows the colour's selected flag, which is false when no
            // colour is set.
            com.cymera.carsapp.view.extentions.BindingAdaptersKt.setVisibility(this.selectImageView, carColorSelected);
        }
        // The image tint depends on both inputs, so it uses the combined mask 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.colorBtn.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBtnImageTint));
            }
        }
        // The marker tint depends only on lightness or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.selectImageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectImageViewBackgroundTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carColor
        flag 1 (0x2L): isLightColor
        flag 2 (0x4L): null
        flag 3 (0x8L): carColor.colorName != null ? carColor.colorName : @string/black
        flag 4 (0x10L): carColor.colorName != null ? carColor.colorName : @string/black
        flag 5 (0x20L): carColor == null ? @color/YeloWhite : Color.parseColor(carColor.colorHexCode)
        flag 6 (0x40L): carColor == null ? @color/YeloWhite : Color.parseColor(carColor.colorHexCode)
        flag 7 (0x80L): isLightColor ? @color/YeloBlack : @color/YeloWhite
        flag 8 (0x100L): isLightColor ? @color/YeloBlack : @color/YeloWhite
        flag 9 (0x200L): isLightColor ? @color/YeloBlack : Color.parseColor(carColor.colorHexCode)
        flag 10 (0x400L): isLightColor ? @color/YeloBlack : Color.parseColor(carColor.colorHexCode)
    flag mapping end*/
}
