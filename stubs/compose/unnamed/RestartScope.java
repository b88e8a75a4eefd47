package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's RecomposeScope as some files of the first commit declare it, with
 * the field in which they store the block that replays the composable's call (updateScope).
 */
public class RestartScope {
    public Function2 block;
}
