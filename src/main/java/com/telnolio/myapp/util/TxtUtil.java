package com.telnolio.myapp.util;

/**
 * Builds HTML that colours parts of a text, for Html.fromHtml.
 */
public class TxtUtil {

    /**
     * Wraps the first occurrence of each key in a font tag of the given colour, e.g.
     * ("#F75B7D", "35次浏览", "35") gives "&lt;font color='#F75B7D'&gt;35&lt;/font&gt;次浏览".
     */
    public static String getText(String color, String text, String... keys) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (String key : keys) {
            int i = text.indexOf(key, from);
            if (key.isEmpty() || i < 0) {
                continue;
            }
            out.append(text, from, i).append("<font color='").append(color).append("'>").append(key).append("</font>");
            from = i + key.length();
        }
        return out.append(text.substring(from)).toString();
    }
}
