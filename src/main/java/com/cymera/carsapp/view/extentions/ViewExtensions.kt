/*
 * Extension helpers for Material text fields and plain edit texts: showing or clearing error text,
 * checking trimmed input against a regex, running a callback when a field loses focus, and
 * clearing focus on the keyboard's Done action. isValid and isValidMobileNumber call setYeloError,
 * so each check both updates the visible error and returns the match result. Also looks up
 * drawable ids by lowercased name and toggles a checkbox between bold and normal type.
 */
package com.cymera.carsapp.view.extentions

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

fun TextInputLayout.setYeloError(hasError: Boolean, errorText: String? = "") {
    if (hasError) {
        error = errorText
    } else {
        error = null
        // Turning error mode off as well as nulling the text clears the error state, not just the
        // message.
        isErrorEnabled = false
    }
}
fun TextInputLayout.setYeloMobileNumberError(hasError: Boolean, errorText: String? = "") {
}

fun TextInputLayout.setYeloPassWordError( errorText: String) {
    error = errorText
}

fun TextInputLayout.setNormalError(errorText: String) {
    error = errorText
}

fun TextInputLayout.onRemoveFocus(execute: () -> Unit) {
    this.editText?.setOnFocusChangeListener { view, b ->
        if (!b) {
            execute()
        }
    }
}

/**
 * Regex.matches needs the whole trimmed text to match, so "  abc " is tested as "abc"; with no
 * edit text attached, the string "null" is tested.
 */
fun TextInputLayout.isValid(pattern: Regex, errorText: String? = ""): Boolean {
    this.setYeloError(!pattern.matches(editText?.text.toString().trim()), errorText)
    return pattern.matches(editText?.text.toString().trim())
}

fun TextInputLayout.isValidMobileNumber(pattern: Regex, errorText: String? = ""): Boolean {
    this.setYeloError(!pattern.matches(editText?.text.toString().trim()), errorText)
    return pattern.matches(editText?.text.toString().trim())
}

fun EditText.removeFocusOnDone() {
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return@setOnEditorActionListener false
    }

}

fun Context.getDrawableIdByName(name: String): Int {
    // Resource names are lowercase, hence the lowercasing; getIdentifier returns 0 when no
    // drawable has that name.
    return resources.getIdentifier(name.lowercase(Locale.getDefault()), "drawable", packageName)
}

fun CheckBox.setFontStyle(isChecked: Boolean) {
    if (isChecked) {
        this.typeface = Typeface.DEFAULT_BOLD
    } else {
        this.typeface = Typeface.DEFAULT
    }
}

fun AppCompatEditText.enableActionDone() {
    setImeOptions(EditorInfo.IME_ACTION_DONE)
    setRawInputType(InputType.TYPE_CLASS_TEXT)
}

fun EditText.checkEmptyEditText(): Boolean {
    return this.text.isEmpty()
}

fun EditText.onRemoveFocus(execute: () -> Unit) {
    this.setOnFocusChangeListener { view, b ->
        if (!b) {
            execute()
        }
    }
}
