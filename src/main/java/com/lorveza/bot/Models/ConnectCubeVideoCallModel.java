package com.lorveza.bot.Models;

/**
 * Video-call action reply, read by Gson: a state ("success" or another value) and, on success,
 * the call link in slotFillingState.
 */
public class ConnectCubeVideoCallModel {
    private String state = "";
    private String slotFillingState;

    public String getState() {
        return state == null ? "" : state;
    }

    public String getSlotFillingState() {
        return slotFillingState;
    }
}
