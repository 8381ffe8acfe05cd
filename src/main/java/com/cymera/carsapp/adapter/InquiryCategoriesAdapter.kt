/*
 * Shows a flat list of inquiry categories in a RecyclerView, one row per entry of the given list,
 * which is read live, so callers that change it must notify the adapter. Each view holder gets the
 * listener when it is created, and on bind it sets the row's name and a container click handler
 * that passes the bound category to onCategorySelected; with a null listener, taps do nothing.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.InquiryCategoryItemBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryCategory

class InquiryCategoriesAdapter(
    private val categories: ArrayList<InquiryCategory>,
    val listener: InquiryCategoryListener?
) : RecyclerView.Adapter<InquiryCategoriesAdapter.CategoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            InquiryCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryViewHolder(val binding: InquiryCategoryItemBinding, val listener: InquiryCategoryListener?) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(inquiryCategory: InquiryCategory?) {
            binding.categoryNameTv.text = inquiryCategory?.name
            // The lambda captures the category from this bind, and each rebind replaces it, so a
            // recycled row always reports its newest item.
            binding.categoryContainer.setOnClickListener {
                listener?.onCategorySelected(inquiryCategory)
            }
        }
    }
}
