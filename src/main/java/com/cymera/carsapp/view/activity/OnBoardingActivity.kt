/*
 * Hosts the onboarding pager and decides where the user goes once it ends. Pressing next advances
 * the page until index 4, and skipping ends at once. Either way the onboarding is marked as shown,
 * and the app opens login or the main screen depending on whether a token is stored.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.OnBoardingPageNavigationListener
import com.cymera.carsapp.adapter.OnBoardingPagerAdapter
import com.cymera.carsapp.databinding.ActivityOnBoardingBinding
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.viewModel.OnBoardingViewModel

class OnBoardingActivity : BaseActivity(),OnBoardingPageNavigationListener {
     lateinit var binding:ActivityOnBoardingBinding
    val viewModel : OnBoardingViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        binding.guideContentViewPager.adapter = OnBoardingPagerAdapter(this,this)
    }

    override fun onNextPageClicked() {
        // Example: at index 3, next moves to 4; at index 4 or above, onboarding ends instead.
        if (binding.guideContentViewPager.currentItem<4){
            binding.guideContentViewPager.currentItem += 1
        }else{
            navigateToNext()
        }
    }

    override fun onSkipClicked() {
        navigateToNext()
    }

    private fun navigateToNext(){
        // Saved before leaving, so the flag is recorded whichever screen comes next.
        viewModel.saveOnBoardingDisplayedOnce()
        val intent:Intent
        if (TokenUtil.getToken(this).isEmpty()){
            intent = Intent(this, LoginActivity::class.java)
            // Clearing the task keeps back navigation from returning to onboarding.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }else{
            intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent)
        }
        finish()

    }

}
