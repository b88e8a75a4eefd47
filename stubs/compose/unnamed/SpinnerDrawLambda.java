package unnamed;

/**
 * Stand-in for the UI library's draw block of the loading spinner: its arc stroke, gap and sweep,
 * colour and rotation. Nothing is drawn.
 */
public final class SpinnerDrawLambda implements Action {
    public float first;
    public float second;
    public float third;
    public long fourth;
    public Object fifth;

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
