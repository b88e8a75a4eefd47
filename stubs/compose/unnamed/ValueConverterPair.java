package unnamed;

/**
 * Stand-in for Compose animation's TwoWayConverter: toVector (the resolver a spec's build reads)
 * turns a value into the vector an animation moves, fromVector turns it back.
 */
public final class ValueConverterPair extends CurveContext {
    public final Action toVector;
    public final Action fromVector;

    public ValueConverterPair(Action toVector, Action fromVector) {
        super(toVector);
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
