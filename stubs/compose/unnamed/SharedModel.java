package unnamed;

/** Stand-in for the model the noise control helpers keep one shared instance of; nothing of it is read. */
public final class SharedModel {
}
