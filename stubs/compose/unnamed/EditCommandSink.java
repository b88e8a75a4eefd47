package unnamed;

/**
 * Stand-in for the library's receiver of text edit commands (apply).
 */
public interface EditCommandSink {
    void apply(EditCommand command);
}
