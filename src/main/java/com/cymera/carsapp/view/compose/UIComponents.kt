/*
 * Provides three Material form widgets with a shared look: an outlined text input, a read-only
 * dropdown picker fed by FieldData, and a full-width primary button. Each input takes a nullable
 * isError flag and treats null as false. When that flag is true, the input draws the
 * required_field message in red below itself. The inputs keep their displayed text in their own
 * Compose state and report changes upward through callbacks, so callers receive values but never
 * feed the shown text back in. The picker ties together a pressed-state interaction source, the
 * field's measured size and an expanded flag to open its menu and size it.
 */
package com.cymera.carsapp.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.response.inquiries.FieldData

/**
 * Outlined text field that uses the hint as its label; the caller's modifier is applied to the
 * field itself, not to the surrounding column.
 */
@Composable
fun TextInputOutlined(
    modifier: Modifier,
    hint: String,
    onValueChanged: (String) -> Unit,
    inputType: KeyboardType,
    isError: Boolean?
) {

    // Held with rememberSaveable so typed text survives activity recreation; it always starts
    // empty because no initial value is accepted.
    var inputText = rememberSaveable {
        mutableStateOf("")
    }
    // Keyed on the state and the caller's callback, so a new onValueChanged lambda yields a new
    // handler; local state is updated before forwarding, so the field shows each keystroke
    // whatever the caller does with it.
    val inputChangeCBack = remember(inputText, onValueChanged) {
        { it: String ->
            inputText.value = it
            onValueChanged(it)
        }
    }
    Column() {

        OutlinedTextField(
            value = inputText.value,
            onValueChange = inputChangeCBack,
            modifier = modifier
                .fillMaxWidth(),
            label = { Text(hint) },
            isError = isError ?: false,
            keyboardOptions = KeyboardOptions(
                keyboardType = inputType
            ),

            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = colorResource(id = R.color.colorPrimary),
                unfocusedBorderColor = colorResource(id = R.color.YeloMidGrey),
                focusedLabelColor = colorResource(id = R.color.colorPrimary),
                unfocusedLabelColor = colorResource(id = R.color.YeloMidGrey)
            )
        )

        // Only an explicit true shows the message; null and false both hide it.
        if (isError == true) {
            Text(
                text = stringResource(id = R.string.required_field),
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = colorResource(id = R.color.YeloRed)
            )
        }
    }

}

/**
 * Read-only outlined field that opens a dropdown of FieldData entries; choosing an entry shows its
 * trimmed value and passes its trimmed id, which may be null, to onItemClicked.
 */
@Composable
fun Spinner(
    modifier: Modifier,
    list: List<FieldData>?,
    onItemClicked: (String?) -> Unit,
    onClickedCallBack: (() -> Unit),
    hint: String,
    isError: Boolean?
) {
    val inputInteractionSource = remember {
        MutableInteractionSource()
    }
    // Read on each composition; a press turns it true and the release turns it back to false, and
    // each change recomposes and restarts the effect below.
    val isPressed = inputInteractionSource.collectIsPressedAsState().value
    val expanded = remember { mutableStateOf(false) }
    // Held with plain remember, so the shown selection is lost if the activity is recreated.
    val selectedText = remember { mutableStateOf("") }
    // Field size in pixels, written after layout and used to give the menu the same width as the
    // field.
    val rowSize = remember { mutableStateOf(Size.Zero) }
    // Pressing the text field opens the menu
    val onTextSelectedCallback = {
        if (isPressed) {
            expanded.value = true
            onClickedCallBack()
        }
    }
    // Runs when the pressed state changes, so the callback fires once per press.
    LaunchedEffect(isPressed) {
        onTextSelectedCallback.invoke()
    }
    Column(
        modifier = modifier,

        ) {

        Column(
            modifier = Modifier,

            ) {

            OutlinedTextField(
                value = selectedText.value,
                onValueChange = remember(selectedText, onClickedCallBack) {
                    {
                        selectedText.value = it
                        onClickedCallBack()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Runs after each layout pass; writing the state recomposes the menu with
                        // the new width.
                        rowSize.value = it.size.toSize()
                    },
                readOnly = true,
                placeholder = {
                    Text(
                        text = hint,
                        textAlign = TextAlign.Center
                    )
                },
                trailingIcon = {
                    Icon(
                        painterResource(id = R.drawable.ic_down_arrow_primary),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable {
                                // The icon toggles instead of only opening, so a second tap on it
                                // closes the menu.
                                expanded.value = !expanded.value
                                onClickedCallBack()
                            },
                    )
                },
                isError = isError ?: false,
                interactionSource = inputInteractionSource,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(id = R.color.YeloMidGrey),
                    unfocusedBorderColor = colorResource(id = R.color.YeloMidGrey),
                    focusedLabelColor = colorResource(id = R.color.YeloMidGrey),
                    unfocusedLabelColor = colorResource(id = R.color.YeloMidGrey)
                )
            )

            if (isError == true) {
                Text(
                    text = stringResource(id = R.string.required_field),
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    color = colorResource(id = R.color.YeloRed)
                )
            }
        }

        // With a null or empty list no menu is composed, and the shown text is cleared on every
        // recomposition.
        if (list.isNullOrEmpty().not()) {
            val density = LocalDensity.current
            // Width converts the measured pixel width to dp, so 720 px at density 2.0 gives 360
            // dp; height stays between 20 and 200 dp, so long lists scroll inside the menu.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = Modifier
                    .width(
                        with(density) { rowSize.value.width.toDp() }
                    )
                    .heightIn(min = 20.dp, max = 200.dp),

                ) {
                // A null value shows as empty text; the id is trimmed when present and passed on
                // as null otherwise.
                list?.forEach { item ->
                    DropdownMenuItem(
                        onClick = {
                            expanded.value = false
                            selectedText.value = (item.value ?: "").trim()
                            onItemClicked(item.id?.trim())
                        }
                    ) {
                        Text(
                            text = (item.value ?: "").trim()
                        )
                    }
                }
            }
        } else {
            selectedText.value = ""
        }
    }
}

/**
 * Full-width button with 16 dp outer padding; when disabled it takes the dark grey background,
 * while the label stays white in both states.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    onClick: () -> Unit,
) {

    // The enabled flag is taken from isEnabled and follows later isEnabled values.
    val state = remember(isEnabled) {
        mutableStateOf(isEnabled)
    }
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(
            id = R.color.colorPrimary
        ),
        disabledBackgroundColor = colorResource(id = R.color.YeloDarkGrey)
    )
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = state.value,
        onClick = onClick,
        colors = colors,
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(8.dp),
            color = colorResource(id = R.color.YeloWhite)
        )
    }
}


@Preview
@Composable
fun PrimaryButtonPreview() {
    YeloTheme {

    }
}

@Preview
@Composable
fun SpinnerPreview() {
    YeloTheme {

    }
}

@Preview
@Composable
fun TextInputPreview() {
    YeloTheme {

    }
}
