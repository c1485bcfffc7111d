/*
 * Holds the title and two resource ids of one social media card as public mutable fields, all set
 * together by the single constructor.
 */
package model;

/**
 * One card of the social media list: its title, icon and card background.
 */
public class SocialMediaItem {
    public String title;
    public int iconRes;
    public int backgroundRes;

    public SocialMediaItem(String title, int iconRes, int backgroundRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }
}
