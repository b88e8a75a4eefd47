package unnamed;

import java.util.List;

/**
 * What a capability exchange thread works through: the queries it sends one by one (items) and the
 * controller it reports to (host). Kind 2 is also the exchange's reply matcher, which takes the
 * headset's next decoded message as the answer that lets the next query go out.
 */
public final class ExchangeArgs implements Action {
    public final byte kind;
    public List items;
    public BluetoothPlaybackService host;

    public ExchangeArgs(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        return Boolean.valueOf(message != null);
    }
}
