/*
 * Drives a step-by-step inquiry flow in which a type, then a category, then sub-categories are
 * chosen, followed by a details form. The selection fields decide which ids the repository queries
 * send, and sub-category lists are cached per parent id in two hash maps. Details form state is
 * kept in Compose snapshot maps keyed by field id: the dropdown options, the chosen value and an
 * error flag. isRequiredFieldsAdded checks the chosen values against selectedCategory's fields,
 * createInquiryModel packs them into the request, and clearData resets the form.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.R
import com.cymera.carsapp.entity.request.inquiries.AddInquiryRequest
import com.cymera.carsapp.entity.request.inquiries.FieldValue
import com.cymera.carsapp.entity.response.inquiries.AddInquiryResponse
import com.cymera.carsapp.entity.response.inquiries.FieldData
import com.cymera.carsapp.entity.response.inquiries.FieldDataResponse
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory
import com.cymera.carsapp.entity.response.inquiries.InquiryCategoryResponse
import com.cymera.carsapp.entity.response.inquiries.InquiryType
import com.cymera.carsapp.entity.response.inquiries.InquiryTypesResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.InquiriesRepo
import com.cymera.carsapp.view.activity.inquiry.fragments.AddInquiryDetailsFragment
import com.cymera.carsapp.view.activity.inquiry.fragments.InquiryCategoriesFragment
import com.cymera.carsapp.view.activity.inquiry.fragments.InquirySubCategoriesFragment
import com.cymera.carsapp.view.activity.inquiry.fragments.InquiryTypesFragment

class AddInquiryViewModel(application: Application) : BaseViewModel(application) {
    val toolbarTitle = MutableLiveData<String>()
    var inquiryType: InquiryType? = null
    var inquiryCategory: InquiryCategory? = null
    var inquirySubCategory: InquiryCategory? = null
    var selectedCategory: InquiryCategory? = null
    /**
     * Keyed by sub-category id, while subCategories below is keyed by category id.
     */
    var subSubCategories = hashMapOf<Int, ArrayList<InquiryCategory>>()
    var subCategories = hashMapOf<Int, ArrayList<InquiryCategory>>()
    /**
     * Snapshot state maps let composables that read an entry recompose when it changes.
     */
    private var inquiryDetailsFieldsData: SnapshotStateMap<Int, List<FieldData>> = mutableStateMapOf<Int, List<FieldData>>()
    /**
     * An entry set to null by clearDependentFieldsData keeps its key but counts as unfilled in
     * isRequiredFieldsAdded.
     */
    private var inquiryDetailsSelectedData: SnapshotStateMap<Int, FieldValue?> = mutableStateMapOf<Int, FieldValue?>()
    private val inquiryDetailsErrorState = mutableStateMapOf<Int, Boolean>()
    private var inquiryComment: String? = null

    fun getInquiryTypes(): MutableLiveData<ServerCallBack<InquiryTypesResponse>> {
        return InquiriesRepo.getInquiryTypes()
    }

    fun getInquiryCategories(): MutableLiveData<ServerCallBack<InquiryCategoryResponse>> {
        return InquiriesRepo.getInquiryCategories(inquiryType?.id)
    }

    fun getInquirySubCategories(): MutableLiveData<ServerCallBack<InquiryCategoryResponse>> {
        return InquiriesRepo.getInquirySubCategories(inquiryType?.id, inquiryCategory?.id)
    }

    fun getInquirySubSubCategories(): MutableLiveData<ServerCallBack<InquiryCategoryResponse>> {
        // The third level uses the same sub-category query as the second, with
        // inquirySubCategory's id as the parent.
        return InquiriesRepo.getInquirySubCategories(inquiryType?.id, inquirySubCategory?.id)
    }

    /**
     * The dependent field id and value let a field's options depend on what was chosen in another
     * field.
     */
    fun getFieldData(
        fieldId: Int?,
        dependentFieldId: Int?,
        dependentFieldValue: String?
    ): MutableLiveData<ServerCallBack<FieldDataResponse>> {
        return InquiriesRepo.getFieldData(fieldId, dependentFieldId, dependentFieldValue)
    }

    fun submitInquiry(request: AddInquiryRequest): MutableLiveData<ServerCallBack<AddInquiryResponse>> {
        return InquiriesRepo.addInquiry(request)
    }

    fun updateSubSubCategoriesHashMap(
        subCategoryId: Int?,
        subSubCategoriesList: ArrayList<InquiryCategory>
    ): Unit? {
        // When the id is null, nothing is stored and null is returned instead of Unit.
        return subCategoryId?.let { subSubCategories[it] = subSubCategoriesList }
    }

    fun updateSubCategoriesHashMap(categoryId: Int?, subCategoriesList: ArrayList<InquiryCategory>): Unit? {
        return categoryId?.let { subCategories[it] = subCategoriesList }
    }

    fun isSubSubCategoriesNullOrEmpty(id: Int?): Boolean {
        // Returns true for a null id, an id with no cached entry, or an empty cached list.
        return subSubCategories[id].isNullOrEmpty()
    }

    /**
     * An empty cached list counts as not cached, so a category whose sub-category list came back
     * empty reads as uncached.
     */
    fun isSubCategoriesCached(categoryId: Int?): Boolean {
        return !subCategories[categoryId].isNullOrEmpty()
    }

    /**
     * A null tag leaves the title unchanged. The categories screen shows the chosen type's name,
     * the sub-categories screen shows the chosen category's name, and any unknown tag falls back
     * to the add inquiry title.
     */
    fun setToolbarTitle(fragmentTag: String?): Unit? {
        return fragmentTag?.let {
            toolbarTitle.value = when (fragmentTag) {
                InquiryTypesFragment::class.java.name -> baseContext.getString(R.string.add_inquiry)
                InquiryCategoriesFragment::class.java.name -> inquiryType?.name
                InquirySubCategoriesFragment::class.java.name -> inquiryCategory?.name
                AddInquiryDetailsFragment::class.java.name -> baseContext.getString(R.string.inquiry_details)
                else -> baseContext.getString(R.string.add_inquiry)
            }
        }
    }

    fun onTextInputValueChange(value: String?, fieldId: Int?) {
        fieldId?.let {
            // This always stores a non-null FieldValue with no valueId, even for null or empty
            // text, so the field then counts as filled.
            inquiryDetailsSelectedData[it] = FieldValue(it, value, null)
        }
    }

    fun onCommentValueChange(value: String?) {
        // An empty comment is stored as null, the same as no comment.
        inquiryComment = if (value.isNullOrEmpty()) null else value
    }

    fun updateFieldState(fieldId: Int, isErrorState: Boolean) {
        inquiryDetailsErrorState[fieldId] = isErrorState
    }

    fun getFieldState(fieldId: Int?): Boolean? {
        // Returns null for a field that has never been checked or flagged.
        return inquiryDetailsErrorState[fieldId]
    }

    fun addFieldData(fieldId: Int, data: List<FieldData>) {
        inquiryDetailsFieldsData[fieldId] = data
    }

    fun getFieldData(fieldId: Int?): List<FieldData>? {
        return inquiryDetailsFieldsData[fieldId]
    }

    fun getFieldSelectedData(fieldId: Int?): FieldValue? {
        return inquiryDetailsSelectedData[fieldId]
    }

    fun clearData() {
        // The option and selection maps are replaced with new instances, while the error map is
        // cleared in place.
        inquiryDetailsFieldsData = mutableStateMapOf<Int, List<FieldData>>()
        inquiryComment = null
        inquiryDetailsErrorState.clear()
        inquiryDetailsSelectedData = mutableStateMapOf<Int, FieldValue?>()
    }

    /**
     * Flags every unfilled required field as an error and returns whether all of them are filled.
     */
    fun isRequiredFieldsAdded(): Boolean {
        // Collects the ids of fields marked required == true; null ids are skipped later in the
        // loop.
        val requiredFieldsIds = (selectedCategory?.fields?.filter { it.required == true }
            ?.map { it.id }) ?: arrayListOf()
        // When no category is selected, or it has no required fields, the form counts as complete.
        return if (requiredFieldsIds.isNullOrEmpty()) true else {
            var areRequiredFieldsAdded = true
            // The loop never stops early, so every required field gets its flag updated; for
            // example, with required ids 3 and 5 and only 3 chosen, 3 is flagged false, 5 is
            // flagged true and the result is false.
            requiredFieldsIds.forEach {
                it?.let { fieldId ->
                    areRequiredFieldsAdded =
                        areRequiredFieldsAdded && inquiryDetailsSelectedData[fieldId] != null
                    updateFieldState(fieldId, inquiryDetailsSelectedData[fieldId] == null)
                }
            }
            areRequiredFieldsAdded
        }
    }

    /**
     * The selected values are copied into a new list in the map's iteration order.
     */
    fun createInquiryModel(): AddInquiryRequest {
        return AddInquiryRequest(
            valuesList = ArrayList(inquiryDetailsSelectedData.values),
            comment = inquiryComment,
            inquiryTypeId = inquiryType?.id,
            inquiryCategoryId = selectedCategory?.id
        )
    }

    fun saveDropdownFieldData(itemId: String?, selectedFieldId: Int?) {
        selectedFieldId?.let {
            val fieldsDataList = inquiryDetailsFieldsData[selectedFieldId]
            // The dropdown item is found by its string id; if no item matches, the stored value is
            // null but valueId still holds itemId.
            val selectedDropdownData = fieldsDataList?.firstOrNull { it.id == itemId }
            inquiryDetailsSelectedData[selectedFieldId] =
                FieldValue(
                    id = selectedFieldId,
                    value = selectedDropdownData?.value,
                    valueId = itemId
                )
            // Picking an item clears that field's error flag.
            updateFieldState(selectedFieldId, false)
        }
    }

    fun clearDependentFieldsData(parentFieldId: Int?) {
        // Finds the fields whose dependentFieldId equals the parent id; a null parent id matches
        // fields that have no dependency.
        val dependentFieldsIds =
            selectedCategory?.fields?.filter { it.dependentFieldId == parentFieldId }?.map { it.id }
        if (!dependentFieldsIds.isNullOrEmpty()) {
            dependentFieldsIds.forEach {
                it?.let {
                    // Only direct dependents are reset: their selection becomes null and their
                    // options become empty, so their options must be loaded again.
                    inquiryDetailsSelectedData[it] = null
                    inquiryDetailsFieldsData[it] = emptyList()
                }
            }
        }
    }
}
