package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug page's receiver (kind 2): each event the headphone engine sends
 * (dev.ixderen.action.debug_log: message, kind) is appended to the live log.
 */
public final class SwitchReceiver extends BroadcastReceiver {
    public final LogCollector collector;
    public final byte kind;

    public SwitchReceiver(LogCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogEntry entry = new LogEntry();
        entry.message = intent.getStringExtra("message");
        entry.kind = LogLevel.valueOf(intent.getStringExtra("kind"));
        List entries = new ArrayList((List) collector.entries.getValue());
        entries.add(entry);
        collector.entries.setValue(entries);
    }
}
