/*
 * Builds a light Material colour set from app colour resources, and wraps content in a
 * MaterialTheme that uses it.
 */
package com.cymera.carsapp.view.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.cymera.carsapp.R

/**
 * Must run inside a composition, because colorResource reads the current context. Primary and
 * surface share one resource, and the variant and secondary slots share another.
 */
@Composable
fun ColorPalette() = lightColors(
    primary = colorResource(id = R.color.YeloWhite),
    primaryVariant = colorResource(id = R.color.colorAccent),
    secondary = colorResource(id = R.color.colorAccent),
    secondaryVariant = colorResource(id = R.color.colorAccent),
    background = Color.White,
    surface = colorResource(id = R.color.YeloWhite),
    onPrimary = colorResource(id = R.color.YeloBlack),
    onSecondary = colorResource(id = R.color.YeloWhite),
    onBackground = colorResource(id = R.color.YeloBlack),
    onSurface = colorResource(id = R.color.YeloBlack)
)

@Composable
fun YeloTheme(content: @Composable () -> Unit) {
    // ColorPalette runs on each composition of YeloTheme, and content inside reads the result
    // through MaterialTheme.colors.
    MaterialTheme(
        colors = ColorPalette(),
        content =  content
    )
}
