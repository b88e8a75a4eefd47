package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's RecomposeScope of a restartable group: it keeps the block that
 * replays the composable's call, and invalidating it schedules a pass of its composition.
 */
public final class RecomposeScope {
    public final Composer composer;
    public Function2 block;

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
