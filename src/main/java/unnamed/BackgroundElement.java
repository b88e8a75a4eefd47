/*
 * Describes a background painted with a color, an optional brush and a shape, as an element that
 * builds a PainterNode and later refreshes it in place. create seeds a new node from the three
 * values with alpha fixed at 1. update copies the same values onto an existing node. equals and
 * hashCode cover the same three values.
 */
package unnamed;

final class BackgroundElement extends NodeElement2 {
   public final long color;
   public final BrushDrawer brush;
   public final AnimationFactory shape;

   public BackgroundElement(long color, BrushDrawer brush, AnimationFactory shape, int mask) {
      super();
      // Mask bits replace arguments with defaults. Bit 1 swaps color for Color.h and bit 2 drops
      // the brush, so mask 3 does both and mask 0 keeps both arguments.
      if ((mask & 1) != 0) {
         color = Color.h;
      }

      if ((mask & 2) != 0) {
         brush = null;
      }

      this.color = color;
      this.brush = brush;
      this.shape = shape;
   }

   @Override
   public final boolean equals(Object object) {
      BackgroundElement other;
      label34: {
         if (object instanceof BackgroundElement) {
            other = (BackgroundElement)object;
         } else {
            other = null;
         }

         if (other != null) {
            long otherColor = other.color;
            int colorMarker = Color.i;
            if (ColorEquality.same(this.color, otherColor) && ValueEquality.areEqual(this.brush, other.brush) && ValueEquality.areEqual(this.shape, other.shape)) {
               break label34;
            }
         }

         return false;
      }

      boolean eq = true;
      return eq;
   }

   @Override
   public final NodeLink create() {
      PainterNode node = new PainterNode();
      node.color = this.color;
      node.painter = this.brush;
      node.alpha = 1.0F;
      node.painterSource = this.shape;
      node.lastSize = 9205357640488583168L;
      return node;
   }

   @Override
   public final void update(NodeLink node) {
      PainterNode painterNode = (PainterNode)node;
      painterNode.color = this.color;
      painterNode.painter = this.brush;
      painterNode.alpha = 1.0F;
      AnimationFactory oldShape = painterNode.painterSource;
      AnimationFactory newShape = this.shape;
      // Only a changed shape triggers invalidate. Color and brush changes get only the
      // invalidateDraw that follows, which runs on every update.
      if (!ValueEquality.areEqual(oldShape, newShape)) {
         painterNode.painterSource = newShape;
         NodeUtils.invalidate(painterNode);
      }

      NodeUtils.invalidateDraw(painterNode);
   }

   @Override
   public final int hashCode() {
      int colorMarker = Color.i;
      int colorHash = Long.hashCode(this.color) * 31;
      BrushDrawer brush = this.brush;
      int brushHash;
      if (brush != null) {
         brushHash = brush.hashCode();
      } else {
         brushHash = 0;
      }

      // shape is dereferenced with no null check, unlike brush, which hashes to 0 when null. Alpha
      // enters the hash as the constant 1.0F.
      return this.shape.hashCode() + Bits.mixFloat(1.0F, (colorHash + brushHash) * 31, 31);
   }
}
