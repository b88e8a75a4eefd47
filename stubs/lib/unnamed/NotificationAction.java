package unnamed;

/** An action of a focus notification: its type, the keys of its light and dark icons, its colours. */
public final class NotificationAction {
    public Integer type;
    public String lightIconKey;
    public String darkIconKey;
    public ActionColors colors;
}
