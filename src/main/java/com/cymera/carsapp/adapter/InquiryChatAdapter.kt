/*
 * Renders a conversation in a RecyclerView with two row layouts: messages whose isCustomer is true
 * use the customer layout, and all others (false or null) use the app layout. getItemViewType
 * picks the id from YeloEnums.ChatViewTypes, onCreateViewHolder inflates by that id, and
 * onBindViewHolder casts the holder by its type and binds the message. Customer rows also show the
 * first character of the customer name, taken once at construction.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.InquiryChatAppItemBinding
import com.cymera.carsapp.databinding.InquiryChatCustomerItemBinding
import com.cymera.carsapp.entity.response.inquiries.ConversationMessage
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

class InquiryChatAdapter(
    private val messages: ArrayList<ConversationMessage>,
    customerName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty name gives an empty string, so the badge is blank instead of failing.
     */
    private val customerFirstLitter = customerName.firstOrNull()?.toString() ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the app id falls to the customer layout, so the two ids must differ,
        // or the cast in onBindViewHolder would fail.
        return if (viewType == YeloEnums.ChatViewTypes.APP_CHAT_VIEW_TYPE.id)
            YeloViewHolder(
                InquiryChatAppItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            CustomerViewHolder(
                InquiryChatCustomerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].isCustomer == true)
            YeloEnums.ChatViewTypes.CUSTOMER_CHAT_VIEW_TYPE.id
        else
            YeloEnums.ChatViewTypes.APP_CHAT_VIEW_TYPE.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // Branching on the holder's own type keeps the cast matched to what onCreateViewHolder
        // built.
        if (holder.itemViewType == YeloEnums.ChatViewTypes.CUSTOMER_CHAT_VIEW_TYPE.id) {
            val customerViewHolder = holder as CustomerViewHolder
            customerViewHolder.bind(message, customerFirstLitter)
        } else {
            val yeloViewHolder = holder as YeloViewHolder
            yeloViewHolder.bind(message)
        }

    }

    override fun getItemCount(): Int {
        return messages.size
    }

    class YeloViewHolder(val binding: InquiryChatAppItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ConversationMessage) {
            binding.text.text = message.text ?: ""
            // The stored text is read as a 12-hour time with date and seconds, and is shown as
            // hour, minute and AM/PM only.
            binding.time.text = DateUtil.formatSelectedDate(
                "MM/dd/yyyy hh:mm:ss aaa",
                "hh:mm aaa",
                message.date
            )
        }
    }

    class CustomerViewHolder(val binding: InquiryChatCustomerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ConversationMessage, customerFirstLitter: String) {
            binding.text.text = message.text ?: ""
            binding.litter.text = customerFirstLitter
            binding.time.text = DateUtil.formatSelectedDate(
                "MM/dd/yyyy hh:mm:ss aaa",
                "hh:mm aaa",
                message.date
            )
        }
    }
}
