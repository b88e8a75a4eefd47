/*
 * Describes a drop shadow modifier by two fields, its shape and shadow spec. create builds a
 * DropShadowNode holding both, and update copies them onto an existing node. update also clears
 * the node's cachedShadow when either value differs, and equality and hashing are based on the
 * same two fields.
 */
package unnamed;

public final class DropShadowElement extends NodeElement2 {
   public ShadowShape shape;
   public ShadowSpec shadow;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DropShadowElement)) {
         return false;
      } else {
         if (!ValueEquality.equal(this.shape, ((DropShadowElement)other).shape)) {
            return false;
         } else {
            return ValueEquality.equal(this.shadow, ((DropShadowElement)other).shadow);
         }
      }
   }

   @Override
   public final DrawModifierBase create() {
      ShadowShape shape = this.shape;
      ShadowSpec shadow = this.shadow;
      DropShadowNode node = new DropShadowNode();
      node.shape = shape;
      node.shadow = shadow;
      return node;
   }

   @Override
   public final void update(DrawModifierBase modifierNode) {
      DropShadowNode node = (DropShadowNode)modifierNode;
      ShadowShape shape = this.shape;
      ShadowSpec shadow = this.shadow;
      // Drop the cached shadow when either input changed
      if (!ValueEquality.equal(node.shape, shape) || !ValueEquality.equal(node.shadow, shadow)) {
         node.cachedShadow = null;
      }

      // Fields are assigned after the comparison; comparing after assigning would always find them
      // equal and never clear the cache.
      node.shape = shape;
      node.shadow = shadow;
   }

   @Override
   public final int hashCode() {
      int shapeHash = this.shape.hashCode();
      // Example: a shape hash of 2 and a shadow hash of 5 give 2 * 31 + 5 = 67.
      return shapeHash * 31 + this.shadow.hashCode();
   }

   @Override
   public final String toString() {
      ShadowShape shape = this.shape;
      ShadowSpec shadow = this.shadow;
      return "SimpleDropShadowElement(shape=" + shape + ", shadow=" + shadow + ")";
   }
}
