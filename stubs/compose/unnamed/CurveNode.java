package unnamed;

/** Stand-in for Compose animation's VectorizedAnimationSpec: what an animation spec builds for a value's vector. */
public interface CurveNode {
}
