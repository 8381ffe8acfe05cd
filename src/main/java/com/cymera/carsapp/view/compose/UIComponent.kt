/*
 * Reusable Compose pieces for the app's screens: a full-width button filled with a gradient, and
 * an Int extension that turns a number into vertical spacing in dp.
 */
package com.cymera.carsapp.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cymera.carsapp.R

object UIComponent {

    /**
     * A full-width button filled with a left-to-right gradient from the primary to the accent
     * colour.
     */
    @Composable
    fun GradientButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier comes first, and the full width and the 16dp outer margin are
        // added after it. The button's own colour is transparent and its content padding is zero,
        // so the gradient Box below covers the whole button.
        Button(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = onClick,
            contentPadding = PaddingValues(),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        ) {
            // The gradient is drawn as the Box's background before the inner 16dp padding is
            // applied. The colour therefore reaches the button's edges while the label keeps its
            // spacing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colorResource(id = R.color.colorPrimary),
                                colorResource(id = R.color.colorAccent)
                            )
                        )
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text, color = colorResource(id = R.color.YeloWhite))
            }
        }
    }
}

/**
 * Empty vertical space of this many dp, e.g. 10.VerticalSpacer().
 */
@Composable
fun Int.VerticalSpacer() {
    // this is the receiver Int, so 24.VerticalSpacer() gives a Spacer 24dp high.
    Spacer(modifier = Modifier.height(this.dp))
}
