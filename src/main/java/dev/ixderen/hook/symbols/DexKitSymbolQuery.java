/*
 * Wraps a DexKitBridge for a single bundle, reporting each uniqueness check to a diagnostics sink
 * and running a close callback.
 */
package dev.ixderen.hook.symbols;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.luckypray.dexkit.DexKitBridge;

import unnamed.CollectionUtils;
import unnamed.Producer;

public final class DexKitSymbolQuery implements SymbolQuery
{
    public static final int $stable = 8;
    
    private final String bundleId;
    
    private final DexKitBridge bridge;
    
    private final SymbolDiagnosticSink diagnostics;
    
    private final Producer onClose;
    
    /**
     * compareAndSet on this flag makes onClose run at most once, even when close is called
     * repeatedly or from several threads.
     */
    private final AtomicBoolean closed;
    
    public DexKitSymbolQuery(final String bundleId, final DexKitBridge bridge, final SymbolDiagnosticSink diagnostics, final Producer onClose) {
        this.bundleId = bundleId;
        this.bridge = bridge;
        this.diagnostics = diagnostics;
        this.onClose = onClose;
        this.closed = new AtomicBoolean(false);
    }
    
    @Override
    public void close() {
        if (this.closed.compareAndSet(false, true)) {
            this.onClose.invoke();
        }
    }
    
    @Override
    public DexKitBridge getBridge() {
        return this.bridge;
    }
    
    @Override
    public String requireUnique(final String s, final Collection<String> collection) {
        // Duplicates are dropped before counting, so ["x", "x"] counts as one candidate and
        // returns "x".
        final List candidates = CollectionUtils.sorted(CollectionUtils.distinct((Iterable)collection));
        // The count is emitted before the check, so failed lookups are reported too.
        this.diagnostics.emit(new SymbolDiagnostic(this.bundleId, "query", s + " candidates=" + candidates.size()));
        if (candidates.size() == 1) {
            return (String)CollectionUtils.single(candidates);
        }
        // Both an empty collection and several distinct candidates end here, for example ["b",
        // "a"] reports 2 with the candidates in sorted order.
        throw new SymbolResolutionException(this.bundleId, s + " expected exactly one candidate, found " + candidates.size() + ": " + CollectionUtils.joinToString(candidates, null, null, null, null, 63), null);
    }
}
