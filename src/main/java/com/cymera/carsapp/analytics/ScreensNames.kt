/*
 * Defines compile-time string constants whose values identify app screens and steps, all gathered
 * in one object so callers can refer to each one by name. The values mix snake_case and camelCase
 * and are not derived from the constant names, so anything that compares or reports them must use
 * the exact string.
 */
package com.cymera.carsapp.analytics

/**
 * const val values are copied into calling code at compile time, so changing one means recompiling
 * every module that uses it.
 */
object ScreensNames {
    /**
     * The value differs from the constant name ("booking_choose_car" for FLEET), so search by the
     * string when tracing a reported screen back to its constant.
     */
    const val FLEET = "booking_choose_car"
    const val FLEET_FILTER = "filter_cars"
    const val MAP_SCREEN = "branches_map"
    const val CALENDAR = "calendar"
    const val ABOUT_ALWEFAQ = "about_alwefaq"

    const val BRANCHES_LIST = "branches_list"
    const val CONTRACTS_LIST = "contracts_list"
    const val BOOKINGS = "booking_list"
    const val AMYALI = "amyali"
    const val FAMILY_MEMBERSHIP = "fm_list"
    const val INQUIRIES = "inquiries"
    const val WALLET = "wallet"
    const val EXTEND_CONTRACT = "extend_contract"
    const val ADD_INQUIRY = "add_inquiry"
    const val LOGIN = "login"
    /**
     * The value carries a "step1" suffix that the constant name does not show.
     */
    const val REGISTRATION = "registration_step1"
    const val FORGET_PASSWORD = "forgot_password"
    const val PROFILE = "profile"
    const val SETTINGS = "settings"
    const val ADD_FAMILY_MEMBERSHIP = "add_fm_request"
    const val ADD_CARD = "addCard"
    const val COMPLETE_REGESTRATION_FORM = "completeRegistrationForm"
    const val QUICK_BOOKING = "quick_booking"
    const val BRANCh_CLOSED = "branch_closed"
    const val NEAREST_BRANCH_AVAILABLE_WHEN_BRANCH_CLOSED = "nearest_branches_branch_closed"
    const val NEAREST_BRANCH_AVAILABLE_WITH_SAME_CAR = "nearest_branches_car_availability"
    /**
     * Same value as PushIO.PAYMENT, and both objects declare PAYMENT and TERMS_AND_CONDITIONS, so
     * code that imports both must qualify each use.
     */
    const val PAYMENT = "payment"
    const val BALANCE_DETAILS = "balanceDetails"

    const val ADD_BOOKING_PAYMENT = "addBookingPayment"
    const val ADD_BOOKING_TERMS_AND_CONDITIONS =
        "addBookingTermsConditions"
    const val COMPLETE_PROFILE = "completeProfile"
    const val ADD_BOOKING_EXTRAS = "addBookingExtras"
    const val EDIT_BOOKING_PAYMENT = "editBookingPayment"
    const val MANAGE_BOOKING_DETAILS = "manageBookingDetails"
    const val MANAGE_BOOKING = "manage_booking"
    const val BOOKING_PROFILE = "bookingProfile"
    const val EXECUTE_CHOOSE_CAR = "execute_choose_car"
    const val EXECUTE_CONTRACT_DETAILS = "execute_contract_details"
    const val EXECUTE_CONTRACT_COST_DETAILS =
        "execute_cost_details"
    const val EXECUTE_CONTRACT_SUMMARY = "execute_confirmation"
    const val EXECUTE_ADDITIONS = "execute_additions"
    const val EXECUTE_TAMM = "execute_tamm"
    const val EXECUTE_TERMS_AND_CONDITIONS =
        "execute_terms_conditions"
    const val EXECUTE_PAYMENT = "execute_payment"
    const val EXECUTE_SIGNATURE = "execute_signature"
    const val EXECUTE_INSURANCE = "execute_insurance_policy"
    const val ABOUT_MEMBERSHIP = "aboutMembership"
    const val AMYALI_LEARN_MORE = "amyali_more"

    const val BOOKING_CONFIRMATION =
        "booking_confirmation"
    const val CONTRACT_CONFIRMATION =
        "contract_confirmation"
    const val BOOKING_DETAILS =
        "booking_terms_conditions"
    const val NOTIFICATIONS_LIST =
        "notificationsList"
    const val NOTIFICATION_DETAILS =
        "notificationDetails"
    const val EXTEND_CONTRACT_DETAILS =
        "extendContractDetails"
    const val ADD_CONTRACT_DETAILS =
        "addContractDetails"
    /**
     * The value is "terms_conditions", which is not the same as PushIO's "terms_and_conditions"
     * step value.
     */
    const val TERMS_AND_CONDITIONS =
        "terms_conditions"
    const val ADD_CONTRACT_PAYMENT =
        "addContractPayment"
    const val EXTEND_CONTRACT_PAYMENT =
        "extendContractPayment"
    const val EXTEND_CONTRACT_TERMS_CONDITIONS =
        "extendContractTermsConditions"
    const val CHANGE_PASSWORD =
        "changePassword"
    const val CONTACT_US = "contactus"

}
