package unnamed;

/**
 * One entry of the model catalog: a model name, the colour code and variant name the headset
 * reports for it, and the label and image shown for that variant.
 */
public final class ModelEntry {
    public String model;
    public Integer code;
    public String variant;
    public String label;
    public String image;
}
