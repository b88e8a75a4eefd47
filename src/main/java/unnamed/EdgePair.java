/*
 * Plain holder for two inset values, start and end, both null until assigned.
 */
package unnamed;

public final class EdgePair {

    public InsetValues start;
    public InsetValues end;

}
