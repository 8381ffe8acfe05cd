/*
 * Shows inquiry subcategories in which one row at a time can expand to show a nested list of
 * sub-subcategories. The adapter holds the selected id and a map from subcategory id to its
 * children. Callers set both through the setters, and they take effect only on the next bind, so a
 * notify call must follow. Clicking a row reports the subcategory and whether its nested list is
 * visible, and the caller then changes the selection.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.InquirySubCategoryItemBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

class InquirySubCategoriesAdapter(
    private val categories: ArrayList<InquiryCategory>,
    private val subCategoryListener: SubCategoryClickListener?,
    private val subSubCategoryListener: SubSubCategoryClickListener?
) : RecyclerView.Adapter<InquirySubCategoriesAdapter.CategoryViewHolder>() {

    /**
     * When null, no row with a non-null id counts as selected, though a row whose id is null would
     * match it.
     */
    private var selectedCategoryId: Int? = null
    private var subSubCategories: HashMap<Int, ArrayList<InquiryCategory>> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            InquirySubCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            subCategoryListener,
            subSubCategoryListener
        )
    }

    fun setSubSubCategories(subSubCategories: HashMap<Int, ArrayList<InquiryCategory>>) {
        this.subSubCategories = subSubCategories
    }

    fun setSelectedCategoryId(selectedCategoryId: Int?) {
        this.selectedCategoryId = selectedCategoryId
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position],selectedCategoryId, subSubCategories)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryViewHolder(
        val binding: InquirySubCategoryItemBinding,
        private val subCategoryListener: SubCategoryClickListener?,
        private val subSubCategoryListener: SubSubCategoryClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subCategory: InquiryCategory?, selectedCategoryId: Int?, subSubCategories: HashMap<Int, ArrayList<InquiryCategory>>) {
            binding.subCategoryNameTv.text = subCategory?.name?.trim()
            val context = binding.root.context
            // There are three icon states: a down arrow for the selected row, none for a row with
            // non-empty fields, and a right arrow otherwise. For example, if the selection is 5,
            // row 5 gets the down arrow even when it has fields.
            binding.iconDrawable = if (subCategory?.id == selectedCategoryId)
                ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_primary)
            else
                if(subCategory?.fields?.isNotEmpty() == true) null // hide icon
                else ContextCompat.getDrawable(context, R.drawable.ic_right_arrow_primary)
            // The nested adapter is set only when the entry is non-empty. If the entry is missing
            // or empty, the list has no adapter.
            binding.subSubCategoryList.adapter = null
            subSubCategories[subCategory?.id]?.let {
                if (it.isNotEmpty()) {
                    binding.subSubCategoryList.adapter = InquirySubSubCategoriesAdapter(it, subSubCategoryListener)
                }
            }
            // Visibility follows only the selection, so a selected row with no map entry shows an
            // empty list with no adapter.
            binding.subSubCategoryList.visibility =
                if (selectedCategoryId == subCategory?.id) View.VISIBLE else View.GONE
            binding.categoryContainer.setOnClickListener {
                // isVisible is read at click time, so it tells the caller whether this row was
                // expanded.
                subCategoryListener?.onCategorySelected(subCategory, binding.subSubCategoryList.isVisible)
            }
        }
    }
}
