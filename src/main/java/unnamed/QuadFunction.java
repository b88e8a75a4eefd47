/*
 * Narrows Kotlin's Function4 to an untyped four-argument invoke method.
 */
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
