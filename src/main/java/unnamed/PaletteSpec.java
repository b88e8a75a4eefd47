package unnamed;

/**
 * The type of a scheme snapshot's two palette fields; nothing in this tree reads or writes them.
 */
public interface PaletteSpec {
}
