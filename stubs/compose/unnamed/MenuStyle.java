package unnamed;

/** Stand-in for the library's dropdown menu colours; nothing is drawn, so nothing of them is read. */
public interface MenuStyle {
}
