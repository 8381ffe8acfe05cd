/*
 * Shows a fixed about screen: onCreate inflates the data-bound layout, sets a transparent status
 * bar with dark icons and installs the bound toolbar, and setScreenName reports a constant
 * analytics screen name.
 */
package com.cymera.carsapp.view.activity.more

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAboutUsBinding
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons

class AboutUsActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutUsBinding

    override fun setScreenName() {
        Analytics.setScreenName(this, "about_alwefaq")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        setTransparentStatusWithBlackIcons()
        setToolBar(binding.toolbar)
    }
}
