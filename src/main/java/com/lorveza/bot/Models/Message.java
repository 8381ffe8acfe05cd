/*
 * Builds the JSON strings sent to the bot. Each static builder wraps its content in a
 * MessageObject whose mid is the timestamp as text. The private constructor then adds the sender
 * and recipient ids, the voice flag, the shared ProfileData entries and, when given a context, the
 * conversation language, and Gson writes the result. The nested classes also serve as the shapes
 * of parsed replies: Messaging holds one reply with optional cards, and Payload covers media,
 * chart and location contents.
 */
package com.lorveza.bot.Models;

import android.content.Context;

import com.google.gson.Gson;
import com.lorveza.bot.Others.Options;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The message posted to the bot's message handler, in the messenger shape the bot reads:
 * {"sender":{"id"},"recipient":{"id"},"timestamp","message":{...},"language","is_voice","profile"}.
 * The static builders return it as JSON. The nested classes are also used for the bot's replies
 * (see RetrofitCall.ResponseList).
 */
public class Message {
    private Sender sender;
    private Recipient recipient;
    /**
     * The caller's timestamp; builders also reuse it as text for the message mid, so two messages
     * built with the same timestamp share a mid.
     */
    private long timestamp;
    private MessageObject message;
    /**
     * Conversation language name ("english", "arabic", ...).
     */
    private String language;
    /**
     * Sent as is_voice; it is always false for Media_Send messages.
     */
    private boolean is_voice;
    /**
     * The user's profile entries (ProfileData), such as the pre-chat form values.
     */
    private List<Map<String, Object>> profile;

    /**
     * Profile and language are read at build time, so changes to ProfileData or to the language
     * setting only affect later messages. With a null context, language stays null and default
     * Gson leaves the key out, as happens for every Media_Send message.
     */
    private Message(Context context, String senderId, String recipientId, long timestamp, MessageObject message, boolean isVoiceQuery) {
        this.sender = new Sender(senderId);
        this.recipient = new Recipient(recipientId);
        this.timestamp = timestamp;
        this.message = message;
        this.is_voice = isVoiceQuery;
        this.profile = ProfileData.getInstance().getModel();
        if (context != null) {
            this.language = new Options(context).getConversationLanguage().name();
        }
    }

    public Sender getSender() {
        return sender;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MessageObject getMessage() {
        return message;
    }

    /**
     * A text message.
     */
    public static String generateJsonMessage(Context context, String senderId, String recipientId, String text, long timestamp, boolean isVoiceQuery) {
        // The metadata is "" rather than null, so the key is sent empty, while quick_replies and
        // attachment are null and left out. Example: text "hi" at timestamp 1000 gives mid "1000"
        // and text "hi".
        MessageObject messageObject = new MessageObject(String.valueOf(timestamp), text, null, null, "");
        return new Gson().toJson(new Message(context, senderId, recipientId, timestamp, messageObject, isVoiceQuery));
    }

    /**
     * A card button: its payload goes as the text, marked "CARD" in the metadata.
     */
    public static String Card_Send(Context context, String senderId, String recipientId, long timestamp, String data, boolean isVoiceQuery) {
        // Differs from generateJsonMessage only in the metadata value, so both keep the same mid
        // and field layout.
        MessageObject messageObject = new MessageObject(String.valueOf(timestamp), data, null, null, "CARD");
        return new Gson().toJson(new Message(context, senderId, recipientId, timestamp, messageObject, isVoiceQuery));
    }

    /**
     * An uploaded file: an attachment of the given type ("image", "audio", "file") whose payload
     * url is the uploaded file's url.
     */
    public static String Media_Send(String senderId, String recipientId, long timestamp, String type, String fileUrl) {
        // No context is passed, so no language is sent and is_voice is false; the text is "" and
        // the file url travels in attachment.payload.url.
        MessageObject messageObject = new MessageObject(String.valueOf(timestamp), "", null, new Attachments(type, new Payload(fileUrl)), "");
        return new Gson().toJson(new Message(null, senderId, recipientId, timestamp, messageObject, false));
    }

    /**
     * A location: a "location" attachment whose payload carries the coordinates.
     */
    public static String Location_Send(Context context, String senderId, String recipientId, long timestamp, Double lat, Double lng, boolean isVoiceQuery) {
        // The url is null and so omitted, which leaves only coordinates in the payload: lat 24.5
        // and lng 46.5 give "payload":{"coordinates":{"lat":24.5,"long":46.5}}.
        Payload payload = new Payload(null);
        payload.coordinates = new Coordinates(lat, lng);
        MessageObject messageObject = new MessageObject(String.valueOf(timestamp), "", null, new Attachments("location", payload), "");
        return new Gson().toJson(new Message(context, senderId, recipientId, timestamp, messageObject, isVoiceQuery));
    }

    /**
     * One parsed reply message. Cards from a generic template are kept in cards_list.
     */
    public static class Messaging {
        private String mid;
        private Sender sender;
        private Recipient recipient;
        private String timestamp;
        private MessageObject message;
        /**
         * Not set by the constructor; it stays null until setCards_list is called, so readers must
         * allow for null.
         */
        private ArrayList<Cards_Data> cards_list;

        public Messaging(String mid, Sender sender, Recipient recipient, String timestamp, MessageObject message) {
            this.mid = mid;
            this.sender = sender;
            this.recipient = recipient;
            this.timestamp = timestamp;
            this.message = message;
        }

        public String getMid() {
            return mid;
        }

        public Sender getSender() {
            return sender;
        }

        public Recipient getRecipient() {
            return recipient;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public MessageObject getMessage() {
            return message;
        }

        public ArrayList<Cards_Data> getCards_list() {
            return cards_list;
        }

        public void setCards_list(ArrayList<Cards_Data> cards_list) {
            this.cards_list = cards_list;
        }
    }

    /**
     * Both Sender and Recipient serialize to {"id":...}, holding the id given to the builder.
     */
    public static class Sender {
        private String id;

        public Sender(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class Recipient {
        private String id;

        public Recipient(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static class MessageObject {
        private String mid;
        private String text;
        /**
         * Filled on replies; every builder in this class passes null here.
         */
        private List<QuickReply> quick_replies;
        private Attachments attachment;
        /**
         * Builders send "" for ordinary messages and "CARD" for card buttons.
         */
        private String metadata;

        public MessageObject(String mid, String text, List<QuickReply> quick_replies, Attachments attachment, String metadata) {
            this.mid = mid;
            this.text = text;
            this.quick_replies = quick_replies;
            this.attachment = attachment;
            this.metadata = metadata;
        }

        public String getMid() {
            return mid;
        }

        public String getText() {
            return text;
        }

        public List<QuickReply> getQuick_replies() {
            return quick_replies;
        }

        public void setQuick_replies(List<QuickReply> quick_replies) {
            this.quick_replies = quick_replies;
        }

        public Attachments getAttachment() {
            return attachment;
        }

        public void setAttachment(Attachments attachment) {
            this.attachment = attachment;
        }

        public String getMetadata() {
            return metadata;
        }
    }

    /**
     * The type names the attachment kind: builders use "location", or the media type passed to
     * Media_Send.
     */
    public static class Attachments {
        private String type;
        private Payload payload;

        public Attachments(String type, Payload payload) {
            this.type = type;
            this.payload = payload;
        }

        public String getType() {
            return type;
        }

        public Payload getPayload() {
            return payload;
        }
    }

    /**
     * A media payload holds a url; a chart payload holds its title, description, chart type and
     * series; a location payload holds coordinates.
     */
    public static class Payload {
        /**
         * Only the fields of one kind are set per payload; the rest stay null and Gson omits them
         * when writing.
         */
        private String url;
        private String title;
        private String description;
        private String type;
        /**
         * The JSON keys are the field names as written: yData, xData, xLabels and entries.
         */
        private List<Float> yData;
        private List<Float> xData;
        private List<String> xLabels;
        private List<Float> entries;
        /**
         * Set directly by Location_Send, since neither constructor takes it.
         */
        private Coordinates coordinates;

        public Payload(String url) {
            this.url = url;
        }

        /**
         * The chart constructor leaves url and coordinates null.
         */
        public Payload(String title, String description, String type, List<Float> yData, List<Float> xData, List<String> xLabels, List<Float> entries) {
            this.title = title;
            this.description = description;
            this.type = type;
            this.yData = yData;
            this.xData = xData;
            this.xLabels = xLabels;
            this.entries = entries;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public List<Float> getYData() {
            return yData;
        }

        public List<Float> getXData() {
            return xData;
        }

        public List<String> getXLabels() {
            return xLabels;
        }

        public List<Float> getEntries() {
            return entries;
        }

        public Coordinates getCoordinates() {
            return coordinates;
        }
    }

    public static class Coordinates {
        private Double lat;
        /**
         * Written and read under the key "long", so the JSON shape is {"lat":..,"long":..}.
         */
        @com.google.gson.annotations.SerializedName("long")
        private Double lng;

        public Coordinates(Double lat, Double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLong() {
            return lng;
        }
    }

    /**
     * Outgoing counterpart of HandlingResponse's quick reply, with the same four keys, so it maps
     * the same JSON.
     */
    public static class QuickReply {
        private String content_type;
        private String title;
        private String payload;
        private String image_url;

        public QuickReply(String content_type, String title, String payload, String image_url) {
            this.content_type = content_type;
            this.title = title;
            this.payload = payload;
            this.image_url = image_url;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getTitle() {
            return title;
        }

        public String getPayload() {
            return payload;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
