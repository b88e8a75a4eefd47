package unnamed;

/**
 * What the block of a focus notification's parameters is run on: the builder it adds its pictures
 * and actions to, and the notification's template.
 */
public final class FocusScope {
    public Canvas builder;
    public NotificationBuilder template;
}
