package unnamed;

/**
 * A function of one argument as some files of the first commit name it; Action under another name.
 */
public interface Invokable extends Action {
}
