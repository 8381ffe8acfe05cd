/*
 * Holds asset paths for the light, regular and bold faces of one font family; each is a plain
 * get/set pair that stays null until set.
 */
package com.lorveza.bot.Models;

/**
 * Asset paths of one font family's light, regular and bold faces.
 */
public class FontFamilyModel {
    private String light;
    private String regular;
    private String bold;

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getBold() {
        return bold;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }
}
