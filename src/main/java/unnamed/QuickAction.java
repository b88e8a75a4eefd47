package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One quick access action of a published headset state: the action's mode, its default and saved
 * function codes and the codes it supports, compared by value.
 */
public final class QuickAction {
    public final int mode;
    public final int defaultCode;
    public final Integer savedCode;
    public final List supportedCodes;

    public QuickAction(int mode, int defaultCode, Integer savedCode, List supportedCodes) {
        this.mode = mode;
        this.defaultCode = defaultCode;
        this.savedCode = savedCode;
        this.supportedCodes = supportedCodes;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof QuickAction other && mode == other.mode && defaultCode == other.defaultCode
                && Objects.equals(savedCode, other.savedCode) && supportedCodes.equals(other.supportedCodes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(mode, defaultCode, savedCode, supportedCodes);
    }

    @Override
    public final String toString() {
        return "QuickAction(mode=" + mode + ", defaultCode=" + defaultCode + ", savedCode=" + savedCode + ", supportedCodes=" + supportedCodes + ")";
    }
}
