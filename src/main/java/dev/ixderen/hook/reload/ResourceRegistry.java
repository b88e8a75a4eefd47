/*
 * Keeps close actions keyed by non-blank, unique strings in registration order. closeAll runs them
 * and removes only the keys whose action finished without throwing.
 */
package dev.ixderen.hook.reload;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import unnamed.CollectionUtils;
import unnamed.ListIteratorWrapper;
import unnamed.MapUtils;
import unnamed.Pair;
import unnamed.PairList;
import unnamed.Producer;
import unnamed.ResultKt;
import unnamed.StringUtils;
import unnamed.Unit;

public final class ResourceRegistry {
    public static final int $stable = 8;
    
    /**
     * Insertion order matters here because closeAll walks the entries as a list built from this
     * map.
     */
    private final LinkedHashMap<String, Producer> resources = new LinkedHashMap<>();
    
    /**
     * A repeated key is rejected rather than replacing the earlier action, so every key maps to
     * exactly one action.
     */
    public final synchronized void register(String s, Producer producer) {
        if (StringUtils.isBlank(s)) {
            throw new IllegalArgumentException("resource key must not be blank");
        }
        if (this.resources.containsKey(s)) {
            throw new IllegalStateException("duplicate resource key: ".concat(s).toString());
        }
        this.resources.put(s, producer);
    }
    
    /**
     * Removing a key that is not present does nothing.
     */
    public final synchronized void remove(String s) {
        this.resources.remove(s);
    }
    
    // Closes resources in reverse registration order; those that fail to close stay registered.
    public final List<String> closeAll() {
        PairList reversed;
        synchronized (this) {
            // The entries are copied under the lock and the actions then run outside it, so other
            // threads can register or remove keys meanwhile.
            List entries = MapUtils.toList(this.resources);
            reversed = new PairList((byte) 1);
            reversed.elements = entries;
            VarHandle.storeStoreFence();
        }
        // list collects "key: message" failure lines to return, and linkedHashSet collects the
        // keys whose action succeeded.
        final ArrayList list = new ArrayList();
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        final ListIterator iterator = reversed.listIterator(0);
        while (true) {
            final ListIteratorWrapper listIteratorWrapper = (ListIteratorWrapper) iterator;
            if (!((ListIterator) listIteratorWrapper.delegate).hasPrevious()) {
                break;
            }
            final Pair pair = (Pair) ((ListIterator) listIteratorWrapper.delegate).previous();
            final String s = (String) pair.first;
            final Producer producer = (Producer) pair.second;
            Object result;
            // Catching Throwable lets one failing action be recorded while the remaining actions
            // still run.
            try {
                producer.invoke();
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = kotlin.ResultKt.createFailure(t);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                linkedHashSet.add(s);
            }
            final Throwable e = ResultKt.exceptionOrNull(result);
            if (e != null) {
                String message = e.getMessage();
                if (message == null) {
                    // A throwable with no message falls back to its simple class name, so a bare
                    // NullPointerException from key "db" gives "db: NullPointerException".
                    message = e.getClass().getSimpleName();
                }
                list.add(s + ": " + message);
            }
        }
        // Only the succeeded keys are removed, so a retry of closeAll runs just the actions that
        // failed.
        synchronized (this) {
            final Iterator iterator2 = linkedHashSet.iterator();
            while (iterator2.hasNext()) {
                this.resources.remove((String) iterator2.next());
            }
            return list;
        }
    }
    
    public final synchronized boolean isEmpty() {
        return this.resources.isEmpty();
    }
    
    /**
     * Returns a copy of the keys taken under the lock.
     */
    public final synchronized List<String> keys() {
        return CollectionUtils.toList((Iterable) this.resources.keySet());
    }
}
