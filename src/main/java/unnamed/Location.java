package unnamed;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        // Only Integer.MIN_VALUE marks a missing location; other negatives count as valid.
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
