/*
 * Declares a composable preview that renders YeloTheme with an empty content block.
 */
@file:JvmName("AddInquiryDetailsFragmentKt")

package com.cymera.carsapp.view.activity.inquiry.fragments

import androidx.compose.runtime.Composable
import com.cymera.carsapp.view.compose.YeloTheme

@Composable
fun ScreenPreview() {
    YeloTheme {

    }
}
