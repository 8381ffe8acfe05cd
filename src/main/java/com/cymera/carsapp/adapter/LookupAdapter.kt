package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.cymera.carsapp.entity.response.LookUp

/**
 * Drop-down of lookups (gender, marital status, identity and relationship types) showing each
 * name. The filter always offers the whole list, so a tapped position indexes the caller's list.
 */
class LookupAdapter(context: Context, private val resourceId: Int, private val lookups: List<LookUp>) :
        ArrayAdapter<LookUp>(context, resourceId, lookups) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(resourceId, parent, false)
        // The row layout must contain android.R.id.text1.
        view.findViewById<TextView>(android.R.id.text1)?.text = lookups[position].name?.trim() ?: ""
        return view
    }

    override fun getItem(position: Int): LookUp = lookups[position]

    override fun getCount(): Int = lookups.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = lookups
                results.count = lookups.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                notifyDataSetChanged()
            }

            /**
             * The text put in the field when a lookup is picked.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as LookUp).name ?: ""
            }
        }
    }
}
