/*
 * Builds a Google Maps style string from up to four theme colours. It adds one rule per non-empty
 * colour in a fixed order: all geometry, all label text, road geometry, then water geometry.
 * Colours that are null or "" add nothing, so with none set, build returns "[]".
 */
package com.lorveza.bot.Maps;

/**
 * Map colours of a theme, turned into a Google Maps style (JSON array of style rules). A colour
 * left null keeps the map's own colour for that feature.
 */
public class MapStyleBuilder {
    private String geometryColor;
    private String labelsColor;
    private String roadColor;
    private String waterColor;

    public MapStyleBuilder(String geometryColor, String labelsColor, String roadColor, String waterColor) {
        this.geometryColor = geometryColor;
        this.labelsColor = labelsColor;
        this.roadColor = roadColor;
        this.waterColor = waterColor;
    }

    public String build() {
        StringBuilder style = new StringBuilder("[");
        appendRule(style, null, "geometry", geometryColor);
        appendRule(style, null, "labels.text.fill", labelsColor);
        appendRule(style, "road", "geometry", roadColor);
        appendRule(style, "water", "geometry", waterColor);
        return style.append("]").toString();
    }

    private static void appendRule(StringBuilder style, String feature, String element, String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        // A builder holding only "[" means this is the first rule; otherwise a comma separates it.
        // Example: geometry "#222222" and water "#0000ff" give
        // [{"elementType":"geometry",...},{"featureType":"water","elementType":"geometry",...}].
        if (style.length() > 1) {
            style.append(",");
        }
        style.append("{");
        if (feature != null) {
            style.append("\"featureType\":\"").append(feature).append("\",");
        }
        style.append("\"elementType\":\"").append(element).append("\",")
                .append("\"stylers\":[{\"color\":\"").append(color).append("\"}]}");
    }
}
