/*
 * Single-method factory producing a MeasureSource from an ExecutionContext and a long.
 */
package unnamed;

public interface SchedulerFactory {
    MeasureSource create(ExecutionContext executionContext, long value);
}
