/*
 * Queues a notification entry on the EventQueue held in scope: postNotification builds an optional
 * name tag, a value object and a composable content wrapper, then packs them into one
 * KeyValueEntry and enqueues it with code 1. scope must be set before posting, and getDispatcher
 * returns the same queue.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NotificationSender extends LazyLayoutIntervalContent {
    public EventQueue scope;

    public static void postNotification(NotificationSender notificationSender, String name, ContentBlock contentBlock, int defaultsMask) {
        EventQueue scope;
        String tagName;
        NotificationTag key = null;
        // Bit 1 of defaultsMask means the name argument was not supplied, so it is dropped and the
        // entry gets a null key; for example a mask of 1 ignores any passed name.
        if ((defaultsMask & 1) != 0) {
            tagName = null;
        } else {
            tagName = name;
        }
        scope = notificationSender.scope;
        if (tagName != null) {
            key = new NotificationTag((byte) 27);
            key.name = tagName;
            // The fence keeps the write of name ahead of any later store that hands key to other
            // code, so readers never see it half set.
            VarHandle.storeStoreFence();
        }
        final NotificationValue value = new NotificationValue((byte) 1);
        VarHandle.storeStoreFence();
        final FontLoaderLambda stateAction = new FontLoaderLambda((byte) 1);
        stateAction.capturedState = contentBlock;
        VarHandle.storeStoreFence();
        // The captured contentBlock is wrapped so the queued entry carries it as its content.
        final ContentBlock applyStateOperator = new ComposableLambdaImpl(-857469575, true, stateAction);
        scope.enqueue(1, new KeyValueEntry(key, value, applyStateOperator));
    }

    @Override
    public final EventQueue getDispatcher() {
        return scope;
    }
}
