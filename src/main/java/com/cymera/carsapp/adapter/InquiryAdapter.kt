/*
 * Shows support inquiries as cards in a RecyclerView. Each card shows a status, an optional id, a
 * date-and-place line, a category path and the comment. bind builds the composed strings and hides
 * any view whose text ends up empty. Card taps and rate taps go to the listener, which is passed
 * to bind on every call rather than stored in the holder.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.InquiriesRowItemBinding
import com.cymera.carsapp.entity.response.inquiries.Inquiry
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

class InquiryAdapter(val inquiries: ArrayList<Inquiry>, private val listener: InquiryListener) :
    RecyclerView.Adapter<InquiryAdapter.ViewHolder>() {

    class ViewHolder(val binding: InquiriesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(inquiry: Inquiry, listener: InquiryListener) {
            // The numeric status id drives the status styling in the layout, while statusTv shows
            // the server's status text.
            binding.setInquiryStatus(inquiry.statusId)
            binding.statusTv.text = inquiry.status ?: ""
            // With number "42" the text is the localized inquiry_id string followed by " #42". A
            // null or empty number hides the view.
            val inquiryId =
                if (inquiry.number.isNullOrEmpty()) null else itemView.context.getString(R.string.inquiry_id) + " #" + inquiry.number
            binding.inquiryIdTv.visibility = if (inquiryId != null) View.VISIBLE else View.GONE
            binding.inquiryIdTv.text = inquiryId

            // Reads creationDate as a 12-hour US-style timestamp with AM/PM and rewrites it as,
            // for example, "Monday, 3 Feb at 09:15 AM".
            val dateString =
                DateUtil.formatDate(
                    DateUtil.getDateFromString(
                        inquiry.creationDate,
                        "MM/dd/yyyy hh:mm:ss aaa"
                    ), "EEEE, d MMM 'at' hh:mm aaa"
                )

            val cityAndAddressAndDateBuilder = StringBuilder()

            if (dateString.isNotEmpty()) {
                cityAndAddressAndDateBuilder.append(dateString)
            }
            if (!inquiry.branch.isNullOrEmpty()) {
                // Parts are joined with ", ", e.g. "date, Branch, City". An empty date leaves a
                // leading ", " before the branch.
                cityAndAddressAndDateBuilder.append(", " + inquiry.branch)
            }
            if (!inquiry.city.isNullOrEmpty()) {
                cityAndAddressAndDateBuilder.append(", " + inquiry.city)
            }
            binding.inquiryDateAndAddressTv.text = cityAndAddressAndDateBuilder.toString()
            binding.inquiryDateAndAddressTv.visibility =
                (if (cityAndAddressAndDateBuilder.isNotEmpty()) View.VISIBLE else View.GONE)

            val categoryAndTypeBuilder = StringBuilder()
            if (!inquiry.category.isNullOrEmpty()) {
                categoryAndTypeBuilder.append(inquiry.category)
            }
            if (!inquiry.subCategory.isNullOrEmpty()) {
                // Joins the category levels with " | ", e.g. "Cat | Sub | Deep". A missing level
                // is skipped, but later levels still get their separator.
                categoryAndTypeBuilder.append(" | " + inquiry.subCategory)
            }
            if (!inquiry.subSubCategory.isNullOrEmpty()) {
                categoryAndTypeBuilder.append(" | " + inquiry.subSubCategory)
            }
            var categoryAndType = categoryAndTypeBuilder.toString()
            if (!inquiry.type.isNullOrEmpty()) {
                // The type is put in front and two trailing spaces are added: "Type | Cat | Sub
                // ". With no categories this gives "Type |   ", which still counts as non-empty.
                categoryAndType = inquiry.type + " | " + categoryAndType + "  "
            }
            binding.categoryAndTypeTv.text = categoryAndType
            binding.categoryAndTypeTv.visibility =
                if (categoryAndType.isNotEmpty()) View.VISIBLE else View.GONE

            binding.inquiryMessageTv.text = (inquiry.comment ?: "")

            itemView.setOnClickListener {
                listener.onCardClicked(inquiry)
            }

            // The rate button appears only for a closed inquiry with no rating value yet.
            binding.addRateButton.visibility =
                if (inquiry.rate?.value == null && (inquiry.statusId == YeloEnums.InquiryStatus.Closed.status)) View.VISIBLE
                else
                    View.GONE

            binding.addRateButton.setOnClickListener {
                listener.onRateClicked(inquiry)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            InquiriesRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is not given to the holder here; onBindViewHolder passes it to bind on each
        // call.
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(inquiries[position], listener)
    }

    override fun getItemCount() = inquiries.size
}
