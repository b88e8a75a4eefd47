package unnamed;

/**
 * Fold operations, picked by kind; kind 1 appends a modifier element to the text of its chain,
 * after a comma once the text holds an element.
 */
public final class AppendOperation implements BiAction {
    public final byte kind;

    public AppendOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text, Object element) {
        StringBuilder builder = (StringBuilder) text;
        if (builder.length() > 1) builder.append(", ");
        return builder.append(element);
    }
}
