/*
 * Plays one of two roles, chosen by the constructor. The Paint constructor sets mode 0 and makes
 * the object an adapter that turns integer codes into settings on an Android Paint. The
 * no-argument constructor sets mode 1 and makes it a path tracker, whose toString returns
 * debugPath. The untyped fields mean different things in each role. In Paint mode, depth caches
 * the blend mode, indices holds the color filter wrapper and nodes holds the shader. In tracker
 * mode, nodes and indices are parallel arrays, and debugPath reads levels 0 through depth
 * inclusive.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

public final class PaintWrapper {
    public final byte mode;
    public Object paint;
    public int depth;
    public Object indices;
    public Object nodes;

    public PaintWrapper(Paint paint) {
        this.mode = (byte) 0;
        this.paint = paint;
        // The blend-mode cache starts at 3, so a first setBlendMode(3) returns early without
        // calling the Paint.
        this.depth = 3;
    }

    /**
     * Builds a path from "$". A list level adds [index] unless its index is -1. Any other
     * descriptor level adds .name when its index is non-negative. A non-descriptor entry adds
     * ['value'], except the HIDDEN marker, which adds nothing. Example: a class level at index 2
     * named items, followed by a list level at index 0, gives $.items[0].
     */
    public String debugPath() {
        StringBuilder sb = new StringBuilder("$");
        int lastDepth = this.depth;
        for (int level = 0; level < lastDepth + 1; level++) {
            Object obj = ((Object[]) this.nodes)[level];
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor classDescriptor = (SerialDescriptor) obj;
                if (ValueEquality.areEqual(classDescriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) this.indices)[level] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.indices)[level]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) this.indices)[level];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(classDescriptor.getElementName(elementIndex));
                    }
                }
            } else if (obj == PolicyKind.DEBUG_INFO_DISABLED) {
                sb.append("[<debug info disabled>]");
            } else if (obj != PolicyKind.HIDDEN) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * Inverts setStrokeCap2: ROUND gives 1, SQUARE gives 2, and BUTT or a null cap gives 0.
     */
    public int strokeCapIndex() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        int i = 1;
        switch (strokeCap) {
            case SQUARE:
                return 2;
            case ROUND:
                return i;
            default:
                return 0;
        }
    }

    /**
     * Inverts setStrokeJoin2: ROUND gives 1, BEVEL gives 2, and MITER or a null join gives 0.
     */
    public int strokeJoinIndex() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        int i = 1;
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return i;
            default:
                return 0;
        }
    }

    /**
     * Grows both arrays to twice depth; with depth 4 they become length 8. The new indices array
     * is filled with -1 so that added slots read as having no index. The old indices array must be
     * no longer than depth * 2, or the copy cannot fit.
     */
    public void expandNodes() {
        int capacity = this.depth * 2;
        this.nodes = Arrays.copyOf((Object[]) this.nodes, capacity);
        int[] newIndices = new int[capacity];
        for (int slot = 0; slot < capacity; slot++) {
            newIndices[slot] = -1;
        }
        ArraysKt.copyInto((int[]) this.indices, newIndices, 0, 0, ((int[]) this.indices).length);
        this.indices = newIndices;
    }

    /**
     * Scales a 0..1 alpha to 0..255, rounding halves to even; 0.5 gives rint(127.5) = 128.
     */
    public void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public void setBlendMode(int i) {
        if (this.depth == i) {
            return;
        }
        this.depth = i;
        Paint2.INSTANCE.setBlendMode((Paint) this.paint, i);
    }

    public void setColor(long j) {
        Paint2.INSTANCE.setColor((Paint) this.paint, j);
    }

    public void setColorFilter2(BlendModeFilter colorFilter) {
        // The wrapper is kept in indices while the Paint gets only its inner platform filter; null
        // clears both.
        this.indices = colorFilter;
        ((Paint) this.paint).setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
    }

    public void setFilterBitmap2(int i) {
        ((Paint) this.paint).setFilterBitmap(i != 0);
    }

    public void setShader2(Shader shader) {
        this.nodes = shader;
        ((Paint) this.paint).setShader(shader);
    }

    /**
     * Code 1 gives ROUND and code 2 gives SQUARE; 0 and any other value fall back to BUTT.
     */
    public void setStrokeCap2(int i) {
        Paint.Cap cap = Paint.Cap.BUTT;
        if (i == 2) {
            cap = Paint.Cap.SQUARE;
        } else if (i == 1) {
            cap = Paint.Cap.ROUND;
        } else if (i != 0) {
            cap = Paint.Cap.BUTT;
        }
        ((Paint) this.paint).setStrokeCap(cap);
    }

    /**
     * Code 1 gives ROUND, code 2 gives BEVEL, and 0 or any unknown code gives MITER.
     */
    public void setStrokeJoin2(int i) {
        Paint.Join join = Paint.Join.MITER;
        if (i == 0) {
            join = Paint.Join.MITER;
        } else if (i == 2) {
            join = Paint.Join.BEVEL;
        } else if (i == 1) {
            join = Paint.Join.ROUND;
        }
        ((Paint) this.paint).setStrokeJoin(join);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Only code 1 strokes; every other code fills.
     */
    public void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only tracker mode prints the path; Paint mode keeps the default identity string.
        switch (this.mode) {
            case 1:
                return debugPath();
            default:
                return super.toString();
        }
    }

    public PaintWrapper() {
        this.mode = (byte) 1;
    }
}
