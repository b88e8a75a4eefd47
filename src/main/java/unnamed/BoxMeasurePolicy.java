/*
 * Measures a layout whose children are stacked on top of one another, then hands their placement
 * to a separate action. measure takes one of three paths. With no children, the box takes the
 * minimum constraint size. With one child, that child is measured and wrapped in a
 * LayoutRenderAction. With several children, they are measured in two passes and an ActionFunction
 * receives the placeables, the box size and this policy. A child whose BoxChildData has fillParent
 * set is measured at the box's final size, not at the incoming constraints. equals and hashCode
 * use both fields, so two policies with the same alignment and flag are equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

public final class BoxMeasurePolicy implements AlignmentHolder, BoxPolicy {
  public final Alignment alignment;
  /**
   * When true, children are measured with the incoming constraints as they are; when false, they
   * get a copy with some bits cleared by a fixed mask (see the childConstraints step).
   */
  public final boolean propagateMinConstraints;

  public BoxMeasurePolicy(
      Alignment alignment, boolean propagateMinConstraints) {
    this.alignment = alignment;
    this.propagateMinConstraints = propagateMinConstraints;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BoxMeasurePolicy)) {
      return false;
    }
    BoxMeasurePolicy other = (BoxMeasurePolicy) obj;
    return ValueEquality.areEqual(this.alignment, other.alignment)
        && this.propagateMinConstraints == other.propagateMinConstraints;
  }

  @Override
  public final MeasureSource measure(
      MeasuringScope scope, List list, long constraints) {
    boolean isEmpty = list.isEmpty();
    Map emptyLines = MapsKt.emptyMap();
    // With no children the box is exactly the minimum width and height and reports no alignment
    // lines.
    if (isEmpty) {
      return scope.layout(
          ConstraintsUtil.getMinWidth(constraints),
          ConstraintsUtil.getMinHeight(constraints),
          emptyLines,
          new SharedLambda((byte) 24));
    }
    // Computed once and used for every non-fill child, in both the single-child and the
    // multi-child path.
    long childConstraints = this.propagateMinConstraints ? constraints : constraints & -8589934589L;
    int size = list.size();
    int i = 1;
    if (size == 1) {
      MeasurableChild child = (MeasurableChild) list.get(0);
      Object parentData = child.getParentData();
      BoxChildData childData = null;
      if (parentData instanceof BoxChildData) {
        childData = (BoxChildData) parentData;
      }
      ArrayWindow placeable;
      int width;
      int height;
      // A child with no BoxChildData counts as non-fill.
      if (childData != null ? !childData.fillParent : true) {
        placeable = child.measure(childConstraints);
        // The box is at least the constraint minimum but grows to fit the child; for example, a
        // minimum width of 0 and a child width of 120 give a width of 120.
        width = Math.max(ConstraintsUtil.getMinWidth(constraints), placeable.width);
        height = Math.max(ConstraintsUtil.getMinHeight(constraints), placeable.height);
      } else {
        // A lone fill child makes the box the constraint minimum, and the child is measured with
        // exact constraints of that size.
        width = ConstraintsUtil.getMinWidth(constraints);
        height = ConstraintsUtil.getMinHeight(constraints);
        int minWidth = ConstraintsUtil.getMinWidth(constraints);
        int minHeight = ConstraintsUtil.getMinHeight(constraints);
        // Throws if either minimum is negative, before the exact constraints are built.
        if (((minHeight < 0 ? 0 : i) & (minWidth >= 0 ? 1 : 0)) == 0) {
          ThrowUtils.throwIllegalArgument(
              "width and height must be >= 0");
        }
        placeable = child.measure(
            ConstraintsUtil.createValidated(minWidth, minWidth, minHeight, minHeight));
      }
      LayoutRenderAction renderAction = new LayoutRenderAction();
      renderAction.painter = placeable;
      renderAction.constraints = child;
      renderAction.density = scope;
      renderAction.width = width;
      renderAction.height = height;
      renderAction.state = this;
      // Orders the field writes above before the action object is passed to scope.layout.
      VarHandle.storeStoreFence();
      return scope.layout(width, height, emptyLines, renderAction);
    }
    ArrayWindow[] placeables =
        new ArrayWindow[list.size()];
    // The IntRef holders let the placement function read the final box size that the loops below
    // grow.
    Ref.IntRef boxWidth = new Ref.IntRef();
    boxWidth.element = ConstraintsUtil.getMinWidth(constraints);
    Ref.IntRef boxHeight = new Ref.IntRef();
    boxHeight.element = ConstraintsUtil.getMinHeight(constraints);
    int childCount = list.size();
    int index = 0;
    boolean hasFillChild = false;
    // First pass: only non-fill children are measured, and the box grows to the largest of them.
    // Fill children are only flagged, so their slots stay null until the second pass.
    for (int childIndex = 0; childIndex < childCount; childIndex++) {
      MeasurableChild child = (MeasurableChild) list.get(childIndex);
      Object parentData = child.getParentData();
      BoxChildData childData = null;
      if (parentData instanceof BoxChildData) {
        childData = (BoxChildData) parentData;
      }
      if (childData != null ? !childData.fillParent : true) {
        ArrayWindow placeable = child.measure(childConstraints);
        placeables[childIndex] = placeable;
        boxWidth.element = Math.max(boxWidth.element, placeable.width);
        boxHeight.element = Math.max(boxHeight.element, placeable.height);
      } else {
        hasFillChild = true;
      }
    }
    // Second pass: fill children get constraints whose minimum and maximum are both the first-pass
    // box size, except that a minimum of Integer.MAX_VALUE becomes 0. For example, a first pass
    // that yields 200x80 measures fill children at exactly 200x80.
    if (hasFillChild) {
      int minWidth = boxWidth.element;
      if (minWidth == Integer.MAX_VALUE) {
        minWidth = 0;
      }
      int minHeight = boxHeight.element;
      long fillConstraints = ConstraintsUtil.create(minWidth, boxWidth.element,
          minHeight == Integer.MAX_VALUE ? 0 : minHeight, boxHeight.element);
      int fillCount = list.size();
      // Walks every child from index 0 but measures only those with fillParent, filling the null
      // slots left by the first pass.
      while (index < fillCount) {
        MeasurableChild child = (MeasurableChild) list.get(index);
        Object parentData = child.getParentData();
        BoxChildData childData = null;
        if (parentData instanceof BoxChildData) {
          childData = (BoxChildData) parentData;
        }
        if (childData != null ? childData.fillParent : false) {
          placeables[index] = child.measure(fillConstraints);
        }
        index++;
      }
    }
    int width = boxWidth.element;
    int height = boxHeight.element;
    ActionFunction function = new ActionFunction((byte) 0);
    function.first = placeables;
    function.second = list;
    function.third = scope;
    function.fourth = boxWidth;
    function.fifth = boxHeight;
    function.sixth = this;
    VarHandle.storeStoreFence();
    return scope.layout(width, height, emptyLines, function);
  }

  @Override
  public final int hashCode() {
    // Computes 31 times the alignment hash plus the flag hash, consistent with equals.
    int i = this.alignment.hashCode() * 31;
    return Boolean.hashCode(this.propagateMinConstraints) + i;
  }

  @Override
  public final String toString() {
    return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints="
        + this.propagateMinConstraints + ")";
  }
}
