/*
 * One-argument converter chosen by $id, mostly moving values between fb, gb and ib and other
 * holders. Several cases pack two components into a long, with the first in the high 32 bits and
 * the second in the low 32 bits. Cases 8 to 13 store raw float bits in each half, while cases 14
 * to 17 store ints that become floats or are rounded from them. Cases 0 and 1 only cast the input
 * and return zu2.a. Any id not listed returns the input cast to uz2.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ValueConverter implements Action {
    public final byte $id;

    public ValueConverter(byte b) {
        this.$id = b;
    }

    public final Object invoke(Object obj) {
        Object obj2 = obj;
        switch (this.$id) {
            case 0:
                // The cast throws ClassCastException when the input is not an Offset2; otherwise
                // the value is ignored.
                Offset2 offset = (Offset2) obj2;
                return zu2.a;
            case 1:
                Offset2 offset2 = (Offset2) obj2;
                return zu2.a;
            case 2:
                // Indices 0 to 2 must hold Floats. The flag is set from bp.r0(3, list) only when
                // that returns a Boolean, and is false otherwise.
                List list = (List) obj2;
                is2 stateHolder = new is2((Float) list.get(0), (Float) list.get(1), (Float) list.get(2));
                Object r02 = bp.r0(3, list);
                Boolean flag = r02 instanceof Boolean ? (Boolean) r02 : null;
                stateHolder.c.setValue(flag != null ? flag.booleanValue() : false);
                return stateHolder;
            case 3:
                float floatValue = ((Float) obj2).floatValue();
                return new fb(floatValue);
            case 4:
                int intValue = ((Integer) obj2).intValue();
                return new fb(intValue);
            case 5:
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int) ((fb) obj2).a;
            case 6:
                float f10 = ((Dp) obj2).value;
                return new fb(f10);
            case 7:
                float f11 = ((fb) obj2).a;
                return Dp.box(f11);
            case 8:
                j30 j30 = (j30) obj2;
                long j10 = j30.a;
                // The high half becomes the first component and the low half the second. Each is
                // reinterpreted as float bits rather than converted.
                return new gb(Float.intBitsToFloat((int) (j10 >> 32)), Float.intBitsToFloat((int) (j10 & 4294967295L)));
            case 9: {
                gb gbVar0 = (gb) obj2;
                float f20 = gbVar0.a;
                float f21 = gbVar0.b;
                // Masking the second float's bits to 32 stops a negative int from sign-extending
                // over the first half. For example, 1.0f and -1.0f pack to 0x3F800000BF800000.
                long packed = (((long) Float.floatToRawIntBits(f20)) << 32) | (((long) Float.floatToRawIntBits(f21)) & 4294967295L);
                j30 dpOffset = new j30();
                dpOffset.a = packed;
                // The fence keeps the store of a ordered before dpOffset is returned and shared.
                VarHandle.storeStoreFence();
                return dpOffset;
            }
            case 10:
                PackedSize packedSize = (PackedSize) obj2;
                long j11 = packedSize.packedValue;
                return new gb(Float.intBitsToFloat((int) (j11 >> 32)), Float.intBitsToFloat((int) (j11 & 4294967295L)));
            case 11:
                gb gbVar = (gb) obj2;
                float f12 = gbVar.a;
                float f13 = gbVar.b;
                return PackedSize.create((((long) Float.floatToRawIntBits(f12)) << 32) | (((long) Float.floatToRawIntBits(f13)) & 4294967295L));
            case 12:
                Offset2 offset23 = (Offset2) obj2;
                long j12 = offset23.packedValue;
                return new gb(Float.intBitsToFloat((int) (j12 >> 32)), Float.intBitsToFloat((int) (j12 & 4294967295L)));
            case 13:
                gb gbVar2 = (gb) obj2;
                float f14 = gbVar2.a;
                float f15 = gbVar2.b;
                return Offset2.of((((long) Float.floatToRawIntBits(f14)) << 32) | (((long) Float.floatToRawIntBits(f15)) & 4294967295L));
            case 14:
                long j13 = ((xp0) obj2).a;
                // Each half is read as a signed int and widened to float, so a low half of
                // 0xFFFFFFFF gives -1.0.
                return new gb((float) ((int) (j13 >> 32)), (float) ((int) (j13 & 4294967295L)));
            case 15:
                gb gbVar3 = (gb) obj2;
                // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
                int round = Math.round(gbVar3.a);
                int round2 = Math.round(gbVar3.b);
                return xp0.a((((long) round) << 32) | (((long) round2) & 4294967295L));
            case 16:
                long j14 = ((gq0) obj2).a;
                return new gb((float) ((int) (j14 >> 32)), (float) ((int) (j14 & 4294967295L)));
            case 17:
                gb gbVar4 = (gb) obj2;
                int round3 = Math.round(gbVar4.a);
                // Unlike case 15, negative rounded components are raised to 0. For example, -0.6
                // rounds to -1 and is stored as 0.
                if (round3 < 0) {
                    round3 = 0;
                }
                int round4 = Math.round(gbVar4.b);
                if (round4 < 0) {
                    round4 = 0;
                }
                return gq0.a((((long) round3) << 32) | (((long) round4) & 4294967295L));
            case 18:
                Rect rect = (Rect) obj2;
                // left, top, right and bottom map to ib's a, b, c and d in that order; case 19
                // maps them back.
                return new ib(rect.left, rect.top, rect.right, rect.bottom);
            case 19:
                ib ibVar = (ib) obj2;
                return new Rect(ibVar.a, ibVar.b, ibVar.c, ibVar.d);
            case 20:
                return Float.valueOf(((fb) obj2).a);
            case 21:
                // Cases 21 to 23 read c, e and a of mz2 respectively and box each as a Float.
                return Float.valueOf(((mz2) obj2).c);
            case 22:
                return Float.valueOf(((mz2) obj2).e);
            case 23:
                return Float.valueOf(((mz2) obj2).a);
            default:
                // Any id not listed, including negative bytes, lands here; an input that is not a
                // uz2 throws ClassCastException.
                uz2 uz2 = (uz2) obj2;
                return uz2;
        }
    }
}
