/*
 * Its resolve method turns a SymbolQuery into a map from String keys to SymbolReference values.
 */
package dev.ixderen.hook.symbols;

import java.util.Map;

public interface DexKitSymbolBundleDefinition extends SymbolBundleDefinition
{
    public abstract Map<String, SymbolReference> resolve(SymbolQuery symbolQuery);
    
    public static final class DefaultImpls
    {
    }
}
