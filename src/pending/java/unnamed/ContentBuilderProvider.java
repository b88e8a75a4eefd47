package unnamed;

import java.lang.invoke.VarHandle;

/**
 * d selects the work. 0 returns the cached data builder, 1 returns the cached positioner, and any
 * other value computes window bounds directly.
 */
public final class ContentBuilderProvider implements Producer {

    public SettingsScreen e;
    public DetailFieldHolder f;

    public final byte d;

    public ContentBuilderProvider(byte b) {
        d = b;
    }

    @Override
    public final Object invoke() {
        switch (d) {
        case 0: {
            SettingsScreen screen = e;
            DetailFieldHolder holder = f;
            ScopeCallback factory = screen.dataBuilderFactory;
            ActionSource source = new ActionSource((byte) 1);
            source.e = holder;
            VarHandle.storeStoreFence();
            // Entries are cached under the key "dataBuilder", so the factory runs only when that
            // key has no entry.
            return (ContentBuilderSpec) screen.cached("dataBuilder", factory, source);
        }
        case 1: {
            SettingsScreen screen = e;
            DetailFieldHolder holder = f;
            ScopeCallback factory = screen.positionerFactory;
            // A tag-2 provider is passed as input, so the bounds computation runs only when the
            // positioner is built.
            ContentBuilderProvider provider = new ContentBuilderProvider((byte) 2);
            provider.e = screen;
            provider.f = holder;
            VarHandle.storeStoreFence();
            return (BoundsRect) screen.cached("positioner", factory, provider);
        }
        default: {
            SettingsScreen screen = e;
            DetailFieldHolder holder = f;
            Object current = screen.layoutSource.invoke();
            // Only attached coordinates give a position
            TransformSource coordinates = (TransformSource) (!((TransformSource) current).isAttached()
                    ? null : current);
            // Detached coordinates give BoundsRect.EMPTY. Otherwise the holder's bounds are
            // shifted by the window position of the local origin.
            return coordinates == null ? BoundsRect.EMPTY
                    : holder.boundsOf(coordinates).offsetBy(coordinates.toWindowPosition(0L));
        }
        }
    }
}
