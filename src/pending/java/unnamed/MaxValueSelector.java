/*
 * Returns the largest reading among the store's entries, or 0 when there are none. Kind 0 reads
 * through meter.read(), and any other kind through meter.sensor.readValue(). holder must be set
 * before invoke is called.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSelector implements Producer {
    public BatteryStore holder;

    public final byte kind;

    public MaxValueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BatteryStore selfish = this.holder;
                float currentValue;
                Entry best;
                ArrayList<Entry> items = (ArrayList<Entry>) selfish.entries;
                if (items.isEmpty()) {
                    best = null;
                } else {
                    best = items.get(0);
                    currentValue = best.meter.read();
                    // When last is 0 or less, the loop is skipped and the first entry wins.
                    int last = NodeUtils.lastIndex(items);
                    if (last > 0) {
                        int index = 1;
                        while (true) {
                            Entry next = items.get(index);
                            float nextValue = next.meter.read();
                            // Float.compare ranks NaN above every number and -0.0 below 0.0; on
                            // ties the earlier entry is kept. Readings 2, 5, 3 pick the entry at
                            // index 1.
                            if (Float.compare(currentValue, nextValue) < 0) {
                                best = next;
                                currentValue = nextValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // The winner is read a second time instead of returning currentValue, so a value
                // that changed between reads comes back as the newer reading.
                return best != null ? best.meter.read() : 0.0f;
            default:
                BatteryStore selfish2 = this.holder;
                Entry holder;
                ArrayList<Entry> items2 = (ArrayList<Entry>) selfish2.entries;
                float currentValue2;
                if (items2.isEmpty()) {
                    holder = null;
                } else {
                    holder = items2.get(0);
                    // Same single scan as kind 0, with each value taken from the sensor.
                    currentValue2 = holder.meter.sensor.readValue();
                    int last = NodeUtils.lastIndex(items2);
                    if (last > 0) {
                        int index = 1;
                        while (true) {
                            Entry next = items2.get(index);
                            float nextValue = next.meter.sensor.readValue();
                            if (Float.compare(currentValue2, nextValue) < 0) {
                                holder = next;
                                currentValue2 = nextValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                return holder != null ? holder.meter.sensor.readValue() : 0.0f;
        }
    }
}
