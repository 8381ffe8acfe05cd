package com.lorveza.bot.MyListeners;

/**
 * Callbacks for the reserved reply keywords (maps, background gradients, GIF overlays) that
 * GetHttp_Data turns into screen effects instead of text.
 */
public class POC_Listeners {

    public interface TextCheckerListener {
        void map();

        void demoMap();

        void animateGif(String Url, Boolean gifFromDrawable);

        void greenBackground();

        void blueBackground();

        void redBackground();

        void mainBackground();
    }
}
