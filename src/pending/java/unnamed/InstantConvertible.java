/*
 * Implemented by types that can yield a TimeInstant via toInstant.
 */
package unnamed;

public interface InstantConvertible {
    TimeInstant toInstant();
}
