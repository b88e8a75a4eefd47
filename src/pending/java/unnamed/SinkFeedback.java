/*
 * Configures sink-style press feedback. Each createAnimation call builds a new SinkFeedbackNode
 * bound to the given press source, copying in sinkAmount and the spring spec, with a scale
 * animation created from 1.0 and 0.01. equals and hashCode both cover the same two fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SinkFeedback implements FeedbackFactory {
    public final float sinkAmount;
    public final GainCurveSpec animationSpec;

    public SinkFeedback(
        float sinkAmount,
        GainCurveSpec animationSpec
    ) {
        this.sinkAmount = sinkAmount;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Configurable createAnimation(PressSource cardReflectivity) {
        SinkFeedbackNode node = new SinkFeedbackNode();
        node.source = cardReflectivity;
        node.sinkAmount = this.sinkAmount;
        node.animationSpec = this.animationSpec;
        node.scale = TraceUtils.animatedValue(1.0F, 0.01F);
        // Keeps the node's field stores from being reordered after stores that publish the node.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final String toString() {
        return "SinkFeedback(sinkAmount=" + this.sinkAmount + ", animationSpec=" + this.animationSpec + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.sinkAmount) * 31 + this.animationSpec.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SinkFeedback)) {
            return false;
        } else {
            SinkFeedback feedback = (SinkFeedback)other;
            // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.sinkAmount, feedback.sinkAmount) != 0) {
                return false;
            } else {
                return ValueEquality.equal(this.animationSpec, feedback.animationSpec);
            }
        }
    }

    public SinkFeedback() {
        // Defaults to a sink amount of 0.94 and a spring spec built from 0.8, 600, null and mask
        // 4.
        this(0.94F, ComposeHelpers2.createSpringSpec(0.8F, 600.0F, null, 4));
    }
}
