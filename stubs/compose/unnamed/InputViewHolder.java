package unnamed;

/**
 * Stand-in for the library's text input service: the view its input method manager is looked up
 * from.
 */
public final class InputViewHolder {
    public Object view;
}
