package unnamed;

/**
 * AndroidX's ActivityResultCallback: receives the parsed result of a launched request.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
