package unnamed;

/**
 * The type of a scheme snapshot's variant field; nothing in this tree reads or writes it.
 */
public interface SchemeVariant {
}
