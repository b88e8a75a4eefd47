/*
 * Builds a ContrastSpec from one light and dark color pair of source, picked by kind, with 10.0,
 * null and 32 as the fixed arguments. Kinds 0 and 6 use the primary pair with ContrastMode.LIGHTER
 * and true; all others use NEARER and false, with secondary for 1 and 4, tertiary for 2 and 3,
 * surface for 5 and 7, and background for 8 and any other kind.
 */
package unnamed;

public final class SourceFactory implements Action {
    public ColorSource source;
    public final byte kind;

    public SourceFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a) {
        // kind is fixed at construction, so an instance always reads the same pair from whatever
        // source currently holds.
        byte k = kind;
        ColorSource s = source;
        ComponentColors unusedColors = (ComponentColors) a;
        switch (k) {
            case 0:
                return new ContrastSpec(s.getPrimaryLight(), s.getPrimaryDark(), 10.0, ContrastMode.LIGHTER, true, null, 32);
            case 1:
                return new ContrastSpec(s.getSecondaryLight(), s.getSecondaryDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 2:
                return new ContrastSpec(s.getTertiaryLight(), s.getTertiaryDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 3:
                return new ContrastSpec(s.getTertiaryLight(), s.getTertiaryDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 4:
                return new ContrastSpec(s.getSecondaryLight(), s.getSecondaryDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 5:
                return new ContrastSpec(s.getSurfaceLight(), s.getSurfaceDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 6:
                return new ContrastSpec(s.getPrimaryLight(), s.getPrimaryDark(), 10.0, ContrastMode.LIGHTER, true, null, 32);
            case 7:
                return new ContrastSpec(s.getSurfaceLight(), s.getSurfaceDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            case 8:
                return new ContrastSpec(s.getBackgroundLight(), s.getBackgroundDark(), 10.0, ContrastMode.NEARER, false, null, 32);
            default:
                return new ContrastSpec(s.getBackgroundLight(), s.getBackgroundDark(), 10.0, ContrastMode.NEARER, false, null, 32);
        }
    }
}
