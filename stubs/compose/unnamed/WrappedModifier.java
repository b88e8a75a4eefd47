package unnamed;

/**
 * Stand-in for Compose UI's ComposedModifier: an element that stands for a modifier built in
 * composition by its factory (modifier, composer, changed); materializing replaces it.
 */
public class WrappedModifier implements ModifierElement {
    public ChoiceAction factory;
}
