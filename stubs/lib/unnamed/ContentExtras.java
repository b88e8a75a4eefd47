package unnamed;

/**
 * The island content of a focus notification (NotificationBuilder's contentExtras): the
 * notification it belongs to, whether it is compact, and the pods' texts with their pictures' keys.
 */
public final class ContentExtras {
    public int notificationId;
    public boolean compact;
    public String leftText;
    public String leftPicKey;
    public String rightText;
    public String rightPicKey;
    public String caseText;
}
