package unnamed;

/**
 * Compose foundation's RowColumnParentData under the name R8 gave it: a row or column child's
 * weight (a) and whether it fills its share (b).
 */
public final class o32 {
    public float a;
    public boolean b = true;
}
