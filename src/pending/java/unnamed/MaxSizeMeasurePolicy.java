/*
 * Layout policy whose size is the largest child size. Each intrinsic query takes the maximum over
 * the children, and measure uses the widest width and the tallest height. measure also writes that
 * size into the holder at measureState.first. Once a measure call has run with _this.x() true,
 * hasMeasured is set, and only calls where x() is true update the holder after that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements AlignmentHolder {
  public boolean hasMeasured;
  public Scope measureState;

  @Override
  public final int minIntrinsicWidth(final TextLayoutScope _this, final List list, final int i) {
    int returnInt = 0;
    // An empty child list reports 0. Otherwise the first child's value seeds the maximum, so
    // negative values are kept as they are.
    if(list.isEmpty())
      return 0;

    returnInt = ((Measurable) list.get(0)).g(i);
    final int lastIndex = Collections2.lastIndex(list);

    // The loop covers index 1 through lastIndex inclusive and is skipped when there is one child.
    // For example, children reporting 40, 70 and 55 give 70.
    if(1 <= lastIndex) {
      int counter = 1;
      while(true) {
        final int item = ((Measurable) list.get(counter)).g(i);
        if(item > returnInt) {
          returnInt = item;
        }

        if(counter == lastIndex)
          break;

        ++counter;
      }
    }

    return returnInt;
  }

  @Override
  public final int maxIntrinsicWidth(final TextLayoutScope _this, final List list, final int i) {
    int returnInt = 0;
    if(list.isEmpty())
      return 0;

    returnInt = ((Measurable) list.get(0)).r0(i);
    final int lastIndex = Collections2.lastIndex(list);

    if(1 <= lastIndex) {
      int counter = 1;
      while(true) {
        final int item = ((Measurable) list.get(counter)).r0(i);
        if(item > returnInt) {
          returnInt = item;
        }

        if(counter == lastIndex)
          break;

        ++counter;
      }
    }

    return returnInt;
  }

  @Override
  public final MeasureSource measure(final MeasureScope _this, final List list, final long l) {
    // The holder is read before measuring, and every child is measured with the same incoming l.
    final LazyHolder stat = this.measureState.first;
    final ArrayList placeables = new ArrayList(list.size());

    int x = 0;
    int y = 0;
    for(int i = 0, size = list.size(); i < size; ++i) {
      final ArrayWindow placeable = ((Measurable) list.get(i)).e(l);
      // Width and height are maxed separately, so a 100x20 child and a 30x80 child give 100x80.
      x = Math.max(x, placeable.width);
      y = Math.max(y, placeable.height);
      placeables.add(placeable);
    }
    // Size is packed as width in the high and height in the low 32 bits
    if(_this.x()) {
      this.hasMeasured = true;
      stat.setValue(IntSize.a((long) y & 0xFFFFFFFFL | (long) x << 32));
    }
    else if(!this.hasMeasured) {
      stat.setValue(IntSize.a((long) y & 0xFFFFFFFFL | (long) x << 32));
    }

    // Reports the maximum size with no alignment lines and hands the measured children to a
    // PlacementBlock of kind 0.
    return _this.A0(x, y, MeasureConstants.emptyAlignmentLines, new PlacementBlock(placeables, (byte) 0));
  }

  @Override
  public final int minIntrinsicHeight(final TextLayoutScope _this, final List list, final int i) {
    int returnInt = 0;
    if(list.isEmpty())
      return 0;

    returnInt = ((Measurable) list.get(0)).s0(i);
    final int lastIndex = Collections2.lastIndex(list);

    if(1 <= lastIndex) {
      int counter = 1;
      while(true) {
        final int item = ((Measurable) list.get(counter)).s0(i);
        if(item > returnInt) {
          returnInt = item;
        }

        if(counter == lastIndex)
          break;

        ++counter;
      }
    }

    return returnInt;
  }

  @Override
  public final int maxIntrinsicHeight(final TextLayoutScope _this, final List list, final int i) {
    int returnInt = 0;
    if(list.isEmpty())
      return 0;

    returnInt = ((Measurable) list.get(0)).i0(i);
    final int lastIndex = Collections2.lastIndex(list);

    if(1 <= lastIndex) {
      int counter = 1;
      while(true) {
        final int item = ((Measurable) list.get(counter)).i0(i);
        if(item > returnInt) {
          returnInt = item;
        }

        if(counter == lastIndex)
          break;

        ++counter;
      }
    }

    return returnInt;
  }
}
