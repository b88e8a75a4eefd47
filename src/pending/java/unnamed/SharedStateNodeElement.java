package unnamed;

public final class SharedStateNodeElement extends NodeElement2 {
   public SharedNodeState state;

   @Override
   public final boolean equals(Object object) {
      // Equality is by identity only. hashCode stays consistent with it, because equal means the
      // same instance and so the same state.
      return object == this;
   }

   @Override
   public final NodeLink create() {
      // Returns the existing node from the shared state, not a new node.
      return this.state.node;
   }

   @Override
   public final void update(NodeLink node) {
      // The node comes from the shared state, so there is nothing to copy over.
   }

   @Override
   public final int hashCode() {
      return this.state.node.hashCode();
   }
}
