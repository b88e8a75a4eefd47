/*
 * A single-method interface that takes a scope and a continuation and returns a result object.
 */
package unnamed;

public interface SuspendAction {
    Object execute(Scope scope, SuspendLambdaBase continuation);
}
