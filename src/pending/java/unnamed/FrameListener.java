/*
 * Combines two node interfaces and gives the frame and update callbacks empty default bodies.
 */
package unnamed;

public interface FrameListener extends UpdatableNode, Configurable {

    @Override
    default void onFrame(long frameTime) {
    }

    default void onUpdate(TransformSource transformSource) {
    }
}
