/*
 * Completes emoji metadata loading. onEvent stores the metadata, builds a processor and runs every
 * consistency code-point sequence through it. It then publishes the processor, marks the owner
 * loaded under its write lock and posts the drained pending callbacks to the main handler.
 * onFailure passes the error to the owner's fail.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiConsistencyCallback extends LayoutUtils {
    public EmojiLoaderState holder;

    @Override
    public final void onFailure(Throwable th) {
        this.holder.compat.fail(th);
    }

    @Override
    public final void onEvent(TypeCache typeCache) {
        EmojiLoaderState state = this.holder;
        state.metadata = typeCache;
        TypeCache type = state.metadata;
        EmojiCompatCore emojiCompat = state.compat;
        SpanFactory spanFactory = emojiCompat.spanFactory;
        GlyphChecker glyphChecker = emojiCompat.glyphChecker;
        Set loadEmojiConsistencySet = EmojiConsistencyLoader.loadEmojiConsistencySet();
        Canvas emojiCompatInternal = new Canvas((byte) 4, false);
        emojiCompatInternal.spanFactory = spanFactory;
        emojiCompatInternal.metadata = type;
        emojiCompatInternal.glyphChecker = glyphChecker;
        if (!loadEmojiConsistencySet.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) loadEmojiConsistencySet) {
                int length = codePoints.length;
                // Each int array is a run of code points, turned into a UTF-16 string before
                // processing.
                String sequence = new String(codePoints, 0, length);
                EmojiSequenceCallback details = new EmojiSequenceCallback((byte) 0);
                details.text = sequence;
                VarHandle.storeStoreFence();
                emojiCompatInternal.process(sequence, 0, sequence.length(), 1, true, details);
            }
        }
        VarHandle.storeStoreFence();
        state.processor = emojiCompatInternal;
        EmojiCompatCore owner = state.compat;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) owner.lock).writeLock().lock();
        try {
            // Setting the load state and draining the pending list happen together under the write
            // lock.
            owner.loadState = 1;
            arrayList.addAll(owner.pendingCallbacks);
            owner.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) owner.lock).writeLock().unlock();
        }
        // The callbacks are notified on the main handler, outside the lock, from the copied list.
        owner.mainHandler.post(new LoadStateNotifier(arrayList, owner.loadState, null));
    }
}
