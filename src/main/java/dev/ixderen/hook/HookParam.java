/*
 * Wraps one libxposed hook Chain invocation, reading its arguments and receiver once in the
 * constructor. It also carries a result value that hook code may replace through setResult.
 */
package dev.ixderen.hook;

import io.github.libxposed.api.XposedInterface;

import java.util.List;

public final class HookParam {
    public static final int $stable = 8;
    private final XposedInterface.Chain chain;
    private final List<Object> args;
    /**
     * Stays false until setResult runs, even when the constructor was given a non-null result.
     */
    private boolean hasResult;
    private final Object instance;
    private Object result;

    public HookParam(XposedInterface.Chain chain, Object result) {
        this.chain = chain;
        this.args = chain.getArgs();
        this.instance = chain.getThisObject();
        this.result = result;
    }

    public final List<Object> getArgs() {
        return this.args;
    }

    public final boolean getHasResult() {
        return this.hasResult;
    }

    public final Object getInstance() {
        return this.instance;
    }

    public final Object getResult() {
        return this.result;
    }

    /**
     * Any call marks the result as set, including a call with null.
     */
    public final void setResult(Object result) {
        this.hasResult = true;
        this.result = result;
    }
}
