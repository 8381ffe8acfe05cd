/*
 * Holds one chat row: a layout key that tells the adapter how to draw it, plus whichever payload
 * the chosen constructor sets, such as text, a link, an image, cards or choices. Every constructor
 * also stamps the row with the current wall-clock time formatted as h:mm a. timestamp records the
 * creation moment in epoch milliseconds. Media_Get builds its rows with the two-string constructor
 * and puts the media URL into text.
 */
package com.lorveza.bot.Models;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Text_Chat_Data {
    private String text, extra, layout, time;
    private List<String> list;
    /**
     * The constructors set at most one of image or bitmap; image stays 0 whenever a bitmap or text
     * constructor is used.
     */
    private int image;// user image drawable
    private Bitmap bitmap;// user image bitmap
    private String link;
    private ArrayList<Cards_Data> cards;
    private ArrayList<Choices_Data> choices;
    private String distance;
    /**
     * Field initializers run before any constructor body, so timestamp and timeFormat are both
     * ready when setTime is called. The formatted time and timestamp come from two separate clock
     * reads.
     */
    private long timestamp = System.currentTimeMillis();
    private String timeFormat = "h:mm a";

    public Text_Chat_Data(String layout, int image) {
        this.layout = layout;
        this.image = image;
        this.setTime(generateCurrentTime(timeFormat));
    }


    public Text_Chat_Data(String layout, Bitmap bitmap) {
        this.layout = layout;
        this.bitmap = bitmap;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, String text, String link) {
        this.layout = layout;
        this.text = text;
        this.link = link;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, String text, String distance, String link, Bitmap bitmap) {
        this.layout = layout;
        this.text = text;
        this.distance = distance;
        this.link = link;
        this.bitmap = bitmap;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, ArrayList<Cards_Data> cards, String message) {
        this.layout = layout;
        this.cards = cards;
        this.text = message;
        this.setTime(generateCurrentTime(timeFormat));
    }

    /**
     * The overload is chosen by the argument's static type: an ArrayList<Choices_Data> lands here
     * and fills choices, while a List<String> goes to the next constructor and fills list.
     */
    public Text_Chat_Data(String layout, ArrayList<Choices_Data> choices) {
        this.layout = layout;
        this.choices = choices;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, List<String> choices) {
        this.layout = layout;
        this.list = choices;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, String text, List<String> choices) {
        this.layout = layout;
        this.text = text;
        this.list = choices;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public Text_Chat_Data(String layout, String text) {
        this.layout = layout;
        this.text = text;
        this.setTime(generateCurrentTime(timeFormat));
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public ArrayList<Cards_Data> getCards() {
        return cards;
    }

    public void setCards(ArrayList<Cards_Data> cards) {
        this.cards = cards;
    }

    public ArrayList<Choices_Data> getChoices() {
        return choices;
    }

    public void setChoices(ArrayList<Choices_Data> choices) {
        this.choices = choices;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A new SimpleDateFormat is built on each call, and Locale.ENGLISH keeps the AM/PM marker in
     * English on any device. The hour follows the device's default time zone, so 15:07 local time
     * gives 3:07 PM.
     */
    private static String generateCurrentTime(String timeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }
}
