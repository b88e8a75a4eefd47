package unnamed;

/**
 * Stand-in for Compose runtime's MutableFloatState under R8's name, with the members its callers
 * use (g = floatValue, h = set); FloatState implements it.
 */
public interface zo1 {
    float g();

    void h(float value);

    float readValue();
}
