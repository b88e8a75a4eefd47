/*
 * Iterates the lines of a CharSequence, accepting "\n", "\r" and "\r\n" as separators, without the
 * separators in the returned strings. hasNext scans ahead and caches the line's end and separator
 * length; next consumes that cache. A final line without a separator is still returned, after
 * which iteration ends.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public CharSequence text;
    /**
     * 0 means the next line has not been looked for yet, 1 means lineEnd and nextStart hold a
     * found line, and 2 means iteration is over.
     */
    public byte state;
    public int start;
    public int lineEnd;
    /**
     * Between hasNext and next this holds the separator length, or -1 when none follows; next adds
     * it to lineEnd, so the following start turns negative only after the last line, which is how
     * hasNext detects the end.
     */
    public int nextStart;

    @Override
    public final boolean hasNext() {
        CharSequence sequence = this.text;
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        int position = this.nextStart;
        // Assumes "\r\n" until the scan proves a single-character break.
        int separatorLength = 2;
        if (position < 0) {
            this.state = (byte) 2;
            return false;
        }
        int end = sequence.length();
        int endPos = this.start;
        int seqLen = sequence.length();
        int i3 = endPos;
        while (true) {
            if (i3 >= seqLen) {
                // no line break left: the rest of the text is the last line
                separatorLength = -1;
                break;
            }
            char c = sequence.charAt(i3);
            if (c != '\n') {
                if (c == '\r') {
                    int oneAhead = i3 + 1;
                    // A lone "\r" or "\r" at the end of the text is a one-character separator;
                    // "\r\n" keeps length 2.
                    if (oneAhead >= sequence.length() || sequence.charAt(oneAhead) != '\n') {
                        separatorLength = 1;
                    }
                } else {
                    i3++;
                    continue;
                }
            } else {
                separatorLength = 1;
            }
            end = i3;
            break;
        }
        this.state = (byte) 1;
        this.nextStart = separatorLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = (byte) 0;
        int end = this.lineEnd;
        int endPos = this.start;
        // Example: text "ab\r\ncd" yields "ab" with start moving to 2 + 2 = 4, then "cd" with
        // start -1 + 6 = 5.
        this.start = this.nextStart + end;
        return this.text.subSequence(endPos, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
