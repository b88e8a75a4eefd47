package unnamed;

/** Compose foundation's lazy line of a selection handle (R8's merged lambda, kind 2): the text line its offset is on. */
public final class LineLookupLambda implements Producer {
    public final byte kind;
    public int first;
    public LayoutContext second;

    public LineLookupLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TextLayoutResult) second.textLayout).lineForOffset(first);
    }
}
