/*
 * Turns a one-character string into its position in a fixed character order, so a styled glyph set
 * can be indexed by the same number; also sets an activity's status bar colour from a colour
 * resource.
 */
package utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Maps a character to its place in ALPHABET, the order of the glyphs in every text_styles entry.
 */
public final class CharIndexer {
    /**
     * Lowercase, then uppercase, then digits: index 0 is 'a', 26 is 'A' and 52 is '0', 62
     * characters in all, so each glyph table needs entries in this same order.
     */
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Returns -1 for a character outside ALPHABET, such as a space or punctuation.
     */
    public static int getCharIndex(String oneChar) {
        // indexOf takes a String, so a longer argument matches as a substring: "bc" gives 1.
        return ALPHABET.indexOf(oneChar);
    }

    /**
     * ContextCompat resolves the resource to a colour int before it is set on the activity's
     * window.
     */
    public static void applyStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
