package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Bluetooth LE random address hash ah(k, r): AES-128 of the 3-byte prand, padded with 13 zero bytes
 * in front, under the identity resolving key; the last 3 bytes are the address hash.
 */
public final class RpaCrypto {
    private RpaCrypto() {
    }

    /** The 24-bit hash for irk and prand, most significant byte first; null for a key that is not 16 bytes. */
    public static byte[] hash(byte[] irk, byte[] prand) {
        if (irk == null || irk.length != 16 || prand.length != 3) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(irk, "AES"));
            byte[] block = new byte[16];
            System.arraycopy(prand, 0, block, 13, 3);
            byte[] out = cipher.doFinal(block);
            return new byte[]{out[13], out[14], out[15]};
        } catch (Exception e) {
            return null;
        }
    }
}
