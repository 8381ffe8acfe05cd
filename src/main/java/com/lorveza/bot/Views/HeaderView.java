/*
 * Replaces the parent's content with an inflated header, then sets the image size and top padding
 * from the theme's dp values. A layout-change listener reports the header's height whenever it
 * changes. A listener that is set after layout gets the current height at once. `setContent` hides
 * the empty parts and loads the image through Glide.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

/**
 * The chat header: an image with a title and a body text, inflated into the given layout. Its
 * height is reported to the listener whenever it changes, so the chat can make room for it.
 */
public class HeaderView {

    private final Activity activity;
    private final View root;
    private final ImageView image;
    private final TextView title, body;
    private HeaderHeightCallback heightCallback;

    public HeaderView(LinearLayout parent, Activity activity) {
        this.activity = activity;
        // Clears the parent first, so building a second header replaces the old one instead of
        // stacking under it.
        parent.removeAllViews();
        // The header is inflated detached, which makes `root` the header view itself and gives it
        // the parent's layout params. It is then added explicitly.
        root = LayoutInflater.from(activity).inflate(R.layout.lorveza_header_view, parent, false);
        parent.addView(root);
        image = root.findViewById(R.id.lorveza_header_image);
        title = root.findViewById(R.id.lorveza_header_title);
        body = root.findViewById(R.id.lorveza_header_body);

        ThemeModel.SizesAndMeasures sizes = Theme.getInstance().getThemeModel().getSizesAndMeasures();
        // The theme gives sizes in dp. They are converted to pixels because layout params and
        // padding take pixels.
        int size = LorvezaTools.dpToPx(sizes.getHeaderImageSize());
        // The existing params are edited in place before the first layout pass, so the new size
        // applies when the header is first laid out.
        image.getLayoutParams().width = size;
        image.getLayoutParams().height = size;
        root.setPadding(0, LorvezaTools.dpToPx(sizes.getHeaderTopMargine()), 0, 0);

        root.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a change in height is reported. For example, a first layout from 0 to 180 px
            // reports 180, while a move that keeps the height reports nothing.
            if (heightCallback != null && (bottom - top) != (oldBottom - oldTop)) {
                heightCallback.onUpdate(bottom - top);
            }
        });
    }

    public void setHeightChangeListener(HeaderHeightCallback callback) {
        this.heightCallback = callback;
        // A header that is already laid out will not fire the listener again until its height
        // changes, so the current height is delivered immediately.
        if (root.getHeight() > 0) {
            callback.onUpdate(root.getHeight());
        }
    }

    /**
     * Empty texts are hidden. The image may be a drawable, a drawable resource id or a url.
     */
    public void setContent(String titleText, String bodyText, Object imageSource) {
        title.setText(titleText);
        title.setVisibility(titleText == null || titleText.isEmpty() ? View.GONE : View.VISIBLE);
        body.setText(bodyText);
        body.setVisibility(bodyText == null || bodyText.isEmpty() ? View.GONE : View.VISIBLE);
        // Both null and the empty string count as no image. Any other value goes to Glide as a
        // model.
        if (imageSource == null || "".equals(imageSource)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imageSource).into(image);
        }
    }

    public void setTextColor(String titleColor, String bodyColor) {
        title.setTextColor(Color.parseColor(titleColor));
        body.setTextColor(Color.parseColor(bodyColor));
    }

    public enum HeaderType {
        WithTitle, WithHelpList
    }

    public interface HeaderHeightCallback {
        void onUpdate(int height);
    }
}
