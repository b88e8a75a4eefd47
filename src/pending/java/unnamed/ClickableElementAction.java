/*
 * Runs one of two callbacks on a ModifierNode, chosen by the byte fixed at construction:
 * re-resolving the indication from LocalIndication, or forwarding to the node's change handler.
 * Assign node before calling invoke, because both branches use it without a null check.
 */
package unnamed;

// for clickable
public final class ClickableElementAction implements Producer
{
    public final byte discriminator;
    public ModifierNode node;

    public ClickableElementAction(byte discriminator) {
        this.discriminator = discriminator;
    }

    @Override
    public final Object invoke() {
        byte discriminator = this.discriminator;
        ModifierNode node = this.node;
        // Discriminator 0 re-reads the indication from LocalIndication and returns Unit. Any other
        // value calls onIndicationChanged and returns TRUE.
        switch (discriminator) {
        case 0:
            Object resolved = NodeUtils.resolveLocal(node, LocalIndication.current);
            if (!(resolved instanceof IndicationNodeFactory)) {
                // Only a warning is logged and execution continues; a value that is not a factory
                // becomes null on the next line.
                Logger.warn("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + resolved);
            }
            IndicationNodeFactory ref = resolved instanceof IndicationNodeFactory ? (IndicationNodeFactory) resolved : null;
            final IndicationNodeFactory indication = node.indication;
            // The new value is stored before the comparison, so the node keeps the latest
            // indication even when nothing is rebuilt.
            node.indication = ref;
            // Rebuilds only when a previous indication existed and differs from the new one. Any
            // existing indication node is detached first.
            if (indication != null && !ValueEquality.equal(ref, indication)) {
                final Configurable indicationModifierNode = node.indicationNode;
                // An attached node with no current indication node is skipped, so nothing is
                // created in that case.
                if (indicationModifierNode != null || !node.attached) {
                    if (indicationModifierNode != null) node.detachIndicationNode(indicationModifierNode);
                    node.indicationNode = null;
                    node.createIndicationNode();
                }
            }

            return Unit.INSTANCE;
        default:
            node.onIndicationChanged();

            return Boolean.TRUE;
        }
    }

}
