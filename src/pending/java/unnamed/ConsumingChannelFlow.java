/*
 * Flow backed by a receive channel. When consumeOnce is set, an atomic flag allows only one
 * collection or production, and a second attempt reports an illegal state. Capacity -3 means no
 * buffer override, so values are read straight from the channel. Any other capacity goes through
 * the base class's buffered path. create copies the channel and flag with a new context, capacity
 * and overflow strategy, while dropChannelOperators goes back to the defaults.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ConsumingChannelFlow extends ChannelFlowBase {
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER;
    public final Receiver channel;
    public final boolean consumeOnce;
    /**
     * Zero means unclaimed and one means claimed. The field is only changed through
     * CONSUMED_UPDATER.
     */
    private volatile int consumed$volatile;

    static {
        CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConsumingChannelFlow.class, "consumed$volatile");
    }

    public ConsumingChannelFlow(Receiver channel, boolean consumeOnce) {
        // Uses capacity -3 with suspending overflow, which is the direct-read default.
        this(channel, consumeOnce, EmptyContext.INSTANCE, -3, OverflowStrategy.SUSPEND);
    }

    @Override
    public final Object collect(FlowCollector collector, CoroutineContext context) {
        Object result;
        if(this.capacity == -3) {
            boolean consumeOnce = this.consumeOnce;
            // getAndSet returns the earlier value: 0 on the first collection, which then proceeds,
            // and 1 on any later collection, which is rejected.
            if(consumeOnce && ConsumingChannelFlow.CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
                Assertions.illegalState("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }

            result = NoiseControlUtils.collectFlowInto(collector, this.channel, consumeOnce, context);
            // Any result other than the suspension marker is mapped to Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        result = super.collect(collector, context);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String additionalToString() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object collectTo(ProducerScope scope, CoroutineContext context) {
        // Wraps the scope in a SendingCollector so that channel elements are forwarded into the
        // producer scope.
        Object result = NoiseControlUtils.collectFlowInto(new SendingCollector(scope), this.channel, this.consumeOnce, context);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlowBase create(FlowContext context, int capacity, OverflowStrategy onBufferOverflow) {
        return new ConsumingChannelFlow(this.channel, this.consumeOnce, context, capacity, onBufferOverflow);
    }

    @Override
    public final FlowSource dropChannelOperators() {
        return new ConsumingChannelFlow(this.channel, this.consumeOnce);
    }

    @Override
    public final Receiver produceImpl(FlowScope scope) {
        // Production claims the same flag, so collecting and producing together also count as two
        // uses.
        if(this.consumeOnce && ConsumingChannelFlow.CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
            Assertions.illegalState("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }

        // With the default capacity the channel itself is returned, with no extra buffering.
        if(this.capacity == -3) {
            return this.channel;
        }

        return super.produceImpl(scope);
    }

    public ConsumingChannelFlow(Receiver channel, boolean consumeOnce, FlowContext context, int capacity, OverflowStrategy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.consumed$volatile = 0;
        this.channel = channel;
        this.consumeOnce = consumeOnce;
    }
}
