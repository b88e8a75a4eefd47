/*
 * Records a finished gesture's start and end times on the scope's state and clears its in-progress
 * flag. It then passes that state to the event handler's callback, if one is set.
 */
package unnamed;

public final class GestureTask implements Producer {
    public GestureScope scope;
    public long startTime;
    public long endTime;
    public EventHolder event;

    @Override
    public final Object invoke() {
        GestureScope scope = this.scope;
        long startTime = this.startTime;
        long endTime = this.endTime;
        EventHolder event = this.event;
        // The state is updated before the callback runs, so the callback reads the final times.
        scope.getState().inProgress = false;
        scope.getState().startTime = startTime;
        scope.getState().endTime = endTime;
        Action action = event.handler.getCallback();
        if (action != null) {
            action.invoke(scope.getState());
        }
        return Unit.INSTANCE;
    }
}
