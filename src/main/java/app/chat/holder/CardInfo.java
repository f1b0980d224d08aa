/*
 * Plain data holder with a count, a title and a subtitle.
 */
package app.chat.holder;

public class CardInfo {
    public int count;
    public String title;
    public String subtitle;
}
