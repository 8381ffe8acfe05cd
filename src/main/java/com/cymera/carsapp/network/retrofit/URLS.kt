package com.cymera.carsapp.network.retrofit

object URLS {
    const val app_version_update_json_url = ""

    private const val staging_environment = "https://webst.rentals-staging.example:4443/adminDev600/api/"
    const val development_Environment_public = "https://webst.rentals-staging.example:4443/AdminDev/api/"
    const val production_environment = "https://www.rentals.example/AdminV5/api/"
    private const val BA_environment = "http://203.0.113.10/AdminDev400/api/"
    /**
     * Always false, whichever BASE_URL is selected.
     */
    fun isTestMood(): Boolean {
        return false

    }

    /**
     * A const, so switching environment needs a rebuild. Retrofit requires the trailing slash that
     * every base URL here has.
     */
    const val BASE_URL = production_environment

    /**
     * The JVM system property app.backend.origin (scheme://host[:port]), when set, replaces the
     * scheme and host of a coded URL, keeping its path and query, so the app talks to a backend on
     * this machine. Unset, the coded URL is used as it is.
     */
    @JvmStatic
    fun onBackend(url: String): String {
        val origin = System.getProperty("app.backend.origin") ?: return url
        return url.replaceFirst(Regex("^[A-Za-z]+://[^/]+"), origin)
    }


    /**
     * The two %s are filled in order: country id first, then language.
     */
    const val termsAndConditions_public_Environment =
        "https://www.rentals.example/Booking/TermsAndConds?countryid=%s&language=%s"
    const val termsAndConditions_Development_Environment =
        "http://172.16.30.5/website/Booking/TermsAndConds?countryid=%s&language=%s"

    const val TermsAndConditionsURL = termsAndConditions_public_Environment


    const val FACEBOOK_URL = "https://www.facebook.com/SampleRentals/"
    const val TWITTER_URL = "https://twitter.com/SampleRentals"
    const val LINKEDIN_URL = "https://www.linkedin.com/company/samplerentals/"
    const val INSTAGRAM_URL = "https://www.instagram.com/samplerentals/"
    const val YOUTUBE_URL = "https://www.youtube.com/channel/CHANNEL_ID_PLACEHOLDER"
    const val FACEBOOK_PAGE_ID = "SampleRentals"
    const val Instagram_PAGE_ID = "samplerentals"
    const val TWITTER_PAGE_ID = "SampleRentals"


}
