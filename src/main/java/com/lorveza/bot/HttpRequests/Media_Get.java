/*
 * Turns one bot response object into chat content, either by appending a media row or by building
 * card data for a listener. The constructor does all the work: it reads "type", and for image,
 * video or audio it posts a runnable to the UI thread that appends a Text_Chat_Data row carrying
 * the URL and scrolls to it. For "template" responses whose template_type is "generic" it converts
 * each element into a Cards_Data with its buttons. Then, on the UI thread, it picks a prompt text
 * from the language of the last chat message and hands the cards to onCardResivedListener. A
 * JSONException ends processing silently, so a response that throws one produces no row and no
 * callback.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Media_Get {

    /**
     * Filled only when the response has a non-null payload; the media branches read it, while the
     * template branch works on its own local copy.
     */
    JSONObject payload;
    /**
     * Prompt passed to the listener with the cards. It is only overwritten when the chat list is
     * non-empty and its last row has text; otherwise it keeps its previous value, which starts as
     * the empty string.
     */
    String choice_language="";
    //        ----Cards Params Variables---
    ArrayList<Cards_Data> cardsList;
    /**
     * Recreated for every element, so each card gets its own button list.
     */
    ArrayList<Cards_buttons_Data>cardButtonsList;
    /**
     * Written once per element before the title check, and read only after the loop, so the last
     * element in the array decides whether all cards go out as Menu or Carousel.
     */
    String cardListType;


    public Media_Get(final Activity activity, JSONObject bot_response, final RecyclerView rv, final Chat_Recyclerview_Adapter adapter, final onCardResivedListener onCardResivedListener) {
        try {
            String type = bot_response.getString("type");
            if (bot_response.has("payload") && !bot_response.isNull("payload"))
                payload = bot_response.getJSONObject("payload");
            if (type.equals("image")) {
                final String image_url = payload.getString("url");

                // RecyclerView adapters must be changed on the main thread, so the insert, notify
                // and scroll run together inside runOnUiThread. notifyItemInserted uses size - 1
                // because the row was just appended.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.chat_list.add(new Text_Chat_Data("BOT_IMAGES", image_url));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        rv.invalidateItemDecorations();
                        rv.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                });
            } else if (type.equals("video")) {
                final String video_url = payload.getString("url");

                // Same append, notify and scroll sequence as the image branch; only the layout key
                // differs.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.chat_list.add(new Text_Chat_Data("BOT_VIDEO_TEST", video_url));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        rv.invalidateItemDecorations();
                        rv.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                });
            } else if (type.equals("audio")) {
                final String audio_url = payload.getString("url");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.chat_list.add(new Text_Chat_Data("BOT_AUDIO", audio_url));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        rv.invalidateItemDecorations();
                        rv.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                });
            } else if (type.equals("template")) {
                // A template without a payload is dropped before any card state is touched.
                if (!bot_response.has("payload") || bot_response.isNull("payload")) {
                    return;
                }
                JSONObject payload = bot_response.getJSONObject("payload");
                // CardsKeys.CARD_TYPE is static, so when the ratio is missing the shape from an
                // earlier response is reused. Any ratio other than SQUARE selects Rectangle.
                if (payload.has("image_aspect_ratio") && !payload.isNull("image_aspect_ratio")) {
                    if (payload.getString("image_aspect_ratio").equals("SQUARE")) {
                        CardsKeys.CARD_TYPE = CardsKeys.CarouselCardsType.Square;
                    } else {
                        CardsKeys.CARD_TYPE = CardsKeys.CarouselCardsType.Rectangle;
                    }
                }
                if(payload.has("template_type")&&!payload.isNull("template_type")){
                    if(payload.getString("template_type").equals("generic")){
                            // A missing elements array throws and abandons the whole template.
                            JSONArray elements=payload.getJSONArray("elements");
                             cardsList=new ArrayList<>();
                            for (int i=0;i<elements.length();i++){
                                cardButtonsList=new ArrayList<>();
                                String title=elements.getJSONObject(i).getString("title");
                                String image_url=elements.getJSONObject(i).getString("image_url");
                                String subtitle= elements.getJSONObject(i).getString("subtitle");
                                // every element must carry a default_action
                                elements.getJSONObject(i).getString("default_action");

                                // The literal text null is treated as no subtitle, so the card
                                // gets an empty subtitle instead.
                                if(subtitle.equals("null")){
                                    subtitle="";
                                }
                                String cardTitle;
                                // The part before the first colon names the list type and the rest
                                // becomes the title. split with limit -1 keeps empty pieces, and
                                // any later colons are put back. For example, MENU:Opening:Hours
                                // gives type MENU and title Opening:Hours, MENU:Help gives Help,
                                // and a title without a colon is used whole as a CAROUSEL card.
                                if(title.contains(":")){
                                    String [] t=title.split(":", -1);
                                    cardListType=t[0];
                                     if(t.length>2){
                                        StringBuilder sb=new StringBuilder();
                                        for(int s=1;s<t.length;s++){
                                            if(s==1){
                                                sb.append(t[s]);
                                            }else {
                                                sb.append(":");
                                                sb.append(t[s]);
                                            }
                                        }
                                        cardTitle=sb.toString();
                                    }else {
                                         cardTitle=t[1];
                                    }
                                }else {
                                    cardListType="CAROUSEL";
                                    cardTitle=title;
                                }

                                // Elements whose raw title is empty or the text null add no card,
                                // though they have already set cardListType above.
                                if(!title.equals("null")&&!title.isEmpty()) {
                                    String type2 = null;
                                    if (CardsKeys.CARD_TYPE == CardsKeys.CarouselCardsType.Square) {
                                        type2 = "SQUARE";
                                    } else {
                                        type2 = "HORIZONTAL";
                                    }
                                    // Each button needs type, url, title and payload; one missing
                                    // key throws, and no cards from this response reach the
                                    // listener. Elements without buttons get a null button list
                                    // rather than an empty one.
                                    if(elements.getJSONObject(i).has("buttons")&&!elements.getJSONObject(i).isNull("buttons")) {
                                        JSONArray buttons = elements.getJSONObject(i).getJSONArray("buttons");

                                        for (int bt = 0; bt < buttons.length(); bt++) {
                                            String button_type = buttons.getJSONObject(bt).getString("type");
                                            String button_url = buttons.getJSONObject(bt).getString("url");
                                            String button_title = buttons.getJSONObject(bt).getString("title");
                                            String button_payload = buttons.getJSONObject(bt).getString("payload");
                                            cardButtonsList.add(new Cards_buttons_Data(button_type, button_url, button_title, button_payload));
                                        }
                                        cardsList.add(new Cards_Data(type2, image_url, cardTitle, subtitle, cardButtonsList));
                                    }else {
                                        cardsList.add(new Cards_Data(type2, image_url, cardTitle, subtitle, null));
                                    }
                                }

                            }

                            // The listener is called only after the whole list is built, so it
                            // receives every parsed card at once.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(adapter.chat_list.size()>0) {
                                        // The prompt language follows the last row's text through
                                        // LorvezaTools.checkLanguage: Arabic gives the Arabic
                                        // prompt, anything else the English one. For media rows
                                        // that text is the URL.
                                        String lastMessage = adapter.chat_list.get(adapter.chat_list.size() - 1).getText();
                                        if (lastMessage != null) {
                                            if (LorvezaTools.checkLanguage(lastMessage) == Options.languages.arabic) {
                                                choice_language = "اضغط هنا لفتح القائمة";
                                            } else {
                                                choice_language = "Click to choose";
                                            }
                                        }
                                    }
                                    // Only an exact MENU prefix gives CardsType.Menu; any other
                                    // prefix, including CAROUSEL, falls to Carousel. With a null
                                    // listener the cards are built and then dropped.
                                    if ("MENU".equals(cardListType)) {


                                        if (onCardResivedListener != null)
                                            onCardResivedListener.Cards(cardsList,choice_language,CardsType.Menu);

                                    } else {
                                        if (onCardResivedListener != null)
                                            onCardResivedListener.Cards(cardsList,choice_language,CardsType.Carousel);
                                    }
                                }
                            });
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Receives the parsed cards; Cards gets the list, the prompt taken from choice_language and
     * the chosen CardsType.
     */
    public interface onCardResivedListener {
        void Cards(ArrayList<Cards_Data> cardsData, String topMessage, CardsType cardsType);

        void Choices(String message, String skipMessage, String imageUrl);
    }
    public enum CardsType{
        Menu,
        Carousel
    }

}
