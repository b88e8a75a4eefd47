/*
 * Describes a border by its width, brush and shape, builds a BorderModifierNode from them and
 * pushes later changes onto an existing node. equals and hashCode compare the three values, so
 * callers can tell whether an element changed. update compares each value with the node's copy and
 * calls the node's invalidator only for values that differ. create connects the new node to an
 * Invalidator before returning it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class BorderModifierElement extends NodeElement2 {
   public float width;
   public SolidBrush brush;
   public AnimationFactory shape;

   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         compare: {
            if (other instanceof BorderModifierElement) {
               BorderModifierElement element = (BorderModifierElement)other;
               // Width is compared with Dp.equalTo rather than ==, while brush and shape use
               // ValueEquality.valuesEqual.
               if (Dp.equalTo(this.width, element.width) && ValueEquality.valuesEqual(this.brush, element.brush) && ValueEquality.valuesEqual(this.shape, element.shape)) {
                  equal = true;
                  break compare;
               }
            }

            equal = false;
         }

         if (!equal) {
            return false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   public final DrawModifierBase create() {
       float width = this.width;
       SolidBrush brush = this.brush;
       AnimationFactory shape = this.shape;
       BorderModifierNode node = new BorderModifierNode();
       node.width = width;
       node.brush = brush;
       node.shape = shape;
       // The holder is given the node, so the invalidator built from it can reach back to this
       // node.
       CallbackHolder holder = new CallbackHolder((byte) 11);
       holder.node = node;
       // Keeps the field stores above from being reordered past the stores below that hand the
       // holder to the invalidator.
       VarHandle.storeStoreFence();
       Snapshot snapshot = new Snapshot();
       Invalidator invalidator = new Invalidator(snapshot, holder);
       node.attach(invalidator);
       node.invalidator = invalidator;
       // Orders the attach and invalidator stores before the node is returned to the caller.
       VarHandle.storeStoreFence();
       return node;
   }

   public final void update(DrawModifierBase modifier) {
       BorderModifierNode node = (BorderModifierNode)modifier;
       float width = this.width;
       float currentWidth = node.width;
       Invalidator invalidator = node.invalidator;
       if (!Dp.equalTo(currentWidth, width)) {
           node.width = width;
           // Each changed field triggers its own invalidate call, so changing two fields
           // invalidates twice.
           invalidator.invalidate();
       }

       SolidBrush brush = this.brush;
       if (!ValueEquality.valuesEqual(node.brush, brush)) {
           node.brush = brush;
           invalidator.invalidate();
       }

       AnimationFactory shape = this.shape;
       if (!ValueEquality.valuesEqual(node.shape, shape)) {
           node.shape = shape;
           invalidator.invalidate();
           // Only a shape change also invalidates the node itself through NodeUtils, in addition
           // to the invalidator.
           NodeUtils.invalidate(node);
       }
   }

   public final int hashCode() {
      // Combines the three fields with multiplier 31; a null brush or shape throws
      // NullPointerException here.
      return (Float.hashCode(this.width) * 31 + this.brush.hashCode()) * 31 + this.shape.hashCode();
   }

   public final String toString() {
      String widthText = Dp.toDpString(this.width);
      SolidBrush brush = this.brush;
      AnimationFactory shape = this.shape;
      StringBuilder builder = new StringBuilder();
      builder.append("BorderModifierNodeElement(width=");
      builder.append(widthText);
      builder.append(", brush=");
      builder.append(brush);
      builder.append(", shape=");
      builder.append(shape);
      builder.append(')');
      return builder.toString();
   }
}
