/*
 * Adapts a list of adopted memberships for a list-style view such as a spinner, showing each
 * membership's name in the text1 view of the layout given as resourceId. getView inflates a row
 * only when no recycled view is passed in and keeps its TextView in a holder stored in the view's
 * tag, so the lookup runs once per inflated row. getItem, getPosition and getCount read the
 * constructor's list directly.
 */
package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cymera.carsapp.entity.response.executeBooking.AdoptedMemberships

class AdoptedMembershipAdapter(
    context: Context,
    private val resourceId: Int,
    private val memberships: List<AdoptedMemberships>
) :
    ArrayAdapter<AdoptedMemberships>(context, resourceId, memberships) {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            // The layout needs a view with id android.R.id.text1; without it the holder's TextView
            // stays null and the row shows no name.
            convertView = inflater.inflate(resourceId, parent, false)
            holder = ViewHolder()
            holder.textView =
                    convertView.findViewById<TextView>(android.R.id.text1)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        if (holder.textView != null) {
            holder.textView!!.text = memberships[position].name
        }
        return convertView
    }

    override fun getItem(position: Int): AdoptedMemberships? {
        return memberships[position]
    }

    override fun getPosition(item: AdoptedMemberships?): Int {
        // Returns -1 when the item is not in the list.
        return memberships.indexOf(item)
    }

    override fun getCount(): Int {
        return memberships.size
    }

    private class ViewHolder {
        var textView: TextView? = null
    }
}
