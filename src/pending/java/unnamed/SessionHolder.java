/*
 * Session owner that drops its dispatcher reference when cleared.
 */
package unnamed;

public final class SessionHolder extends SessionBase {
    public ActionDispatcher session;

    @Override
    public final void onCleared() {
        this.session = null;
    }
}
