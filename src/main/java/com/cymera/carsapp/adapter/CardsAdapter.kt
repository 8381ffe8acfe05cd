/*
 * Binds wallet Card items to RecyclerView rows and reports a tap on a row to the CardClickListener
 * with that row's card. The adapter hands its listener to each ViewHolder when the holder is
 * created, so every row shares one listener.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.WalletCardItemBinding
import com.cymera.carsapp.entity.response.Card

class CardsAdapter(private val cards: List<Card>,val listener: CardClickListener) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    class ViewHolder(val binding: WalletCardItemBinding, val listener: CardClickListener):
        RecyclerView.ViewHolder(binding.root){
        fun bind(card: Card){
            binding.apply {
                this.card = card
                // The click handler is replaced on each bind, so a recycled row reports its
                // current card and not an earlier one.
                root.setOnClickListener {
                    listener.onCardClicked(card)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WalletCardItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int = cards.size

}
