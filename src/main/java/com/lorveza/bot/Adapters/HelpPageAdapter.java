/*
 * Feeds a RecyclerView with a help page. Position 0 shows the page's own title and description,
 * and each later position shows one help item, shifted by one. Every row uses the same layout and
 * takes its text colour from the theme's bot bubble text colour. Tapping an item row passes the
 * item's title to the help list click callback held on ProfileData, if one is set; the header row
 * has no click action. setModel stores the page without notifying the view, so the caller
 * refreshes the list afterwards.
 */
package com.lorveza.bot.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

/**
 * The help page: its title and description first, then one row per help item. Tapping an item
 * asks the bot about it through the help list listener.
 */
public class HelpPageAdapter extends RecyclerView.Adapter<HelpPageAdapter.ItemHolder> {

    private HelpPageModel model;

    public void setModel(HelpPageModel model) {
        this.model = model;
    }

    private int itemsCount() {
        // Treats a missing model or a missing item list as zero items, so the header row can still
        // show when the items are null.
        return model == null || model.getItems() == null ? 0 : model.getItems().size();
    }

    @Override
    public int getItemCount() {
        // One extra row holds the header, and with no model the list is empty, so onBindViewHolder
        // never reads a null model. Example: three items give four rows.
        return model == null ? 0 : itemsCount() + 1;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lorveza_item_help, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        int color = Color.parseColor(Theme.getInstance().getThemeModel().getColors().getBotBubbleTextColor());
        holder.title.setTextColor(color);
        holder.description.setTextColor(color);
        if (position == 0) {
            holder.title.setText(model.getTitle());
            holder.description.setText(model.getDescription());
            // Clears any click listener a recycled item row left behind, so tapping the header
            // does nothing.
            holder.itemView.setOnClickListener(null);
        } else {
            // Position 1 maps to item 0 because row 0 is the header.
            final HelpPageModel.HelpItem item = model.getItems().get(position - 1);
            holder.title.setText(item.getTitle());
            holder.description.setText(item.getDescription());
            holder.itemView.setOnClickListener(view -> {
                if (ProfileData.getInstance().helpListClickCallback != null) {
                    ProfileData.getInstance().helpListClickCallback.onHelpListItemClick(item.getTitle());
                }
            });
        }
        // Hides the description when the bound text is empty and shows it otherwise, since a
        // recycled row keeps its last visibility.
        holder.description.setVisibility(holder.description.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title, description;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.lorveza_help_title);
            description = itemView.findViewById(R.id.lorveza_help_description);
        }
    }
}
