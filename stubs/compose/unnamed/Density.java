package unnamed;

/** Stand-in for Compose UI's Density under the name some files read it by (DensityScope is it). */
public interface Density extends DensityScope {
    default float getDensityValue() {
        return density();
    }
}
