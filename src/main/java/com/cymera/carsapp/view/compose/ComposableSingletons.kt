/*
 * Each sample lambda is created once, when the object is first used, and the same instance is
 * reused on every call. The lambdas call the button, spinner and text input with fixed arguments
 * and no state.
 */
package com.cymera.carsapp.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

// Shared composable lambdas that render the UI components with sample values.
internal object ComposableSingletons {
    @JvmField
    val primaryButtonSample: @Composable () -> Unit = { PrimaryButton(Modifier, true, "Primary Button") {} }

    /**
     * Passes an empty list, two empty lambdas and null, so the sample needs no data source.
     */
    @JvmField
    val spinnerSample: @Composable () -> Unit = { Spinner(Modifier, emptyList(), {}, {}, "Spinner", null) }

    @JvmField
    val textInputOutlinedSample: @Composable () -> Unit = { TextInputOutlined(Modifier, "Text Input", {}, KeyboardType.Text, true) }
}
