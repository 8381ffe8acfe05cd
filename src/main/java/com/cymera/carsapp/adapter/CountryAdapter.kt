/*
 * Backs a suggestion list with CountryInfo rows, showing each trimmed name in the
 * android.R.id.text1 view of the given layout. The constructor copies the starting list into
 * allCountries, and the filter always searches that copy before clearing and refilling the shown
 * list with the matches. getView, getItem, getPosition and getCount all read countryList, the list
 * handed to ArrayAdapter, so they follow whatever the last filter published.
 */
package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cymera.carsapp.entity.response.CountryInfo

class CountryAdapter(context: Context, private val resourceId: Int, private val countryList: List<CountryInfo>) :
        ArrayAdapter<CountryInfo>(context, resourceId, countryList) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    //  to keep country list as backup
    private val allCountries: ArrayList<CountryInfo> = ArrayList()

    init {
        allCountries.addAll(countryList)
    }


    fun getAllCountries(): ArrayList<CountryInfo> {
        return allCountries
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(resourceId, parent, false)
            viewHolder = ViewHolder()
            viewHolder.textView = view.findViewById(android.R.id.text1)
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled row already carries the ViewHolder stored in the branch above, so the
            // text view is not looked up again.
            viewHolder = convertView.tag as ViewHolder
        }

        viewHolder.textView?.apply {
            // A null name shows as an empty string.
            text = countryList[position].name?.trim() ?: ""
        }

        return view
    }

    override fun getItem(position: Int): CountryInfo {
        return countryList[position]
    }

    override fun getPosition(item: CountryInfo?): Int {
        return countryList.indexOf(item)
    }

    override fun getCount(): Int {
        return countryList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredCountries = arrayListOf<CountryInfo>()
                // Null or empty input restores every country. Input of only spaces passes this
                // check and trims to "", which every non-null name contains, so every country
                // except those with a null name matches.
                if (constraint.isNullOrEmpty()) {
                    filteredCountries.addAll(getAllCountries())
                } else {
                    val filterPattern = constraint.toString().trim()
                    for (country in getAllCountries()) {
                        // Case is ignored, so "fra" matches "France"; a country with a null name
                        // never matches a non-empty pattern.
                        if (country.name?.contains(filterPattern, true) == true)
                            filteredCountries.add(country)
                    }
                }

                val results = FilterResults()
                results.values = filteredCountries
                results.count = filteredCountries.size

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                clear()
                addAll((results.values as List<CountryInfo>))
                notifyDataSetChanged()
            }

            /**
             * Gives the text form of a picked result, with an empty string for a null name.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as CountryInfo).name ?: ""
            }
        }
    }

    private class ViewHolder {
        var textView: TextView? = null
    }
}
