/*
 * Builds a sheet of menu cards by inflating one card view per entry into a LinearLayout, so every
 * card is created at once rather than recycled. Each card shows its title in the theme's menu
 * title colour, a subtitle when one exists, and an image loaded through Glide when it has a usable
 * URL. A tap hands the card's position, a payload and the whole list to the activity if it
 * implements the menu card listener; the close button only removes the fragment with a slide
 * animation. setCardsList has to be called before the view is created for the cards to show.
 */
package com.lorveza.bot.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.ArrayList;

/**
 * A sheet listing the bot's menu cards. Tapping a card reports it to the activity (the menu card
 * listener), which closes the sheet and sends the card's choice.
 */
public class MenuCards_Fragment extends Fragment {

    /**
     * Starts empty, so a sheet opened before setCardsList shows no cards.
     */
    private ArrayList<Cards_Data> cardsList = new ArrayList<>();

    public void setCardsList(ArrayList<Cards_Data> cardsList) {
        this.cardsList = cardsList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_menu_cards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ThemeModel.ColorsBean.CardColorsBean colors = Theme.getInstance().getThemeModel().getColors().getCardColors();
        LinearLayout list = view.findViewById(R.id.lorveza_menu_cards_list);
        view.findViewById(R.id.lorveza_menu_cards_close).setOnClickListener(v -> close());
        for (int i = 0; i < cardsList.size(); i++) {
            // Copied into finals so each click listener keeps its own card and index.
            final int position = i;
            final Cards_Data card = cardsList.get(i);
            // Inflated against the list without attaching, so its layout params suit the list;
            // addView below attaches it.
            View cardView = getLayoutInflater().inflate(R.layout.lorveza_item_card, list, false);
            ImageView image = cardView.findViewById(R.id.lorveza_card_image);
            TextView title = cardView.findViewById(R.id.lorveza_card_title);
            TextView subtitle = cardView.findViewById(R.id.lorveza_card_subtitle);
            title.setText(card.getTitle());
            title.setTextColor(Color.parseColor(colors.getMenuTitleColor()));
            subtitle.setText(card.getSubtitle());
            subtitle.setVisibility(card.getSubtitle() == null || card.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);
            // The literal text null counts as a missing URL, and the image is hidden instead of
            // loaded.
            if (card.getUrl() != null && !card.getUrl().isEmpty() && !"null".equals(card.getUrl())) {
                Glide.with(this).load(card.getUrl()).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            cardView.setOnClickListener(v -> {
                // A host activity that lacks the listener makes taps do nothing.
                if (getActivity() instanceof Listeners.SetOnMenuCardClickListener) {
                    // The payload is the first button's extra when the card has buttons; otherwise
                    // the card's title is sent.
                    String payload = card.getButtons() != null && !card.getButtons().isEmpty() ? card.getButtons().get(0).getExtra() : card.getTitle();
                    ((Listeners.SetOnMenuCardClickListener) getActivity()).OnMenuCardClick(v, position, payload, cardsList);
                }
            });
            list.addView(cardView);
        }
    }

    private void close() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(this)
                    .commit();
        }
    }
}
