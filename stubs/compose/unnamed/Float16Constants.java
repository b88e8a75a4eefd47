package unnamed;

/** Stand-in for Compose UI's half-float constants: the float whose bits are the subnormal magic 0x3f000000 (0.5). */
public interface Float16Constants {
    float SUBNORMAL_OFFSET = Float.intBitsToFloat(0x3f000000);
}
