package unnamed;

/**
 * Stand-in for Compose UI's PlatformParagraphStyle as a saver restores it: whether font padding is
 * included, and the emoji support mode.
 */
public final class ShadowSpec {
    public boolean enabled;
    public int count;

    @Override
    public boolean equals(Object other) {
        return other instanceof ShadowSpec that && enabled == that.enabled && count == that.count;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + count;
    }
}
