/*
 * Shows discount options as radio rows, highlighting those whose selected flag is true, and passes
 * a tapped option to DiscountTypeListener. The adapter never writes selected itself, so the
 * highlight moves only when the owner updates the list and it is rebound. Each row's info icon
 * opens a dialog with that discount's name and details.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.DiscountTypeRowItemBinding
import com.cymera.carsapp.entity.response.executeBooking.AdoptedDiscounts
import com.cymera.carsapp.view.dialog.YeloAlertDialog

class DiscountTypesAdapter(private val discounts: ArrayList<AdoptedDiscounts>, private val listener: DiscountTypeListener) :
    RecyclerView.Adapter<DiscountTypesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DiscountTypeRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(discounts[position])
    }

    override fun getItemCount(): Int = discounts.size

    class ViewHolder(private val binding: DiscountTypeRowItemBinding, private val listener: DiscountTypeListener?) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: AdoptedDiscounts) {
            binding.titleTv.text = discount.name.orEmpty()
            binding.descriptionTv.text = discount.details.orEmpty()

            // only user taps count, not the programmatic checks below
            binding.radioBtn.setOnCheckedChangeListener { v, isChecked ->
                if (v.isPressed && isChecked)
                    listener?.onDiscountSelected(discount)
            }

            // A null selected is drawn the same as false: grey frame and an unchecked radio.
            if (discount.selected != null) {
                if (discount.selected == true) {
                    binding.radioContainer.setBackgroundDrawable(itemView.context.resources.getDrawable(R.drawable.round_rectangle_with_primary_color))
                    binding.radioBtn.isChecked = true
                } else {
                    binding.radioContainer.setBackgroundDrawable(itemView.context.resources.getDrawable(R.drawable.round_rectangle_with_grey_color))
                    binding.radioBtn.isChecked = false
                }
            } else {
                binding.radioContainer.setBackgroundDrawable(itemView.context.resources.getDrawable(R.drawable.round_rectangle_with_grey_color))
                binding.radioBtn.isChecked = false
            }

            // The dialog has only an OK button, and that button dismisses it.
            binding.infoIv.setOnClickListener {
                YeloAlertDialog(itemView.context)
                    .setTitle(discount.name.orEmpty())
                    .setMessage(discount.details.orEmpty())
                    .setCancelButtonVisibility(false)
                    .setOkText(itemView.context.getString(R.string.ok_tamm))
                    .setOkBtnClickListener { dialog, _ -> dialog?.dismiss() }
                    .build()
            }
        }

    }
}
