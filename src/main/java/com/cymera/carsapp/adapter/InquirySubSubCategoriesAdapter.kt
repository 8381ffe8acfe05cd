/*
 * Lists the sub-subcategories nested inside an expanded subcategory row. The parent adapter builds
 * a new instance each time it binds such a row and passes in the shared listener. Each row shows
 * the item's name, and the click handler sits on the name text view, not on a row container, so it
 * reports taps to onSubCategorySelected.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.InquirySubSubCategoryItemBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

class InquirySubSubCategoriesAdapter(
    private val categories: ArrayList<InquiryCategory>,
    val listener: SubSubCategoryClickListener?
) : RecyclerView.Adapter<InquirySubSubCategoriesAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            InquirySubSubCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryViewHolder(val binding: InquirySubSubCategoryItemBinding, val listener: SubSubCategoryClickListener?) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(inquirySubSubCategory: InquiryCategory?) {
            binding.subSubCategoryNameTv.text = inquirySubSubCategory?.name
            // With a null listener, taps are ignored, and the item passed on may itself be null.
            binding.subSubCategoryNameTv.setOnClickListener {
                listener?.onSubCategorySelected(inquirySubSubCategory)
            }
        }
    }
}
