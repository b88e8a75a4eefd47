package unnamed;

/**
 * The block that fills a pods notification's island content (PodsNotificationConfigurer): the left
 * pod's text with its picture, in the full layout also the right pod's (with its picture when it
 * has one) and the case's.
 */
public final class ActionConfigurer implements Action {
    public int notificationId;
    public boolean compact;
    public String rightKey;
    public String rightPicKey;
    public String leftKey;
    public String caseKey;

    @Override
    public Object invoke(Object obj) {
        ContentExtras extras = (ContentExtras) obj;
        extras.notificationId = notificationId;
        extras.compact = compact;
        extras.leftText = leftKey;
        extras.leftPicKey = "key_pic_left";
        if (!compact) {
            extras.rightText = rightKey;
            extras.rightPicKey = rightPicKey;
            extras.caseText = caseKey;
        }
        return kotlin.Unit.INSTANCE;
    }
}
