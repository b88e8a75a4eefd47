package unnamed;

/**
 * Compose animation's SpringSpec under the name some files declare it by; GainCurveSpec is it.
 */
public interface SpringSpec extends FiniteAnimationSpec {
}
