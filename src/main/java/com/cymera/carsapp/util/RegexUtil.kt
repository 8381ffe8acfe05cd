package com.cymera.carsapp.util

/**
 * Patterns the form fields' trimmed text must match as a whole (TextInputLayout.isValid). Empty
 * fields are reported separately by the screens, with their own messages.
 */
object RegexUtil {

    /** Letters of any script (Arabic and Latin names), with spaces, hyphens and apostrophes. */
    val name = Regex("^[\\p{L}\\p{M}]+([ '-][\\p{L}\\p{M}]+)*$")

    /** The number after the chosen country code: 7 to 15 digits. */
    val mobile = Regex("^[0-9]{7,15}$")

    /** ID, iqama, passport or driving licence number: 5 to 20 letters and digits. */
    val identity = Regex("^[A-Za-z0-9]{5,20}$")

    /** A picked date as the fields show it, dd/MM/yyyy. */
    val date = Regex("^[0-9]{2}/[0-9]{2}/[0-9]{4}$")

    /** At least Constants.MIN_ALLOWED_PASSWORD_CHARS characters. */
    val newPassword = Regex("^.{${Constants.MIN_ALLOWED_PASSWORD_CHARS},}$")

    /** Logging in only needs a password to be typed. */
    val loginPassword = Regex("^.+$")

    /** A country name picked from the list. */
    val country = Regex("^[\\p{L}\\p{M}]+([ ().,'-]+[\\p{L}\\p{M}]+)*[).]?$")

    /** A nationality picked from the list. */
    val nationality = country

    /** A gender picked from the list. */
    val gender = Regex("^[\\p{L}\\p{M}]+$")

    val bookingNumber = Regex("^[A-Za-z0-9]+$")
}
