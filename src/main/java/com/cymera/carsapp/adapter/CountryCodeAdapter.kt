/*
 * Lists MobileCountry rows with name, dialing code and flag, and reports a tapped row to
 * OnCountryChooseListener. countries and countriesList refer to the very list the caller passed
 * in, while countriesAll is a separate copy. Filtering searches the copy and rewrites the shared
 * list in place, so the caller's list ends up holding the current matches.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.CountryCodeFlagItemBinding
import com.cymera.carsapp.entity.model.MobileCountry
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.view.extentions.getDrawableIdByName

class CountryCodeAdapter(private val listener: OnCountryChooseListener, private val countriesList: ArrayList<MobileCountry>) :
        RecyclerView.Adapter<CountryCodeAdapter.CountriesViewHolder>(), Filterable {

    private var countries: ArrayList<MobileCountry> = countriesList
    /**
     * Copied once here, so it keeps the full set however often the shown list is cleared and
     * refilled.
     */
    private val countriesAll: ArrayList<MobileCountry> = ArrayList(countriesList)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder = CountriesViewHolder(
            CountryCodeFlagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        // This is the same list object as countries, so the bound row agrees with getItemCount
        // after a filter.
        val mobileCountry = countriesList[position]
        holder.bindViews(mobileCountry)

        holder.itemView.setOnClickListener {
            // The position is captured at bind time; notifyDataSetChanged after each filter
            // rebinds rows, so it refers to the current matches.
            listener.onChooseCountry(countries[position])
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<MobileCountry>()

            if (constraint.isEmpty()) {
                filteredList.addAll(countriesAll)
            } else {
                val filterPattern = constraint.toString().trim()

                countriesAll.forEach {
                    // Both names are compared ignoring case, the dialing code exactly; the pattern
                    // is trimmed first, so " an " finds both "Japan" and "ANGOLA".
                    if (it.nameAr.contains(filterPattern, true) ||
                            it.name.contains(filterPattern, true) ||
                            it.countryCode.contains(filterPattern))
                        filteredList.add(it)
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The results hold a new list, so the shown list is emptied before the matches are
            // copied into it.
            countries.clear()
            countries.addAll(results.values as ArrayList<MobileCountry>)
            notifyDataSetChanged()
        }

    }

    class CountriesViewHolder(private val binding: CountryCodeFlagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViews(mobileCountry: MobileCountry) {
            // An Arabic locale shows nameAr; any other locale shows name.
            if (LanguageUtil.isArabicLocale()) binding.countryNameTv.text = mobileCountry.nameAr else binding.countryNameTv.text = mobileCountry.name
            binding.countryCodeTv.text = mobileCountry.countryCode
            // The flag drawable is resolved from code through getDrawableIdByName.
            binding.countryFlagIv.setImageResource(itemView.context.getDrawableIdByName(mobileCountry.code))
        }
    }
}
