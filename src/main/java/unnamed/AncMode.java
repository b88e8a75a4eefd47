package unnamed;

/**
 * The noise control mode under the name the ANC screen and the MiLink hook give it; AmbientType is it.
 */
public interface AncMode {
    AmbientType NOISE_CANCELLING = AmbientType.NOISE_CANCELLING;
    AmbientType AMBIENT_SOUND = AmbientType.AMBIENT_SOUND;
    AmbientType OFF = AmbientType.OFF;

    int ordinal();
}
