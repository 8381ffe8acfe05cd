/*
 * Builds an inquiry form in Compose from the fields of the category held in the activity-scoped
 * AddInquiryViewModel, and submits it. Each field is drawn as a dropdown, text input or number
 * input according to its type id. Text edits and dropdown picks are written straight into the view
 * model, which also keeps each field's error flag and its loaded options. Dropdown options load
 * only when the field is tapped, and a field that depends on another waits until that other has a
 * selection. Both network requests report LOADING, SUCCESS or ERROR, which drive the shared loader
 * and a failure screen with retry.
 */
package com.cymera.carsapp.view.activity.inquiry.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.request.inquiries.AddInquiryRequest
import com.cymera.carsapp.entity.response.inquiries.Field
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.inquiry.AddInquirySuccessActivity
import com.cymera.carsapp.view.compose.Spinner
import com.cymera.carsapp.view.compose.TextInputOutlined
import com.cymera.carsapp.view.compose.UIComponent
import com.cymera.carsapp.view.compose.VerticalSpacer
import com.cymera.carsapp.view.compose.YeloTheme
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.AddInquiryViewModel
import kotlinx.coroutines.launch

class AddInquiryDetailsFragment : BaseFragment() {
    /**
     * Shared with the host activity, so the selected category must already be set on it before
     * this fragment composes.
     */
    private val viewModel: AddInquiryViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Added over the earlier steps: taps beside the form stay on it.
            isClickable = true
            setContent {
                YeloTheme {
                    ScreenContent(
                        Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    @Composable
    private fun ScreenContent(modifier: Modifier) {
        // A column, so the fields and the button stand one under the other; opaque, as it is added
        // over the earlier steps.
        Column(modifier = modifier.background(MaterialTheme.colors.background)) {
            (10).VerticalSpacer()
            // Fields appear in the order the category lists them.
            AddScreenFields()
            50.VerticalSpacer()
            UIComponent.GradientButton(
                text = stringResource(id = R.string.submit_inquiry),
                onClick = { onSubmitClicked() },
            )
            40.VerticalSpacer()
        }
    }

    private fun onSubmitClicked() {
        // When the required-field check fails, nothing is sent from here.
        if (viewModel.isRequiredFieldsAdded())
            submitInquiry(viewModel.createInquiryModel())
    }

    private fun submitInquiry(request: AddInquiryRequest) {
        // Each call attaches a new observer tied to the view's lifecycle. A retry calls this
        // method again with the same request object, so it also attaches another observer.
        viewModel.submitInquiry(request).observe(viewLifecycleOwner) {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Opens the success screen on top; this fragment itself is neither finished
                    // nor removed here.
                    startActivity(
                        Intent(
                            requireActivity(),
                            AddInquirySuccessActivity::class.java
                        )
                    )
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            submitInquiry(request)
                        }, error = it.data?.error
                    )
                }
            }
        }
    }


    @Composable
    private fun AddScreenFields() {
        // A null category or field list gives an empty form. A field whose typeId matches none of
        // the three types gets no control and is skipped.
        viewModel.selectedCategory?.fields?.forEach { field ->
            when (field.typeId) {
                YeloEnums.UIFieldTypes.DropdownField.type -> {
                    ShowSpinner(field)
                }

                YeloEnums.UIFieldTypes.StringField.type -> {
                    ShowStringInputField(field)
                }

                YeloEnums.UIFieldTypes.IntField.type -> {
                    ShowIntegerInputField(field)
                }
            }
        }
    }

    @Composable
    private fun ShowStringInputField(field: Field) {
        TextInputOutlined(
            modifier = Modifier.padding(top = 16.dp),
            hint = field.name ?: "",
            onValueChanged = {
                viewModel.onTextInputValueChange(it, field.id)
            },
            inputType = KeyboardType.Text,
            isError = viewModel.getFieldState(field.id)
        )
    }

    @Composable
    private fun ShowIntegerInputField(field: Field) {
        TextInputOutlined(
            modifier = Modifier.padding(top = 16.dp),
            hint = field.name ?: "",
            onValueChanged = {
                viewModel.onTextInputValueChange(it, field.id)
            },
            inputType = KeyboardType.Number,
            isError = viewModel.getFieldState(field.id)
        )
    }

    @Composable
    private fun ShowSpinner(field: Field) {
        Spinner(
            modifier = Modifier.padding(top = 16.dp),
            list = viewModel.getFieldData(field.id),
            onItemClicked = {
                onItemSelected(it, field)
            },
            onClickedCallBack = {
                onFieldClicked(field)
            },
            hint = field.name ?: "",
            isError = viewModel.getFieldState(field.id)
        )
    }


    private fun onFieldClicked(field: Field?) {
        // Runs only while no options are cached for the field, so tapping an already loaded
        // dropdown fetches nothing. Example: field 5 depends on field 3. Tapping 5 while 3 has no
        // selection raises the error flag on 3. Once 3 is chosen with valueId "a", tapping 5
        // fetches options for 5, passing 3 and "a".
        if (viewModel.getFieldData(field?.id).isNullOrEmpty()) when {
            // check if there are dependant items add focus
            field?.dependentFieldId != null && viewModel.getFieldSelectedData(field.dependentFieldId) == null -> {
                viewModel.updateFieldState(
                    field.dependentFieldId,
                    true
                )
            }
            // no dependencies
            field?.dependentFieldId == null -> {
                // The id is passed as it stands, so a null field reaches the request with a null
                // id.
                getFieldData(
                    fieldId = field?.id,
                    dependentFieldId = null,
                    null
                )
            }
            // make sure that the dependant field is filled before getting its data
            field.dependentFieldId != null && viewModel.getFieldSelectedData(field.dependentFieldId) != null -> {
                getFieldData(
                    fieldId = field.id,
                    dependentFieldId = field.dependentFieldId,
                    dependentFieldValue = viewModel.getFieldSelectedData(field.dependentFieldId)?.valueId
                )
            }

        }
    }


    private fun onItemSelected(
        itemId: String?,
        selectedField: Field?
    ) {
        // Stores the picked item id under this field's id. The option list stays cached, so
        // reopening the dropdown does not reload it.
        viewModel.saveDropdownFieldData(
            itemId = itemId,
            selectedFieldId = selectedField?.id
        )
        // Runs after saving, asking the view model to clear data tied to fields that depend on
        // this one. Otherwise a child's options or choice made for an earlier parent value could
        // remain.
        viewModel.clearDependentFieldsData(
            parentFieldId = selectedField?.id
        )
    }

    private fun getFieldData(
        fieldId: Int?,
        dependentFieldId: Int?,
        dependentFieldValue: String?,
    ) {
        viewModel.getFieldData(
            fieldId = fieldId,
            dependentFieldId = dependentFieldId,
            dependentFieldValue = dependentFieldValue,
        ).observe(viewLifecycleOwner) {
            // The loader is shown on LOADING and hidden on both SUCCESS and ERROR, so one request
            // leaves it hidden once it ends.
            when (it.status) {
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }

                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Stores nothing when the body or its data is null, or when fieldId is null.
                    // The received data is turned into a list before it is cached.
                    it.data?.data?.let { data ->
                        fieldId?.let {
                            viewModel.addFieldData(
                                fieldId = fieldId,
                                data = data.toList()
                            )
                        }
                    }
                }

                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        it.message,
                        onRetry = {
                            lifecycleScope.launch {
                                getFieldData(
                                    fieldId = fieldId,
                                    dependentFieldId = dependentFieldId,
                                    dependentFieldValue = dependentFieldValue,
                                )
                            }
                        },
                        error = it.data?.error,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; everything the form shows comes from the shared view model.
         */
        fun newInstance(): AddInquiryDetailsFragment {
            return AddInquiryDetailsFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped model outlives this fragment, so its form data is reset here rather
        // than left for the next visit, but kept while the activity is being recreated.
        if (activity?.isChangingConfigurations != true) viewModel.clearData()
    }
}
