/*
 * Hosts the road assistance screen. It inflates the layout, gives the status bar a transparent
 * style with black icons, and places the requests list fragment into the layout's container. The
 * view model is created with viewModels(), so it is scoped to this activity and survives
 * configuration changes.
 */
package com.cymera.carsapp.view.activity.more

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivityRoadAssistanceBinding
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.fragment.roadAssistance.RoadAssistanceRequestsFragment
import com.cymera.carsapp.viewModel.RoadAssistanceViewModel

class RoadAssistanceActivity : BaseActivity() {

    val viewModel: RoadAssistanceViewModel by viewModels()
    /**
     * Overridden with an empty body, so BaseActivity's default screen-name behaviour is replaced
     * by doing nothing.
     */
    override fun setScreenName() {
    }

    lateinit var binding: ActivityRoadAssistanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_road_assistance,
            )
        setTransparentStatusWithBlackIcons()
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) navigateToActiveRequestFragment()
    }

    private fun navigateToActiveRequestFragment() {
        supportFragmentManager.beginTransaction().apply {
            // The class name is used as the tag, so the fragment can later be looked up by that
            // tag.
            replace(
                binding.fragmentContainer.id,
                RoadAssistanceRequestsFragment.newInstance(),
                RoadAssistanceRequestsFragment::class.java.name,
            )
        }.commit()
    }
}
