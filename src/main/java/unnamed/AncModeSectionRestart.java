/*
 * Holds every argument of one AncModeSection call as a field. invoke passes them back in the same
 * order with the composer it receives, so the section can be drawn again on its own.
 */
package unnamed;

/**
 * Replays ComposeUtils.AncModeSection (mode buttons and the selected mode's options) with its arguments.
 */
public final class AncModeSectionRestart implements BiAction {
    public AncMode mode;
    public Action onModeChange;
    public Integer ambientStrength;
    public Action onAmbientStrengthChange;
    public boolean ambientOptionEnabled;
    public Action onAmbientOptionChange;
    public boolean ncSupported;
    public boolean ncAvailable;
    public boolean ncOptionEnabled;
    public Action onNcOptionChange;
    public boolean toggleSupported;
    public boolean toggleEnabled;
    public Action onToggleChange;
    public AmbientLevel level;
    public Action onLevelChange;

    @Override
    public Object invoke(Object composer, Object force) {
        // The trailing 1 goes in as the changed flags, and the force argument is never read.
        ComposeUtils.AncModeSection(mode, onModeChange, ambientStrength, onAmbientStrengthChange, ambientOptionEnabled,
                onAmbientOptionChange, ncSupported, ncAvailable, ncOptionEnabled, onNcOptionChange, toggleSupported,
                toggleEnabled, onToggleChange, level, onLevelChange, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
