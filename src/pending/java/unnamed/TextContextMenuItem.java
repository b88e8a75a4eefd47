package unnamed;

public final class TextContextMenuItem extends FilterItem {
    public String label;
    public int leadingIconRes;
    public Action onClick;

    public TextContextMenuItem(Object obj) {
        super(obj);
    }

    @Override
    public final String toString() {
        // onClick is left out; the key comes from the inherited value. A null label prints as
        // "null" inside the quotes.
        String label = this.label;
        int leadingIcon = this.leadingIconRes;
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.value);
        sb.append(", label=\"");
        sb.append(label);
        sb.append("\", leadingIcon=");
        sb.append(leadingIcon);
        sb.append(")");
        return sb.toString();
    }
}
