package unnamed;

public final class ValueAction implements Producer {
    public int value;
    public MutableStateHolder holder;

    @Override
    public Object invoke() {
        // The Action is read from the holder at call time, so the latest stored one receives the
        // boxed value.
        Action action = (Action) this.holder.getValue();
        action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }

}
