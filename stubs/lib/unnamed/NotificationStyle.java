package unnamed;

/**
 * The look of a focus notification (NotificationBuilder's style): its title and text and the keys
 * of its pictures among the builder's icons.
 */
public final class NotificationStyle {
    public String title;
    public String text;
    public String pictureKey;
    public String expandedPictureKey;
    public String transparentIconKey;
}
