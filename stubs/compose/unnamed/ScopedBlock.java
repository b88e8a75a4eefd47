package unnamed;

/**
 * Stand-in for the coroutine that a group's effect launches (DispatchTask2's kind 3, which no code
 * creates): it keeps its group and has nothing to run here.
 */
public final class ScopedBlock implements BiAction {
    public final Group group;

    public ScopedBlock(Group group, kotlin.coroutines.Continuation completion) {
        this.group = group;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
