/*
 * Shows booking additions in a RecyclerView, each row with a checkbox, short description, daily
 * price and icon. onBindViewHolder passes each addition and the shared currency code to
 * ViewHolder.bind, which fills the data-binding variables and installs the checkbox listener. A
 * tap changes the addition's isSelected field in place, so the adapter's own list holds the
 * selection state. After that change, the row hands the same addition object to the
 * AdditionListener.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.AdditionRowItemBinding
import com.cymera.carsapp.entity.response.executeBooking.Additions
import com.cymera.carsapp.util.StringUtil

class AdditionsAdapter(
    private val additions: ArrayList<Additions>,
    private val currencyIsoCode: String?,
    val listener: AdditionListener?
) : RecyclerView.Adapter<AdditionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdditionRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener, additions.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(additions[position], currencyIsoCode)
    }

    override fun getItemCount(): Int {
        return additions.size
    }

    class ViewHolder(
        val binding: AdditionRowItemBinding,
        val listener: AdditionListener?,
        private val itemsCount: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(addition: Additions?, currencyIsoCode: String?) {
            // The listener is installed before the checked state is restored further down, so the
            // restore can fire it; the isPressed guard filters that out.
            binding.extraCheckBox.setOnCheckedChangeListener { button, checked ->
                // Only react to user taps, not to programmatic setChecked calls
                if (button.isPressed) {
                    if (addition?.isSelected != null) {
                        // A known state is inverted rather than copied from the box, so the model
                        // toggles even if it and the checkbox were out of step; only a null state
                        // takes the box's new value.
                        addition.isSelected = !addition.isSelected!!
                    } else {
                        addition?.isSelected = checked
                    }
                    listener?.onAdditionSelected(addition)
                }
            }
            addition?.let {
                binding.additions = addition
                binding.extraDescriptionTv.text = addition.details?.shortDescription ?: ""
                addition.ratePerDay?.let { ratePerDay ->
                    if (ratePerDay > 0) {
                        // Positive rates use the "%.2f" pattern followed by a space and the
                        // currency code, which is empty when null; zero or negative rates show the
                        // free text instead.
                        binding.price = StringUtil.formatNumberToEnglishString("%.2f", ratePerDay) + " " + (currencyIsoCode
                                ?: "")
                    } else {
                        binding.price = itemView.context.getString(R.string.free)
                    }
                } ?: run { binding.price = "" }
                // A null isSelected shows as unchecked.
                binding.extraCheckBox.isChecked = addition.isSelected == true

                // If the icon fails to load, the row shows the placeholder drawable.
                Glide.with(itemView.context).load(addition.details?.iconURL)
                        .error(R.drawable.ic_extra_placeholder)
                        .into(binding.extraIc)
            }
        }
    }
}
