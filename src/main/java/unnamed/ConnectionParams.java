/*
 * Holds an immutable snapshot of twenty-one connection settings and results, with value-based
 * equals, hashCode and toString, so two snapshots with the same field values compare and hash
 * alike. Instances come from three places: a full constructor that stores each argument as given,
 * a short constructor that fills most fields with fixed defaults, and the static copy, which
 * builds a new instance from an existing one plus replacement values chosen by a bit mask. No
 * method changes a field, so a change is made by calling copy and keeping the returned object.
 * Both masks number their bits in field declaration order, the same order that equals, hashCode
 * and toString walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, with only final fields, so an instance never changes after construction; the List fields
 * are final references to whatever lists the caller passed in, and the class never copies those
 * lists.
 */
public final class ConnectionParams {
    /**
     * Primitive fields such as this always hold a value, while the boxed Integer, Boolean and
     * String fields below may hold null, which hashCode folds in as 0.
     */
    public final boolean supported;
    public final Integer inquiredType;
    public final int maxPairedDevices;
    public final int maxConnectedDevices;
    public final Boolean supportsFileTransfer;
    public final Boolean enabled;
    public final boolean pairingMode;
    /**
     * Raw List types carry no element type, so nothing in this class checks what the device lists
     * or raw contain.
     */
    public final List connectedDevices;
    public final List historyDevices;
    public final int playbackRight;
    public final String activeSourceAddress;
    public final Integer resultCode;
    public final String resultAddress;
    public final Boolean sourceSwitchEnabled;
    public final String fixedSourceAddress;
    public final Integer sourceSwitchResultCode;
    public final Boolean musicHandOverEnabled;
    public final Boolean multipointEnabled;
    public final Boolean pendingMultipointToggle;
    public final Integer pendingAlertMessageType;
    /**
     * raw must be non-null whenever hashCode is called, because hashCode calls raw.hashCode()
     * directly; the short constructor always supplies an empty list, but the full constructor and
     * copy pass through whatever they are given.
     */
    public final List raw;

    // Bits set in mask replace the matching argument with its default value.
    public ConnectionParams(boolean supported, Boolean multipointEnabled, Boolean pendingMultipointToggle, int mask) {
        // Mask bit n is 1 << n, in field order. Bit 1 is supported, 131072 (1 << 17) is
        // multipointEnabled and 262144 (1 << 18) is pendingMultipointToggle. Every other field is
        // fixed to null, 0, false or kotlin.collections.CollectionsKt.emptyList() whatever the mask. For example, mask 131073 gives
        // supported=false and multipointEnabled=null.
        this((mask & 1) != 0 ? false : supported, null, 0, 0, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), 0, null, null, null, null, null, null, null,
                (mask & 131072) != 0 ? null : multipointEnabled, (mask & 262144) != 0 ? null : pendingMultipointToggle, null, kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * Stores every argument unchanged, with no validation, null checks or defensive copies;
     * callers that want defaults use the masked constructor, and callers that want a changed
     * instance use copy.
     */
    public ConnectionParams(boolean supported, Integer inquiredType, int maxPairedDevices, int maxConnectedDevices, Boolean supportsFileTransfer, Boolean enabled, boolean pairingMode, List connectedDevices, List historyDevices, int playbackRight, String activeSourceAddress, Integer resultCode, String resultAddress, Boolean sourceSwitchEnabled, String fixedSourceAddress, Integer sourceSwitchResultCode, Boolean musicHandOverEnabled, Boolean multipointEnabled, Boolean pendingMultipointToggle, Integer pendingAlertMessageType, List raw) {
        this.supported = supported;
        this.inquiredType = inquiredType;
        this.maxPairedDevices = maxPairedDevices;
        this.maxConnectedDevices = maxConnectedDevices;
        this.supportsFileTransfer = supportsFileTransfer;
        this.enabled = enabled;
        this.pairingMode = pairingMode;
        this.connectedDevices = connectedDevices;
        this.historyDevices = historyDevices;
        this.playbackRight = playbackRight;
        this.activeSourceAddress = activeSourceAddress;
        this.resultCode = resultCode;
        this.resultAddress = resultAddress;
        this.sourceSwitchEnabled = sourceSwitchEnabled;
        this.fixedSourceAddress = fixedSourceAddress;
        this.sourceSwitchResultCode = sourceSwitchResultCode;
        this.musicHandOverEnabled = musicHandOverEnabled;
        this.multipointEnabled = multipointEnabled;
        this.pendingMultipointToggle = pendingMultipointToggle;
        this.pendingAlertMessageType = pendingAlertMessageType;
        this.raw = raw;
    }

    // Bits set in mask keep the value of connectionParams instead of the argument; supported becomes true otherwise.
    public static ConnectionParams copy(ConnectionParams connectionParams, Integer inquiredType, int maxPairedDevices, int maxConnectedDevices, Boolean supportsFileTransfer, Boolean enabled, boolean pairingMode, List connectedDevices, ArrayList historyDevices, int playbackRight, String activeSourceAddress, Integer resultCode, String resultAddress, Boolean sourceSwitchEnabled, String fixedSourceAddress, Integer sourceSwitchResultCode, Boolean musicHandOverEnabled, Boolean multipointEnabled, Boolean pendingMultipointToggle, Integer pendingAlertMessageType, ArrayList raw, int mask) {
        // Each local below receives either the field of connectionParams or the matching argument,
        // one if/else per mask bit, where bit k picks field k in declaration order, from 1 for
        // supported up to 1048576 for raw; connectionParams is read only for bits that are set, so
        // with mask 0 it is never dereferenced.
        boolean supported2;
        Integer inquiredType2;
        int maxPairedDevices2;
        int maxConnectedDevices2;
        Boolean supportsFileTransfer2;
        Boolean enabled2;
        boolean pairingMode2;
        List connectedDevices2;
        List historyDevices2;
        int playbackRight2;
        String activeSourceAddress2;
        Integer resultCode2;
        String resultAddress2;
        Boolean sourceSwitchEnabled2;
        String fixedSourceAddress2;
        Integer sourceSwitchResultCode2;
        Boolean musicHandOverEnabled2;
        Boolean multipointEnabled2;
        Boolean pendingMultipointToggle2;
        Integer pendingAlertMessageType2;

        // supported has no parameter of its own: a clear bit 1 forces true, so a result with
        // supported=false needs a source holding false and bit 1 set.
        if ((mask & 1) != 0) {
            supported2 = connectionParams.supported;
        } else {
            supported2 = true;
        }
        // Example: mask 2 with inquiredType=5 keeps inquiredType from connectionParams and ignores
        // the 5, sets supported to true because bit 1 is clear, and takes every other field from
        // the arguments.
        if ((mask & 2) != 0) {
            inquiredType2 = connectionParams.inquiredType;
        } else {
            inquiredType2 = inquiredType;
        }
        if ((mask & 4) != 0) {
            maxPairedDevices2 = connectionParams.maxPairedDevices;
        } else {
            maxPairedDevices2 = maxPairedDevices;
        }
        if ((mask & 8) != 0) {
            maxConnectedDevices2 = connectionParams.maxConnectedDevices;
        } else {
            maxConnectedDevices2 = maxConnectedDevices;
        }
        if ((mask & 16) != 0) {
            supportsFileTransfer2 = connectionParams.supportsFileTransfer;
        } else {
            supportsFileTransfer2 = supportsFileTransfer;
        }
        if ((mask & 32) != 0) {
            enabled2 = connectionParams.enabled;
        } else {
            enabled2 = enabled;
        }
        if ((mask & 64) != 0) {
            pairingMode2 = connectionParams.pairingMode;
        } else {
            pairingMode2 = pairingMode;
        }
        // With the bit clear, the argument list is used as-is, including null; with it set, the
        // new instance shares the very same list object as connectionParams.
        if ((mask & 128) != 0) {
            connectedDevices2 = connectionParams.connectedDevices;
        } else {
            connectedDevices2 = connectedDevices;
        }
        // historyDevices and raw are declared ArrayList in this signature although the fields are
        // plain List, so a caller must pass an ArrayList or null here even when the bit is set and
        // the argument is ignored.
        if ((mask & 256) != 0) {
            historyDevices2 = connectionParams.historyDevices;
        } else {
            historyDevices2 = historyDevices;
        }
        if ((mask & 512) != 0) {
            playbackRight2 = connectionParams.playbackRight;
        } else {
            playbackRight2 = playbackRight;
        }
        if ((mask & 1024) != 0) {
            activeSourceAddress2 = connectionParams.activeSourceAddress;
        } else {
            activeSourceAddress2 = activeSourceAddress;
        }
        if ((mask & 2048) != 0) {
            resultCode2 = connectionParams.resultCode;
        } else {
            resultCode2 = resultCode;
        }
        if ((mask & 4096) != 0) {
            resultAddress2 = connectionParams.resultAddress;
        } else {
            resultAddress2 = resultAddress;
        }
        if ((mask & 8192) != 0) {
            sourceSwitchEnabled2 = connectionParams.sourceSwitchEnabled;
        } else {
            sourceSwitchEnabled2 = sourceSwitchEnabled;
        }
        if ((mask & 16384) != 0) {
            fixedSourceAddress2 = connectionParams.fixedSourceAddress;
        } else {
            fixedSourceAddress2 = fixedSourceAddress;
        }
        if ((mask & 32768) != 0) {
            sourceSwitchResultCode2 = connectionParams.sourceSwitchResultCode;
        } else {
            sourceSwitchResultCode2 = sourceSwitchResultCode;
        }
        if ((mask & 65536) != 0) {
            musicHandOverEnabled2 = connectionParams.musicHandOverEnabled;
        } else {
            musicHandOverEnabled2 = musicHandOverEnabled;
        }
        // Bits 131072 and 262144 select the same two fields as in the short constructor's mask,
        // but there a set bit means the null default, while here it means keep the value of
        // connectionParams.
        if ((mask & 131072) != 0) {
            multipointEnabled2 = connectionParams.multipointEnabled;
        } else {
            multipointEnabled2 = multipointEnabled;
        }
        if ((mask & 262144) != 0) {
            pendingMultipointToggle2 = connectionParams.pendingMultipointToggle;
        } else {
            pendingMultipointToggle2 = pendingMultipointToggle;
        }
        // Bit 524288 is the last one before raw, so mask 1048575, which sets every bit from 1 to
        // 524288, keeps every field of connectionParams except raw, which then comes from the
        // argument.
        if ((mask & 524288) != 0) {
            pendingAlertMessageType2 = connectionParams.pendingAlertMessageType;
        } else {
            pendingAlertMessageType2 = pendingAlertMessageType;
        }
        List raw2;
        // Both branches make the same constructor call and differ only in where raw2 comes from;
        // mask 2097151, covering bits 1 through 1048576, returns a field-by-field duplicate of
        // connectionParams that shares its list references.
        if ((mask & 1048576) != 0) {
            raw2 = connectionParams.raw;
            return new ConnectionParams(supported2, inquiredType2, maxPairedDevices2, maxConnectedDevices2, supportsFileTransfer2, enabled2, pairingMode2, connectedDevices2, historyDevices2, playbackRight2, activeSourceAddress2, resultCode2, resultAddress2, sourceSwitchEnabled2, fixedSourceAddress2, sourceSwitchResultCode2, musicHandOverEnabled2, multipointEnabled2, pendingMultipointToggle2, pendingAlertMessageType2, raw2);
        }
        raw2 = raw;
        return new ConnectionParams(supported2, inquiredType2, maxPairedDevices2, maxConnectedDevices2, supportsFileTransfer2, enabled2, pairingMode2, connectedDevices2, historyDevices2, playbackRight2, activeSourceAddress2, resultCode2, resultAddress2, sourceSwitchEnabled2, fixedSourceAddress2, sourceSwitchResultCode2, musicHandOverEnabled2, multipointEnabled2, pendingMultipointToggle2, pendingAlertMessageType2, raw2);
    }

    @Override
    public final boolean equals(Object obj) {
        // The reference check comes first so that comparing an instance with itself skips the
        // field-by-field walk.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ConnectionParams)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false;
        // primitives use != while boxed, String and List fields go through ValueEquality.areEqual,
        // and any field added to the class must be added here and in hashCode together to keep the
        // two consistent.
        if (this.supported != ((ConnectionParams) obj).supported) {
            return false;
        }
        if (!ValueEquality.areEqual(this.inquiredType, ((ConnectionParams) obj).inquiredType)) {
            return false;
        }
        if (this.maxPairedDevices != ((ConnectionParams) obj).maxPairedDevices) {
            return false;
        }
        if (this.maxConnectedDevices != ((ConnectionParams) obj).maxConnectedDevices) {
            return false;
        }
        if (!ValueEquality.areEqual(this.supportsFileTransfer, ((ConnectionParams) obj).supportsFileTransfer)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.enabled, ((ConnectionParams) obj).enabled)) {
            return false;
        }
        if (this.pairingMode != ((ConnectionParams) obj).pairingMode) {
            return false;
        }
        if (!ValueEquality.areEqual(this.connectedDevices, ((ConnectionParams) obj).connectedDevices)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.historyDevices, ((ConnectionParams) obj).historyDevices)) {
            return false;
        }
        if (this.playbackRight != ((ConnectionParams) obj).playbackRight) {
            return false;
        }
        if (!ValueEquality.areEqual(this.activeSourceAddress, ((ConnectionParams) obj).activeSourceAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.resultCode, ((ConnectionParams) obj).resultCode)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.resultAddress, ((ConnectionParams) obj).resultAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.sourceSwitchEnabled, ((ConnectionParams) obj).sourceSwitchEnabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.fixedSourceAddress, ((ConnectionParams) obj).fixedSourceAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.sourceSwitchResultCode, ((ConnectionParams) obj).sourceSwitchResultCode)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.musicHandOverEnabled, ((ConnectionParams) obj).musicHandOverEnabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.multipointEnabled, ((ConnectionParams) obj).multipointEnabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.pendingMultipointToggle, ((ConnectionParams) obj).pendingMultipointToggle)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.pendingAlertMessageType, ((ConnectionParams) obj).pendingAlertMessageType)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.raw, ((ConnectionParams) obj).raw)) {
            return false;
        }
        // Reached only when all twenty-one fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the supported flag and, for each later field, adds that field's hash and
        // multiplies by 31; for example, supported=true gives 1231 * 31 = 38161, and a null
        // inquiredType then adds 0, giving 38161 * 31 = 1182991.
        int hash = Boolean.hashCode(this.supported) * 31;
        Integer inquiredType = this.inquiredType;
        // Null boxed fields contribute 0 instead of throwing, so any of them may be null here.
        hash = (hash + (inquiredType == null ? 0 : inquiredType.hashCode())) * 31;
        // The int fields and both device lists are folded in through the Hashing helpers with 31
        // passed as the multiplier, keeping the same field order as equals.
        hash = Hashing.mixInt(this.maxPairedDevices, hash, 31);
        hash = Hashing.mixInt(this.maxConnectedDevices, hash, 31);
        Boolean supportsFileTransfer = this.supportsFileTransfer;
        hash = (hash + (supportsFileTransfer == null ? 0 : supportsFileTransfer.hashCode())) * 31;
        Boolean enabled = this.enabled;
        // enabled is added and multiplied inline, then pairingMode is folded in by
        // Hashing.mixBoolean, so the declaration order still holds.
        hash = Hashing.mixBoolean((hash + (enabled == null ? 0 : enabled.hashCode())) * 31, 31, this.pairingMode);
        hash = Hashing.combine(this.connectedDevices, hash, 31);
        hash = Hashing.combine(this.historyDevices, hash, 31);
        hash = Hashing.mixInt(this.playbackRight, hash, 31);
        String activeSourceAddress = this.activeSourceAddress;
        hash = (hash + (activeSourceAddress == null ? 0 : activeSourceAddress.hashCode())) * 31;
        Integer resultCode = this.resultCode;
        hash = (hash + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultAddress = this.resultAddress;
        hash = (hash + (resultAddress == null ? 0 : resultAddress.hashCode())) * 31;
        Boolean sourceSwitchEnabled = this.sourceSwitchEnabled;
        hash = (hash + (sourceSwitchEnabled == null ? 0 : sourceSwitchEnabled.hashCode())) * 31;
        String fixedSourceAddress = this.fixedSourceAddress;
        hash = (hash + (fixedSourceAddress == null ? 0 : fixedSourceAddress.hashCode())) * 31;
        Integer sourceSwitchResultCode = this.sourceSwitchResultCode;
        hash = (hash + (sourceSwitchResultCode == null ? 0 : sourceSwitchResultCode.hashCode())) * 31;
        Boolean musicHandOverEnabled = this.musicHandOverEnabled;
        hash = (hash + (musicHandOverEnabled == null ? 0 : musicHandOverEnabled.hashCode())) * 31;
        Boolean multipointEnabled = this.multipointEnabled;
        hash = (hash + (multipointEnabled == null ? 0 : multipointEnabled.hashCode())) * 31;
        Boolean pendingMultipointToggle = this.pendingMultipointToggle;
        hash = (hash + (pendingMultipointToggle == null ? 0 : pendingMultipointToggle.hashCode())) * 31;
        Integer pendingAlertMessageType = this.pendingAlertMessageType;
        hash = (hash + (pendingAlertMessageType == null ? 0 : pendingAlertMessageType.hashCode())) * 31;
        // raw is added last with no multiply and no null check, so a null raw throws
        // NullPointerException here; overflow in the running hash wraps silently, as Java int
        // arithmetic does.
        return this.raw.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Each field is printed as name=value in declaration order through StringBuilder.append,
        // so null fields print as null and the lists print through their own toString.
        StringBuilder sb = new StringBuilder("MultipointState(supported=");
        sb.append(this.supported);
        sb.append(", inquiredType=");
        sb.append(this.inquiredType);
        sb.append(", maxPairedDevices=");
        sb.append(this.maxPairedDevices);
        sb.append(", maxConnectedDevices=");
        sb.append(this.maxConnectedDevices);
        sb.append(", supportsFileTransfer=");
        sb.append(this.supportsFileTransfer);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", pairingMode=");
        sb.append(this.pairingMode);
        sb.append(", connectedDevices=");
        sb.append(this.connectedDevices);
        sb.append(", historyDevices=");
        sb.append(this.historyDevices);
        sb.append(", playbackRight=");
        sb.append(this.playbackRight);
        sb.append(", activeSourceAddress=");
        sb.append(this.activeSourceAddress);
        sb.append(", resultCode=");
        sb.append(this.resultCode);
        sb.append(", resultAddress=");
        sb.append(this.resultAddress);
        sb.append(", sourceSwitchEnabled=");
        sb.append(this.sourceSwitchEnabled);
        sb.append(", fixedSourceAddress=");
        sb.append(this.fixedSourceAddress);
        sb.append(", sourceSwitchResultCode=");
        sb.append(this.sourceSwitchResultCode);
        sb.append(", musicHandOverEnabled=");
        sb.append(this.musicHandOverEnabled);
        sb.append(", multipointEnabled=");
        sb.append(this.multipointEnabled);
        sb.append(", pendingMultipointToggle=");
        sb.append(this.pendingMultipointToggle);
        sb.append(", pendingAlertMessageType=");
        sb.append(this.pendingAlertMessageType);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(")");
        return sb.toString();
    }
}
