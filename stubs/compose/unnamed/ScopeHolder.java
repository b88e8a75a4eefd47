package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's RecomposeScope as some files of the first commit declare it; they
 * store the replaying block as updateBlock.
 */
public class ScopeHolder extends RestartScope {
    public Function2 updateBlock;
}
