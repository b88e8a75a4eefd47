package unnamed;

/**
 * Stand-in for the selection observer that a text's pointer handler hands its mouse gestures to.
 * No gestures come here.
 */
public final class SliderNode {
}
