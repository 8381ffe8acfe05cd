package com.cymera.carsapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cymera.carsapp.entity.response.BranchInfo

/**
 * All lookups read the branches list directly, so each position is an index into it.
 */
class InquiryBranchesAdapter(context: Context, private val resourceId: Int, private val branches: List<BranchInfo>)
    : ArrayAdapter<BranchInfo>(context, resourceId, branches) {

    // Hold views of the ListView to improve its scrolling performance
    private class ViewHolder {
        var textView: TextView? = null
    }

    /**
     * Inflated once per adapter and reused for every new row.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Gets the view holder object from the tag of the reused view
        val holder: ViewHolder

        var view = convertView
        // A recycled view is taken to come from this adapter, so its tag holds a ViewHolder and
        // the cast below holds.
        if (convertView == null) {
            // Inflate a new view and setup the view holder for future use
            view = inflater.inflate(resourceId, parent, false)

            holder = ViewHolder()
            // The resourceId layout needs a TextView with id text1, or textView stays null and the
            // row shows no name.
            holder.textView = view.findViewById(android.R.id.text1)

            view.tag = holder
        } else {
            // View is being recycled, retrieve the view holder and reuse it without inflating
            holder = convertView.tag as ViewHolder
        }

        // Set the text for the text view
        holder.textView?.text = (branches[position]).name
        // Never null here: it is either the recycled view or the one just inflated.
        return view!!
    }

    override fun getItem(position: Int): BranchInfo {
        return branches[position]
    }


    override fun getPosition(item: BranchInfo?): Int {
        // Gives -1 for null or a branch not in the list.
        return branches.indexOf(item)
    }

    override fun getCount(): Int {
        return branches.size
    }

}
