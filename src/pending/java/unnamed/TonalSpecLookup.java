/*
 * Maps a ColorSpec to one value chosen by the kind byte. The value is one of the spec's primary,
 * secondary, tertiary, surface or luminanceRange fields, a tone from PolicyKind.emptyModifier, a
 * fixed EmptyMarker2 value, a boxed Double, or a range computed on one of the spec's fields. Most
 * branches depend on deviceType, mode, isDark and the scheme's contrast flags, and nothing is
 * stored between calls. Several kinds give the same result: 0, 21 and 28; 3, 13 and 24; 9 and 10;
 * 14 and 25; 15 and 26.
 */
package unnamed;

public final class TonalSpecLookup implements Action {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 takes the default error-tone branch.
     */
    public final byte kind;

    public TonalSpecLookup(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by kinds 5, 14 and 25, each of which sets it in every branch before returning it.
        Double d;
        switch (this.kind) {
            case (byte) 0:
                ColorSpec it = (ColorSpec) obj;
                return it.primary;
            case (byte) 1:
                ColorSpec it2 = (ColorSpec) obj;
                return PolicyKind.emptyModifier.neutralTone();
            case (byte) 2:
                ColorSpec it3 = (ColorSpec) obj;
                // Returns fixed(7.0) whatever the spec holds.
                return EmptyMarker2.fixed(7.0d);
            case (byte) 3:
                ColorSpec it4 = (ColorSpec) obj;
                return it4.surface;
            case (byte) 4:
                ColorSpec it5 = (ColorSpec) obj;
                // A phone yields 12 when dark. When light, it yields 94 for high contrast, 90 for
                // VIBRANT and the hex-literal value otherwise. Any other device type yields 25.
                return Double.valueOf(it5.deviceType == DeviceType.PHONE ? it5.isDark ? 12.0d : it5.surface.scheme.isHighContrast() ? 94.0d : it5.mode != Variant.VIBRANT ? 0x1.7p+6d : 90.0d : 25.0d);
            case (byte) 5:
                ColorSpec it6 = (ColorSpec) obj;
                // Non-phone devices always get 1.0. On a phone, NEUTRAL gives 1.9, TONAL_SPOT 1.5,
                // EXPRESSIVE 1.95 or 1.45 depending on high contrast, VIBRANT 1.22, and any other
                // mode 1.0.
                if (it6.deviceType != DeviceType.PHONE) {
                    d = Double.valueOf(1.0d);
                } else if (it6.mode == Variant.NEUTRAL) {
                    d = Double.valueOf(1.9d);
                } else if (it6.mode == Variant.TONAL_SPOT) {
                    d = Double.valueOf(1.5d);
                } else if (it6.mode == Variant.EXPRESSIVE) {
                    d = Double.valueOf(it6.surface.scheme.isHighContrast() ? 1.95d : 1.45d);
                } else {
                    d = it6.mode == Variant.VIBRANT ? Double.valueOf(1.22d) : Double.valueOf(1.0d);
                }
                return d;
            case (byte) 6:
                return ((ColorSpec) obj).luminanceRange;
            case (byte) 7:
                ColorSpec it7 = (ColorSpec) obj;
                return PolicyKind.emptyModifier.primaryTone();
            case (byte) 8:
                ColorSpec it8 = (ColorSpec) obj;
                // Phones get fixed(4.5), and all other devices get fixed(7.0).
                return it8.deviceType == DeviceType.PHONE ? EmptyMarker2.fixed(4.5d) : EmptyMarker2.fixed(7.0d);
            case (byte) 9:
                ColorSpec it9 = (ColorSpec) obj;
                return it9.secondary;
            case (byte) 10:
                ColorSpec it10 = (ColorSpec) obj;
                return it10.secondary;
            case (byte) 11:
                ColorSpec it11 = (ColorSpec) obj;
                RootResult root = it11.secondary;
                boolean dark = it11.isDark;
                // A watch always yields 30. VIBRANT uses rangeA over 30 to 40 when dark, or rangeB
                // over 84 to 90 when light. EXPRESSIVE gives 15 when dark, or rangeB over 90 to 95
                // when light. Any other mode gives 25 when dark and 90 when light.
                return Double.valueOf(it11.deviceType == DeviceType.WATCH ? 30.0d : it11.mode == Variant.VIBRANT ? dark ? EmptyMarker2.rangeA(root, 30.0d, 40.0d) : EmptyMarker2.rangeB(root, 84.0d, 90.0d) : it11.mode == Variant.EXPRESSIVE ? dark ? 15.0d : EmptyMarker2.rangeB(root, 90.0d, 95.0d) : dark ? 25.0d : 90.0d);
            case (byte) 12:
                ColorSpec it12 = (ColorSpec) obj;
                FormFactor phone = DeviceType.PHONE;
                return null;
            case (byte) 13:
                ColorSpec it13 = (ColorSpec) obj;
                return it13.surface;
            case (byte) 14:
                ColorSpec it14 = (ColorSpec) obj;
                // Follows the same ladder as kind 5 with larger values. On a phone, NEUTRAL gives
                // 2.2 and TONAL_SPOT 1.7. EXPRESSIVE gives 1.6 unless high contrast, where dark
                // gives 3.0 and light 2.3.
                if (it14.deviceType != DeviceType.PHONE) {
                    d = Double.valueOf(1.0d);
                } else if (it14.mode == Variant.NEUTRAL) {
                    d = Double.valueOf(2.2d);
                } else if (it14.mode == Variant.TONAL_SPOT) {
                    d = Double.valueOf(1.7d);
                } else if (it14.mode == Variant.EXPRESSIVE) {
                    d = Double.valueOf(!it14.surface.scheme.isHighContrast() ? 1.6d : it14.isDark ? 3.0d : 2.3d);
                } else {
                    d = Double.valueOf(1.0d);
                }
                return d;
            case (byte) 15:
                ColorSpec it15 = (ColorSpec) obj;
                TonePolicy policy = PolicyKind.emptyModifier;
                // On a phone, darkness picks the policy tone: tertiary when dark, secondary when
                // light. Every other device gets the background tone.
                if (it15.deviceType == DeviceType.PHONE) {
                    return it15.isDark ? policy.tertiaryTone() : policy.secondaryTone();
                }
                return policy.backgroundTone();
            case (byte) 16:
                ColorSpec it16 = (ColorSpec) obj;
                // Phones get fixed(3.0), and all other devices get fixed(4.5).
                return it16.deviceType == DeviceType.PHONE ? EmptyMarker2.fixed(3.0d) : EmptyMarker2.fixed(4.5d);
            case (byte) 17:
                ColorSpec it17 = (ColorSpec) obj;
                return it17.tertiary;
            case (byte) 18:
                ColorSpec it18 = (ColorSpec) obj;
                RootResult root2 = it18.secondary;
                boolean dark2 = it18.isDark;
                // Only the secondary field, mode, device type and isDark feed this result. For
                // example, a watch in NEUTRAL mode gets 90, a watch in any other mode gets rangeB
                // from 0 to 90, and a light phone in NEUTRAL mode gets single(root2).
                return Double.valueOf(it18.deviceType == DeviceType.WATCH ? it18.mode != Variant.NEUTRAL ? EmptyMarker2.rangeB(root2, 0x0p+0d, 90.0d) : 90.0d : it18.mode == Variant.NEUTRAL ? dark2 ? EmptyMarker2.rangeA(root2, 0x0p+0d, 0x1.88p+6d) : EmptyMarker2.single(root2) : it18.mode == Variant.VIBRANT ? dark2 ? EmptyMarker2.rangeB(root2, 0x0p+0d, 90) : EmptyMarker2.rangeB(root2, 0x0p+0d, 98) : dark2 ? 80.0d : EmptyMarker2.single(root2));
            case (byte) 19:
                ColorSpec it19 = (ColorSpec) obj;
                RootResult root3 = it19.tertiary;
                boolean dark3 = it19.isDark;
                // Watches use rangeB up to 90 in TONAL_SPOT and single otherwise. EXPRESSIVE
                // starts its range at 75 and caps it at 88 when the tertiary scheme is low
                // contrast. Unlisted modes use 0 as the lower bound only when dark.
                return Double.valueOf(it19.deviceType == DeviceType.WATCH ? it19.mode == Variant.TONAL_SPOT ? EmptyMarker2.rangeB(root3, 0x0p+0d, 90.0d) : EmptyMarker2.single(root3) : it19.mode == Variant.NEUTRAL ? dark3 ? EmptyMarker2.rangeB(root3, 0x0p+0d, 93.0d) : EmptyMarker2.rangeB(root3, 0x0p+0d, 0x1.8p+6d) : it19.mode == Variant.TONAL_SPOT ? EmptyMarker2.rangeB(root3, 0x0p+0d, dark3 ? 0x1.74p+6d : 0x1.9p+6d) : it19.mode == Variant.EXPRESSIVE ? EmptyMarker2.rangeB(root3, 75.0d, root3.scheme.isLowContrast() ? 88.0d : dark3 ? 0x1.74p+6d : 0x1.9p+6d) : dark3 ? EmptyMarker2.rangeB(root3, 0x0p+0d, 0x1.74p+6d) : EmptyMarker2.rangeB(root3, 0x1.2p+6d, 0x1.9p+6d));
            case (byte) 20:
                ColorSpec it20 = (ColorSpec) obj;
                FormFactor phone2 = DeviceType.PHONE;
                return null;
            case (byte) 21:
                ColorSpec it21 = (ColorSpec) obj;
                return it21.primary;
            case (byte) 22:
                ColorSpec it22 = (ColorSpec) obj;
                return PolicyKind.emptyModifier.neutralVariantTone();
            case (byte) 23:
                ColorSpec it23 = (ColorSpec) obj;
                // Phones get fixed(6.0), and all other devices get fixed(7.0).
                return it23.deviceType == DeviceType.PHONE ? EmptyMarker2.fixed(6.0d) : EmptyMarker2.fixed(7.0d);
            case (byte) 24:
                ColorSpec it24 = (ColorSpec) obj;
                return it24.surface;
            case (byte) 25:
                ColorSpec it25 = (ColorSpec) obj;
                if (it25.deviceType != DeviceType.PHONE) {
                    d = Double.valueOf(1.0d);
                } else if (it25.mode == Variant.NEUTRAL) {
                    d = Double.valueOf(2.2d);
                } else if (it25.mode == Variant.TONAL_SPOT) {
                    d = Double.valueOf(1.7d);
                } else if (it25.mode == Variant.EXPRESSIVE) {
                    d = Double.valueOf(!it25.surface.scheme.isHighContrast() ? 1.6d : it25.isDark ? 3.0d : 2.3d);
                } else {
                    d = Double.valueOf(1.0d);
                }
                return d;
            case (byte) 26:
                ColorSpec it26 = (ColorSpec) obj;
                TonePolicy policy2 = PolicyKind.emptyModifier;
                if (it26.deviceType == DeviceType.PHONE) {
                    return it26.isDark ? policy2.tertiaryTone() : policy2.secondaryTone();
                }
                return policy2.backgroundTone();
            case (byte) 27:
                ColorSpec it27 = (ColorSpec) obj;
                // There are three outcomes: fixed(6.0) for a dark phone, fixed(4.5) for a light
                // phone, and fixed(7.0) for any other device.
                return it27.deviceType == DeviceType.PHONE ? it27.isDark ? EmptyMarker2.fixed(6.0d) : EmptyMarker2.fixed(4.5d) : EmptyMarker2.fixed(7.0d);
            case (byte) 28:
                ColorSpec it28 = (ColorSpec) obj;
                return it28.primary;
            default:
                ColorSpec it29 = (ColorSpec) obj;
                TonePolicy policy3 = PolicyKind.emptyModifier;
                // Reached for kind 29 and every other unlisted value, including negative bytes;
                // phones get errorTone and other devices errorToneAlt.
                if (it29.deviceType == DeviceType.PHONE) {
                    return policy3.errorTone();
                }
                return policy3.errorToneAlt();
        }
    }
}
