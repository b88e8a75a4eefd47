package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Reads the EQ status and param frames of both protocol versions.
 */
public final class EqReplyParser {
    public static EqSettings parsePresetData(EqMode mode, byte command, byte[] payload, byte[] rawData) {
        // When first is null, presetType stays null, and later every mapped lookup uses -1.
        Number first = ArraysKt.firstOrNull(payload);
        Integer ebbLevel = null;
        EqPresetType presetType;
        if (first != null) {
            presetType = findPresetByCode(mode, first.byteValue());
        } else {
            presetType = null;
        }
        // Every value in rest is masked with 0xff, so the list holds 0 to 255 and never negative
        // bytes.
        Iterable rest = ArraysKt.drop(payload, 1);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
        for (Number value : (Iterable<Number>) rest) {
            values.add(Integer.valueOf(value.byteValue() & 0xff));
        }
        // Only commands 87 and 89 carry preset-specific fields. For every other command,
        // countIndex, soundMode, ultLevel and ebbLevel all stay null and bands becomes empty.
        boolean hasLevel = command == 87 || command == 89;
        Boolean statusFlag;
        Number flagByte;
        // statusFlag exists only for commands 83 and 85 when the byte at index 1 is present. A
        // byte value of 0 reads as true, anything else as false.
        if ((command == 83 || command == 85) && (flagByte = ArraysKt.getOrNull(payload, 1)) != null) {
            statusFlag = flagByte.byteValue() == 0;
        } else {
            statusFlag = null;
        }
        // Index of the byte that holds the number of band values.
        Integer countIndex;
        // Only mode ordinals 0 and 1 are handled. Any other ordinal ends the parse as an unmatched branch
        // with a null result, and the same check is repeated in each later block.
        if (hasLevel) {
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                // A null presetType maps to -1, which puts the count at index 0. Mapped value 4
                // uses index 3, 7 uses index 2 with the extended header or 1 without it, 8 uses
                // index 1, and all others use index 2.
                int mapped = presetType == null ? -1 : WhenMappings.$SwitchMap$unnamed$EqPresetType[presetType.ordinal()];
                if (mapped == -1) {
                    countIndex = 0;
                } else if (mapped == 4) {
                    countIndex = 3;
                } else if (mapped == 7) {
                    countIndex = hasExtendedHeader(payload) ? 2 : 1;
                } else if (mapped == 8) {
                    countIndex = 1;
                } else {
                    countIndex = 2;
                }
            } else {
                int mapped = presetType == null ? -1 : WhenMappings.$SwitchMap$unnamed$EqPresetType[presetType.ordinal()];
                // For mode ordinal 0, only mapped values 1 and 2 carry a band list, with its count
                // at index 2.
                if (mapped == 1 || mapped == 2) {
                    countIndex = 2;
                } else {
                    countIndex = null;
                }
            }
        } else {
            countIndex = null;
        }
        List bands;
        if (countIndex != null) {
            int index = countIndex.intValue();
            Byte countByte = ArraysKt.getOrNull(payload, index);
            if (countByte != null) {
                // The count byte is read unsigned, so 0xff means 255 bands, not -1. A missing
                // count byte leaves bands unset.
                Iterable bandBytes = CollectionsKt.take(ArraysKt.drop(payload, index + 1), countByte.byteValue() & 0xff);
                ArrayList bandList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bandBytes, 10));
                bands = bandList;
                for (Number value : (Iterable<Number>) bandBytes) {
                    bandList.add(Integer.valueOf(value.byteValue() & 0xff));
                }
            } else {
                bands = null;
            }
        } else {
            bands = null;
        }
        // From here bands is never null. The ebbLevel step below relies on that when it calls
        // isEmpty and get.
        if (bands == null) {
            bands = CollectionsKt.emptyList();
        }
        EqPreset soundMode;
        if (hasLevel) {
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                // Mapped values 1 to 4 look the sound mode up by code. Values 5 and 6 use the
                // fixed table below. Value 7 reads it only with the extended header. A missing
                // byte at index 1 gives null in every case.
                switch (presetType != null ? WhenMappings.$SwitchMap$unnamed$EqPresetType[presetType.ordinal()] : -1) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        {
                            Byte modeByte = ArraysKt.getOrNull(payload, 1);
                            if (modeByte != null) {
                                soundMode = findSoundModeByCode(modeByte);
                                break;
                            }
                            soundMode = null;
                            break;
                        }
                    case 5:
                    case 6:
                        {
                            Byte modeByte = ArraysKt.getOrNull(payload, 1);
                            if (modeByte != null) {
                                // Codes 0 to 6 map to fixed presets, and any other value falls
                                // back to OFF rather than null.
                                switch (modeByte.byteValue()) {
                                    case 0:
                                        soundMode = EqPreset.OFF;
                                        break;
                                    case 1:
                                        soundMode = EqPreset.ULT;
                                        break;
                                    case 2:
                                        soundMode = EqPreset.ULT_1;
                                        break;
                                    case 3:
                                        soundMode = EqPreset.ULT_2;
                                        break;
                                    case 4:
                                        soundMode = EqPreset.CUSTOM;
                                        break;
                                    case 5:
                                        soundMode = EqPreset.FLAT;
                                        break;
                                    case 6:
                                        soundMode = EqPreset.LIVE_SOUND;
                                        break;
                                    default:
                                        soundMode = EqPreset.OFF;
                                        break;
                                }
                                break;
                            }
                            soundMode = null;
                            break;
                        }
                    case 7:
                        if (hasExtendedHeader(payload)) {
                            Byte modeByte = ArraysKt.getOrNull(payload, 1);
                            if (modeByte != null) {
                                soundMode = findSoundModeByCode(modeByte);
                                break;
                            }
                        }
                        soundMode = null;
                        break;
                    default:
                        soundMode = null;
                        break;
                }
            } else {
                int mapped = presetType != null ? WhenMappings.$SwitchMap$unnamed$EqPresetType[presetType.ordinal()] : -1;
                Byte modeByte;
                if ((mapped == 1 || mapped == 2) && (modeByte = ArraysKt.getOrNull(payload, 1)) != null) {
                    soundMode = findSoundModeByCode(modeByte);
                } else {
                    soundMode = null;
                }
            }
        } else {
            soundMode = null;
        }
        Byte levelByte;
        Integer ultLevel;
        // ultLevel exists only for PRESET_EQ_AND_ULT_MODE and is read unsigned from index 2. For
        // example, 0xc8 gives 200.
        if (hasLevel && presetType == EqPresetType.PRESET_EQ_AND_ULT_MODE && (levelByte = ArraysKt.getOrNull(payload, 2)) != null) {
            ultLevel = levelByte.byteValue() & 0xff;
        } else {
            ultLevel = null;
        }
        if (hasLevel) {
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                EqPresetType ebb = EqPresetType.EBB;
                // Without the extended header, the EBB level is the byte at index 1 kept signed,
                // so 0xff gives -1. With the header, it is the first band value, which is
                // unsigned.
                if (presetType == ebb && !hasExtendedHeader(payload)) {
                    Byte ebbByte = ArraysKt.getOrNull(payload, 1);
                    if (ebbByte != null) {
                        ebbLevel = (int) ebbByte.byteValue();
                    }
                } else if (presetType == ebb && !bands.isEmpty()) {
                    ebbLevel = (Integer) bands.get(0);
                }
            } else if (presetType == EqPresetType.EBB) {
                Byte ebbByte = ArraysKt.getOrNull(payload, 1);
                if (ebbByte != null) {
                    ebbLevel = (int) ebbByte.byteValue();
                }
            }
        }
        EqSettings settings = new EqSettings();
        settings.presetType = presetType;
        settings.statusFlag = statusFlag;
        settings.soundMode = soundMode;
        settings.ultLevel = ultLevel;
        settings.ebbLevel = ebbLevel;
        settings.bandLevels = bands;
        settings.values = values;
        settings.rawData = rawData;
        // The fence orders every field write before the object is returned. Any new field must be
        // assigned above it, and the same rule holds for each fence in this class.
        VarHandle.storeStoreFence();
        return settings;
    }

    public static EqResult parseBandData(EqMode mode, byte[] payload, byte[] rawData) {
        Number first = ArraysKt.firstOrNull(payload);
        EqPresetType presetType = first != null ? findPresetByCode(mode, first.byteValue()) : null;
        Byte countByte = ArraysKt.getOrNull(payload, 1);
        // A missing count byte means zero entries are read.
        int count = countByte != null ? countByte.byteValue() & 0xff : 0;
        List entries = CollectionsKt.createListBuilder();
        // Entries start after the bytes at index 0 and index 1.
        int offset = 2;
        // Each band entry is three bytes: type code, then a big-endian 16-bit value.
        while (entries.size() < count) {
            int lowIndex = offset + 2;
            // Reading stops when an entry's third byte would fall past the end. A truncated entry
            // is dropped, so fewer than count entries may come back. For example, length 7 with
            // count 3 yields one entry, because the second would need index 7.
            if (lowIndex >= payload.length) {
                break;
            }
            byte code = payload[offset];
            Iterator iterator = BandType.entries.iterator();
            Object found;
            // A linear search by code. An unknown code leaves type null, but the entry is still
            // added with its value.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((BandType) found).code != code);
            BandType type = (BandType) found;
            // The value is big-endian and unsigned. For example, bytes 0x01 0x2C give 300, and the
            // largest value is 65535.
            int high = (payload[offset + 1] & 0xff) << 8;
            int value = payload[lowIndex] & 0xff | high;
            BandEntry entry = new BandEntry();
            entry.type = type;
            entry.value = value;
            VarHandle.storeStoreFence();
            entries.add(entry);
            offset += 3;
        }
        List bands = CollectionsKt.build(entries);
        Iterable rest = ArraysKt.drop(payload, 1);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
        for (Number value : (Iterable<Number>) rest) {
            values.add(Integer.valueOf(value.byteValue() & 0xff));
        }
        EqResult result = new EqResult();
        result.presetType = presetType;
        result.bands = bands;
        result.values = values;
        result.rawData = rawData;
        VarHandle.storeStoreFence();
        return result;
    }

    public static EqPreset findSoundModeByCode(byte code) {
        Iterator iterator = EqPreset.entries.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                EqPreset preset = (EqPreset) candidate;
                // Presets in EqPreset.hidden are skipped even when their code matches. No match
                // returns null.
                if (EqPreset.hidden.contains(preset) || preset.code != code) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (EqPreset) candidate;
        }
    }

    public static EqPresetType findPresetByCode(EqMode mode, byte code) {
        int ordinal = mode.ordinal();
        Object found = null;
        // Ordinal 1 searches every EqPresetType by code. Ordinal 0 maps only codes 1 to 3, and
        // other codes give null. Any other ordinal ends as an unmatched branch.
        if (ordinal != 0) {
            if (ordinal == 1) {
                List entries = EqPresetType.entries;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((EqPresetType) candidate).code == code) {
                        found = candidate;
                        break;
                    }
                }
                return (EqPresetType) found;
            }
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
        if (code == 1) {
            return EqPresetType.PRESET_EQ;
        }
        if (code == 2) {
            return EqPresetType.EBB;
        }
        if (code == 3) {
            return EqPresetType.PRESET_EQ_NONCUSTOMIZABLE;
        }
        return null;
    }

    /** True when the byte at index 2 is a length that matches the rest of the payload. */
    public static boolean hasExtendedHeader(byte[] payload) {
        // A payload is extended only when it is at least 4 bytes long and the byte at index 2,
        // read unsigned, equals length minus 3. For example, length 7 with byte 4 is extended.
        if (payload.length >= 4) {
            Byte lengthByte = ArraysKt.getOrNull(payload, 2);
            if (lengthByte != null) {
                int length = lengthByte.byteValue() & 0xff;
                if (payload.length == length + 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
