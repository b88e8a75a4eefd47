/*
 * Holds the state for one named transition: boolean flags, float and time states with fixed
 * starting values, two measurers named from a label, and four plain long marks. Only the
 * constructor appears here, and it changes none of the states.
 */
package unnamed;

public final class TransitionTracker {
    public final dp1 firstFlag = StateFactory.createBooleanState(Boolean.TRUE);
    public final dp1 secondFlag = StateFactory.createBooleanState(Boolean.FALSE);
    public final zo1 startValue = new zo1(0.0F);
    public final bp1 timestamp = new bp1(0L);
    public final zo1 endValue = new zo1(1.0F);
    public final mo0 source;
    public final mo0 target;
    public long firstMark;
    public long secondMark;
    public long thirdMark;
    public long fourthMark;

    /**
     * Appends " source" and " target" to the label, so "fade" gives "fade source" and "fade
     * target"; a null label throws NullPointerException. All four marks start at -1, not 0.
     */
    public TransitionTracker(String str) {
        this.source = ComposeHelpers.createTextMeasurer(str.concat(" source"));
        this.target = ComposeHelpers.createTextMeasurer(str.concat(" target"));
        this.firstMark = -1L;
        this.secondMark = -1L;
        this.thirdMark = -1L;
        this.fourthMark = -1L;
    }
}
