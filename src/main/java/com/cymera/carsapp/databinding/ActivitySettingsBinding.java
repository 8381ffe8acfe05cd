package com.cymera.carsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.cymera.carsapp.R;

/**
 * A ViewDataBinding for `R.layout.activity_settings`.
 * <p>
 * You can use this to access the View elements directly instead of calling
 * {@link View#findViewById View.findViewById()}.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

	public final TextView LanguageLabel1;

	public final TextView LanguageLabel2;

	/**
	 * Each view field is set once in the constructor and is never reassigned.
	 */
	public final AppBarLayout appBarLayout;

	public final MaterialTextView arabicLanguageBtn;

	public final MaterialTextView englishLanguageBtn;

	public final ShapeableImageView languageIcon;

	public final ShapeableImageView marketingMaterialsIcon;

	public final MaterialTextView marketingMaterialsSubtitle;

	public final SwitchCompat marketingMaterialsSwitch;

	public final MaterialTextView marketingMaterialsTitle;

	public final Group newsAndOffersGroup;

	public final ShapeableImageView notificationsIcon;

	public final MaterialTextView notificationsLabel1;

	public final MaterialTextView notificationsLabel2;

	public final SwitchCompat notificationsSwitch;

	public final MaterialToolbar toolbar;
	/**
	 * The only variable in this layout. It is null until setIsEnglishSelected is called, so
	 * getIsEnglishSelected can return null.
	 */
	@Bindable
	protected Boolean mIsEnglishSelected;

	/**
	 * The views must be passed in the same order as the fields. Each field is final and is
	 * assigned exactly once here.
	 */
	protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount,
	                                  TextView LanguageLabel1, TextView LanguageLabel2, AppBarLayout appBarLayout,
	                                  MaterialTextView arabicLanguageBtn, MaterialTextView englishLanguageBtn,
	                                  ShapeableImageView languageIcon, ShapeableImageView marketingMaterialsIcon,
	                                  MaterialTextView marketingMaterialsSubtitle, SwitchCompat marketingMaterialsSwitch,
	                                  MaterialTextView marketingMaterialsTitle, Group newsAndOffersGroup,
	                                  ShapeableImageView notificationsIcon, MaterialTextView notificationsLabel1,
	                                  MaterialTextView notificationsLabel2, SwitchCompat notificationsSwitch,
	                                  MaterialToolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.LanguageLabel1 = LanguageLabel1;
		this.LanguageLabel2 = LanguageLabel2;
		this.appBarLayout = appBarLayout;
		this.arabicLanguageBtn = arabicLanguageBtn;
		this.englishLanguageBtn = englishLanguageBtn;
		this.languageIcon = languageIcon;
		this.marketingMaterialsIcon = marketingMaterialsIcon;
		this.marketingMaterialsSubtitle = marketingMaterialsSubtitle;
		this.marketingMaterialsSwitch = marketingMaterialsSwitch;
		this.marketingMaterialsTitle = marketingMaterialsTitle;
		this.newsAndOffersGroup = newsAndOffersGroup;
		this.notificationsIcon = notificationsIcon;
		this.notificationsLabel1 = notificationsLabel1;
		this.notificationsLabel2 = notificationsLabel2;
		this.notificationsSwitch = notificationsSwitch;
		this.toolbar = toolbar;
	}

	/**
	 * The implementation decides how the value reaches the views. The base class only keeps the
	 * field for the getter.
	 */
	public abstract void setIsEnglishSelected(@Nullable Boolean IsEnglishSelected);

	@Nullable
	public Boolean getIsEnglishSelected() {
		return mIsEnglishSelected;
	}

	/**
	 * Inflates a new ActivitySettingsBinding from the given {@link LayoutInflater}
	 * with a null parent, using the default DataBindingComponent.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout.
	 * @return A newly inflated binding associated with the inflater.
	 */
	@NonNull
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated overload, supplying the default component, which may be
		// null.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a new ActivitySettingsBinding from the given {@link LayoutInflater},
	 * using the default DataBindingComponent.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout.
	 * @param parent   An optional parent to be used for the generated layout root's
	 *                 {@link ViewGroup.LayoutParams}.
	 * @param attachToParent Whether the root of the new layout hierarchy should be attached
	 *                       to the parent.
	 * @return A newly inflated binding associated with the inflater.
	 */
	@NonNull
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
	                                              @Nullable ViewGroup parent, boolean attachToParent) {
		// Goes through the deprecated four-argument overload with the default component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a new ActivitySettingsBinding from the given {@link LayoutInflater}.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout.
	 * @param parent   An optional parent to be used for the generated layout root's
	 *                 {@link ViewGroup.LayoutParams}.
	 * @param attachToParent Whether the root of the new layout hierarchy should be attached
	 *                       to the parent.
	 * @param bindingComponent The DataBindingComponent for binding creation
	 * @return A newly inflated binding associated with the inflater.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
	                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// The cast assumes inflateInternal builds a binding for activity_settings. Passing
		// attachToParent as true with a null parent leaves nothing to attach to.
		return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater,
																					 R.layout.activity_settings,
																					 parent,
																					 attachToParent,
																					 bindingComponent);
	}

	/**
	 * Inflates a new ActivitySettingsBinding from the given {@link LayoutInflater}
	 * with a null parent.
	 *
	 * @param inflater The LayoutInflater used to inflate the binding layout.
	 * @param bindingComponent The DataBindingComponent for binding creation
	 * @return A newly inflated binding associated with the inflater.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
	                                              @Nullable Object bindingComponent) {
		// Always inflates with a null parent and attachToParent set to false. Layout params on the
		// root are therefore not resolved against any parent.
		return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater,
																															R.layout.activity_settings,
																														null,
																													 false,
																												bindingComponent);
	}

	/**
	 * Binds the provided View to a new ActivitySettingsBinding using the default
	 * DataBindingComponent.
	 *
	 * @param view             The view to bind.
	 * @return The bound view.
	 */
	@NonNull
	public static ActivitySettingsBinding bind(@NonNull View view) {
		// Goes through the deprecated two-argument bind with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds the provided View to a new ActivitySettingsBinding using the provided
	 * DataBindingComponent for binding creation.
	 *
	 * @param view             The view to bind.
	 * @param bindingComponent The DataBindingComponent for binding creation
	 * @return The bound view.
	 */
	@NonNull
	@Deprecated
	public static ActivitySettingsBinding bind(@NonNull View view,
	                                           @Nullable Object bindingComponent) {
		// The view must be the root of an inflated activity_settings layout for the cast to hold.
		return (ActivitySettingsBinding)bind(bindingComponent,
																				 view,
																		R.layout.activity_settings);
	}
}
