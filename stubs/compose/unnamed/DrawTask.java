package unnamed;

/**
 * The background node's outline step, run while its reads are observed: the shape's outline for the
 * draw size, layout direction and density, left in pendingPainter.
 */
public final class DrawTask implements Producer {
    public PainterNode node;
    public DrawScope scope;

    public DrawTask(byte kind) {
    }

    @Override
    public Object invoke() {
        node.pendingPainter = node.painterSource.createAnimation(scope.getSize(), scope.getLayoutDirection(), scope);
        return Unit.INSTANCE;
    }
}
