/*
 * A DispatchKey subclass that adds nothing and passes its context name and target byte through.
 */
package unnamed;

public final class NamedDispatchKey extends DispatchKey {
   public NamedDispatchKey(String contextName, byte dispatchTarget) {
      super(contextName, dispatchTarget);
   }
}
