/*
 * Backs a filterable dropdown of cities: allCities is the full source and filteredCities holds the
 * cities now shown. getFilter matches names by substring, ignoring case, and publishResults
 * replaces filteredCities. getView, getItem, getPosition and getCount therefore all read the
 * filtered list, not the list given to ArrayAdapter.
 */
package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cymera.carsapp.entity.response.CityInfo

class CityAdapter(
    context: Context,
    private val resourceId: Int,
    private val allCities: List<CityInfo>
) : ArrayAdapter<CityInfo>(context, resourceId, allCities) {
    /**
     * Starts as a copy of every city, so the full list shows before any filtering runs.
     */
    private val filteredCities = ArrayList<CityInfo>().apply {
        addAll(allCities)
    }
    private val inflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    private class ViewHolder {
        var textView: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder

        // A new view is inflated only when no view is passed in for reuse, and its holder is
        // stored in the view's tag.
        if (view == null) {
            view = inflater.inflate(resourceId, parent, false)
            holder = ViewHolder()
            // The layout given as resourceId needs a TextView with the id android.R.id.text1, or
            // the row stays blank.
            holder.textView = view.findViewById(android.R.id.text1)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.textView?.let { textView ->
            val city = filteredCities[position]
            textView.text = city.name?.trim() ?: ""
        }

        return view!!
    }

    override fun getItem(position: Int): CityInfo = filteredCities[position]

    override fun getPosition(item: CityInfo?): Int = filteredCities.indexOf(item)

    override fun getCount(): Int = filteredCities.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this on a worker thread; it only reads allCities and builds a
             * new list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val value = FilterResults()
                val suggestions = ArrayList<CityInfo>()

                // A null or empty query restores the full list.
                if (constraint.isNullOrEmpty()) {
                    suggestions.addAll(allCities)
                } else {
                    // Example: " par" trims to "par" and matches both "Paris" and "Sparta".
                    val searchText = constraint.toString().trim()
                    for (city in allCities) {
                        val name = city.name ?: ""
                        if (name.contains(searchText, ignoreCase = true)) {
                            suggestions.add(city)
                        }
                    }
                }

                value.values = suggestions
                value.count = suggestions.size
                return value
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Runs on the UI thread: it refills the shown list and then notifies the view so
                // the dropdown redraws.
                filteredCities.clear()
                @Suppress("UNCHECKED_CAST")
                val resultList = results.values as List<CityInfo>
                filteredCities.addAll(resultList)
                notifyDataSetChanged()
            }

            /**
             * Text used for a picked city: its name without trimming, or an empty string if the
             * name is null.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                val city = resultValue as CityInfo
                return city.name ?: ""
            }
        }
    }
}
