package unnamed;

/**
 * Compose foundation's MutableInteractionSource under the name some files declare it by;
 * SuspendingEmitter implements it. The suspending blocks emit without waiting: the buffer drops its
 * oldest, so there is always room.
 */
public interface InteractionSource {
    boolean tryEmit(Interaction interaction);

    default Object emit(Object interaction) {
        tryEmit((Interaction) interaction);
        return Unit.INSTANCE;
    }
}
