/*
 * A single function object that stands for many colour-scheme lookups, where kind chooses which
 * value to derive from a ColorSpec. Depending on kind, it returns one of the spec's palettes, a
 * tone as a Double, a contrast value from ToneUtils.contrast, or a numeric factor. Those results
 * are chosen from the spec's device type, dark flag, variant and hue warmth, and the tone searches
 * call ToneUtils with a palette and tone bounds. Every case casts its argument to ColorSpec, so
 * any other argument throws ClassCastException.
 */
package unnamed;

public final class ColorSchemeValueFunction implements Action {
    public final byte kind;

    public ColorSchemeValueFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // These kinds return a palette with no computation: 0, 9 and 20 give primary; 3,
                // 11, 23 and 26 give surface; 6 gives luminanceRange; 14 gives secondary; 17 gives
                // tertiary.
                return ((ColorSpec) obj).primary;
            case 1:
                ColorSpec colorSpec = (ColorSpec) obj;
                RootResult primaryPalette = colorSpec.primary;
                boolean darkTheme = colorSpec.isDark;
                FormFactor device = colorSpec.deviceType;
                Variant variant = colorSpec.mode;
                // The variant is checked first, then the device. NEUTRAL gives 80 when dark and 40
                // when light on a phone, and 90 elsewhere. TONAL_SPOT on a phone gives 80 when
                // dark, otherwise the peak chroma tone; off a phone it uses maxChromaTone from 0
                // to 90. On a phone, EXPRESSIVE caps at 25 for a warm hue, 88 for a cool hue and
                // 98 otherwise, and any other variant caps at 88 for cool and 98 otherwise. Off a
                // phone, both of these use peakChromaTone.
                return Double.valueOf(variant == Variant.NEUTRAL ? device == DeviceType.PHONE ? darkTheme ? 80.0d : 40.0d : 90.0d : variant == Variant.TONAL_SPOT ? device == DeviceType.PHONE ? darkTheme ? 80.0d : ToneUtils.peakChromaTone(primaryPalette) : ToneUtils.maxChromaTone(primaryPalette, 0.0d, 90.0d) : variant == Variant.EXPRESSIVE ? device == DeviceType.PHONE ? ToneUtils.maxChromaTone(primaryPalette, 0.0d, primaryPalette.hue.isWarm() ? 25.0d : primaryPalette.hue.isCool() ? 88.0d : 98.0d) : ToneUtils.peakChromaTone(primaryPalette) : device == DeviceType.PHONE ? ToneUtils.maxChromaTone(primaryPalette, 0.0d, !primaryPalette.hue.isCool() ? 98.0d : 88.0d) : ToneUtils.peakChromaTone(primaryPalette));
            case 2:
                // Phones get contrast 4.5 and every other device gets 7.0. Kind 8 uses the same
                // rule.
                return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? ToneUtils.contrast(4.5d) : ToneUtils.contrast(7.0d);
            case 3:
                return ((ColorSpec) obj).surface;
            case 4:
                ColorSpec colorSpec2 = (ColorSpec) obj;
                // Non-phone devices return 0 before the dark check. On a phone the checks run in
                // order: dark gives 4, then a warm surface gives 99, then VIBRANT gives 97,
                // otherwise 98. So a light, warm, VIBRANT phone gets 99.
                if (colorSpec2.deviceType != DeviceType.PHONE) {
                    return Double.valueOf(0.0d);
                }
                if (colorSpec2.isDark) {
                    return Double.valueOf(4.0d);
                }
                if (colorSpec2.surface.hue.isWarm()) {
                    return Double.valueOf(99.0d);
                }
                if (colorSpec2.mode == Variant.VIBRANT) {
                    return Double.valueOf(97.0d);
                }
                return Double.valueOf(98.0d);
            case 5:
                ColorSpec colorSpec3 = (ColorSpec) obj;
                // A watch always gets 30, even when dark. Other devices search luminanceRange with
                // minChromaTone from 30 to 93 when dark, and with maxChromaTone from 0 to 90 when
                // light.
                return Double.valueOf(colorSpec3.deviceType == DeviceType.WATCH ? 30.0d : colorSpec3.isDark ? ToneUtils.minChromaTone(colorSpec3.luminanceRange, 30.0d, 93.0d) : ToneUtils.maxChromaTone(colorSpec3.luminanceRange, 0.0d, 90.0d));
            case 6:
                return ((ColorSpec) obj).luminanceRange;
            case 7:
                ColorSpec colorSpec4 = (ColorSpec) obj;
                RootResult rootResult = colorSpec4.luminanceRange;
                return Double.valueOf(colorSpec4.deviceType == DeviceType.PHONE ? colorSpec4.isDark ? ToneUtils.minChromaTone(rootResult, 0.0d, 98.0d) : ToneUtils.peakChromaTone(rootResult) : ToneUtils.minChromaTone(rootResult, 0.0d, 100.0d));
            case 8:
                return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? ToneUtils.contrast(4.5d) : ToneUtils.contrast(7.0d);
            case 9:
                return ((ColorSpec) obj).primary;
            case 10:
                ColorSpec unusedSpec = (ColorSpec) obj;
                FormFactor phone = DeviceType.PHONE;
                return null;
            case 11:
                return ((ColorSpec) obj).surface;
            case 12:
                ColorSpec colorSpec5 = (ColorSpec) obj;
                if (colorSpec5.deviceType != DeviceType.PHONE) {
                    return Double.valueOf(1.0d);
                }
                Variant variant12 = colorSpec5.mode;
                // Non-phone devices get 1.0. On a phone: NEUTRAL gives 2.2, TONAL_SPOT gives 1.7,
                // EXPRESSIVE gives 3.0 for a warm dark surface, 2.3 for warm and light, and 1.6
                // when not warm. Any other variant gives 1.0.
                return variant12 == Variant.NEUTRAL ? Double.valueOf(2.2d) : variant12 == Variant.TONAL_SPOT ? Double.valueOf(1.7d) : variant12 == Variant.EXPRESSIVE ? colorSpec5.surface.hue.isWarm() ? colorSpec5.isDark ? Double.valueOf(3.0d) : Double.valueOf(2.3d) : Double.valueOf(1.6d) : Double.valueOf(1.0d);
            case 13:
                ColorSpec colorSpec6 = (ColorSpec) obj;
                // Only a dark phone gets 11; every other combination gets 9.
                return (colorSpec6.isDark && colorSpec6.deviceType == DeviceType.PHONE) ? ToneUtils.contrast(11.0d) : ToneUtils.contrast(9.0d);
            case 14:
                return ((ColorSpec) obj).secondary;
            case 15:
                PolicyKind policyKind = SchemeDefaults.POLICY;
                ColorSpec colorSpec15 = (ColorSpec) obj;
                // None of the spec's fields are read; the shared policy supplies the default. Kind
                // 18 does the same for tertiary.
                return policyKind.secondaryDefault();
            case 16:
                return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? ToneUtils.contrast(6.0d) : ToneUtils.contrast(7.0d);
            case 17:
                return ((ColorSpec) obj).tertiary;
            case 18:
                PolicyKind policyKind2 = SchemeDefaults.POLICY;
                ColorSpec colorSpec18 = (ColorSpec) obj;
                return policyKind2.tertiaryDefault();
            case 19:
                return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? ToneUtils.contrast(6.0d) : ToneUtils.contrast(7.0d);
            case 20:
                return ((ColorSpec) obj).primary;
            case 21:
                ColorSpec colorSpec7 = (ColorSpec) obj;
                RootResult rootResult2 = colorSpec7.primary;
                boolean dark = colorSpec7.isDark;
                // tone21 starts at 30 and a watch keeps that value. Other devices return early for
                // NEUTRAL (30 when dark, 90 when light), TONAL_SPOT and EXPRESSIVE. Any remaining
                // variant searches from 66 up to 93, or up to 88 when light with a cool hue.
                double tone21 = 30.0d;
                if (colorSpec7.deviceType != DeviceType.WATCH) {
                    Variant variant21 = colorSpec7.mode;
                    if (variant21 == Variant.NEUTRAL) {
                        return Double.valueOf(dark ? 30.0d : 90.0d);
                    }
                    if (variant21 == Variant.TONAL_SPOT) {
                        return Double.valueOf(dark ? ToneUtils.minChromaTone(rootResult2, 35.0d, 93.0d) : ToneUtils.maxChromaTone(rootResult2, 0.0d, 90.0d));
                    }
                    if (variant21 == Variant.EXPRESSIVE) {
                        return Double.valueOf(dark ? ToneUtils.maxChromaTone(rootResult2, 30.0d, 93.0d) : ToneUtils.maxChromaTone(rootResult2, 78.0d, rootResult2.hue.isCool() ? 88.0d : 90.0d));
                    }
                    if (dark) {
                        tone21 = ToneUtils.minChromaTone(rootResult2, 66.0d, 93.0d);
                    } else {
                        tone21 = ToneUtils.maxChromaTone(rootResult2, 66.0d, !rootResult2.hue.isCool() ? 93.0d : 88.0d);
                    }
                }
                return Double.valueOf(tone21);
            case 22:
                ColorSpec unusedSpec2 = (ColorSpec) obj;
                FormFactor phone2 = DeviceType.PHONE;
                return null;
            case 23:
                return ((ColorSpec) obj).surface;
            case 24:
                ColorSpec colorSpec8 = (ColorSpec) obj;
                // tone24 starts at 9, which a dark phone keeps, and non-phones get 20. A light
                // phone gets 96 for a warm surface, otherwise 92 for VIBRANT and 94 for other
                // variants.
                double tone24 = 9.0d;
                if (colorSpec8.deviceType == DeviceType.PHONE) {
                    if (!colorSpec8.isDark) {
                        if (colorSpec8.surface.hue.isWarm()) {
                            tone24 = 96.0d;
                        } else {
                            tone24 = colorSpec8.mode == Variant.VIBRANT ? 92.0d : 94.0d;
                        }
                    }
                } else {
                    tone24 = 20.0d;
                }
                return Double.valueOf(tone24);
            case 25:
                ColorSpec colorSpec9 = (ColorSpec) obj;
                // Same branching as kind 12 with smaller factors: 1.6, 1.4, EXPRESSIVE 1.6 when
                // warm or 1.3 otherwise, VIBRANT 1.15, otherwise 1.0.
                if (colorSpec9.deviceType != DeviceType.PHONE) {
                    return Double.valueOf(1.0d);
                }
                Variant variant25 = colorSpec9.mode;
                if (variant25 == Variant.NEUTRAL) {
                    return Double.valueOf(1.6d);
                }
                if (variant25 == Variant.TONAL_SPOT) {
                    return Double.valueOf(1.4d);
                }
                if (variant25 == Variant.EXPRESSIVE) {
                    return colorSpec9.surface.hue.isWarm() ? Double.valueOf(1.6d) : Double.valueOf(1.3d);
                }
                return variant25 == Variant.VIBRANT ? Double.valueOf(1.15d) : Double.valueOf(1.0d);
            case 26:
                return ((ColorSpec) obj).surface;
            case 27:
                ColorSpec colorSpec10 = (ColorSpec) obj;
                // No device check is made here. Dark gives 15 whatever the hue; a light warm
                // surface keeps 92; a light non-warm surface gives 88 for VIBRANT and 90
                // otherwise.
                double tone27 = 92.0d;
                if (colorSpec10.isDark) {
                    tone27 = 15.0d;
                } else if (!colorSpec10.surface.hue.isWarm()) {
                    tone27 = colorSpec10.mode == Variant.VIBRANT ? 88.0d : 90.0d;
                }
                return Double.valueOf(tone27);
            case 28:
                ColorSpec unusedSpec3 = (ColorSpec) obj;
                FormFactor phone3 = DeviceType.PHONE;
                return null;
            default:
                // Every kind not matched above, from 29 upward and every negative value, lands
                // here. Unlike kinds 12 and 25, the device type is ignored: VIBRANT gets 1.29
                // instead of 1.0.
                ColorSpec colorSpec11 = (ColorSpec) obj;
                if (colorSpec11.mode == Variant.NEUTRAL) {
                    return Double.valueOf(2.2d);
                }
                if (colorSpec11.mode == Variant.TONAL_SPOT) {
                    return Double.valueOf(1.7d);
                }
                if (colorSpec11.mode != Variant.EXPRESSIVE) {
                    return colorSpec11.mode == Variant.VIBRANT ? Double.valueOf(1.29d) : Double.valueOf(1.0d);
                }
                if (colorSpec11.surface.hue.isWarm()) {
                    return Double.valueOf(2.3d);
                }
                return Double.valueOf(1.6d);
        }
    }
}
