/*
 * Sends a message, cast to String, to the launcher held by its LauncherRef. It fails with an
 * assertion when that launcher is still null.
 */
package unnamed;

public final class LauncherMessenger extends TraceUtils {
    public LauncherRef launcher;

    public final void dispatch(Object message) {
        LauncherRef ref = this.launcher;
        String text = (String) message;
        ResultLauncher resultLauncher = ref.launcher;
        if (resultLauncher != null) {
            resultLauncher.launch(text);
        } else {
            Assertions.fail("Launcher has not been initialized");
        }
    }
}
