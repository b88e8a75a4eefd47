package unnamed;

/**
 * Stateless singleton subclass: share INSTANCE rather than creating new ones.
 */
public final class EmptyKey extends CreationExtras {
   public static final EmptyKey INSTANCE = new EmptyKey();
}
