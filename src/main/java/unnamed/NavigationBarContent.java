package unnamed;

import java.util.List;

/**
 * The main screen's navigation bar (kind 2): an item a tab (f), the shown one (l) selected; a
 * chosen tab goes to the controller and the screen (g, k) as in the side navigation.
 */
public final class NavigationBarContent implements BiAction {
    public final byte kind;
    public boolean e;
    public List f;
    public PagerController g;
    public boolean h;
    public boolean i;
    public boolean j;
    public Action k;
    public Earphones l;

    public NavigationBarContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean keysChanged = composer.changed(g) | composer.changed(k);
        Object select = composer.rememberedValue();
        if (keysChanged || select == EmptySlot.INSTANCE) {
            TabSelection block = new TabSelection((byte) 0);
            block.e = g;
            block.f = k;
            select = block;
            composer.updateRememberedValue(select);
        }
        DispatchFunction3 items = new DispatchFunction3((byte) 5);
        items.boundFirst = f;
        items.boundSecond = select;
        items.boundThird = l;
        items.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
