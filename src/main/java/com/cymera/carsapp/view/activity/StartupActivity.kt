/*
 * Holds the system splash screen until the view model reports that remote configuration has been
 * fetched, then shows the remote background image and the logo animation. When the animation ends,
 * or fails to load, the FCM token check runs. A stored token skips straight ahead; otherwise a
 * fresh token is fetched and registered with the server first. continueWithTheFlow then routes to
 * onboarding, main or login and finishes this activity. A deep link delivered through the
 * AppsFlyer subscription opens its own screen and finishes this activity, which the token check
 * later respects.
 */
package com.cymera.carsapp.view.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.R
import com.cymera.carsapp.analytics.PushIO
import com.cymera.carsapp.databinding.ActivitySplashBinding
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.AppsFlyer
import com.cymera.carsapp.util.RemoteConfig
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.viewModel.SplashViewModel

class StartupActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val vm : SplashViewModel by viewModels ()

    override fun onCreate(savedInstanceState: Bundle?) {
        val screen = installSplashScreen()
        // installSplashScreen has to run before super.onCreate, and the always-true condition
        // keeps the system splash visible until the observer below replaces it.
        screen.setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )

        supportActionBar?.hide()

        vm.handleRemoteConfigurations()
        // A false value leaves the system splash in place; only true reveals the layout and starts
        // the animation chain.
        vm.isFetchingCompleted.observe(this){
            if (it){
                setScreenBackground()
                handleLogoAnimation()
                screen.setKeepOnScreenCondition { false }
            }
        }



        val pushIOInstance = PushIO.getPushIOInstance(applicationContext)
        pushIOInstance?.delayRichPushDisplay(true)
        setTransparentStatusWithBlackIcons()

        // This callback runs apart from the splash chain; the finish here is what makes
        // checkForFCMToken return early.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            startActivity(AppsFlyer.getDeepLiningIntent(result.deepLink.deepLinkValue, this))
            finish()
        }
    }

    private fun setScreenBackground() {
        val bgUrl : String? =
            RemoteConfig.getRemoteConfigResource(YeloEnums.RemoteConfigResources.SplashBackgroundImage)
        // A null or empty URL leaves whatever background the layout itself defines.
        if (!bgUrl.isNullOrEmpty()){
            Glide.with(this)
                .load(bgUrl)
                .into(binding.bgContainer)
        }
    }

    private fun handleLogoAnimation() {

        val lottieTask = getSplashTask()

        // Only a successfully loaded composition reaches the view, and its end event is what moves
        // the flow on.
        lottieTask.addListener { composition ->
            binding.loadingIv.setComposition(composition)
        }

        // Without this, a failed load would leave nothing to end and the activity would stay on
        // the splash indefinitely.
        lottieTask.addFailureListener {
            checkForFCMToken()
        }

        binding.loadingIv.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                checkForFCMToken()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * The URL is passed twice, serving also as the cache key. For example, a configured URL loads
     * remotely, while null or "" falls back to the bundled asset.
     */
    private fun getSplashTask(): LottieTask<LottieComposition> {
        val urlStr =
            RemoteConfig.getRemoteConfigResource(YeloEnums.RemoteConfigResources.SplashAnimation)
        return when {
            !urlStr.isNullOrEmpty() -> LottieCompositionFactory.fromUrl(
                this,
                urlStr,
                urlStr
            )
            else -> LottieCompositionFactory.fromAsset(
                this,
                "splash_animation_loading.json"
            )
        }
    }

    private fun checkForFCMToken(){
        // A deep link has already opened its screen and finished this one: the flow stops here.
        if (isFinishing) return
        val oldToken = vm.getFcmToken()
        // A non-empty stored token skips both the token fetch and the server registration.
        when {
            oldToken.isNullOrEmpty() -> {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            continueWithTheFlow()
                            return@OnCompleteListener
                        }

                        // register the new token
                        registerFCMToken(task.result)
                    })
            }
            else -> {
                continueWithTheFlow()
            }
        }
    }

    private fun registerFCMToken(token:String?){
        val callBack = vm.registerFCMToken(token)
        // The observer reacts to every emitted status; anything other than SUCCESS or ERROR does
        // nothing, so navigation waits for one of those two.
        callBack.observe(this){
            when(it.status){
                ServerCallBack.Status.SUCCESS -> {
                    vm.saveFCMToken(token)
                    // Topic subscription happens only when saveSubscription returns a non-null
                    // value.
                    val topic = vm.saveSubscription()
                    topic?.let {
                        vm.subscribeToTopic()
                    }
                    continueWithTheFlow()
                }
                ServerCallBack.Status.ERROR -> {
                    // On a server error the token is cleared, and startup still proceeds.
                    vm.clearFCMToken()
                    continueWithTheFlow()
                }
                else -> {}
            }
        }
    }

    private fun continueWithTheFlow(){
        val isOnBoardingEnabled = BuildConfig.isOnBoardingEnabled
        // Because this compares with == false, a null result behaves like true and skips
        // onboarding.
        if (isOnBoardingEnabled && vm.isOnBoardingDisplayedOnce() == false){
            val intent = Intent(this, OnBoardingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }else{
            // A stored auth token opens main without clearing the task; an empty one opens login
            // with the back stack cleared.
            when (TokenUtil.getToken(this).isEmpty()) {
                false -> startActivity(Intent(this, MainActivity::class.java))
                else -> {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
        }
        // Every branch ends here, so the splash never stays behind the next screen.
        finish()
    }

}
