/*
 * Describes a primitive serial type for kotlinx.serialization: it reports a name and kind and has
 * zero elements. Every element query fails through throwNotElement, and equality and hashing use
 * the name and kind together.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String name;
    public final PrimitiveKind kind;

    /**
     * Both arguments are used directly by equals, hashCode and toString, so a null name or kind
     * makes those calls throw NullPointerException.
     */
    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.name = serialName;
        this.kind = kind;
    }

    @Override
    public final int getElementIndex(String name) {
        throwNotElement();
        // Never reached, because throwNotElement always throws; the statement only lets the method
        // end without returning an int.
        throw null;
    }

    @Override
    public final String getSerialName() {
        return name;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        // Zero elements means any index given to the element methods is out of range, which is why
        // they all throw.
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throwNotElement();
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimitiveDescriptor that)) {
            return false;
        }
        // Two descriptors with the same name but different kinds are unequal.
        return this.name.equals(that.name) && Intrinsics.areEqual(this.kind, that.kind);
    }

    public final void throwNotElement() {
        throw new IllegalStateException("Primitive descriptor " + name + " does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throwNotElement();
        throw null;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // The kind hash is multiplied by 31 and the name hash added, so equal descriptors always
        // hash alike, consistent with equals.
        return this.kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throwNotElement();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throwNotElement();
        throw null;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + name + ")";
    }
}
