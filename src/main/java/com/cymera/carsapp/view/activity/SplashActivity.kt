/*
 * Plays a Lottie splash animation, then makes sure an FCM push token is registered before sending
 * the user onward. When the animation ends, or fails to load, the token check runs. A stored token
 * goes straight to routing. Otherwise a fresh token is fetched, sent through the view model, and
 * saved or cleared depending on the result. An AppsFlyer deep link can preempt this by launching
 * its own screen and finishing.
 */
package com.cymera.carsapp.view.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieCompositionFactory
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.pushio.manager.PushIOManager
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ActivitySplashBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack.Status
import com.cymera.carsapp.util.AppsFlyer
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.SplashViewModel

class SplashActivity : BaseActivity() {
    private val vm: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        PushIOManager
            .getInstance(applicationContext)
            .delayRichPushDisplay(true)

        setTransparentStatusWithBlackIcons()

        // A failed asset load means onAnimationEnd never fires, so the failure listener starts the
        // token check directly.
        LottieCompositionFactory.fromAsset(this, "splash_animation_loading.json")
            .addListener { binding.loadingIv.setComposition(it) }
            .addFailureListener {checkForFCMToken()}

        binding.loadingIv.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {  checkForFCMToken() }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        subscribeForDeepLinking()
    }

    private fun subscribeForDeepLinking() {
        // This callback may arrive while the animation is still playing; finishing here makes
        // checkForFCMToken stop at its isFinishing guard.
        AppsFlyerLib.getInstance().subscribeForDeepLink {
            startActivity(AppsFlyer.getDeepLiningIntent(it.deepLink.deepLinkValue, this))
            finish()
        }
    }

    private fun checkForFCMToken() {
        // Keeps an already finished splash, for example after a deep link, from routing a second
        // time.
        if (isFinishing) return
        val fcmToken = vm.getFcmToken()
        if (fcmToken.isNullOrEmpty()) {
            // With no stored token, a new one is fetched and, if that succeeds, registered before the flow continues.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch does not block startup; routing continues without
                    // registration.
                    if (!isFinishing) continueWithTheFlow()
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                registerFCMToken(task.result)
            }
        } else {
            continueWithTheFlow()
        }
    }

    private fun registerFCMToken(token: String) {
        // Statuses other than SUCCESS and ERROR are ignored, so routing waits for a final result.
        vm.registerFCMToken(token).observe(this) {
            when(it.status){
                Status.SUCCESS ->{ vm.saveFCMToken(token)
                    if(vm.saveSubscription()!=null){ vm.subscribeToTopic() }
                    continueWithTheFlow()}
                // Clearing the token means a later launch finds none stored and retries
                // registration.
                Status.ERROR -> {vm.clearFCMToken();continueWithTheFlow()}
                else ->{}
            }
        }
    }


    private fun continueWithTheFlow(){
        // A null result from isOnBoardingDisplayedOnce is not false, so it skips onboarding.
        if (BuildConfig.isOnBoardingEnabled && vm.isOnBoardingDisplayedOnce() == false)
            startActivity(Intent(this@SplashActivity, OnBoardingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        else {
            // With no stored auth token, login starts as a fresh task; otherwise MainActivity
            // opens on the current one.
            if (TokenUtil.getToken(this).isEmpty()){
                startActivity(Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }
        }
        // Runs in every branch, so the splash never stays on the back stack.
        finish()
    }
}
