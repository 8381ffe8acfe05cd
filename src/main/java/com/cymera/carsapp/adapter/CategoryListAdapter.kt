/*
 * Shows car category filter buttons, and a null category list gives zero rows. A tap flips the
 * category's selected flag on the model object and then hands the category to
 * OnCategoryCarSelected. The bold or regular typeface changes only when the row is bound again.
 */
package com.cymera.carsapp.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.FilterItemBinding
import com.cymera.carsapp.entity.response.booking.CarCategory

class CategoryListAdapter(
    private val onCategoryCarSelected: OnCategoryCarSelected,
    private val categories: List<CarCategory>?
) : RecyclerView.Adapter<CategoryListAdapter.CategoriesViewHolder>() {
    class CategoriesViewHolder(
        private val binding: FilterItemBinding,
        private val onCategoryCarSelected: OnCategoryCarSelected
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(carCategory: CarCategory?) {
            with(binding) {
                filterBtn.text = carCategory?.name
                // A null category or a null flag binds as not selected.
                selected = carCategory?.selected ?: false
                // With a null flag neither branch runs, so a recycled button keeps the typeface of
                // its previous category.
                if(carCategory?.selected == true){
                    filterBtn.typeface = Typeface.DEFAULT_BOLD
                }else if(carCategory?.selected == false){
                    filterBtn.typeface = Typeface.DEFAULT
                }
                filterBtn.setOnClickListener {
                    // The flag is toggled before the callback so the receiver sees the new state;
                    // a null flag stays null.
                    carCategory?.selected = carCategory?.selected?.not()
                    onCategoryCarSelected.onCategorySelected(carCategory)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            FilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCategoryCarSelected
        )
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(categories?.get(position))
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }
}
