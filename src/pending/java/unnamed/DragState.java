/*
 * Holds the observable state of a drag: two boolean holders for dragging and flinging, plus a
 * DragOffsetState with scale, alpha, position and tint, each paired with its own enabled flag.
 * setDragging keeps the two booleans in step.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DragState {
  public DragAnimator animator;
  public final LazyHolder isDragging;
  public final LazyHolder isFlinging;
  public final DragOffsetState offsetState;
  public long startTime;
  public final long threshold;
  public float scale;
  public float scaleTarget;
  public long lastPosition;
  public long lastTime;

  public DragState() {
    isDragging = ValueUtils.mutableStateOf(false);
    isFlinging = ValueUtils.mutableStateOf(false);
    // Each offset channel starts disabled, with scale and alpha at 1.0 and the default position
    // and tint.
    final DragOffsetState offset = new DragOffsetState();
    offset.scaleEnabled = ValueUtils.mutableStateOf(false);
    offset.scale = new FloatState(1.0f);
    offset.alphaEnabled = ValueUtils.mutableStateOf(false);
    offset.alpha = new FloatState(1.0f);
    offset.positionEnabled = ValueUtils.mutableStateOf(false);
    offset.position = ValueUtils.mutableStateOf(PackedPosition.box(PackedPosition.DEFAULT));
    offset.tintEnabled = ValueUtils.mutableStateOf(false);
    offset.tint = ValueUtils.mutableStateOf(ColorValue.box(ColorValue.DEFAULT));
    // The fence makes the DragOffsetState field writes visible before the object is assigned to
    // the final offsetState field.
    VarHandle.storeStoreFence();
    offsetState = offset;
    // threshold is final and records the elapsed time at construction.
    threshold = ElapsedClock.elapsedTime();
    startTime = ColorValue.DEFAULT;
    scale = 1.0f;
    scaleTarget = 1.0f;
    lastPosition = PackedPosition.DEFAULT;
    lastTime = 0L;
  }

  public final boolean isDragging() {
    return (boolean) this.isDragging.getValue();
  }

  public final boolean isFlinging() {
    return (boolean) this.isFlinging.getValue();
  }

  // Releasing a drag starts a fling; starting a new drag ends it
  public final void setDragging(final boolean flg) {
    if((boolean) this.isDragging.getValue() && !flg) {
      this.isFlinging.setValue(true);
    }
    else if(flg) {
      this.isFlinging.setValue(false);
    }
    this.isDragging.setValue(flg);
  }
}
