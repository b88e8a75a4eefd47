package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Folds the support-function tables a probe gathered into the session. The function codes name no
 * feature in this tree (FeatureKey holds none), so the session keeps its features and tables: the
 * tables go into its probe log, and the capability queries of the features served on a listed
 * table are asked again once the tables are known.
 */
public final class SupportTableUtils {
    private SupportTableUtils() {
    }

    /**
     * The capability queries to ask again: Quick Access, gestures and playback, for each of them the
     * session serves on a table the functions name (table 1 for a TABLE1 feature, table 2 for a
     * TABLE2 one; a V1 list counts as table 1) and the codec builds a query for.
     */
    public static List<HeadphoneCommand> applySupportTable(ConnectionInfo session, List functions) {
        boolean table1 = false;
        boolean table2 = false;
        for (Object element : functions) {
            FunctionTable table = ((SupportedFunction) element).table;
            if (table == FunctionTable.NO_2) {
                table2 = true;
            } else {
                table1 = true;
            }
        }
        HeadphoneCapabilities capabilities = session.capabilities;
        ArrayList<HeadphoneCommand> retry = new ArrayList<>();
        for (Feature feature : new Feature[]{Feature.QUICK_ACCESS, Feature.GESTURE_OPERATIONS, Feature.PLAYBACK_CONTROL}) {
            if (!session.supports(feature)) {
                continue;
            }
            ProtocolTable table = session.protocolFor(feature);
            boolean listed = table == ProtocolTable.SONY_TANDEM_V1_TABLE2 || table == ProtocolTable.SONY_TANDEM_V2_TABLE2 ? table2 : table1;
            if (!listed) {
                continue;
            }
            CodecCommands codec = ProfileExtractor.featureCodec(session, feature);
            byte[] query;
            String label;
            if (feature == Feature.QUICK_ACCESS) {
                query = codec.quickAccessCapabilityRequest();
                label = "GET Quick Access capability";
            } else if (feature == Feature.GESTURE_OPERATIONS) {
                query = capabilities.gestureSettingsType != null ? codec.gestureCapabilityQuery(capabilities.gestureSettingsType) : null;
                label = "GET gesture capability";
            } else {
                query = capabilities.playbackControlType != null ? codec.playbackCapability(capabilities.playbackControlType) : null;
                label = "GET playback capability";
            }
            if (query != null) {
                retry.add(new HeadphoneCommand(session.channelFor(feature), label, query));
            }
        }
        return retry;
    }

    /**
     * The session with the tables' functions recorded: when logged, one probe log line per table
     * (its function count, on the session's base table), and the revision one up.
     */
    public static ConnectionInfo withSupportTable(ConnectionInfo session, List functions, ProtocolTable baseTable, boolean logged) {
        List probeLog = session.probeLog;
        if (logged) {
            Map<FunctionTable, Integer> counts = new LinkedHashMap<>();
            for (Object element : functions) {
                counts.merge(((SupportedFunction) element).table, 1, Integer::sum);
            }
            ArrayList lines = new ArrayList(probeLog);
            for (Map.Entry<FunctionTable, Integer> entry : counts.entrySet()) {
                lines.add("probe:ret-support-function(table=" + entry.getKey() + ",base=" + baseTable + ",count=" + entry.getValue() + ")");
            }
            probeLog = lines;
        }
        // Every bit but the probe log (0x400) and the revision (0x8000) keeps the session's value.
        return ConnectionInfo.copy(session, null, null, null, null, probeLog, null, null, null, null, session.revision + 1, false, 0x73C0);
    }
}
