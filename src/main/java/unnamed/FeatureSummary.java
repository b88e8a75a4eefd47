package unnamed;

import java.util.List;

/** The features a session serves, under the name the controller's capability writes use. */
public final class FeatureSummary {
    private FeatureSummary() {
    }

    public static List<Feature> of(ConnectionInfo info) {
        return EssentialKeys.supportedCommandsOf(info);
    }
}
