package unnamed;

/**
 * A focus notification's parameters, built on their scope; FocusParamsSchema writes them as the
 * notification's JSON parameter.
 */
public final class FocusParams {
    public FocusScope scope;
}
