/*
 * Describes a shadow layer by elevation, shape, clip flag and two packed colors, and creates or
 * refreshes the node that applies it. create and update both wrap this element in a new layer
 * block of kind 20. update also pushes that block to the node's coordinator when the node is
 * attached. equals, hashCode and toString cover the same five properties, so two elements with the
 * same values compare equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShadowGraphicsLayerElement extends NodeElement2 {

    public float elevation;
    public AnimationFactory shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    @Override
    public final NodeLink create() {
        SwitchFunction r = new SwitchFunction((byte) 20);
        r.target = this;
        // Orders the write of target before the block escapes into the node.
        VarHandle.storeStoreFence();
        return new KeyedNode(r);
    }

    @Override
    public final void update(NodeLink newNode) {
        KeyedNode ghostNode = (KeyedNode) newNode;
        SwitchFunction r = new SwitchFunction((byte) 20);
        r.target = this;
        VarHandle.storeStoreFence();
        ghostNode.layerBlock = r;
        // Only an attached node has a coordinator to look up and refresh; otherwise only the
        // stored layerBlock changes.
        if (ghostNode.node.isAttached) {
            LayerCoordinator wrapped = BlendModeFormatter
                    .requireCoordinator(ghostNode, 2)
                    .wrapped;
            // The coordinator's wrapped layer may be null, and in that case no refresh is sent.
            if (wrapped != null)
                wrapped.updateLayerBlock(r, true);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement that =
                (ShadowGraphicsLayerElement) other;
        // Elevation is compared through DpValue.same and shape through Checks.areEqual, not with
        // raw float or reference equality.
        if (!(DpValue.same(elevation, that.elevation) &&
                Checks.areEqual(this.shape, that.shape) &&
                clip == that.clip)) {
            return false;
        }
        int colorMarker = PackedColor.marker;
        return ColorEquality.equal(
                        this.ambientColor, that.ambientColor) &&
                ColorEquality.equal(
                        this.spotColor, that.spotColor);
    }

    @Override
    public final int hashCode() {

        // Combines the same five fields that equals checks, multiplying by 31 between steps, so
        // equal elements hash alike.
        int hashCode = Float.hashCode(elevation) * 31;
        int result = HashMix.withBoolean((this.shape.hashCode() + hashCode) * 31, 31, this.clip);
        int colorMarker = PackedColor.marker;
        hashCode = Hashing.mixLong(this.ambientColor, result, 31);
        return Long.hashCode(this.spotColor) + hashCode;
    }

    @Override
    public final String toString() {
        String elevationText = DpValue.toDpString(this.elevation);
        String ambientText = PackedColor.toColorString(this.ambientColor);
        String spotText = PackedColor.toColorString(this.spotColor);
        return Hashing.appendTail(new StringBuilder("ShadowGraphicsLayerElement(elevation=")
                .append(elevationText)
                .append(", shape=").append(this.shape)
                .append(", clip=").append(this.clip)
                .append(", ambientColor=").append(ambientText)
                .append(", spotColor="), spotText, ")");
    }
}
