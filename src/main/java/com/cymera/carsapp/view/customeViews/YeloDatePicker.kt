package com.cymera.carsapp.view.customeViews

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.DatePicker
import androidx.appcompat.view.ContextThemeWrapper
import java.util.Locale

/**
 * The date picker of the day_picker sheet. Like YeloTimePicker without a locale attribute, it is
 * shown in Locale.US, so its digits and month names match the English dates DateUtil writes.
 */
class YeloDatePicker : DatePicker {

    constructor(context: Context) : super(usContext(context))
    constructor(context: Context, attrs: AttributeSet?) : super(usContext(context), attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(usContext(context), attrs, defStyleAttr)

    companion object {
        private fun usContext(context: Context): Context =
            ContextThemeWrapper(context, context.theme).apply {
                // A copy, so the base context keeps its own locale.
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale.US)
                configuration.setLayoutDirection(Locale.US)
                applyOverrideConfiguration(configuration)
            }
    }
}
