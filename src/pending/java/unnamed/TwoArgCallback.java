/*
 * Callback taking two ee0 values and returning nothing.
 */
package unnamed;

public interface TwoArgCallback {

    void accept(ee0 first, ee0 second);

}
