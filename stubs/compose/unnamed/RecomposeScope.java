package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's RecomposeScope of a restartable group: it keeps the block that
 * replays the composable's call (block, or updateBlock as some callers store it), and
 * invalidating it schedules a pass of its composition.
 */
public final class RecomposeScope extends ScopeHolder {
    public final Composer composer;

    RecomposeScope(Composer composer) {
        this.composer = composer;
    }

    public void updateScope(Function2 block) {
        this.block = block;
    }

    public void invalidate() {
        composer.invalidate();
    }
}
