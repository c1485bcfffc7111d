/*
 * Holds a style card's title and image resource id as public mutable fields set by the
 * constructor.
 */
package model;

/**
 * One card of the style list: its title and image.
 */
public class StyleItem {
    public String title;
    public int imageRes;

    public StyleItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
