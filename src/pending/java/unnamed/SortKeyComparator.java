/*
 * Comparator whose ordering is chosen by kind. Kinds 0 to 5 compare flags, byte arrays, ranks,
 * span lengths, layer depth and priorities, and any other kind delegates to
 * DefaultComparators.fallback.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {

    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    FlagEntry first = (FlagEntry) o;
                    // The arguments are swapped, so entries with flag true sort before false ones.
                    return Comparisons.compareInts(((FlagEntry) o2).flag ? 1 : 0, first.flag ? 1 : 0);
                }
            case 1:
                {
                    byte[] left = (byte[]) o;
                    byte[] right = (byte[]) o2;
                    int result;
                    // Shorter arrays sort first. Equal lengths compare signed bytes in order:
                    // {1,5} against {1,3} returns 2, and equal contents return 0.
                    if (left.length == right.length) {
                        result = 0;
                        for (int index = 0; index < left.length; index++) {
                            byte leftByte = left[index];
                            byte rightByte = right[index];
                            if (leftByte != rightByte) {
                                return leftByte - rightByte;
                            }
                        }
                        return result;
                    }
                    result = left.length - right.length;
                    return result;
                }
            case 2:
                {
                    RankEntry first = (RankEntry) o;
                    RankEntry second = (RankEntry) o2;
                    return Comparisons.compareInts(first.rank, second.rank);
                }
            case 3:
                {
                    SpanBase first = (IndexSpan) o;
                    SpanBase second = (IndexSpan) o2;
                    // Orders by span length, end minus start, shortest first: spans 2..5 and 0..1
                    // give 3 - 1 = 2.
                    return first.end - first.start - (second.end - second.start);
                }
            case 4:
                {
                    MeasuredItem first = (MeasuredItem) o;
                    MeasuredItem second = (MeasuredItem) o2;
                    float firstZ = first.owner.layer.zIndex;
                    float secondZ = second.owner.layer.zIndex;
                    // Lower zIndex first via Float.compare, which also orders NaN. Ties fall back
                    // to drawOrder.
                    return firstZ == secondZ ? Comparisons.compareInts(first.drawOrder(), second.drawOrder())
                            : Float.compare(firstZ, secondZ);
                }
            case 5:
                {
                    PriorityEntry first = (PriorityEntry) o;
                    PriorityEntry second = (PriorityEntry) o2;
                    return Comparisons.compareInts(first.priority, second.priority);
                }
            default:
                // The fallback's result must be a Number, or the cast throws.
                return ((Number) DefaultComparators.fallback.invoke(o, o2)).intValue();
        }
    }
}
