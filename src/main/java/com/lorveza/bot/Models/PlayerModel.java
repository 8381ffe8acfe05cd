package com.lorveza.bot.Models;

import android.media.MediaPlayer;

/**
 * One queued voice clip: its MediaPlayer and whether that player has finished preparing.
 */
public class PlayerModel {
    private MediaPlayer player;
    private boolean ready = false;

    public PlayerModel(MediaPlayer player) {
        this.player = player;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
