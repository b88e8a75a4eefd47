/*
 * Returns one of many values derived from a ColorSpec, picked by the specId fixed at construction.
 * Some cases return a field of the spec such as primary, secondary, tertiary, surface or
 * luminanceRange. Others return a number as a Double that depends on dark mode, palette style or
 * device form factor, a DoubleQuad of four constants, or a value from ColorSpecHelpers.fixed.
 * Every case except 1 and 6 casts the argument to ColorSpec, so any other argument type throws
 * ClassCastException there.
 */
package unnamed;

public final class SpecValueFunction implements Action {
    public final byte specId;

    public SpecValueFunction(byte b) {
        this.specId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id outside 0 to 28 reaches the default branch.
        switch (this.specId) {
            case 0:
                ColorSpec spec0 = (ColorSpec) obj;
                boolean isDark0 = spec0.isDark;
                PaletteStyle mode0 = spec0.mode;
                PaletteStyle monochrome0 = PaletteStyle.MONOCHROME;
                double res0 = 90.0;
                // The monochrome test is made before the colorful check. Non-colorful specs get 30
                // in dark mode and 90 in light mode, and colorful ones take the HCT tone of
                // tertiary resolved at the spec's color value.
                if (mode0 == monochrome0) {
                    res0 = isDark0 ? 60.0 : 49.0;
                } else if (!PaletteUtils.isColorful(spec0)) {
                    res0 = isDark0 ? 30.0 : 90.0;
                } else {
                    res0 = ValueEquality.toHct(spec0.tertiary.resolve(spec0.colorValue.value)).tone;
                }
                return Double.valueOf(res0);

            case 1:
                // Does not read obj, so any argument, null included, works for this case and for
                // case 6.
                return new DoubleQuad(1.0, 1.0, 3.0, 4.5);

            case 2:
                return ((ColorSpec) obj).surface;

            case 3:
                ColorSpec spec3 = (ColorSpec) obj;
                boolean isDark3 = spec3.isDark;
                double res = isDark3 ? 6.0 : 87.0;
                return Double.valueOf(res);

            case 4:
                return ((ColorSpec) obj).tertiary;

            case 5:
                ColorSpec spec5 = (ColorSpec) obj;
                boolean isDark5 = spec5.isDark;
                PaletteStyle mode5 = spec5.mode;
                PaletteStyle monochrome5 = PaletteStyle.MONOCHROME;
                double res5;
                // Monochrome uses 90 dark and 25 light; every other style uses 80 dark and 40
                // light, e.g. a dark tonal-spot spec yields 80.0.
                if (mode5 == monochrome5) {
                    res5 = isDark5 ? 90.0 : 25.0;
                } else {
                    res5 = isDark5 ? 80.0 : 40.0;
                }
                return Double.valueOf(res5);

            case 6:
                return new DoubleQuad(3.0, 4.5, 7.0, 7.0);

            case 7:
                return ((ColorSpec) obj).primary;

            case 8:
                ColorSpec spec8 = (ColorSpec) obj;
                boolean isDark8 = spec8.isDark;
                double res8 = isDark8 ? 80.0 : 40.0;
                return Double.valueOf(res8);

            case 9:
                return ((ColorSpec) obj).luminanceRange;

            case 10:
                ColorSpec scheme10 = (ColorSpec) obj;
                // Only the cast depends on obj, so a non-ColorSpec argument still throws here even
                // though the returned value does not vary; cases 16 and 20 behave the same.
                return ColorSpecHelpers.fixed(4.5);

            case 11:
                return ((ColorSpec) obj).surface;

            case 12:
                ColorSpec spec12 = (ColorSpec) obj;
                boolean isDark12 = spec12.isDark;
                double res12;
                // The checks run in order: dark mode, then a neutral surface palette, then Vibrant
                // style; e.g. a light Vibrant spec with a neutral surface palette gets 90, not 85.
                if (isDark12) {
                    res12 = 4.0;
                } else {
                    boolean neutral12 = spec12.surface.palette.isNeutral();
                    if (neutral12) {
                        res12 = 90.0;
                    } else {
                        PaletteStyle mode12 = spec12.mode;
                        if (mode12 == PaletteStyle.VIBRANT) {
                            res12 = 85.0;
                        } else {
                            res12 = 87.0;
                        }
                    }
                }
                return Double.valueOf(res12);

            case 13:
                ColorSpec spec13 = (ColorSpec) obj;
                boolean isDark13 = spec13.isDark;
                // Only light specs get a style-specific value. Dark specs, and light ones in a
                // style not listed here such as Monochrome, fall through to 1.0. Expressive also
                // depends on the surface palette: 2.7 when it is neutral, 1.75 otherwise.
                if (!isDark13) {
                    PaletteStyle mode13 = spec13.mode;
                    if (mode13 == PaletteStyle.NEUTRAL) {
                        return Double.valueOf(2.5);
                    }
                    if (mode13 == PaletteStyle.TONAL_SPOT) {
                        return Double.valueOf(1.7);
                    }
                    if (mode13 == PaletteStyle.EXPRESSIVE) {
                        boolean neutral13 = spec13.surface.palette.isNeutral();
                        if (neutral13) {
                            return Double.valueOf(2.7);
                        }
                        return Double.valueOf(1.75);
                    }
                    if (mode13 == PaletteStyle.VIBRANT) {
                        return Double.valueOf(1.36);
                    }
                }
                return Double.valueOf(1.0);

            case 14:
                return ((ColorSpec) obj).primary;

            case 15:
                ColorSpec spec15 = (ColorSpec) obj;
                PaletteStyle mode15 = spec15.mode;
                PaletteStyle tonalSpot15 = PaletteStyle.TONAL_SPOT;
                PaletteStyle neutral15 = PaletteStyle.NEUTRAL;
                double res15;
                // Neutral style gives a fixed 85. Tonal Spot passes primary to clampedTone with
                // bounds 0 and 90, and other styles take its plain tone.
                if (mode15 == neutral15) {
                    res15 = 85.0;
                } else if (mode15 == tonalSpot15) {
                    RootResult primary15 = spec15.primary;
                    res15 = ColorSpecHelpers.clampedTone(primary15, 0.0, 90.0);
                } else {
                    RootResult primary15_2 = spec15.primary;
                    res15 = ColorSpecHelpers.tone(primary15_2);
                }
                return Double.valueOf(res15);

            case 16:
                ColorSpec scheme16 = (ColorSpec) obj;
                return ColorSpecHelpers.fixed(4.5);

            case 17:
                return ((ColorSpec) obj).secondary;

            case 18:
                return ((ColorSpec) obj).luminanceRange;

            case 19:
                // Uses the same luminanceRange as cases 9 and 18, but passed through
                // ColorSpecHelpers.clamp with bounds 0 and 100.
                return ColorSpecHelpers.clamp(((ColorSpec) obj).luminanceRange, 0.0, 100.0);

            case 20:
                ColorSpec scheme20 = (ColorSpec) obj;
                return ColorSpecHelpers.fixed(4.5);

            case 21:
                return ((ColorSpec) obj).primary;

            case 22:
                return ((ColorSpec) obj).surface;

            case 23:
                ColorSpec spec23 = (ColorSpec) obj;
                boolean isDark23 = spec23.isDark;
                double res23;
                // Follows the same order as case 12 with lighter values: dark 18, neutral surface
                // 99, Vibrant 97, all others 98.
                if (isDark23) {
                    res23 = 18.0;
                } else {
                    boolean neutral23 = spec23.surface.palette.isNeutral();
                    if (neutral23) {
                        res23 = 99.0;
                    } else {
                        PaletteStyle mode23 = spec23.mode;
                        if (mode23 == PaletteStyle.VIBRANT) {
                            res23 = 97.0;
                        } else {
                            res23 = 98.0;
                        }
                    }
                }
                return Double.valueOf(res23);

            case 24:
                // Reads the ScaleSet held in PolicyKind.emptyModifier and picks phoneValue for
                // phones and defaultValue for every other form factor.
                ScaleSet paddingSet24 = PolicyKind.emptyModifier;
                ColorSpec spec24 = (ColorSpec) obj;
                FormFactor deviceType24 = spec24.deviceType;
                FormFactor phone24 = FormFactor.PHONE;
                boolean isPhone24 = deviceType24 == phone24;
                return isPhone24 ? paddingSet24.phoneValue() : paddingSet24.defaultValue();

            case 25:
                ColorSpec spec25 = (ColorSpec) obj;
                boolean isDark25 = spec25.isDark;
                // Uses the same table as case 13, applied in dark mode instead of light; light
                // specs always get 1.0.
                if (isDark25) {
                    PaletteStyle mode25 = spec25.mode;
                    if (mode25 == PaletteStyle.NEUTRAL) {
                        return Double.valueOf(2.5);
                    }
                    if (mode25 == PaletteStyle.TONAL_SPOT) {
                        return Double.valueOf(1.7);
                    }
                    if (mode25 == PaletteStyle.EXPRESSIVE) {
                        boolean neutral25 = spec25.surface.palette.isNeutral();
                        if (neutral25) {
                            return Double.valueOf(2.7);
                        }
                        return Double.valueOf(1.75);
                    }
                    if (mode25 == PaletteStyle.VIBRANT) {
                        return Double.valueOf(1.36);
                    }
                }
                return Double.valueOf(1.0);

            case 26:
                return ((ColorSpec) obj).tertiary;

            case 27:
                ColorSpec spec27 = (ColorSpec) obj;
                RootResult tertiary27 = spec27.tertiary;
                boolean isDark27 = spec27.isDark;
                FormFactor deviceType27 = spec27.deviceType;
                FormFactor watch27 = FormFactor.WATCH;
                double res27;
                // Watch devices ignore dark mode: Tonal Spot uses clampedTone on tertiary with
                // bounds 0 and 90, and other styles use its plain tone.
                if (deviceType27 == watch27) {
                    PaletteStyle mode27_1 = spec27.mode;
                    if (mode27_1 == PaletteStyle.TONAL_SPOT) {
                        res27 = ColorSpecHelpers.clampedTone(tertiary27, 0.0, 90.0);
                    } else {
                        res27 = ColorSpecHelpers.tone(tertiary27);
                    }
                } else {
                    PaletteStyle mode27_2 = spec27.mode;
                    // On non-watch devices, styles other than Expressive and Vibrant use an upper
                    // bound of 98 in dark mode and the plain tertiary tone in light mode.
                    if (mode27_2 != PaletteStyle.EXPRESSIVE && mode27_2 != PaletteStyle.VIBRANT) {
                        if (isDark27) {
                            res27 = ColorSpecHelpers.clampedTone(tertiary27, 0.0, 98.0);
                        } else {
                            res27 = ColorSpecHelpers.tone(tertiary27);
                        }
                    } else {
                        // Expressive and Vibrant pick the upper bound from the tertiary palette:
                        // 88 if it reports high contrast, otherwise 98 dark or 100 light; e.g. a
                        // light Vibrant phone spec without high contrast passes 100.
                        boolean highContrast27 = tertiary27.palette.isHighContrast();
                        int fallback27;
                        if (highContrast27) {
                            fallback27 = 88;
                        } else {
                            if (isDark27) {
                                fallback27 = 98;
                            } else {
                                fallback27 = 100;
                            }
                        }
                        res27 = ColorSpecHelpers.clampedTone(tertiary27, 0.0, fallback27);
                    }
                }
                return Double.valueOf(res27);

            case 28:
                ColorSpec spec28 = (ColorSpec) obj;
                boolean isPhone28 = spec28.deviceType == FormFactor.PHONE;
                // Phones get fixed(4.5) and other form factors fixed(7.0); the default branch
                // below splits the same way with 6.0 and 7.0.
                return isPhone28 ? ColorSpecHelpers.fixed(4.5) : ColorSpecHelpers.fixed(7.0);

            default:
                ColorSpec spec = (ColorSpec) obj;
                FormFactor deviceType = spec.deviceType;
                FormFactor phone = FormFactor.PHONE;
                boolean isPhone = deviceType == phone;
                return isPhone ? ColorSpecHelpers.fixed(6.0) : ColorSpecHelpers.fixed(7.0);
        }
    }
}
