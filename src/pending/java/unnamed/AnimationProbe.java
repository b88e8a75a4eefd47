/*
 * Reads or resets the StateHolder inside the animatable ScreenState, with the mode byte selecting
 * which. Mode 0 returns the current animated value, mode 1 a factor derived from progress, mode 2
 * a test on expansion, velocity and progress, and any other mode resets the state. A null
 * animatable yields 0, 1, false or no action.
 */
package unnamed;

public final class AnimationProbe implements Producer {
  public ScreenState animatable;
  public final byte mode;

  public AnimationProbe(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    ScreenState screenState = this.animatable;
    float f = 0.0f;
    switch (mode) {
      case 0:
        if (screenState != null) {
          f = screenState.slotTable.animatable.get();
        }
        return Float.valueOf(f);
      case 1:
        if (screenState != null) {
          f = screenState.slotTable.progress();
        }
        // Progress is scaled by 3 and clamped to 0–1 before being subtracted from 1. For example,
        // progress 0.2 gives 1 - 0.6 = 0.4, and any progress of 1/3 or more gives 0.
        return Float.valueOf(1.0f - ComposeHelpers.coerceInFloat(f * 3.0f, 0.0f, 1.0f));
      case 2:
        boolean z = false;
        if (screenState != null) {
          StateHolder stateHolder = screenState.slotTable;
          // When expanded, the test is whether velocity is negative; when collapsed, it is whether
          // progress has reached 1/3.
          if (((Boolean) stateHolder.expanded.getValue()).booleanValue()
              ? stateHolder.velocity.get() < 0.0f
              : stateHolder.progress() * 3.0f >= 1.0f) {
            z = true;
          }
        }
        return Boolean.valueOf(z);
      default:
        if (screenState != null) {
          StateHolder stateHolder = screenState.slotTable;
          Boolean bool = Boolean.TRUE;
          BooleanState booleanState = stateHolder.expanded;
          // Each write happens only when the value differs, so a state that is already expanded
          // and at zero is left untouched.
          if (!((Boolean) booleanState.getValue()).booleanValue()) {
            booleanState.setValue(bool);
          }
          if (stateHolder.value != 0.0f) {
            stateHolder.value = 0.0f;
          }
          if (stateHolder.animatable.get() != 0.0f) {
            stateHolder.setValue(0.0f);
          }
        }
        return Unit.INSTANCE;
    }
  }
}
