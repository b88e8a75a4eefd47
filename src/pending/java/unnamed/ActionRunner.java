/*
 * Runs one fixed action, picked by the kind code, against the value inside a MutableStateHolder
 * and returns an Object result. Reading kinds cast the stored value to the type they expect and
 * then return it, run it, or derive a number from it. Writing kinds store a Boolean or a singleton
 * state object, through setValue or StateUpdates, and return the Unit singleton. invoke reads the
 * holder field once per call, so the holder must be assigned before invoke for any kind that calls
 * getValue or setValue on it, or that call throws NullPointerException.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * kind selects one of about thirty small actions on stateHolder. The single-argument constructor
 * leaves stateHolder null.
 */
public final class ActionRunner implements Producer {

    /**
     * Fixed at construction. Negative byte values also fall through to the default branch, so they
     * behave like kinds above 28.
     */
    public final byte kind;
    /**
     * Public and not final, so a runner made with the single-argument constructor can be given its
     * holder afterwards.
     */
    public MutableStateHolder stateHolder;

    public ActionRunner(MutableStateHolder stateHolder, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    public ActionRunner(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TransformSource source = null;
        // These singletons are loaded once up front because kinds 20 and 28 share closed, kind 22
        // and the default share idle, and most writing kinds share done.
        ClosedState closed = ClosedState.INSTANCE;
        IdleState idle = IdleState.INSTANCE;
        UnitValue done = UnitValue.INSTANCE;
        // Copying the field to a local means reassigning stateHolder during a call does not change
        // which holder the rest of that call uses.
        MutableStateHolder stateHolder = this.stateHolder;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 1 require a non-null value. They return null only if
                    // Assertions.fail returns.
                    TransformSource value = (TransformSource) stateHolder.getValue();
                    if (value != null) {
                        source = value;
                    } else {
                        Diagnostics.error("Required value was null.");
                        Assertions.fail();
                    }
                    return source;
                }
            case 1:
                {
                    TransformSource value = (TransformSource) stateHolder.getValue();
                    if (value != null) {
                        source = value;
                    } else {
                        Diagnostics.error("Required value was null.");
                        Assertions.fail();
                    }
                    return source;
                }
            case 2:
                {
                    // A missing Producer is skipped, and Unit is still returned. Kinds 3, 5, 6 and
                    // 11 follow the same pattern.
                    Producer value = (Producer) stateHolder.getValue();
                    if (value != null) {
                        value.run();
                    }
                    return done;
                }
            case 3:
                {
                    Producer value = (Producer) stateHolder.getValue();
                    if (value != null) {
                        value.run();
                    }
                    return done;
                }
            case 4:
                {
                    // The cast throws ClassCastException if the holder stores anything other than
                    // a Boolean.
                    Boolean value = (Boolean) stateHolder.getValue();
                    // Unboxing throws if the holder contains null.
                    value.booleanValue();
                    return value;
                }
            case 5:
                {
                    Producer value = (Producer) stateHolder.getValue();
                    if (value != null) {
                        value.run();
                    }
                    // This is the only Producer-running kind that returns TRUE instead of Unit.
                    return Boolean.TRUE;
                }
            case 6:
                {
                    Producer value = (Producer) stateHolder.getValue();
                    if (value != null) {
                        value.run();
                    }
                    return done;
                }
            case 7:
                {
                    ((Producer) stateHolder.getValue()).run();
                    return done;
                }
            case 8:
                // The Producer's own result is cast to ComputedValue and handed back, rather than
                // returning Unit.
                return (ComputedValue) ((Producer) stateHolder.getValue()).run();
            case 9:
                {
                    // The stored action is not null-checked; an empty holder makes the invoke call
                    // below throw.
                    Action value = (Action) stateHolder.getValue();
                    ConfigBuilder builder = new ConfigBuilder();
                    // Each call builds a fresh builder with an empty EntryMap for the stored
                    // action to fill in.
                    builder.entries = new EntryMap();
                    value.invoke(builder);
                    // Keeps the builder's field writes from moving past its return to the caller.
                    VarHandle.storeStoreFence();
                    return builder;
                }
            case 10:
                {
                    DragDelta value = (DragDelta) stateHolder.getValue();
                    // 0.05235988 is pi/60 radians, which is 3 degrees. For x = 1 and y = 1, atan2
                    // gives 0.7854, dividing gives 15.0, rounding keeps 15, and the result is
                    // 0.7854, which is 45 degrees. For x = y = 0.05, the squared length is 0.005,
                    // which is not above 0.01, so -pi/2 is returned. The threshold means the drag
                    // must be longer than 0.1.
                    float x = value.x;
                    float y = value.y;
                    // Angle snapped to 3-degree steps; straight up when the drag is too short.
                    return y * y + x * x > 0.01F
                            ? Rounding.roundToInt((float) Math.atan2(y, x) / 0.05235988F) * 0.05235988F
                            : -1.5707964F;
                }
            case 11:
                {
                    Producer value = (Producer) stateHolder.getValue();
                    if (value != null) {
                        value.run();
                    }
                    return done;
                }
            // Any Number is accepted. intValue drops fractions before clamping, so 99.7 becomes
            // 99.
            case 12:
                // Clamps to 25..100 and returns a Long. For example, 150 becomes 100 and 10
                // becomes 25.
                return (long) RangeUtils.coerceIn(((Number) stateHolder.getValue()).intValue(), 25, 100);
            // Kinds 13 through 28 only write to the holder and always return Unit.
            case 13:
                StateUpdates.clear(stateHolder);
                return done;
            case 14:
                StateUpdates.set(stateHolder, SearchState.INSTANCE);
                return done;
            case 15:
                StateUpdates.set(stateHolder, DetailState.INSTANCE);
                return done;
            case 16:
                StateUpdates.set(stateHolder, EditState.INSTANCE);
                return done;
            case 17:
                StateUpdates.set(stateHolder, ListState.INSTANCE);
                return done;
            case 18:
                // Kinds 18, 26 and 27 store TRUE, and kinds 19, 24 and 25 store FALSE, by calling
                // setValue directly instead of going through StateUpdates.
                stateHolder.setValue(Boolean.TRUE);
                return done;
            case 19:
                stateHolder.setValue(Boolean.FALSE);
                return done;
            case 20:
                StateUpdates.set(stateHolder, closed);
                return done;
            case 21:
                StateUpdates.set(stateHolder, ExpandedState.INSTANCE);
                return done;
            case 22:
                StateUpdates.set(stateHolder, idle);
                return done;
            case 23:
                StateUpdates.set(stateHolder, SettingsState.INSTANCE);
                return done;
            case 24:
                stateHolder.setValue(Boolean.FALSE);
                return done;
            case 25:
                stateHolder.setValue(Boolean.FALSE);
                return done;
            case 26:
                stateHolder.setValue(Boolean.TRUE);
                return done;
            case 27:
                stateHolder.setValue(Boolean.TRUE);
                return done;
            case 28:
                StateUpdates.set(stateHolder, closed);
                return done;
            default:
                // Reached by every kind above 28, which also sets idle.
                StateUpdates.set(stateHolder, idle);
                return done;
        }
    }
}
