/*
 * Mutable holder for a popup's id, title text, body text and action, plus a shared companion
 * instance.
 */
package unnamed;

public final class PopupContent {
    public static final PopupContentCompanion Companion = new PopupContentCompanion();
    public ActionItem action;
    public String bodyText;
    public Integer popupId;
    public String titleText;
}
