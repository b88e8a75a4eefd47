package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization JSON's deferred descriptor: the descriptor that lazyValue computes on
 * first use, so that descriptors of recursive JSON elements can refer to each other.
 */
public final class DerivedState implements SerialDescriptor {
    public Lazy lazyValue;

    private SerialDescriptor original() {
        return (SerialDescriptor) lazyValue.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    /**
     * This stub reads isNullable, isInline and getAnnotations from the lazy descriptor; the
     * library's deferred descriptor keeps the interface defaults: false, false and an empty list.
     */
    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List getAnnotations() {
        return original().getAnnotations();
    }
}
