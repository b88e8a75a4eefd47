package unnamed;

/**
 * The catalog entry chosen for the connected headset: its model, variant, label and image.
 */
public final class ModelMatch {
    public String model;
    public String variant;
    public String label;
    public String image;
}
