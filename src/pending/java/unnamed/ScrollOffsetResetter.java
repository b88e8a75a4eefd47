/*
 * Snaps a near-zero scroll offset to exactly zero. Kind 0 handles the X axis and any other kind
 * the Y axis.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollOffsetResetter implements Attrs {
  public final byte kind;
  public ScrollOffsetTarget target;

  public ScrollOffsetResetter(final byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object produce() {
    final byte kind = this.kind;
    final Unit unit = Unit.INSTANCE;
    final ScrollOffsetTarget target = this.target;
    switch(kind) {
      case 0: {
        // An offset within 1.0 either way, for example -0.6, is zeroed together with its pending
        // amount, while a larger one such as 1.5 is left alone.
        if(Math.abs(target.offsetX) <= 1.0f) {
          target.setOffsetX(0.0f);
          target.pendingX = 0.0f;
        }

        return unit;
      }

      default: {
        if(Math.abs(target.offsetY) <= 1.0f) {
          target.setOffsetY(0.0f);
          target.pendingY = 0.0f;
        }
        return unit;
      }
    }
  }
}
