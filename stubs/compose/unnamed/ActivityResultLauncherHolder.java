package unnamed;

/**
 * The launcher a composable remembers: the registered launcher behind it, replaced when the
 * registration is made again.
 */
public final class ActivityResultLauncherHolder {
    public ResultLauncher launcher;

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
