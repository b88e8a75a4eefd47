package unnamed;

/**
 * The theme kind under R8's name, as a replayed theme call passes it on (ThemeRuntime).
 */
public interface jp extends ThemeRuntime {
}
