/*
 * Layout node that bounds a child's size by optional minimum and maximum width and height; NaN
 * means a bound is unset. constraintsToRange turns the float bounds into a pixel constraint range.
 * measure merges that range with the incoming constraints, measures the child with the result and
 * reports the child's own size. The four intrinsic methods answer from the range when it fixes the
 * dimension, and otherwise ask the child and clamp its answer. preferInfinite switches measure to
 * ConstraintMath.constrain and stops the intrinsic methods from clamping the size they pass down.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FloatRangeModifier extends DrawModifierBase implements MeasuringNode {
   public float minWidth;
   public float maxWidth;
   public float minHeight;
   public float maxHeight;
   public boolean preferInfinite;

   /**
    * Each set bound is rounded with scope.roundToPx, and negatives become 0. An unset maximum
    * becomes Integer.MAX_VALUE and an unset minimum becomes 0. A minimum above its maximum is
    * lowered to it: minWidth rounding to 120 with maxWidth rounding to 80 gives 80 to 80.
    */
   public final long constraintsToRange(MeasureContext scope) {
      int maxW;
      if (!Float.isNaN(this.maxWidth)) {
         maxW = scope.roundToPx(this.maxWidth);
         if (maxW < 0) {
            maxW = 0;
         }
      } else {
         maxW = Integer.MAX_VALUE;
      }

      int maxH;
      if (!Float.isNaN(this.maxHeight)) {
         maxH = scope.roundToPx(this.maxHeight);
         if (maxH < 0) {
            maxH = 0;
         }
      } else {
         maxH = Integer.MAX_VALUE;
      }

      int minW;
      if (!Float.isNaN(this.minWidth)) {
         minW = scope.roundToPx(this.minWidth);
         if (minW < 0) {
            minW = 0;
         }

         if (minW > maxW) {
            minW = maxW;
         }

         // Because minW is at most maxW, this only happens when maxW is also Integer.MAX_VALUE;
         // such a minimum is dropped to 0.
         if (minW == Integer.MAX_VALUE) {
            minW = 0;
         }
      } else {
         minW = 0;
      }

      // Starts at 0 and is only overwritten when the value is below Integer.MAX_VALUE, which keeps
      // the same rule as the width.
      int minH = 0;
      if (!Float.isNaN(this.minHeight)) {
         int value = scope.roundToPx(this.minHeight);
         if (value < 0) {
            value = 0;
         }

         if (value > maxH) {
            value = maxH;
         }

         if (value != Integer.MAX_VALUE) {
            minH = value;
         }
      }

      return ConstraintMath.of(minW, maxW, minH, maxH);
   }

   @Override
   public final MeasureSource measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
      long range = this.constraintsToRange(scope);
      long resolved;
      if (this.preferInfinite) {
         resolved = ConstraintMath.constrain(constraints, range);
      } else {
         int minW;
         // A set bound takes the range value and ignores the incoming constraint; an unset bound
         // keeps the incoming value but is pulled inside the range. With minWidth unset, an
         // incoming min width of 200 and a range max width of 100, minW becomes 100.
         if (!Float.isNaN(this.minWidth)) {
            minW = ConstraintBits.minWidth(range);
         } else {
            minW = ConstraintBits.minWidth(constraints);
            int limit = ConstraintBits.maxWidth(range);
            if (minW > limit) {
               minW = limit;
            }
         }

         int maxW;
         if (!Float.isNaN(this.maxWidth)) {
            maxW = ConstraintBits.maxWidth(range);
         } else {
            // For an unset maximum, an incoming value below the range minimum is raised to it, so
            // the maximum never drops under the minimum this node enforces.
            maxW = ConstraintBits.maxWidth(constraints);
            int limit = ConstraintBits.minWidth(range);
            if (maxW < limit) {
               maxW = limit;
            }
         }

         int minH;
         if (!Float.isNaN(this.minHeight)) {
            minH = ConstraintBits.minHeight(range);
         } else {
            minH = ConstraintBits.minHeight(constraints);
            int limit = ConstraintBits.maxHeight(range);
            if (minH > limit) {
               minH = limit;
            }
         }

         int maxH;
         if (!Float.isNaN(this.maxHeight)) {
            maxH = ConstraintBits.maxHeight(range);
         } else {
            maxH = ConstraintBits.maxHeight(constraints);
            int limit = ConstraintBits.minHeight(range);
            if (maxH < limit) {
               maxH = limit;
            }
         }

         resolved = ConstraintMath.of(minW, maxW, minH, maxH);
      }

      ArrayWindow placeable = measurable.measure(resolved);
      int width = placeable.width;
      int height = placeable.height;
      // Placement lambda kind 12 carries the child's placeable; the fence orders that field write
      // before the lambda is handed to scope.layout.
      PlacementLambda placement = new PlacementLambda((byte) 12);
      placement.placeable = placeable;
      VarHandle.storeStoreFence();
      return scope.layout(width, height, EmptyAlignments.INSTANCE, placement);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicContext scope, MeasurableItem measurable, int height) {
      long range = this.constraintsToRange(scope);
      // A range with a fixed width answers with that width without asking the child.
      if (ConstraintBits.hasFixedWidth(range)) {
         return ConstraintBits.maxWidth(range);
      } else {
         int value;
         if (!this.preferInfinite) {
            // Without preferInfinite, the height passed to the child is first clamped into the
            // range's height bounds. The child's answer is clamped into the width bounds in both
            // cases.
            value = ConstraintMath.constrainHeight(range, height);
         } else {
            value = height;
         }

         return ConstraintMath.constrainWidth(range, measurable.minIntrinsicWidth(value));
      }
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicContext scope, MeasurableItem measurable, int height) {
      long range = this.constraintsToRange(scope);
      if (ConstraintBits.hasFixedWidth(range)) {
         return ConstraintBits.maxWidth(range);
      } else {
         int value;
         if (!this.preferInfinite) {
            value = ConstraintMath.constrainHeight(range, height);
         } else {
            value = height;
         }

         return ConstraintMath.constrainWidth(range, measurable.maxIntrinsicWidth(value));
      }
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicContext scope, MeasurableItem measurable, int width) {
      long range = this.constraintsToRange(scope);
      if (ConstraintBits.hasFixedHeight(range)) {
         return ConstraintBits.maxHeight(range);
      } else {
         // Same approach as the width methods, with the axes swapped.
         if (!this.preferInfinite) {
            width = ConstraintMath.constrainWidth(range, width);
         }

         int value = measurable.minIntrinsicHeight(width);
         return ConstraintMath.constrainHeight(range, value);
      }
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicContext scope, MeasurableItem measurable, int width) {
      long range = this.constraintsToRange(scope);
      if (ConstraintBits.hasFixedHeight(range)) {
         return ConstraintBits.maxHeight(range);
      } else {
         if (!this.preferInfinite) {
            width = ConstraintMath.constrainWidth(range, width);
         }

         int value = measurable.maxIntrinsicHeight(width);
         return ConstraintMath.constrainHeight(range, value);
      }
   }
}
