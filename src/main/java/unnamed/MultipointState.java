/*
 * Holds the multipoint part of a headset state in eighteen public final fields, each set once by a
 * constructor. The full constructor stores its arguments as given. The mask constructor replaces
 * each masked argument with a default and then delegates to the full constructor. equals and
 * hashCode both read the fields through the single array built by values(), so two equal states
 * always hash alike. toString names the same fields in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Multipoint part of a published headset state: the multipoint flags, the connected and history
 * devices (MultipointDeviceSnapshot) and the source switch results, compared by value.
 */
public final class MultipointState {
    /**
     * Boxed, so null is a third state beside true and false; the mask constructor's bit 0 sets it
     * to null, and equals treats two nulls as equal.
     */
    public final Boolean enabledFlag;
    public final boolean pairingMode;
    public final int maxPairedDevices;
    public final int maxConnectedDevices;
    public final Boolean supportsFileTransfer;
    public final int playbackRight;
    public final String activeSourceAddress;
    public final Integer resultCode;
    public final String resultAddress;
    /**
     * Raw lists. The mask constructor's bits 9 and 10 replace them with an empty list. Equality
     * compares them with List.equals, so the same devices in another order make a different state.
     */
    public final List connectedDevices;
    public final List historyDevices;
    public final Boolean sourceSwitchEnabled;
    public final String fixedSourceAddress;
    public final Integer sourceSwitchResultCode;
    public final Boolean musicHandOverEnabled;
    public final Boolean multipointEnabled;
    public final boolean multipointTogglePending;
    public final Integer pendingAlertMessageType;

    /**
     * Stores each argument without copying or checking it, so null lists and the caller's own list
     * objects are kept exactly as passed.
     */
    public MultipointState(Boolean enabledFlag, boolean pairingMode, int maxPairedDevices, int maxConnectedDevices, Boolean supportsFileTransfer, int playbackRight, String activeSourceAddress, Integer resultCode, String resultAddress, List connectedDevices, List historyDevices, Boolean sourceSwitchEnabled, String fixedSourceAddress, Integer sourceSwitchResultCode, Boolean musicHandOverEnabled, Boolean multipointEnabled, boolean multipointTogglePending, Integer pendingAlertMessageType) {
        this.enabledFlag = enabledFlag;
        this.pairingMode = pairingMode;
        this.maxPairedDevices = maxPairedDevices;
        this.maxConnectedDevices = maxConnectedDevices;
        this.supportsFileTransfer = supportsFileTransfer;
        this.playbackRight = playbackRight;
        this.activeSourceAddress = activeSourceAddress;
        this.resultCode = resultCode;
        this.resultAddress = resultAddress;
        this.connectedDevices = connectedDevices;
        this.historyDevices = historyDevices;
        this.sourceSwitchEnabled = sourceSwitchEnabled;
        this.fixedSourceAddress = fixedSourceAddress;
        this.sourceSwitchResultCode = sourceSwitchResultCode;
        this.musicHandOverEnabled = musicHandOverEnabled;
        this.multipointEnabled = multipointEnabled;
        this.multipointTogglePending = multipointTogglePending;
        this.pendingAlertMessageType = pendingAlertMessageType;
    }

    /** Bit n of mask gives argument n (in the full constructor's order) its default; sourceSwitchResultCode (bit 13) is not passed. */
    public MultipointState(Boolean enabledFlag, boolean pairingMode, int maxPairedDevices, int maxConnectedDevices, Boolean supportsFileTransfer, int playbackRight, String activeSourceAddress, Integer resultCode, String resultAddress, List connectedDevices, List historyDevices, Boolean sourceSwitchEnabled, String fixedSourceAddress, Boolean musicHandOverEnabled, Boolean multipointEnabled, boolean multipointTogglePending, Integer pendingAlertMessageType, int mask) {
        // Each argument is kept unless its bit is set; a set bit turns boxed values into null,
        // booleans into false, ints into 0 and lists into empty lists. For example, mask 0x201
        // gives enabledFlag null and connectedDevices empty, and mask 0 keeps every passed value.
        // sourceSwitchResultCode is null whatever the mask.
        this((mask & 1) != 0 ? null : enabledFlag, (mask & 2) != 0 ? false : pairingMode, (mask & 4) != 0 ? 0 : maxPairedDevices,
                (mask & 8) != 0 ? 0 : maxConnectedDevices, (mask & 0x10) != 0 ? null : supportsFileTransfer, (mask & 0x20) != 0 ? 0 : playbackRight,
                (mask & 0x40) != 0 ? null : activeSourceAddress, (mask & 0x80) != 0 ? null : resultCode, (mask & 0x100) != 0 ? null : resultAddress,
                (mask & 0x200) != 0 ? CollectionsKt.emptyList() : connectedDevices, (mask & 0x400) != 0 ? CollectionsKt.emptyList() : historyDevices,
                (mask & 0x800) != 0 ? null : sourceSwitchEnabled, (mask & 0x1000) != 0 ? null : fixedSourceAddress, null,
                (mask & 0x4000) != 0 ? null : musicHandOverEnabled, (mask & 0x8000) != 0 ? null : multipointEnabled,
                (mask & 0x10000) != 0 ? false : multipointTogglePending, (mask & 0x20000) != 0 ? null : pendingAlertMessageType);
    }

    /**
     * Lists the fields in the full constructor's order. equals and hashCode see only what is in
     * this array, so a field added to the class must be added here too.
     */
    private Object[] values() {
        return new Object[]{enabledFlag, pairingMode, maxPairedDevices, maxConnectedDevices, supportsFileTransfer, playbackRight, activeSourceAddress, resultCode, resultAddress, connectedDevices, historyDevices, sourceSwitchEnabled, fixedSourceAddress, sourceSwitchResultCode, musicHandOverEnabled, multipointEnabled, multipointTogglePending, pendingAlertMessageType};
    }

    @Override
    public final boolean equals(Object obj) {
        // Arrays.equals compares position by position with each element's equals, so ints and
        // booleans are compared as their boxed values and a null matches only a null.
        return this == obj || obj instanceof MultipointState && java.util.Arrays.equals(values(), ((MultipointState) obj).values());
    }

    @Override
    public final int hashCode() {
        // The array becomes the varargs array itself, so the result equals Arrays.hashCode over
        // the fields, in the same positions that equals compares.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        // Prints the connected and history device lists through their own toString.
        return "MultipointState(enabledFlag=" + enabledFlag + ", pairingMode=" + pairingMode + ", maxPairedDevices=" + maxPairedDevices
                + ", maxConnectedDevices=" + maxConnectedDevices + ", supportsFileTransfer=" + supportsFileTransfer + ", playbackRight=" + playbackRight
                + ", activeSourceAddress=" + activeSourceAddress + ", resultCode=" + resultCode + ", resultAddress=" + resultAddress
                + ", connectedDevices=" + connectedDevices + ", historyDevices=" + historyDevices + ", sourceSwitchEnabled=" + sourceSwitchEnabled
                + ", fixedSourceAddress=" + fixedSourceAddress + ", sourceSwitchResultCode=" + sourceSwitchResultCode + ", musicHandOverEnabled="
                + musicHandOverEnabled + ", multipointEnabled=" + multipointEnabled + ", multipointTogglePending=" + multipointTogglePending
                + ", pendingAlertMessageType=" + pendingAlertMessageType + ")";
    }
}
