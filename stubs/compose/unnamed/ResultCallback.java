package unnamed;

/**
 * Receives the profile installer's diagnostics (a compressed profile) and its result codes with
 * their argument (the throwable of an error result).
 */
public interface ResultCallback {
    void onDiagnosticCompressed();

    void onResult(int resultCode, Object args);
}
