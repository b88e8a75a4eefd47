package unnamed;

/** A row's end text (1 the island duration, 12 the Equalizer's preset). */
public final class TitleContent implements ChoiceAction {
    public String title;

    public TitleContent(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Invalidator.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
