/*
 * Runs one of several composable content bodies for a headset state screen, chosen by the byte
 * kind. Each call receives a scope, a composer and an Integer of changed flags. When the composer
 * says the content must run, the body renders from the shared state field; otherwise it calls R on
 * the composer. Kinds 0, 3 and 8 draw the status section, 1 the control section, and 2 and 6 the
 * detail section. Kind 4 and the default draw the battery row, kind 5 a settings item, and kind 7
 * the firmware text.
 */
package unnamed;

import dev.ixderen.utils.miuiStrongToast.data.BatteryParams;
import dev.ixderen.utils.miuiStrongToast.data.PodParams;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class ToastSlotContent implements ChoiceAction {
    /**
     * Assigned after construction. Kinds 4, 7 and the default dereference it directly, and kind 5
     * copies it into the kind-7 instance it creates.
     */
    public HeadsetStateSnapshot state;
    /**
     * Selects the branch in invoke. Any value outside 0 to 8 falls to the default battery-row
     * branch.
     */
    public final byte kind;

    public ToastSlotContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to its scope type, which it never reads, obj2 to the composer and obj3
     * to the flags Integer. Every branch that returns gives back zu2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PodParams podParams = null;
        PodParams podParams2 = null;
        switch (this.kind) {
            case 0:
                EdgePair boxScope = (EdgePair) obj;
                ah0 composer = (ah0) obj2;
                int flags = ((Integer) obj3).intValue();
                // Bit 0 of the flags is forwarded as the first argument. The second argument is
                // true unless bits 0 and 4 together equal 16: flags 16 gives false, while 17 or 0
                // gives true.
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // Reading this static field into an unused local makes sure
                    // HeadsetStateSnapshot is initialised before the section renders.
                    Set set = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.statusSection(this.state, composer, 0);
                } else {
                    composer.R();
                }
                return zu2.a;
            case 1:
                EdgePair boxScope2 = (EdgePair) obj;
                ah0 composer2 = (ah0) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if (composer2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    Set set2 = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.controlSection(this.state, composer2, 0);
                } else {
                    composer2.R();
                }
                return zu2.a;
            case 2:
                EdgePair boxScope3 = (EdgePair) obj;
                ah0 composer3 = (ah0) obj2;
                int flags3 = ((Integer) obj3).intValue();
                if (composer3.O(flags3 & 1, (flags3 & 17) != 16)) {
                    Set set3 = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.detailSection(this.state, composer3, 0);
                } else {
                    composer3.R();
                }
                return zu2.a;
            case 3:
                EdgePair boxScope4 = (EdgePair) obj;
                ah0 composer4 = (ah0) obj2;
                int flags4 = ((Integer) obj3).intValue();
                if (composer4.O(flags4 & 1, (flags4 & 17) != 16)) {
                    Set set4 = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.statusSection(this.state, composer4, 0);
                } else {
                    composer4.R();
                }
                return zu2.a;
            case 4:
                AnimatedScope animatedVisibilityScope = (AnimatedScope) obj;
                ah0 composer5 = (ah0) obj2;
                int flags5 = ((Integer) obj3).intValue();
                if (composer5.O(flags5 & 1, (flags5 & 17) != 16)) {
                    BatteryParams batteryParams = DeviceSections.batteryParams(this.state);
                    // A single-unit reading is added only when both the left and right levels are
                    // null and batterySingle is present. Otherwise podParams2 stays null. For
                    // example, left null, right null and single 80 give PodParams(80, false, true,
                    // 0).
                    if (this.state.batteryLeft == null && this.state.batteryRight == null) {
                        Number batterySingle = this.state.batterySingle;
                        if (batterySingle != null) {
                            podParams2 = new PodParams(batterySingle.intValue(), false, true, 0);
                        }
                    }
                    jc1 padding = ComposeComponents.paddingSymmetric(NoopModifier.instance, 12.0f, 16.0f);
                    BundleUtils.batteryRow(batteryParams, podParams2, padding, composer5, BatteryParams.$stable | 0x180 | (PodParams.$stable << 3));
                } else {
                    composer5.R();
                }
                return zu2.a;
            case 5:
                AnimatedScope animatedVisibilityScope2 = (AnimatedScope) obj;
                ah0 composer6 = (ah0) obj2;
                int flags6 = ((Integer) obj3).intValue();
                if (composer6.O(flags6 & 1, (flags6 & 17) != 16)) {
                    String title = ComposeVectorUtils.stringResource(2131361942, composer6);
                    // Builds a kind-7 instance that shares this state, so the lambda handed to
                    // settingsItem renders the firmware text of case 7.
                    ToastSlotContent toastSlotContent = new ToastSlotContent((byte) 7);
                    toastSlotContent.state = this.state;
                    // Orders the write of the state field before the instance is published to the
                    // lambda wrapper.
                    VarHandle.storeStoreFence();
                    ComposeUtils.settingsItem(null, title, null, null, null, null, ColorUtils.lambda(-736455542, toastSlotContent, composer6), null, null, null, null, false, false, null, composer6, 1572864, 0, 32701);
                } else {
                    composer6.R();
                }
                return zu2.a;
            case 6:
                EdgePair boxScope5 = (EdgePair) obj;
                ah0 composer7 = (ah0) obj2;
                int flags7 = ((Integer) obj3).intValue();
                if (composer7.O(flags7 & 1, (flags7 & 17) != 16)) {
                    Set set5 = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.detailSection(this.state, composer7, 0);
                } else {
                    composer7.R();
                }
                return zu2.a;
            case 7:
                ItemScope dialogData = (ItemScope) obj;
                ah0 composer8 = (ah0) obj2;
                int flags8 = ((Integer) obj3).intValue();
                if (composer8.O(flags8 & 1, (flags8 & 17) != 16)) {
                    String str = this.state.firmwareVersion;
                    // A missing firmware version is shown as a dash instead of being passed as
                    // null.
                    if (str == null) {
                        str = "—";
                    }
                    String str2 = str;
                    // The font size comes from the body style of the typography read through the
                    // composer's local lookup. The colour comes from the palette's secondary
                    // colour.
                    long fontSize = ((TypographyTheme) composer8.j(TypographyLocals.LOCAL)).typography().body.fontSize;
                    Invalidator.text(str2, null, ((ColorPalette) composer8.j(PaletteLocals.LOCAL)).secondaryColor(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262122);
                } else {
                    composer8.R();
                }
                return zu2.a;
            case 8:
                EdgePair boxScope6 = (EdgePair) obj;
                ah0 composer9 = (ah0) obj2;
                int flags9 = ((Integer) obj3).intValue();
                if (composer9.O(flags9 & 1, (flags9 & 17) != 16)) {
                    Set set6 = HeadsetStateSnapshot.KNOWN_STATES;
                    ComposeHelpers2.statusSection(this.state, composer9, 0);
                } else {
                    composer9.R();
                }
                return zu2.a;
            default:
                // Draws the same battery row as kind 4. This branch is reached by kind 9 and by
                // any other unlisted value.
                AnimatedScope animatedVisibilityScope3 = (AnimatedScope) obj;
                ah0 composer10 = (ah0) obj2;
                int flags10 = ((Integer) obj3).intValue();
                if (composer10.O(flags10 & 1, (flags10 & 17) != 16)) {
                    BatteryParams batteryParams2 = DeviceSections.batteryParams(this.state);
                    if (this.state.batteryLeft == null && this.state.batteryRight == null) {
                        Number batterySingle2 = this.state.batterySingle;
                        if (batterySingle2 != null) {
                            podParams = new PodParams(batterySingle2.intValue(), false, true, 0);
                        }
                    }
                    jc1 padding2 = ComposeComponents.paddingSymmetric(NoopModifier.instance, 12.0f, 16.0f);
                    BundleUtils.batteryRow(batteryParams2, podParams, padding2, composer10, BatteryParams.$stable | 0x180 | (PodParams.$stable << 3));
                } else {
                    composer10.R();
                }
                return zu2.a;
        }
    }
}
