/*
 * Renders the bot conversation as a RecyclerView over chat_list. Each row's layout string maps to
 * one of eleven view types. Each view type picks one of five row layouts and one bind method. The
 * add and remove methods change chat_list, notify the adapter and scroll to the newest row. Video
 * rows register their VideoViews, so starting one video, or calling stopVideoIfExists, pauses the
 * others. Taps on choices, cards and help items go to listeners set on this adapter, to the
 * hosting activity, or to the ProfileData singleton.
 */
package com.lorveza.bot.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list. Each row's layout string picks how it is drawn: bot and user texts, the typing
 * row, quick-reply choices, images, video, audio, cards, the help list, maps, attachments and
 * charts. Taps on choices, cards and help items go to the listeners set here.
 */
public class Chat_Recyclerview_Adapter extends RecyclerView.Adapter<Chat_Recyclerview_Adapter.RowHolder> {

    /**
     * Public layout strings for rows this adapter creates. Other layouts, such as "BOT_IMAGES",
     * appear only as literals in getItemViewType and bindMedia.
     */
    public static final String TYPING = "Typing";
    public static final String BOT_TEXT = "BOT_TEXT";
    public static final String USER_TEXT = "USER_TEXT";
    public static final String CHOICES = "CHOICES";
    public static final String USER_ATTACHMENT = "USER_ATTACHMENT";

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder maps several of them to one
     * shared row layout, and onBindViewHolder uses them to choose the bind method.
     */
    private static final int VIEW_BOT_TEXT = 0, VIEW_USER_TEXT = 1, VIEW_TYPING = 2, VIEW_CHOICES = 3,
            VIEW_BOT_IMAGE = 4, VIEW_USER_IMAGE = 5, VIEW_VIDEO = 6, VIEW_CARDS = 7, VIEW_HELP = 8,
            VIEW_USER_MEDIA = 9, VIEW_BOT_MEDIA = 10;

    /**
     * The backing list, in display order. It is public, so any code that edits it directly must
     * also notify the adapter, as add and removeLayout do.
     */
    public ArrayList<Text_Chat_Data> chat_list = new ArrayList<>();
    /**
     * The text of the last tapped choice, echoed as the user's bubble once the action it started
     * (camera, gallery, scan) comes back.
     */
    public String choice_name = "";

    private final Activity activity;
    private final ThemeModel themeModel;
    private RecyclerView recyclerView;
    private Listeners.onCardsClickCallback cardClickListener;
    private Listeners.onChoiceClickListener choiceClickListener;
    private Listeners.VideoListener videoListener;
    /**
     * Holds every VideoView that bindVideo has bound, so a playing video can be paused when
     * another starts. The contains check keeps a recycled holder's view from being added twice.
     */
    private final List<VideoView> videoViews = new ArrayList<>();

    public Chat_Recyclerview_Adapter(Activity activity) {
        this.activity = activity;
        this.themeModel = Theme.getInstance().getThemeModel();
    }

    public void setOnCardClickListener(Listeners.onCardsClickCallback listener) {
        this.cardClickListener = listener;
    }

    public void setOnChoiceClickListener(Listeners.onChoiceClickListener listener) {
        this.choiceClickListener = listener;
    }

    public void setOnVideoStatusChangeListener(Listeners.VideoListener listener) {
        this.videoListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Without a RecyclerView set, add still notifies the adapter but cannot scroll to the new row.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    //region list changes

    public void addBotText(String text) {
        add(new Text_Chat_Data(BOT_TEXT, text));
    }

    public void addUserText(String text) {
        add(new Text_Chat_Data(USER_TEXT, text));
    }

    public void addUserText(Text_Chat_Data data) {
        add(data);
    }

    public void addChoice(ArrayList<Choices_Data> choices) {
        add(new Text_Chat_Data(CHOICES, choices));
    }

    public void addAttachment(String fileName, String type) {
        add(new Text_Chat_Data(USER_ATTACHMENT, fileName, type));
    }

    /**
     * Adds the typing row at the end, unless it is already there.
     */
    public void addTyping() {
        // Checks only the last row. If a typing row is already at the end, nothing is added, so
        // repeated calls show one indicator. A typing row elsewhere in the list does not stop a
        // new one from being added.
        if (!chat_list.isEmpty() && TYPING.equals(chat_list.get(chat_list.size() - 1).getLayout())) {
            return;
        }
        add(new Text_Chat_Data(TYPING, ""));
    }

    public void removeTyping() {
        removeLayout(TYPING);
    }

    public void removeChoices() {
        removeLayout(CHOICES);
    }

    /**
     * Appends the row, notifies the adapter of the one new position, then scrolls so the newest
     * row is on screen. For example, with 3 rows the new row gets index 3 and the list scrolls to
     * index 3.
     */
    private void add(Text_Chat_Data data) {
        chat_list.add(data);
        notifyItemInserted(chat_list.size() - 1);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(chat_list.size() - 1);
        }
    }

    private void removeLayout(String layout) {
        // Walks from the end, so removing index i does not shift the indices still to be visited.
        // Every row with the given layout is removed, and each removal gets its own notification.
        for (int i = chat_list.size() - 1; i >= 0; i--) {
            if (layout.equals(chat_list.get(i).getLayout())) {
                chat_list.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Stops the chat's playing video, so it does not talk over the bot or the microphone.
     */
    public void stopVideoIfExists() {
        // Pauses every registered video that is playing and reports each pause to the video
        // listener, if one is set.
        for (VideoView videoView : videoViews) {
            if (videoView.isPlaying()) {
                videoView.pause();
                if (videoListener != null) {
                    videoListener.onPauseed();
                }
            }
        }
    }

    //endregion

    @Override
    public int getItemCount() {
        return chat_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null layout is drawn as bot text, and so is any layout string not named below,
        // including BOT_TEXT itself.
        String layout = chat_list.get(position).getLayout();
        if (layout == null) {
            return VIEW_BOT_TEXT;
        }
        switch (layout) {
            case USER_TEXT:
                return VIEW_USER_TEXT;
            case TYPING:
                return VIEW_TYPING;
            case CHOICES:
                return VIEW_CHOICES;
            case "BOT_IMAGES":
                return VIEW_BOT_IMAGE;
            case "USER_IMAGES":
                return VIEW_USER_IMAGE;
            case "BOT_VIDEO_TEST":
                return VIEW_VIDEO;
            // Two layouts share the cards view type. bindCards reads the layout again to tell menu
            // cards from carousel cards.
            case "GENERAL_RECYCLER":
            case "BOT_CARDS":
                return VIEW_CARDS;
            case "HELP_LAYOUT":
                return VIEW_HELP;
            case "OTHERS":
            case "USER_MAP":
            case USER_ATTACHMENT:
                return VIEW_USER_MEDIA;
            case "BOT_AUDIO":
            case "BOT_BAR_CHART":
            case "BOT_PIE_CHART":
            case "BOT_LINE_CHART":
                return VIEW_BOT_MEDIA;
            default:
                return VIEW_BOT_TEXT;
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout;
        // For example, "BOT_CARDS" gives VIEW_CARDS, which inflates lorveza_row_list. Choices and
        // the help list use that same layout.
        switch (viewType) {
            case VIEW_TYPING:
                layout = R.layout.lorveza_row_typing;
                break;
            case VIEW_CHOICES:
            case VIEW_CARDS:
            case VIEW_HELP:
                layout = R.layout.lorveza_row_list;
                break;
            case VIEW_BOT_IMAGE:
            case VIEW_USER_IMAGE:
            case VIEW_USER_MEDIA:
            case VIEW_BOT_MEDIA:
                layout = R.layout.lorveza_row_media;
                break;
            case VIEW_VIDEO:
                layout = R.layout.lorveza_row_video;
                break;
            default:
                layout = R.layout.lorveza_row_text;
                break;
        }
        return new RowHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Text_Chat_Data data = chat_list.get(position);
        switch (getItemViewType(position)) {
            case VIEW_BOT_TEXT:
                bindText(holder, data.getText(), data.getTime(), false);
                break;
            case VIEW_USER_TEXT:
                bindText(holder, data.getText(), data.getTime(), true);
                break;
            case VIEW_TYPING:
                // The typing row only takes the theme's indicator colour; its text is left as
                // inflated.
                holder.text.setTextColor(Color.parseColor(themeModel.getColors().getTypingIndicatorColor()));
                break;
            case VIEW_CHOICES:
                bindChoices(holder, data.getChoices());
                break;
            case VIEW_CARDS:
                bindCards(holder, data);
                break;
            case VIEW_HELP:
                bindHelp(holder, data);
                break;
            case VIEW_VIDEO:
                bindVideo(holder, data.getText());
                break;
            default:
                bindMedia(holder, data, getItemViewType(position));
                break;
        }
    }

    //region binding

    private void bindText(RowHolder holder, String text, String time, boolean fromUser) {
        ThemeModel.ColorsBean colors = themeModel.getColors();
        holder.root.setGravity(fromUser ? Gravity.END : Gravity.START);
        holder.text.setText(text);
        // The text colour goes straight to Color.parseColor, so the theme must hold a valid colour
        // string here. The background colours below go through parse, which accepts empty or bad
        // values.
        holder.text.setTextColor(Color.parseColor(fromUser ? colors.getUseBubbleTextColor() : colors.getBotBubbleTextColor()));
        String start = fromUser ? colors.getUserBubbleBackgroundColor().getStart() : colors.getBotBubbleBackgroundColor().getStart();
        String end = fromUser ? colors.getUserBubbleBackgroundColor().getEnd() : colors.getBotBubbleBackgroundColor().getEnd();
        holder.text.setBackground(bubble(start, end));
        // time is null when the inflated layout has no time view, so the timestamp is set only
        // where a time view exists. It is hidden unless the theme asks for times on bubbles.
        if (holder.time != null) {
            holder.time.setText(time);
            holder.time.setVisibility(colors.isAddTimeToBubbles() ? View.VISIBLE : View.GONE);
        }
    }

    private GradientDrawable bubble(String start, String end) {
        // A bad or missing start colour falls back to a fixed default. A bad end colour falls back
        // to the start colour, which gives a flat bubble. For example, start "#FF0000" with end ""
        // gives solid red.
        int startColor = parse(start, Color.parseColor("#55000000"));
        int endColor = parse(end, startColor);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        drawable.setCornerRadius(LorvezaTools.dpToPx(16));
        return drawable;
    }

    /**
     * Returns fallback for null, empty or unparseable strings, because Color.parseColor throws
     * IllegalArgumentException on formats it does not know.
     */
    private static int parse(String color, int fallback) {
        try {
            return color == null || color.isEmpty() ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * One button per choice; a tap remembers its text and hands the whole list to the listener.
     */
    private void bindChoices(final RowHolder holder, final ArrayList<Choices_Data> choices) {
        // Recycled holders keep the previous row's children, so the list is cleared first. The
        // title is hidden because the shared list layout also serves the help row, which shows it.
        holder.list.removeAllViews();
        holder.title.setVisibility(View.GONE);
        if (choices == null) {
            return;
        }
        ThemeModel.ColorsBean.ChoicesColorBean colors = themeModel.getColors().getChoicesColor();
        for (int i = 0; i < choices.size(); i++) {
            // Copied into a final local so each button's lambda keeps its own index.
            final int position = i;
            TextView button = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.lorveza_item_choice, holder.list, false);
            button.setText(choices.get(i).getText());
            button.setTextColor(parse(colors.getTextColor(), Color.WHITE));
            GradientDrawable background = new GradientDrawable();
            background.setColor(parse(colors.getBackgroundColor(), Color.TRANSPARENT));
            background.setStroke(LorvezaTools.dpToPx(1), parse(colors.getStorkColor(), Color.WHITE));
            background.setCornerRadius(LorvezaTools.dpToPx(20));
            button.setBackground(background);
            button.setOnClickListener(view -> {
                // Stored before the listener runs, so the listener and later code can read the
                // tapped text from choice_name.
                choice_name = choices.get(position).getText();
                if (choiceClickListener != null) {
                    choiceClickListener.OnChoiceClick(view, position, choices);
                }
            });
            holder.list.addView(button);
        }
    }

    /**
     * Carousel cards open their buttons' actions; menu cards in the chat report the tapped card.
     */
    private void bindCards(RowHolder holder, final Text_Chat_Data data) {
        holder.list.removeAllViews();
        holder.title.setVisibility(View.GONE);
        final ArrayList<Cards_Data> cards = data.getCards();
        if (cards == null) {
            return;
        }
        // Menu rows use the GENERAL_RECYCLER layout. A button on a menu card goes to the activity
        // when it implements SetOnMenuCardClickListener, and otherwise to cardClickListener. The
        // tap is ignored if neither exists.
        final boolean menu = "GENERAL_RECYCLER".equals(data.getLayout());
        for (int i = 0; i < cards.size(); i++) {
            final int position = i;
            Cards_Data card = cards.get(i);
            View cardView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.lorveza_item_card, holder.list, false);
            ImageView image = cardView.findViewById(R.id.lorveza_card_image);
            TextView title = cardView.findViewById(R.id.lorveza_card_title);
            TextView subtitle = cardView.findViewById(R.id.lorveza_card_subtitle);
            LinearLayout buttons = cardView.findViewById(R.id.lorveza_card_buttons);
            title.setText(card.getTitle());
            subtitle.setText(card.getSubtitle());
            subtitle.setVisibility(card.getSubtitle() == null || card.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);
            // A missing, empty or literal "null" URL hides the image instead of loading it with
            // Glide.
            if (card.getUrl() != null && !card.getUrl().isEmpty() && !"null".equals(card.getUrl())) {
                Glide.with(activity).load(card.getUrl()).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            if (card.getButtons() != null) {
                for (final Cards_buttons_Data button : card.getButtons()) {
                    TextView buttonView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.lorveza_item_choice, buttons, false);
                    buttonView.setText(button.getTitle());
                    buttonView.setOnClickListener(view -> {
                        if (menu && activity instanceof Listeners.SetOnMenuCardClickListener) {
                            ((Listeners.SetOnMenuCardClickListener) activity).OnMenuCardClick(view, position, button.getExtra(), cards);
                        } else if (cardClickListener != null) {
                            cardClickListener.onClick(button, button.getTitle());
                        }
                    });
                    buttons.addView(buttonView);
                }
            }
            holder.list.addView(cardView);
        }
    }

    /**
     * The help list's title and items; an item tap goes to the help list listener.
     */
    private void bindHelp(RowHolder holder, Text_Chat_Data data) {
        holder.list.removeAllViews();
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(data.getText());
        holder.title.setTextColor(Color.parseColor(themeModel.getColors().getBotBubbleTextColor()));
        // With no items, the row still shows its title.
        if (data.getList() == null) {
            return;
        }
        for (final String item : data.getList()) {
            TextView itemView = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.lorveza_item_choice, holder.list, false);
            itemView.setText(item);
            itemView.setOnClickListener(view -> {
                // Help taps go through the ProfileData singleton's callback, not through a
                // listener set on this adapter, and are dropped while that callback is unset.
                if (ProfileData.getInstance().helpListClickCallback != null) {
                    ProfileData.getInstance().helpListClickCallback.onHelpListItemClick(item);
                }
            });
            holder.list.addView(itemView);
        }
    }

    private void bindVideo(RowHolder holder, String url) {
        final VideoView videoView = holder.video;
        // Registers each bound VideoView once, so stopVideoIfExists can reach it.
        if (!videoViews.contains(videoView)) {
            videoViews.add(videoView);
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.setOnClickListener(view -> {
            // A tap toggles playback. A playing video is paused; otherwise any other registered
            // video that is playing is paused before this one starts. Each change is reported to
            // the video listener.
            if (videoView.isPlaying()) {
                videoView.pause();
                if (videoListener != null) {
                    videoListener.onPauseed();
                }
            } else {
                stopVideoIfExists();
                videoView.start();
                if (videoListener != null) {
                    videoListener.onStarted();
                }
            }
        });
    }

    /**
     * Images, maps, attachments, audio links and charts: an optional picture and a caption.
     * Rows with a link open it when tapped.
     */
    private void bindMedia(RowHolder holder, final Text_Chat_Data data, int viewType) {
        // USER_IMAGES, OTHERS, USER_MAP and USER_ATTACHMENT rows sit at the end like user bubbles.
        // Bot images, audio and charts sit at the start.
        boolean fromUser = viewType == VIEW_USER_IMAGE || viewType == VIEW_USER_MEDIA;
        holder.root.setGravity(fromUser ? Gravity.END : Gravity.START);
        // Made visible first, because a recycled holder may still have the image hidden from an
        // earlier row.
        holder.image.setVisibility(View.VISIBLE);
        String caption = "";
        String link = null;
        switch (data.getLayout()) {
            case "BOT_IMAGES":
                Glide.with(activity).load(data.getText()).into(holder.image);
                link = data.getText();
                break;
            case "USER_IMAGES":
                holder.image.setImageBitmap(data.getBitmap());
                break;
            case "USER_MAP":
                holder.image.setImageBitmap(data.getBitmap());
                // The distance, when present, goes on a second line. For example, text "Home" with
                // distance "2 km" gives "Home", a newline, then "2 km".
                caption = data.getText() + (data.getDistance() == null || data.getDistance().isEmpty() ? "" : "\n" + data.getDistance());
                link = data.getLink();
                break;
            case "OTHERS":
                if (data.getLink() != null && !data.getLink().isEmpty()) {
                    Glide.with(activity).load(data.getLink()).into(holder.image);
                } else {
                    holder.image.setVisibility(View.GONE);
                }
                caption = data.getText();
                break;
            case USER_ATTACHMENT:
                holder.image.setVisibility(View.GONE);
                caption = data.getText();
                link = null;
                break;
            case "BOT_AUDIO":
                holder.image.setVisibility(View.GONE);
                caption = data.getText();
                link = data.getText();
                break;
            default:
                // Charts: the row shows the chart keyword the bot sent.
                holder.image.setVisibility(View.GONE);
                caption = data.getText();
                break;
        }
        holder.text.setText(caption);
        holder.text.setVisibility(caption == null || caption.isEmpty() ? View.GONE : View.VISIBLE);
        final String target = link;
        // Passing null when there is no link clears any listener a recycled holder still carries
        // from an earlier row.
        holder.itemView.setOnClickListener(target == null ? null : view -> LorvezaTools.openWebUrl(activity, Uri.parse(target)));
    }

    //endregion

    static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * A field stays null when its id is missing from the inflated layout (findViewById returns
         * null), which is why bindText checks time before using it.
         */
        final LinearLayout root;
        final TextView text, time, title;
        final LinearLayout list;
        final ImageView image;
        final VideoView video;

        RowHolder(View itemView) {
            super(itemView);
            // This cast requires every row layout's root to be a LinearLayout.
            root = (LinearLayout) itemView;
            text = itemView.findViewById(R.id.lorveza_row_text);
            time = itemView.findViewById(R.id.lorveza_row_time);
            title = itemView.findViewById(R.id.lorveza_row_title);
            list = itemView.findViewById(R.id.lorveza_row_list);
            image = itemView.findViewById(R.id.lorveza_row_image);
            video = itemView.findViewById(R.id.lorveza_row_video);
        }
    }
}
