package unnamed;

public final class StringAnnotation implements lb {
    public String value;

    @Override
    public final boolean equals(Object other) {
        // Equality and hash use only value; hashCode throws NullPointerException when value is
        // null.
        return (other instanceof StringAnnotation) && kg.j(this.value, ((StringAnnotation) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ua0.m("StringAnnotation(value=", this.value, ")");
    }
}
