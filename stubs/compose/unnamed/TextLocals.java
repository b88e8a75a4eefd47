package unnamed;

/** Stand-in for Compose foundation's LocalSelectionRegistrar: no text selection here, so none is given. */
public interface TextLocals {
    ProvidableLocal registrar = new ProvidableLocal(null);
}
