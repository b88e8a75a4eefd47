/*
 * Runs one step of a Bluetooth bonding flow whose state lives in a shared ClassicManager. The step
 * byte given at construction chooses the step. Step 0 evaluates one scan pass: it filters the
 * manager's LE announcement candidates down to one, matches it to a connected BluetoothDevice,
 * then sets the phase to CLEARING, asks for the classic bond to be removed and posts a timeout.
 * When no clear match is found, it counts the pass and schedules another. Steps 2 and 3 fail the
 * flow only while the manager is still in the phase they guard, step 1 schedules the next pass,
 * and any other byte finishes with false.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BondingStateTask implements Runnable {
    
    /**
     * Not set by the constructor, and every branch of run dereferences it, so it must be assigned
     * before the task runs.
     */
    public ClassicManager controller;

    /**
     * Selects the branch in run: 0 to 3 have their own cases, and any other value reaches the
     * default.
     */
    public final byte step;

    public BondingStateTask(final byte step) {
        this.step = step;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                final ClassicManager m = controller;
                // A pass that runs after the manager has left SCANNING does nothing, so a pass
                // scheduled earlier cannot restart matching.
                if (m.bondPhase != BondPhase.SCANNING) break;
                m.prepareScan();

                // Candidates are read only after prepareScan has run.
                final List candidates = CollectionUtils.toList(
                    m.connectingDevices.values()
                );
                // One-based pass number used only in the log; attempt itself grows only when a
                // pass finds no match.
                final int scanPass = m.attempt + 1;
                final Iterable announcements = candidates;

                final DescribeFunction describe = new DescribeFunction(
                    1,
                    m,
                    ClassicManager.class,
                    "describe",
                    "describe(Ldev/ixderen/leaudio/LeAudioAnnouncementParser$Candidate;)Ljava/lang/String;",
                    0,
                    (byte) 0x13
                );

                final String scanDescription = CollectionUtils.joinToString(
                    announcements, null, null, null, describe, 31
                );

                m.log("scan pass " + scanPass + " saw " + candidates.size()
                    + " announcement(s): " + scanDescription);

                final String preferredName = m.deviceName;
                // Normalized below into normalizedNames, which step 3 compares against candidate
                // addresses.
                final Collection rawNames = (Collection) m.reportedLeAddresses;
                final String classicAddress = m.controlAddress;

                final List classicAddrs;
                // There is at most one classic address; with none, the classic set is empty and
                // step 2 drops nothing.
                if (classicAddress != null) {
                    classicAddrs = Collections.singletonList(classicAddress);
                } else {
                    classicAddrs = kotlin.collections.CollectionsKt.emptyList();
                }

                final ArrayList normalizedNameList = new ArrayList();
                // Entries that normalize to null are dropped, and toSet removes duplicates left
                // after normalizing.
                for (final String name : (Iterable<String>) rawNames) {
                    final String normalized = AddressUtils.normalize(name);
                    if (normalized != null) {
                        normalizedNameList.add(normalized);
                    }
                }
                final Set normalizedNames = CollectionUtils.toSet(normalizedNameList);

                final ArrayList normalizedClassicList = new ArrayList();
                for (final String addr : (Iterable<String>) classicAddrs) {
                    final String normalized = AddressUtils.normalize(addr);
                    if (normalized != null) {
                        normalizedClassicList.add(normalized);
                    }
                }
                final Set normalizedClassicAddrs = CollectionUtils.toSet(normalizedClassicList);

                final String trimmedPrefName;
                if (preferredName != null) {
                    final String trimmed = StringUtils.trim(preferredName).toString();
                    // An empty trimmed name becomes null, which in step 5 lets every candidate
                    // match.
                    trimmedPrefName = (trimmed.length() > 0) ? trimmed : null;
                } else {
                    trimmedPrefName = null;
                }

                // step 0: filter by hasAscs && announcementType != null
                final List step0 = new ArrayList();
                for (final Object candidate : candidates) {
                    final Candidate c = (Candidate) candidate;
                    if (c.announcement.hasAscs && c.announcement.announcementType != null) {
                        step0.add(c);
                    }
                }

                // step 1: skip addresses whose top two bits are 01
                final List step1 = new ArrayList();
                for (final Object candidate : step0) {
                    final Candidate c = (Candidate) candidate;
                    final Integer topByte = kotlin.text.StringsKt.toIntOrNull(
                        kotlin.text.StringsKt.take(StringUtils.trim(c.address).toString(), 2), 16
                    );
                    // Kept when the first two characters do not parse as hex. E.g. "4A": 0x4A &
                    // 0xC0 = 0x40, dropped; "C3": 0xC0, kept.
                    if (topByte == null || (topByte.intValue() & 0xC0) != 0x40) {
                        step1.add(c);
                    }
                }

                // step 2: filter out classic addresses (candidate address in classic set)
                final List step2 = new ArrayList();
                for (final Object candidate : step1) {
                    final Candidate c = (Candidate) candidate;
                    if (!kotlin.collections.CollectionsKt.contains(
                        normalizedClassicAddrs,
                        AddressUtils.normalize(c.address)
                    )) {
                        step2.add(c);
                    }
                }

                // step 3: filter by normalized address in normalizedNames
                final List step3 = new ArrayList();
                for (final Object candidate : step2) {
                    final Candidate c = (Candidate) candidate;
                    if (kotlin.collections.CollectionsKt.contains(
                        normalizedNames,
                        AddressUtils.normalize(c.address)
                    )) {
                        step3.add(c);
                    }
                }

                // step 4: pick the strongest rssi among step3 (first one wins on ties)
                Candidate bestByRsi = null;
                {
                    // With no survivors bestByRsi stays null and the fallback below runs; with one
                    // survivor it is taken without reading rssi.
                    final Iterator inner = step3.iterator();
                    if (inner.hasNext()) {
                        Object value = inner.next();
                        if (inner.hasNext()) {
                            int max = ((Candidate) value).rssi;
                            do {
                                final Object candidate = inner.next();
                                final int candidateRssi = ((Candidate) candidate).rssi;
                                if (max < candidateRssi) {
                                    value = candidate;
                                    max = candidateRssi;
                                }
                            } while (inner.hasNext());
                        }
                        bestByRsi = (Candidate) value;
                    }
                }

                Candidate picked = bestByRsi;

                // Fallback when no survivor was in the reported address set. It restarts from
                // step2, not step3, so the reported addresses no longer limit the choice.
                if (picked == null) {
                    // step 5: filter by name matching preferred labels
                    final List step5 = new ArrayList();
                    for (final Object candidate : step2) {
                        final String nameField = ((Candidate) candidate).announcement.name;

                        final boolean matches;
                        // Example: preferred "Buds" matches names "buds" and "le_buds"; preferred
                        // "LE_Buds" matches name "Buds" through the third test; "Buds Pro" matches
                        // neither.
                        if (trimmedPrefName == null || nameField == null) {
                            matches = true;
                        } else if (nameField.equalsIgnoreCase(trimmedPrefName)
                            || nameField.equalsIgnoreCase("LE_".concat(trimmedPrefName))
                            || trimmedPrefName.equalsIgnoreCase("LE_".concat(nameField))) {
                            matches = true;
                        } else {
                            matches = false;
                        }

                        if (matches) step5.add(candidate);
                    }

                    // step 6: skip candidates with either of the low two flag bits set
                    final List step6 = new ArrayList();
                    for (final Object candidate : step5) {
                        final Integer flags = ((Candidate) candidate).announcement.flags;
                        // Null flags keep the candidate. Example: flags 0x4 is kept, while 0x1 or
                        // 0x6 is dropped.
                        if (flags != null && (flags.intValue() & 0x3) != 0) {
                            continue;
                        }
                        step6.add(candidate);
                    }

                    // step 7: drop candidates whose manufacturerIds contain 6
                    final List step7 = new ArrayList();
                    for (final Object candidate : step6) {
                        // manufacturerIds must be non-null here; the literal 6 is boxed to Integer
                        // for contains.
                        if (!((Candidate) candidate).announcement.manufacturerIds.contains(6)) {
                            step7.add(candidate);
                        }
                    }

                    // step 8: require non-null rsi
                    final List step8 = new ArrayList();
                    for (final Object candidate : step7) {
                        if (((Candidate) candidate).announcement.rsi != null) {
                            step8.add(candidate);
                        }
                    }

                    // The order comes from SortOrder; only the first two entries are read below.
                    final List sortedCandidates = CollectionUtils.sortedWith(
                        step8,
                        new SortOrder((byte) 12)
                    );

                    picked = (Candidate) CollectionUtils.firstOrNull(sortedCandidates);
                    if (picked != null) {
                        final Candidate runnerUp = (Candidate) CollectionUtils.getOrNull(
                            1, sortedCandidates
                        );
                        // ambiguous when the runner-up is within 15 of the best
                        if (runnerUp != null
                            && picked.rssi - runnerUp.rssi < 15) {
                            picked = null;
                        }
                    }
                }

                final BluetoothDevice matchedDevice;
                if (picked != null) {
                    final String matchKey = picked.address;
                    // The lookup uses the candidate's raw address, not its normalized form, so the
                    // map key must match that exact spelling.
                    matchedDevice = (BluetoothDevice) m.connectedDevices.get(matchKey);
                } else {
                    matchedDevice = null;
                }

                // attempt grows before scheduling, so the next pass logs the next number.
                if (picked == null || matchedDevice == null) {
                    m.attempt++;
                    m.scheduleNextPass();
                    break;
                }

                final BluetoothDevice device = matchedDevice;
                // This is set before the address and range checks below, so it stays set even when
                // those checks end the step early.
                m.bondingDevice = device;
                m.log("bonding LE identity ".concat(ClassicManager.describe(picked)));
                final BondingStateTask timeout = m.thirdBondTask;
                final Handler handler = m.handler;
                final Context context = m.context;
                final String addr = m.controlAddress;
                if (addr == null) break;

                final BluetoothDevice target = m.getDevice(addr);
                if (target == null) {
                    m.fail(context.getString(R.string.bond_error_out_of_range));
                    break;
                }

                final BluetoothDevice clearTarget = target;
                // The phase becomes CLEARING before removal is requested; step 2 acts only in this
                // phase.
                m.setState(
                    BondPhase.CLEARING,
                    context.getString(R.string.bond_clear_classic_message),
                    null
                );

                // The bond is already gone, so removal and the timeout are skipped.
                if (ClassicManager.bondStateOf(clearTarget) == BluetoothDevice.BOND_NONE) {
                    m.log("classic bond on " + addr + " is already gone");
                    m.clearBondRequest();
                    break;
                }

                // The removeBond result is only logged; this step does not wait for the bond to
                // clear.
                m.log("AdapterService.removeBond(" + addr + ") = " + m.adapterProxy.removeBond(clearTarget));
                // Removing first leaves at most one pending post of this timeout, which
                // postDelayed runs after 8000 ms unless it is removed.
                handler.removeCallbacks(timeout);
                handler.postDelayed(timeout, 8000L);
                break;

            case 1:
                this.controller.scheduleNextPass();
                break;

            case 2:
                final ClassicManager m2 = this.controller;
                // Has no effect once the phase is no longer CLEARING, so a timeout that fires
                // after the clear ended does nothing.
                if (m2.bondPhase != BondPhase.CLEARING) break;
                final String clearedAddr = m2.controlAddress;
                // A null control address is logged as an empty string.
                m2.log("classic bond " + ((clearedAddr != null) ? clearedAddr : "")
                    + " did not clear");
                m2.fail(m2.context.getString(R.string.bond_error_out_of_range));
                break;

            case 3:
                final ClassicManager m3 = this.controller;
                // Acts only while still BONDING; a null address from deviceAddress is logged as
                // empty.
                if (m3.bondPhase != BondPhase.BONDING) break;
                final String bondedAddr = ClassicManager.deviceAddress(m3.bondingDevice);
                m3.log("bond " + ((bondedAddr != null) ? bondedAddr : "") + " timed out");
                m3.fail(m3.context.getString(R.string.bond_error_bond_failed));
                break;

            default:
                // Any step byte other than 0 to 3, negatives included, ends the flow with
                // finish(false).
                this.controller.finish(false);
                break;
        }
    }
}
