/*
 * Lookahead delegate that forwards measuring and all four intrinsic queries to the parent node's
 * modifier. Each call passes itself as the scope and the parent coordinator's delegate as the
 * measurable. measureAt applies and checks the constraints, stores the modifier's measure result
 * and returns itself as the placeable.
 */
package unnamed;

public final class DelegatingLookaheadMeasure extends LookaheadDelegate {
   public final DebugBoundsLayoutNode parent;
   public DelegatingLookaheadMeasure(DebugBoundsLayoutNode fw) {
      super(fw);
      this.parent = fw;
   }
   @Override
   public final int lookaheadMeasure(AlignmentLine line) {
      // The computed position is recorded against the line before it is returned, so later reads
      // of alignmentLines see it.
      int position = IconUtils.alignmentLinePosition(this, line);
      alignmentLines.record(position, line);
      return position;
   }
   @Override
   public final Placeable measureAt(long constraints) {
      applyMeasurementConstraints(constraints);
      ConstraintChecks.check(constraints);
      DebugBoundsLayoutNode fw = parent;
      setMeasureResult(fw.modifier.measure(this, fw.coordinator.getDelegate(), constraints));
      return this;
   }
   @Override
   public final int intrinsicWidth(int size) {
      DebugBoundsLayoutNode fw = parent;
      return fw.modifier.intrinsicWidth(this, fw.coordinator.getDelegate(), size);
   }
   @Override
   public final int intrinsicHeight(int size) {
      DebugBoundsLayoutNode fw = parent;
      return fw.modifier.intrinsicHeight(this, fw.coordinator.getDelegate(), size);
   }
   @Override
   public final int minIntrinsicHeight(int size) {
      DebugBoundsLayoutNode fw = parent;
      return fw.modifier.minIntrinsicHeight(this, fw.coordinator.getDelegate(), size);
   }
   @Override
   public final int minIntrinsicWidth(int size) {
      DebugBoundsLayoutNode fw = parent;
      return fw.modifier.minIntrinsicWidth(this, fw.coordinator.getDelegate(), size);
   }
}
