package unnamed;

import java.util.List;

/**
 * Body of BundleUtils.itemsMenu's dropdown: a MenuItem for each item; a click hands its index and
 * the item to the menu's click handler.
 */
public final class MenuContentLambda implements ChoiceAction {
    public List first;
    public MenuStyle second;
    public BiAction third;

    public MenuContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (int i = 0; i < first.size(); i++) {
            int index = i;
            Object item = first.get(i);
            LayoutNode node = composer.startWidget("MenuItem");
            node.text = String.valueOf(item);
            node.onClick = () -> third.invoke(index, item);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
