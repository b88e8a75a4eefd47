/*
 * A Provider whose answers never vary: it is always enabled, never dirty, and returns itself as
 * its own theme.
 */
package unnamed;

public final class ConstantNode extends BaseNode implements Provider {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ConstantNode getTheme() {
        return this;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
