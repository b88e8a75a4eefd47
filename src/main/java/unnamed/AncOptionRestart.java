/*
 * Stores the arguments of one AncOptionButton call and replays them on the composer it is given.
 */
package unnamed;

/**
 * Replays ComposeUtils.AncOptionButton with the arguments it was called with.
 */
public final class AncOptionRestart implements BiAction {
    public int iconRes;
    public int altIconRes;
    public String label;
    public boolean selected;
    public Producer onClick;
    public Modifier modifier;
    public int changed;

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit of the recorded flags; the force argument is not read.
        ComposeUtils.AncOptionButton(iconRes, altIconRes, label, selected, onClick, modifier, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
