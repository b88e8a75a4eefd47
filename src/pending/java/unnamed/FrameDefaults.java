/*
 * Holds one shared FontAndProfileHelper built from the byte 19 when the class is initialized.
 */
package unnamed;

public final class FrameDefaults {
    public static final FontAndProfileHelper defaultFrame = new FontAndProfileHelper((byte) 19);
}
