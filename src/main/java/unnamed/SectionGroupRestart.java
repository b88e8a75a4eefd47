/*
 * Holds the eighteen arguments of ComposeComponents.SectionGroup so the composer can call it
 * again. Each field is set before invoke runs, and invoke passes them back in the same order:
 * modifier and padding, then a state and its change handler for each of eight settings.
 */
package unnamed;

/**
 * Replays ComposeComponents.SectionGroup with the arguments it was called with.
 */
public final class SectionGroupRestart implements BiAction {
    public Modifier modifier;
    public LayoutScope padding;
    /**
     * Each state sits beside its own handler, in the pair order SectionGroup expects. Swapping two
     * pairs would bind one setting's state to another setting's handler.
     */
    public MutableStateHolder firstState;
    public Action onFirstChange;
    public MutableStateHolder secondState;
    public Action onSecondChange;
    public MutableStateHolder thirdState;
    public Action onThirdChange;
    public MutableStateHolder fourthState;
    public Action onFourthChange;
    public MutableStateHolder fifthState;
    public Action onFifthChange;
    public MutableStateHolder sixthState;
    public Action onSixthChange;
    public MutableStateHolder seventhState;
    public Action onSeventhChange;
    public MutableStateHolder eighthState;
    public Action onEighthChange;

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. The composer is cast to ah0, and 1 is passed as the
        // changed flags on every replay.
        ComposeComponents.SectionGroup(modifier, padding, firstState, onFirstChange, secondState, onSecondChange,
                thirdState, onThirdChange, fourthState, onFourthChange, fifthState, onFifthChange, sixthState,
                onSixthChange, seventhState, onSeventhChange, eighthState, onEighthChange, (ah0) composer, 1);
        return Unit.INSTANCE;
    }
}
