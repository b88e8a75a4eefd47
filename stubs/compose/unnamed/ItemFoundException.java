package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for Compose foundation's ItemFoundInScroll: ends a scroll towards an item once the
 * item is visible, with its offset and the animation state reached.
 */
public final class ItemFoundException extends CancellationException {
    public final int itemOffset;
    public final AnimState previousAnimation;

    public ItemFoundException(int itemOffset, AnimState previousAnimation) {
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
