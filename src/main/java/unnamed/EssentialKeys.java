package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Statics the headphone engine shares: the features whose first values make the UI ready, the
 * features a session serves (the UI state's supportedFeatures), the transport a connection's name
 * stands for, the noise control mode written into a state and the LE Audio alert types that turn
 * LE Audio on.
 */
public final class EssentialKeys {
    /** Features whose first values the UI waits for before it counts as ready. */
    public static final Set<Feature> FEATURES = Collections.unmodifiableSet(
            EnumSet.of(Feature.DEVICE_INFO, Feature.BATTERY, Feature.NOISE_CONTROL, Feature.EQ));

    /** Alert message types that ask to turn LE Audio on. */
    private static final Set<Integer> ENABLING_TYPES = Collections.unmodifiableSet(
            new java.util.HashSet<>(Arrays.asList(12, 13, 15, 16, 17)));

    private EssentialKeys() {
    }

    /** The features the session serves, in Feature order; none without a session. */
    public static List<Feature> supportedCommandsOf(ConnectionInfo info) {
        List<Feature> result = new ArrayList<>();
        if (info != null) {
            for (Feature feature : Feature.entries) {
                if (info.supports(feature)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    public static List<Feature> build(ConnectionInfo info) {
        return supportedCommandsOf(info);
    }

    public static List<Feature> describeProfile(ConnectionInfo info) {
        return supportedCommandsOf(info);
    }

    public static List<Feature> keysFor(ConnectionInfo info) {
        return supportedCommandsOf(info);
    }

    /** The transport a connection names ("SPP", or a GATT one such as "GATT_HPC"); null for none. */
    public static TransportType transportFor(String name) {
        if (name == null) {
            return null;
        }
        return name.equals("SPP") ? TransportType.SPP : TransportType.BLE_GATT;
    }

    public static TransportType parseModel(String name) {
        return transportFor(name);
    }

    /** The state with its noise control mode replaced, the other values kept. */
    public static NoiseControlState withControlMode(NoiseControlState state, AmbientType mode) {
        return NoiseControlState.copy(state, mode, null, null, null, false, false, false, null, 254);
    }

    /** Whether an LE Audio alert of this message type turns LE Audio on. */
    public static boolean codeFor(int messageType) {
        return ENABLING_TYPES.contains(messageType);
    }
}
