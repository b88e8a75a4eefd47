package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose's node setter as Updater.set applies it: a function of the node and the new value.
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
