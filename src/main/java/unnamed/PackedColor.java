package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Color packed in a long, with the low 6 bits indexing ColorTables.spaces. Id 0 keeps 8-bit ARGB
 * in the top 32 bits. Other ids keep half-float red, green and blue at bits 48, 32 and 16, and a
 * 10-bit alpha at bit 6.
 */
public final class PackedColor {
    public static final int DefaultSpace = 0;
    /** What the colour comparisons read before comparing: the default space's id. */
    public static final int marker = DefaultSpace;
    public static final long Black;
    public static final long Gray;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    public static final long screenBackground;
    public long value;

    static {
        Black = ColorUtils.fromArgb(4278190080L);
        ColorUtils.fromArgb(4282664004L);
        Gray = ColorUtils.fromArgb(4287137928L);
        ColorUtils.fromArgb(4291611852L);
        White = ColorUtils.fromArgb(4294967295L);
        Red = ColorUtils.fromArgb(4294901760L);
        ColorUtils.fromArgb(4278255360L);
        Blue = ColorUtils.fromArgb(4278190335L);
        ColorUtils.fromArgb(4294967040L);
        ColorUtils.fromArgb(4278255615L);
        ColorUtils.fromArgb(4294902015L);
        Transparent = ColorUtils.fromIntArgb(0);
        float[] fArr = ColorTables.lookup;
        Unspecified = ColorUtils.fromFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorTables.defaultSpace);
        screenBackground = Transparent;
    }

    public static PackedColor of(long value) {
        return box(value);
    }

    public static final PackedColor box(long value) {
        PackedColor color = new PackedColor();
        color.value = value;
        // The fence publishes value before the box escapes.
        VarHandle.storeStoreFence();
        return color;
    }

    public static final long convertColor(long j, kp destination) {
        kp source = getColorSpace(j);
        int sourceId = source.c;
        int destinationId = destination.c;
        ColorTransform transform;
        // A negative id on either side skips the cache and builds a new transform on every call.
        if ((sourceId | destinationId) < 0) {
            transform = LayoutUtils.createColorTransform(source, destination);
        } else {
            // transforms between spaces with known ids are cached by their packed id pair
            IntKeyedMap cache = TransformCache.cache;
            // Keys stay distinct only while ids are below 64. For example, source 1 and
            // destination 2 give 1 | 128 = 129.
            int key = sourceId | destinationId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = LayoutUtils.createColorTransform(source, destination);
                cache.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        return transform.apply(j);
    }

    public static long copyWithAlpha(long j, float f) {
        return ColorUtils.fromFloats(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    public static final float getAlpha(long j) {
        float f;
        float f2;
        // Alpha is 8 bits over 255 for id 0, else 10 bits over 1023. For example, 1023 gives 1.0
        // and 512 about 0.5.
        if ((j & 0x3fL) == 0) {
            f = (float) Formatter.toFloat((j >>> 56) & 255);
            f2 = 255.0f;
        } else {
            f = (float) Formatter.toFloat((j >>> 6) & 1023);
            f2 = 1023.0f;
        }
        return f / f2;
    }

    public static final float getBlue(long j) {
        // Id 0 reads the 8-bit channel at bit 32.
        if ((j & 0x3fL) == 0) {
            return ((float) Formatter.toFloat((j >>> 32) & 255)) / 255.0f;
        }
        // the channel is stored as a half-precision float
        short s = (short) ((j >>> 16) & 65535);
        int sign = s & 32768;
        int exponent = ((s & 65535) >>> 10) & 31;
        int mantissa = s & 1023;
        // Half-to-float conversion: the exponent is rebiased by 112 (127 - 15). Exponent 31 maps
        // to 255 for infinity and NaN, with bit 22 set so NaN stays quiet.
        if (exponent != 0) {
            mantissa <<= 13;
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        } else if (mantissa != 0) {
            float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - Float16Constants.SUBNORMAL_OFFSET;
            return sign == 0 ? intBitsToFloat : -intBitsToFloat;
        } else {
            exponent = 0;
            mantissa = 0;
        }
        // The sign moves from bit 15 to bit 31.
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | mantissa);
    }

    public static final kp getColorSpace(long j) {
        float[] fArr = ColorTables.lookup;
        return ColorTables.spaces[(int) (j & 63)];
    }

    public static final float getGreen(long j) {
        // Same conversion as getBlue: the 8-bit channel at bit 40, or the half float at bit 32.
        if ((j & 0x3fL) == 0) {
            return ((float) Formatter.toFloat((j >>> 40) & 255)) / 255.0f;
        }
        // the channel is stored as a half-precision float
        short s = (short) ((j >>> 32) & 65535);
        int sign = s & 32768;
        int exponent = ((s & 65535) >>> 10) & 31;
        int mantissa = s & 1023;
        if (exponent != 0) {
            mantissa <<= 13;
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        } else if (mantissa != 0) {
            float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - Float16Constants.SUBNORMAL_OFFSET;
            return sign == 0 ? intBitsToFloat : -intBitsToFloat;
        } else {
            exponent = 0;
            mantissa = 0;
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | mantissa);
    }

    public static final float getRed(long j) {
        // Same conversion as getBlue: the 8-bit channel at bit 48, or the half float at bit 48.
        if ((j & 0x3fL) == 0) {
            return ((float) Formatter.toFloat((j >>> 48) & 255)) / 255.0f;
        }
        // the channel is stored as a half-precision float
        short s = (short) ((j >>> 48) & 65535);
        int sign = s & 32768;
        int exponent = ((s & 65535) >>> 10) & 31;
        int mantissa = s & 1023;
        if (exponent != 0) {
            mantissa <<= 13;
            if (exponent == 31) {
                exponent = 255;
                if (mantissa != 0) {
                    mantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        } else if (mantissa != 0) {
            float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - Float16Constants.SUBNORMAL_OFFSET;
            return sign == 0 ? intBitsToFloat : -intBitsToFloat;
        } else {
            exponent = 0;
            mantissa = 0;
        }
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | mantissa);
    }

    public static String toColorString(long j) {
        float red = getRed(j);
        float green = getGreen(j);
        float blue = getBlue(j);
        float alpha = getAlpha(j);
        String str = getColorSpace(j).a;
        StringBuilder sb = Hashing.buildFloatString("Color(", red, ", ", green, ", ");
        sb.append(blue);
        sb.append(", ");
        sb.append(alpha);
        sb.append(", ");
        return Hashing.finishString(sb, str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash use the raw bits, so the same color in two spaces is unequal.
        long j = this.value;
        return (obj instanceof PackedColor) && j == ((PackedColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toColorString(this.value);
    }
}
