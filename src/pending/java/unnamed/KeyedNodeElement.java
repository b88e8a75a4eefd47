/*
 * Describes a KeyedNode by its key Action. update stores the new key on the node and, when the
 * node is attached, passes it to the wrapped coordinator's updateLayerBlock.
 */
package unnamed;

final class KeyedNodeElement extends NodeElement2 {
  public Action key;

  public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyedNodeElement)) {
         return false;
      } else {
         // Keys are compared by identity, so two elements with equal but distinct keys count as
         // different.
         return this.key == ((KeyedNodeElement)other).key;
      }
  }

  public final DrawModifierBase create() {
      return new KeyedNode(this.key);
  }

  public final void update(DrawModifierBase modifier) {
      KeyedNode keyedNode = (KeyedNode)modifier;
      Action action = keyedNode.key = this.key;
      // Only an attached node has a coordinator whose layer can be refreshed.
      if (keyedNode.node.isAttached) {
         // wrapped may be null, in which case no layer is refreshed.
         LayoutCoordinator coordinator = BlendModeFormatter.requireCoordinator(keyedNode, 2).wrapped;
         if (coordinator != null) {
            coordinator.updateLayerBlock(action, true);
         }
      }
  }

  public final int hashCode() {
      // A null key throws NullPointerException here.
      return this.key.hashCode();
  }

  public KeyedNodeElement() {
  }
}
