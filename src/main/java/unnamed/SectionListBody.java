/*
 * Builds the eight rows of a lazy list, one per setting, keyed 1 to 8 in the order invoke adds
 * them. Settings one, two and five become segmented selectors and the rest become switches. Each
 * row's composable reads its state when it composes, and it passes the user's change to that
 * setting's handler. The row itself never writes the state.
 */
package unnamed;

import java.util.List;

/**
 * The items of ComposeComponents.SectionGroup's list, one a setting: the first, second and fifth
 * pick one of their labels (the state holds the index), the others are switches (the state holds
 * a Boolean); each change goes to the section's handler.
 */
public final class SectionListBody implements Action {
    public MutableStateHolder firstState;
    public List firstLabels;
    public Action onFirstChange;
    public MutableStateHolder secondState;
    public List secondLabels;
    public Action onSecondChange;
    public MutableStateHolder thirdState;
    public Action onThirdChange;
    public MutableStateHolder fourthState;
    public Action onFourthChange;
    public MutableStateHolder fifthState;
    public List fifthLabels;
    public Action onFifthChange;
    public MutableStateHolder sixthState;
    public Action onSixthChange;
    public MutableStateHolder seventhState;
    public Action onSeventhChange;
    public MutableStateHolder eighthState;
    public Action onEighthChange;

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The fixed keys 1 to 8 give each row a stable identity across compositions. The row order
        // shown follows the order of these calls.
        choice(scope, 1, firstState, firstLabels, onFirstChange);
        choice(scope, 2, secondState, secondLabels, onSecondChange);
        toggle(scope, 3, thirdState, onThirdChange);
        toggle(scope, 4, fourthState, onFourthChange);
        choice(scope, 5, fifthState, fifthLabels, onFifthChange);
        toggle(scope, 6, sixthState, onSixthChange);
        toggle(scope, 7, seventhState, onSeventhChange);
        toggle(scope, 8, eighthState, onEighthChange);
        return Unit.INSTANCE;
    }

    /**
     * Shows the labels as a segmented selector. If the state holds no Integer, for example null
     * before a first value, index 0 is selected and the first label is marked.
     */
    private static void choice(LazyListScope scope, int key, MutableStateHolder state, List labels, Action onChange) {
        // The lambda captures the state holder, not its value. The value is therefore read each
        // time the row composes, not when the list is built.
        scope.item(key, null, new ComposableLambdaImpl(key, true, (ChoiceAction) (itemScope, composer, changed) -> {
            Object value = state.getValue();
            ComposeUtils.SegmentedSelector(labels, value instanceof Integer ? (Integer) value : 0, onChange, 98.0F,
                    45.0F, 9.0F, 12.0F, 0.0F, (Composer) composer, 27648, 512);
            return Unit.INSTANCE;
        }));
    }

    private static void toggle(LazyListScope scope, int key, MutableStateHolder state, Action onChange) {
        // Only Boolean.TRUE turns the switch on. A null state or any other value shows it off.
        scope.item(key, null, new ComposableLambdaImpl(key, true, (ChoiceAction) (itemScope, composer, changed) -> {
            CommonWidgets.Toggle(Boolean.TRUE.equals(state.getValue()), onChange, null, null, true, (Composer) composer,
                    0, 0);
            return Unit.INSTANCE;
        }));
    }
}
