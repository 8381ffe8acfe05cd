package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cymera.carsapp.entity.response.CountryInfo

/**
 * Like CountryAdapter, but shows and searches each country's nationality. The list given to the
 * superclass is countryList itself, so filtering clears and refills it and a tapped position
 * indexes the caller's (filtered) list.
 */
class NationalityAdapter(context: Context, private val resourceId: Int, private val countryList: List<CountryInfo>) :
        ArrayAdapter<CountryInfo>(context, resourceId, countryList) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    // Full list, copied before any filtering, that every query searches.
    private val allCountries: ArrayList<CountryInfo> = ArrayList(countryList)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(resourceId, parent, false)
        // The row layout must contain android.R.id.text1.
        view.findViewById<TextView>(android.R.id.text1)?.text =
            countryList[position].nationality?.trim() ?: ""
        return view
    }

    override fun getItem(position: Int): CountryInfo = countryList[position]

    override fun getPosition(item: CountryInfo?): Int = countryList.indexOf(item)

    override fun getCount(): Int = countryList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered = arrayListOf<CountryInfo>()
                if (constraint.isNullOrEmpty()) {
                    filtered.addAll(allCountries)
                } else {
                    // Case-insensitive substring match on the trimmed query.
                    val filterPattern = constraint.toString().trim()
                    allCountries.filterTo(filtered) {
                        it.nationality?.contains(filterPattern, true) == true
                    }
                }
                val results = FilterResults()
                results.values = filtered
                results.count = filtered.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                clear()
                addAll(results.values as List<CountryInfo>)
                notifyDataSetChanged()
            }

            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as CountryInfo).nationality ?: ""
            }
        }
    }
}
