package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The coroutines runtime's Flow as some files of the first commit name it; their flows implement it.
 */
public interface FlowSource extends Flow {
}
