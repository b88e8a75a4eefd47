package unnamed;

/**
 * A part of the state holder TagBase.createStateHolder makes, under the name R8 gave it.
 */
public final class zf1 {
}
