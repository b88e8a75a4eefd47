package unnamed;

import android.content.Intent;

/**
 * Writes a command broadcast's value extra: kind 6 the flag as value_bool.
 */
public final class CommandValueWriter implements Action {
    public final byte kind;
    public boolean flag;
    public Object payload;

    public CommandValueWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object intent) {
        ((Intent) intent).putExtra("value_bool", flag);
        return Unit.INSTANCE;
    }
}
