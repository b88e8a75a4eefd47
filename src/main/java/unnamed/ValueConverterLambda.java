/*
 * Converts stored values back into typed objects, with the branch chosen by the opcode fixed at
 * construction. Most branches read a positional List, send each slot through a restorer held by
 * TypeConverters or TypeConverters2, and pass the restored parts to a constructor; a slot holding
 * null or Boolean.FALSE usually restores to null. Simpler branches wrap a single Integer, Float or
 * String in a value holder. The last cases forward a SymbolQuery to one of four resolvers. Nested
 * values restore through further stores, so one list can yield a tree of objects.
 */
package unnamed;

import kotlin.Unit;
import dev.ixderen.hook.SettingsActivityPluginSymbols;
import dev.ixderen.hook.SettingsActivitySymbols;
import dev.ixderen.hook.SettingsBatterySymbols;
import dev.ixderen.hook.SettingsFragmentSymbols;
import dev.ixderen.hook.symbols.SymbolQuery;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each instance performs one conversion, and only the opcode picks the branch, so this one class
 * serves many converters.
 */
public final class ValueConverterLambda implements Action {
    /**
     * Values 0 to 28 select a listed branch; any other value falls to the default branch, which
     * resolves a SymbolQuery.
     */
    public final byte opcode;

    public ValueConverterLambda(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * The input type depends on the opcode: a List for composite values, a boxed primitive or
     * String for wrappers, and specific types for cases 18 to 28. A mismatched input fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        // index is the loop counter in case 1 and is still zero when case 24 reads it.
        int index = 0;
        Boolean flag = null;
        IntWrapper intWrapper = null;
        DecorationSpec decoration = null;
        TextMotion motion = null;
        FontWeightValue weight = null;
        FontFamilyRef family = null;
        String text = null;
        // These locals are declared before the switch and shared by the branches. result starts
        // null, which is what case 7 returns when the span type falls to its default.
        Object result = null;
        switch (opcode) {
            case 0: {
                Offset2 offset;
                // Boolean.FALSE stands for an absent offset and maps to a fixed packed constant
                // instead of being read as a list.
                if (Arrays2.areEqual(input, Boolean.FALSE)) {
                    offset = Offset2.of(9205357640488583168L);
                } else {
                    List list = (List) input;
                    Object first = list.get(0);
                    float floatValue = (first != null ? (Float) first : null).floatValue();
                    Object second = list.get(1);
                    float floatValue1 = (second != null ? (Float) second : null).floatValue();
                    // The raw bits of the first float go into the high 32 bits and those of the
                    // second into the low 32. The mask stops a negative second value's sign
                    // extension from overwriting the high half. Example: [1.0f, 2.0f] gives
                    // 0x3F80000040000000.
                    offset = Offset2.of((long) Float.floatToRawIntBits(floatValue) << 32 | (Float.floatToRawIntBits(floatValue1) & 0xffffffffL));
                }
                return offset;
            }
            case 1: {
                List list = (List) input;
                int size = list.size();
                // The output keeps the input's order and size; null or Boolean.FALSE entries
                // become null elements rather than being dropped.
                ArrayList list1 = new ArrayList<>(size);
                int size1 = list.size();
                for (; index < size1; index++) {
                    Object item = list.get(index);
                    Converter store = TypeConverters.localeStore;
                    list1.add(!Arrays2.areEqual(item, Boolean.FALSE) && item != null ? (LocaleKey) ((Action) store.restorer).invoke(item) : null);
                }
                return new LocaleList(list1);
            }
            case 2: {
                String languageTag = (String) input;
                Locale locale = Locale.forLanguageTag(languageTag);
                // Locale.forLanguageTag does not throw on a malformed tag; it yields an
                // undetermined locale. The result is therefore checked afterward, and only a
                // warning is printed. For example, "en_US" resolves to "und", while "en-US"
                // passes.
                if (Arrays2.areEqual(locale.toLanguageTag(), "und")) {
                    System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleKey(locale);
            }
            // Slot 0 is the family name, and slot 1 is an optional stored FontFamilyRef.
            case 3: {
                List list = (List) input;
                Object first = list.get(0);
                String fontName = first != null ? (String) first : null;
                Object second = list.get(1);
                Converter store = TypeConverters.fontFamilyRefStore;
                if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                    family = (FontFamilyRef) ((Action) store.restorer).invoke(second);
                    result = family;
                } else {
                    family = null;
                    result = null;
                }
                FontFamilySpec spec = new FontFamilySpec();
                spec.name = fontName;
                spec.family = family;
                // storeStoreFence keeps the field writes above from being reordered after later
                // stores, such as the one that publishes the returned object. The same fence
                // follows each holder built in this method.
                VarHandle.storeStoreFence();
                return spec;
            }
            case 4: {
                List list = (List) input;
                // The slots are size, width and weight, in that order, and each is restored
                // through its converter's restore action.
                Object fontDefault = FontSpec.defaultValue;
                Object first = list.get(0);
                float sizeDefault = FontSizeValue.defaultValue;
                Converter sizeConverter = TypeConverters.fontSizeConverter;
                Boolean falseValue = Boolean.FALSE;
                float size = (Arrays2.areEqual(first, falseValue) && sizeConverter == null || first == null ? null : (FontSizeValue) sizeConverter.restore.invoke(first)).value;
                Object second = list.get(1);
                Converter widthConverter = TypeConverters.fontWidthConverter;
                int width = (Arrays2.areEqual(second, falseValue) && widthConverter == null || second == null ? null : (FontWidthValue) widthConverter.restore.invoke(second)).value;
                Object third = list.get(2);
                Converter weightConverter = TypeConverters.fontWeightConverter;
                if (!Arrays2.areEqual(third, falseValue) || weightConverter != null) {
                    if (third != null) {
                        weight = (FontWeightValue) weightConverter.restore.invoke(third);
                        result = weight;
                    }
                }
                int weightValue = weight.value;
                return new FontSpec(size, width, weightValue);
            }
            case 5: {
                float floatValue = (Float) input;
                // check runs before the holder is built, so if it throws, no FontSizeValue is
                // created.
                FontSizeValue.check(floatValue);
                FontSizeValue sizeValue = new FontSizeValue();
                sizeValue.value = floatValue;
                VarHandle.storeStoreFence();
                return sizeValue;
            }
            case 6: {
                int intValue = (Integer) input;
                FontWidthValue widthValue = new FontWidthValue();
                widthValue.value = intValue;
                VarHandle.storeStoreFence();
                return widthValue;
            }
            case 7: {
                // The list layout is [span type, payload, start, end, tag]. Start and end must be
                // non-null Integers, and the tag may be null.
                List list = (List) input;
                Object first = list.get(0);
                SpanType type = first != null ? (SpanType) first : null;
                Object third = list.get(2);
                int start = (third != null ? (Integer) third : null).intValue();
                Object fourth = list.get(3);
                int end = (fourth != null ? (Integer) fourth : null).intValue();
                Object fifth = list.get(4);
                String tag;
                if (fifth != null) {
                    text = (String) fifth;
                    tag = text;
                } else {
                    tag = null;
                }
                // The span type's ordinal picks which store restores the payload in slot 1.
                // Ordinals 0 to 5 use a restorer, while ordinal 6 takes the payload as a plain
                // String wrapped in a StringAnnotation.
                switch (type.ordinal()) {
                    case 0: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.paragraphStyleStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (ParagraphStyle) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        // An absent payload still yields a Range, with a null item but the same
                        // bounds and tag.
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 1: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.spanStyleStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (SpanStyle) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 2: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.nameAnnotationStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (NameAnnotation) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 3: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.idAnnotationStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (IdAnnotation) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 4: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.dimensionSpecStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (DimensionSpec) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 5: {
                        Object second = list.get(1);
                        Converter store = TypeConverters.fontFamilySpecStore;
                        if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                            result = (FontFamilySpec) ((Action) store.restorer).invoke(second);
                            result = new Range(start, end, result, tag);
                            break;
                        }
                        result = null;
                        result = new Range(start, end, result, tag);
                        break;
                    }
                    case 6: {
                        Object second = list.get(1);
                        if (second != null) {
                            text = (String) second;
                            result = text;
                        } else {
                            text = null;
                            result = null;
                        }
                        StringAnnotation annotation = new StringAnnotation();
                        annotation.value = text;
                        VarHandle.storeStoreFence();
                        result = new Range(start, end, annotation, tag);
                        break;
                    }
                    default:
                        // An unknown ordinal is reported, and the branch then returns the initial
                        // null result.
                        ErrorReporter.report();
                }
                return result;
            }
            case 8: {
                int intValue = (Integer) input;
                FontWeightValue weightValue = new FontWeightValue();
                weightValue.value = intValue;
                VarHandle.storeStoreFence();
                return weightValue;
            }
            case 9: {
                // Null input produces a NameAnnotation with a null value rather than null itself;
                // case 10 does the same for IdAnnotation.
                if (input != null) {
                    text = (String) input;
                    result = text;
                } else {
                    text = null;
                    result = null;
                }
                NameAnnotation nameAnnotation = new NameAnnotation();
                nameAnnotation.value = text;
                VarHandle.storeStoreFence();
                return nameAnnotation;
            }
            case 10: {
                if (input != null) {
                    text = (String) input;
                    result = text;
                } else {
                    text = null;
                    result = null;
                }
                IdAnnotation idAnnotation = new IdAnnotation();
                idAnnotation.value = text;
                VarHandle.storeStoreFence();
                return idAnnotation;
            }
            case 11: {
                // Reads nine slots in fixed order (width, spacing, vector, line cap, shadow, font
                // spec, int spec, elevation and motion) and passes them to ParagraphStyle in that
                // same order.
                List list = (List) input;
                Object first = list.get(0);
                Converter styleConverter = TypeConverters.widthSpecConverter;
                Boolean falseValue = Boolean.FALSE;
                int style = (Arrays2.areEqual(first, falseValue) && styleConverter == null || first == null ? null : (WidthSpec) styleConverter.restore.invoke(first)).value;
                Object second = list.get(1);
                Converter alignConverter = TypeConverters.spacingSpecConverter;
                int alignment = (Arrays2.areEqual(second, falseValue) && alignConverter == null || second == null ? null : (SpacingSpec) alignConverter.restore.invoke(second)).value;
                Object third = list.get(2);
                VectorStyle[] styles = VectorDefaults.styles;
                Converter vectorConverter = TypeConverters.vectorConverter;
                long vectorValue = (Arrays2.areEqual(third, falseValue) && vectorConverter == null || third == null ? null : (VectorDefaults) vectorConverter.restore.invoke(third)).value;
                Object fourth = list.get(3);
                LineCap lineCapDefault = LineCap.defaultValue;
                Converter lineCapStore = TypeConverters.lineCapStore;
                // Object-valued slots such as this one become null when stored as null or
                // Boolean.FALSE. Primitive slots instead unbox the restored holder's value.
                LineCap lineCap = Arrays2.areEqual(fourth, falseValue) || fourth == null ? null : (LineCap) ((Action) lineCapStore.restorer).invoke(fourth);
                Object fifth = list.get(4);
                Converter shadowStore = TypeConverters2.shadowStore;
                ShadowSpec shadow = Arrays2.areEqual(fifth, falseValue) || fifth == null ? null : (ShadowSpec) ((Action) shadowStore.restorer).invoke(fifth);
                Object sixth = list.get(5);
                FontSpec fontDefault = FontSpec.defaultValue;
                Converter fontStore = TypeConverters.fontSpecStore;
                FontSpec fontSpec = Arrays2.areEqual(sixth, falseValue) || sixth == null ? null : (FontSpec) ((Action) fontStore.restorer).invoke(sixth);
                Object seventh = list.get(6);
                Converter spacingStore = TypeConverters2.intSpecStore;
                int spacingValue = (Arrays2.areEqual(seventh, falseValue) || seventh == null ? null : (IntSpec) ((Action) spacingStore.restorer).invoke(seventh)).value;
                Object eighth = list.get(7);
                Converter elevationConverter = TypeConverters.elevationConverter;
                int elevationValue = (Arrays2.areEqual(eighth, falseValue) && elevationConverter == null || eighth == null ? null : (ElevationSpec) elevationConverter.restore.invoke(eighth)).value;
                Object ninth = list.get(8);
                Converter motionStore = TypeConverters2.motionStore;
                if (!Arrays2.areEqual(ninth, falseValue) && ninth != null) {
                    motion = (TextMotion) ((Action) motionStore.restorer).invoke(ninth);
                    result = motion;
                } else {
                    motion = null;
                    result = null;
                }
                return new ParagraphStyle(style, alignment, vectorValue, lineCap, shadow, fontSpec, spacingValue, elevationValue, motion);
            }
            case 12: {
                // Reads fourteen slots into a SpanStyle. Index 5 is never read, and null is passed
                // as the sixth argument. The color and vector converters fetched for indexes 0 and
                // 1 are reused for indexes 11 and 7.
                List list = (List) input;
                Object first = list.get(0);
                int defaultSpace = PackedColor.DefaultSpace;
                Converter colorConverter = TypeConverters.colorConverter;
                Boolean falseValue = Boolean.FALSE;
                long colorValue = (Arrays2.areEqual(first, falseValue) && colorConverter == null || first == null ? null : (PackedColor) colorConverter.restore.invoke(first)).value;
                Object second = list.get(1);
                VectorStyle[] styles = VectorDefaults.styles;
                Converter vectorConverter = TypeConverters.vectorConverter;
                long vectorValue = (Arrays2.areEqual(second, falseValue) && vectorConverter == null || second == null ? null : (VectorDefaults) vectorConverter.restore.invoke(second)).value;
                Object third = list.get(2);
                SessionListener defaultListener = SessionListener.defaultValue;
                Converter listenerStore = TypeConverters.sessionListenerStore;
                SessionListener listener = Arrays2.areEqual(third, falseValue) || third == null ? null : (SessionListener) ((Action) listenerStore.restorer).invoke(third);
                Object fourth = list.get(3);
                Converter fontStyleStore = TypeConverters.fontStyleStore;
                FontStyle2 fontStyle = Arrays2.areEqual(fourth, falseValue) || fourth == null ? null : (FontStyle2) ((Action) fontStyleStore.restorer).invoke(fourth);
                Object fifth = list.get(4);
                Converter synthesisStore = TypeConverters.fontSynthesisStore;
                FontSynthesis synthesis = Arrays2.areEqual(fifth, falseValue) || fifth == null ? null : (FontSynthesis) ((Action) synthesisStore.restorer).invoke(fifth);
                Object seventh = list.get(6);
                String fontName = seventh != null ? (String) seventh : null;
                Object eighth = list.get(7);
                long secondVectorValue = (Arrays2.areEqual(eighth, falseValue) && vectorConverter == null || eighth == null ? null : (VectorDefaults) vectorConverter.restore.invoke(eighth)).value;
                Object ninth = list.get(8);
                Converter baselineStore = TypeConverters.baselineShiftStore;
                BaselineShift baseline = Arrays2.areEqual(ninth, falseValue) || ninth == null ? null : (BaselineShift) ((Action) baselineStore.restorer).invoke(ninth);
                Object tenth = list.get(9);
                Converter transformStore = TypeConverters.transformStore;
                TextGeometricTransform transform = Arrays2.areEqual(tenth, falseValue) || tenth == null ? null : (TextGeometricTransform) ((Action) transformStore.restorer).invoke(tenth);
                Object eleventh = list.get(10);
                LocaleList localeDefault = LocaleList.empty;
                Converter localesStore = TypeConverters.localeListStore;
                LocaleList locales = Arrays2.areEqual(eleventh, falseValue) || eleventh == null ? null : (LocaleList) ((Action) localesStore.restorer).invoke(eleventh);
                Object twelfth = list.get(11);
                long shadowColor = (Arrays2.areEqual(twelfth, falseValue) && colorConverter == null || twelfth == null ? null : (PackedColor) colorConverter.restore.invoke(twelfth)).value;
                Object thirteenth = list.get(12);
                Converter heightStore = TypeConverters.lineHeightStore;
                DecorationStyle lineHeight = Arrays2.areEqual(thirteenth, falseValue) || thirteenth == null ? null : (DecorationStyle) ((Action) heightStore.restorer).invoke(thirteenth);
                Object fourteenth = list.get(13);
                DecorationSpec decorationDefault = DecorationSpec.none;
                Converter decorationStore = TypeConverters.decorationStore;
                if (!Arrays2.areEqual(fourteenth, falseValue) && fourteenth != null) {
                    decoration = (DecorationSpec) ((Action) decorationStore.restorer).invoke(fourteenth);
                    result = decoration;
                } else {
                    decoration = null;
                    result = null;
                }
                // The last argument is the same fixed int for every SpanStyle restored here.
                return new SpanStyle(colorValue, vectorValue, listener, fontStyle, synthesis, null, fontName, secondVectorValue, baseline, transform, locales, shadowColor, lineHeight, decoration, 49184);
            }
            case 13: {
                // Slot 0 is the Boolean enabled flag, and slot 1 is a stored IntWrapper whose
                // value becomes the count.
                List list = (List) input;
                Object first = list.get(0);
                boolean booleanValue = first != null ? (Boolean) first : null;
                Object second = list.get(1);
                Converter store = TypeConverters2.intWrapperStore;
                if (!Arrays2.areEqual(second, Boolean.FALSE) && second != null) {
                    intWrapper = (IntWrapper) ((Action) store.restorer).invoke(second);
                    result = intWrapper;
                } else {
                    intWrapper = null;
                    result = null;
                }
                int count = intWrapper.value;
                ShadowSpec shadow = new ShadowSpec();
                shadow.enabled = booleanValue;
                shadow.count = count;
                VarHandle.storeStoreFence();
                return shadow;
            }
            case 14: {
                int intValue = (Integer) input;
                IntWrapper wrapper = new IntWrapper();
                wrapper.value = intValue;
                VarHandle.storeStoreFence();
                return wrapper;
            }
            case 15: {
                int intValue = (Integer) input;
                IntSpec spec = new IntSpec();
                spec.value = intValue;
                VarHandle.storeStoreFence();
                return spec;
            }
            case 16: {
                // Slot 0 restores a MotionCode whose int becomes the code, and slot 1 is unboxed
                // as the Boolean flag.
                List list = (List) input;
                Object first = list.get(0);
                Converter store = TypeConverters2.motionCodeStore;
                int code = (Arrays2.areEqual(first, Boolean.FALSE) || first == null ? null : (MotionCode) ((Action) store.restorer).invoke(first)).value;
                Object second = list.get(1);
                if (second != null) {
                    flag = (Boolean) second;
                    result = flag;
                } else {
                    flag = null;
                    result = null;
                }
                boolean booleanValue = flag;
                return new TextMotion(code, booleanValue);
            }
            case 17: {
                int intValue = (Integer) input;
                MotionCode motionCode = new MotionCode();
                motionCode.value = intValue;
                VarHandle.storeStoreFence();
                return motionCode;
            }
            case 18:
                // Cases 18 and 19 read a SemanticsEntry and return either its name or the current
                // value held by its state.
                return ((SemanticsEntry) input).name;
            case 19:
                return ((SemanticsEntry) input).state.getValue();
            case 20: {
                int intValue = (Integer) input;
                return new IdHolder(intValue);
            }
            case 21: {
                ModifierScope scope = (ModifierScope) input;
                PropertyKey[] keys = ModifierUtils.properties;
                // Sets the flag property on the scope with Unit as its value, and also returns
                // Unit.
                scope.set(SemanticsProperties.flagKey, unit);
                return unit;
            }
            case 22: {
                Offset2 offset = (Offset2) input;
                long packed = offset.packedValue;
                FloatSize size;
                // The mask clears the sign bit of each 32-bit half before comparing with the fixed
                // constant. That constant with either half's sign set therefore also falls back to
                // the unspecified size. Otherwise the high half becomes x and the low half becomes
                // y.
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL));
                    size = new FloatSize(x, y);
                } else {
                    size = Thresholds.unspecifiedSize;
                }
                return size;
            }
            case 23: {
                FloatSize floatSize = (FloatSize) input;
                float x = floatSize.x;
                float y = floatSize.y;
                // This reverses case 22's unpacking: x goes into the high 32 bits and y into the
                // low 32. For values other than the fixed constant, case 22 turns the result back
                // into the same floats.
                return Offset2.of((long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL));
            }
            case 24:
                // Because index is still zero here, this yields true for null input and false for
                // any other input.
                return input == null ? true : index != 0;
            case 25: {
                ResultHolder holder = (ResultHolder) input;
                // The cast throws ClassCastException for input that is not a ResultHolder;
                // otherwise the holder is ignored and Unit is returned.
                return unit;
            }
            case 26:
                // Cases 26 to 28 and the default each pass the SymbolQuery to a different
                // singleton's resolve method and return its result unchanged.
                return SettingsActivityPluginSymbols.INSTANCE.resolve((SymbolQuery) input);
            case 27:
                return SettingsActivitySymbols.INSTANCE.resolve((SymbolQuery) input);
            case 28:
                return SettingsBatterySymbols.INSTANCE.resolve((SymbolQuery) input);
            // The default branch catches every opcode not listed, including negative bytes, and
            // resolves through the fragment symbols.
            default:
                return SettingsFragmentSymbols.INSTANCE.resolve((SymbolQuery) input);
        }
    }
}
