/*
 * Collects stateless string helpers for list joining, number and currency formatting, HTML to
 * plain text, permission labels and URL encoding. applyOracleRules chains lowercasing,
 * replaceSpaceWithUnderscore and encodeSpecialCharsWithoutArabic, and isArabic drives that last
 * step.
 */
package com.cymera.carsapp.util

import android.Manifest
import android.content.Context

import androidx.core.text.HtmlCompat

import com.cymera.carsapp.R

import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

object StringUtil {

    private const val UNICODE_TYPE = "UTF-8"

    /**
     * The regex strips brackets and every space, including spaces inside elements. For example,
     * [a, b c] becomes "a,bc".
     */
    fun convertListToString(objects: List<Any>) =
        objects.toString().replace("((\\[)|(\\])|( ))".toRegex(), "")

    fun validateAgainstRegex(str: String, regex: Regex): Boolean {
        return str.matches(regex)
    }

    /**
     * Line breaks inserted by wrapping Base64 encoders are removed before the data URI prefix is
     * added.
     */
    fun getImageBase64Signature(jpegImageBase64String: String): String {
        return "data:image/jpeg;base64,${jpegImageBase64String.replace("\n", "").replace("\r", "")}"
    }

    fun generateGUID(): String {
        return UUID.randomUUID().toString()
    }

    fun getAuthorityProvider(packageName: String): String {
        return "$packageName.provider"
    }

    /**
     * Locale.US keeps ASCII digits and a dot as the decimal separator. A null number gives an
     * empty string.
     */
    fun formatNumberToEnglishString(format: String, number: Number?): String {
        return number?.let {
            String.format(Locale.US, format, number)
        } ?: ""
    }

    fun parseHtml(html: String?): String = HtmlCompat.fromHtml(
        html ?: "",
        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
    ).toString()

    /**
     * For example, 12.5 with "SAR" gives "12.50 SAR". A null amount becomes "0.00", and a null
     * code leaves a trailing space.
     */
    fun formatAmountWithCurrency(d: Double?, currencyIsoCode: String?) =
        "${String.format(Locale.US, "%.2f", (d ?: 0.0))} ${currencyIsoCode ?: ""}"

    /**
     * Labels are joined with ", ". Fine and coarse location map to the same label, so requesting
     * both shows it twice.
     */
    fun getPermissionName(context: Context, permissions: Array<String>): String {
        val buffer = StringBuffer()
        permissions.indices.forEach {
            val name = when (permissions[it]) {
                Manifest.permission.ACCESS_FINE_LOCATION -> context.getString(R.string.location)
                Manifest.permission.ACCESS_COARSE_LOCATION -> context.getString(
                    R.string.location
                )
                Manifest.permission.CAMERA -> context.getString(R.string.camera)
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> context.getString(
                    R.string.files_and_media
                )
                // Any other permission has no label and adds no separator.
                else -> return@forEach
            }
            if (buffer.isNotEmpty()) {
                buffer.append(", ")
            }
            buffer.append(name)
        }
        return buffer.toString()
    }

    /**
     * Null or empty input is returned unchanged. For example, "New York" becomes "new_york".
     */
    fun String?.applyOracleRules(): String? =
        if (this.isNullOrEmpty()) this else this.lowercase(Locale.ROOT).let {
            return@let it.replaceSpaceWithUnderscore().encodeSpecialCharsWithoutArabic()
        }

    fun String.replaceSpaceWithUnderscore(): String {
        return this.replace(" ", "_")
    }

    /**
     * Text with no Arabic character is URL-encoded whole, so "a&b" gives "a%26b". Text that has
     * any Arabic character is encoded one character at a time, and Arabic characters are kept as
     * they are.
     */
    fun String.encodeSpecialCharsWithoutArabic(): String {
        var result = this
        if (!isArabic(this)) {
            result = URLEncoder.encode(result, UNICODE_TYPE)
        } else {
            result = ""
            this.forEach { c ->
                if (!isArabic(c.toString())) {
                    val temp = URLEncoder.encode(c.toString(), UNICODE_TYPE)
                    result += temp
                } else {
                    result += c
                }
            }
        }
        return result
    }

    private fun isArabic(s: String): Boolean {
        // The ranges cover the Arabic and Arabic Supplement blocks. find() succeeds if any single
        // character matches.
        val p = Pattern.compile("[\\u0600-\\u06FF\\u0750-\\u077F]", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val m = p.matcher(s)
        return m.find()
    }
}
