package unnamed;

/**
 * Stand-in for the material colour library's colour spec as the dynamic colours' functions read it:
 * the chroma provider, and the base, light, dark and default values and curve sizes they pick by
 * platform.
 */
public interface ColorSpecs {
    ColorSpecs getProvider();

    Object chroma(ColorSpec scheme);

    Object phoneBase();

    Object watchBase();

    Object phoneLight();

    Object phoneDark();

    Object defaultValue();

    Object getLarge();

    Object getSmall();
}
