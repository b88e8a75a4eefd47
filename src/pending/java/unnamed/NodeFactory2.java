/*
 * Element that creates a BooleanNode carrying its state and enabled flag. updateNode copies those
 * two fields onto an existing node so the node can be reused instead of rebuilt. equals and
 * hashCode use the same two fields, with state compared by reference.
 */
package unnamed;

final class NodeFactory2 extends NodeElement2 {
  public StateValue state;
  public boolean enabled;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NodeFactory2)) {
      // A foreign type is turned into null so that the single null check below rejects it.
      other = null;
    }
    NodeFactory2 nodeFactory2 = (NodeFactory2) other;
    if (nodeFactory2 == null || state != nodeFactory2.state || enabled != nodeFactory2.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public final DrawModifierBase createNode() {
    StateValue state = this.state;
    boolean enabled = this.enabled;
    BooleanNode node = new BooleanNode();
    node.state = state;
    node.enabled = enabled;
    return node;
  }

  @Override
  public final void updateNode(DrawModifierBase node) {
    BooleanNode booleanNode = (BooleanNode) node;
    booleanNode.state = this.state;
    booleanNode.enabled = this.enabled;
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals, so equal elements hash alike. state must be non-null
    // when this runs.
    return Boolean.hashCode(this.enabled) + (this.state.hashCode() * 31);
  }

  public NodeFactory2() {}
}
