/*
 * Holds the event names that screens pass to Analytics.setEvent as string constants, grouped by
 * screen or flow. Both backends receive the value, not the constant name, with case and spelling
 * as written. Renaming a constant leaves what is logged unchanged, but editing a value changes the
 * event name sent. Every value uses only letters, digits and underscores and starts with a letter,
 * which Firebase's event-name rules require.
 */
package com.cymera.carsapp.analytics

object Events {
    /**
     * Same string as FirebaseAnalytics.Event.SCREEN_VIEW, which Analytics.setScreenName logs, so
     * an event sent with this name shares the name of those screen views but carries none of their
     * screen parameters.
     */
    const val SCREEN_VIEW = "screen_view"
    const val LOGOUT = "logout"
    const val DELETE_ACCOUNT = "delete_account"

    // boarding
    const val ON_TAP_ABOUT_AMYALI = "amyali_about_amyali_tapped"

    // login
    const val CONTINUE_AS_GUEST = "guest" // continue as a guest

    // home
    const val CHANGE_LANGUAGE = "change_language"
    const val CHANGE_CURRENCY = "change_currency"
    const val CONTACT_US_MAKE_CALL = "contact_us_make_a_call"
    const val CONTACT_US_SEND_EMAIL = "contact_us_send_email"
    const val CONTACT_US_OPENED_CHAT = "contact_us_opened_chat"
    const val CONTACT_US_OPENED_FACEBOOK = "contact_us_opened_facebook"
    const val CONTACT_US_OPENED_TWITTER = "contact_us_opened_twitter"
    const val CONTACT_US_OPENED_YOUTUBE = "contact_us_opened_youtube"
    const val CONTACT_US_OPENED_INSTAGRAM = "contact_us_opened_instagram"
    const val CONTACT_US_OPENED_LINKEDIN = "contact_us_opened_linkedIn"

    // booking
    const val RESERVE_NOW = "reserve"
    const val EDIT_DATE = "edit_date"
    const val EDIT_CAR = "edit_car"
    const val EDIT_LOCATION = "editLocation"
    const val EXTEND_CONTRACT = "extend"
    const val EDIT_ADDITION = "edit_addition"
    const val DOWNLOAD_PDF = "download_pdf"
    const val CANCEL_BOOKING = "cancel_booking"
    const val MANAGE_BOOKING = "manage_booking"
    const val EXECUTE_BOOKING = "execute_booking"
    const val PAY_LATER = "pay_later"
    const val PAY_NOW = "pay_now"
     //booking_payfort_card_type
    const val MADA = "mada"
    const val AMEX = "amex"
    const val CREDIT_CARD = "credit_card"

    //booking_payfort_failure
    const val PAYFORT_FAILURE = "payfort_failure"
    const val SADAD_FAILURE = "sadad_failure"

    //booking_payfort_otp_entered
    const val SADAD = "sadad"

    // Success Screen
    const val SUCCESS_SCREEN_COMPLETED_PROFILE = "success_screen_completed_profile"
    const val SUCCESS_SCREEN_UPDATED_PROFILE = "success_screen_updated_profile"
    /**
     * The constant name has no SUCCESS_SCREEN_ prefix, but its value has that prefix, like the
     * rest of this group.
     */
    const val CHANGE_PASSWORD = "success_screen_changed_password"
    const val SUCCESS_SCREEN_ACCEPTED_FAMILY_MEMBERSHIP = "success_screen_accepted_family_member"
    const val SUCCESS_SCREEN_CANCELLED_FAMILY_MEMBERSHIP = "success_screen_cancelled_family_member"
    const val SUCCESS_SCREEN_IGNORED_FAMILY_MEMBERSHIP = "success_screen_ignored_family_membership"
    const val SUCCESS_SCREEN_EDIT_FAMILY_MEMBERSHIP = "success_screen_edited_family_membership"
    const val SUCCESS_SCREEN_ADD_FAMILY_MEMBERSHIP = "success_screen_added_family_membership"
    const val SUCCESS_SCREEN_ADDED_INQUIRY = "success_screen_added_inquiry"
    const val SUCCESS_SCREEN_PAY_INDEBT_CONTRACT = "success_screen_payment_indebt_contract"
    const val SUCCESS_SCREEN_CANCELLED_BOOKING = "success_screen_cancelled_booking"
    const val SUCCESS_SCREEN_FORGOT_PASSWORD = "success_screen_forgot_password"

    //booking_success_status_confirm
    const val SAVE_BOOKING = "new_booking"
    const val BOOKING_PAY_NOW = "add_payment_booking"
    const val OPEN_CONTRACT_ADD_PAYMENT = "add_payment_contract_open"
    const val IN_DEPT_CONTRACT_ADD_PAYMENT = "add_payment_contract_indebt"


    // about amyali
    const val YELLOW_MEMBERSHIP_TAPPED = "about_amyali_yellow_membership_tapped"
    const val SILVER_MEMBERSHIP_TAPPED = "about_amyali_silver_membership_tapped"
    const val GOLD_MEMBERSHIP_TAPPED = "about_amyali_gold_membership_tapped"
    const val PLATINUM_MEMBERSHIP_TAPPED = "about_amyali_platinum_membership_tapped"

    // family
    const val EDIT_FAMILY_MEMBERSHIP = "family_membership_edit"
    const val CANCEL_FAMILY_MEMBERSHIP = "family_membership_cancel"
    const val ACCEPTED_FAMILY_MEMBERSHIP = "family_membership_accept"
    const val IGNORE_FAMILY_MEMBERSHIP = "family_membership_ignore"
    const val UPDATE_FAMILY_MEMBERSHIP = "family_membership_update"

    // notifications
    const val NOTIFICATION_DELETED = "notification_list_notification_deleted"

    // APIs
    const val COMPLETE_PROFILE_FOR_RESIDENT_API_ERROR = "user_error_complete_profile_for_resident"
    const val COMPLETE_PROFILE_FOR_OTHERS_API_ERROR = "user_error_complete_profile_for_others"
    const val GET_FAMILY_MEMBERSHIP_API_ERROR = "family_membership_get"
    const val ADD_FAMILY_MEMBERSHIP_API_ERROR = "add_family_membership_error_add_member"
    const val EDIT_FAMILY_MEMBERSHIP_API_ERROR = "family_membership_error_edit"
    const val ADD_INQUIRY_API_ERROR = "add_inquiry_error_add"
    const val ADD_PAYMENT_API_ERORR_FOR_INDEBT_CONTRACT = "add_payment_error_for_in_debt_contract"
    const val CHANGE_PASSWORD_API_ERROR = "change_password_error"
    const val GET_AMYALI_MEMBERSHIP_API_ERROR = "amyali_membership_error_get_membership"
    const val GET_AMYALI_MEMBERSHIP_DETAILS_API_ERROR = "amyali_membership_error_get_details"
    const val GET_BOOKINGS_API_ERROR = "booking_error_bookings"
    const val OFFLINE_BOOKING_API_ERROR = "booking_error_offline"
    const val FORGOT_PASSWORD_API_ERROR = "forgot_password_error_submit_email"
    const val SAVE_BOOKING_API_ERROR = "booking_error_save"
    const val CANCEL_BOOKING_API_ERROR = "booking_error_cancel"
    const val BOOKING_DETAILS_API_ERROR = "booking_error_booking"
    const val BOOKING_AMOUNT_API_ERROR = "booking_error_amount"
    const val CHANNEL_CONFIGURATION_API_ERROR = "booking_error_channelConfiguration"
    const val BRANCHES_API_ERROR = "booking_error_branches"
    const val CARS_API_ERROR = "booking_error_cars"
    const val EXTRAS_API_ERROR = "booking_error_extras"
}
