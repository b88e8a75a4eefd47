package unnamed;

/**
 * Stand-in for Compose animation's AnimationSpec under a lost name: how a value moves to its
 * target; its finite specs extend it.
 */
public interface db {
    CurveNode build(CurveContext context);
}
