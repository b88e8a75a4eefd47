/*
 * Composable body that draws a title bar and then a scaffold. Its content lambda receives the
 * stored states, lists and actions. The fields are copied to locals first, so the lambda built
 * below captures the values read at the start of this call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class PanelCompose implements ComposableContent {

    public ThemeConfig theme;
    public MutableStateHolder titleState;
    public List titles;
    public MutableStateHolder subtitleState;
    public List subtitles;
    public Action onClick;
    public List items;
    public MutableStateHolder selectionState;
    public List options;
    public Action onSelect;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ThemeConfig themeConfig = theme;
        MutableStateHolder mutableStateHolder = titleState;
        List list = titles;
        MutableStateHolder mutableStateHolder2 = subtitleState;
        List list2 = subtitles;
        Action action = onClick;
        List list3 = items;
        MutableStateHolder mutableStateHolder3 = selectionState;
        List list4 = options;
        Action action2 = onSelect;
        EdgePair edgePair = (EdgePair) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // The low bit and the mask 17 go to shouldExecute. For example, intValue 16 gives 17&16 =
        // 16 and so false, while 17 gives true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The title bar uses the theme, which is the one field not handed to the lambda below.
            StateFactory.titleBar(ComposeVectorUtils.stringResource(2131362288, composer), ColorHelper.paddingOf(NoopModifier.instance, 1.0f), themeConfig, composer, 3120, 4);
            ComposeContentLambda composeContentLambda = new ComposeContentLambda((byte) 1);
            // Note the field mapping: items goes to titleArg, options goes to subtitleArg, and the
            // two actions go to firstSelector and secondSelector.
            composeContentLambda.firstState = mutableStateHolder;
            composeContentLambda.firstItems = list;
            composeContentLambda.secondState = mutableStateHolder2;
            composeContentLambda.secondItems = list2;
            composeContentLambda.firstSelector = action;
            composeContentLambda.titleArg = list3;
            composeContentLambda.secondSelectorState = mutableStateHolder3;
            composeContentLambda.subtitleArg = list4;
            composeContentLambda.secondSelector = action2;
            // Orders the field stores above before the lambda is published, so any thread that
            // sees the reference also sees the filled fields.
            VarHandle.storeStoreFence();
            ColorUtils.scaffold(null, ColorUtils.composableLambda(-1349368262, composeContentLambda, composer), composer, 24576, 15);
        } else {
            // When execution is declined, the group is skipped and no lambda is built.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
