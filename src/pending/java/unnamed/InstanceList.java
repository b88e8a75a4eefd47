/*
 * A list that narrows contains, indexOf, lastIndexOf and remove to Instance arguments. Any other
 * object, null included, gives false or -1 without reaching the superclass.
 */
package unnamed;

public final class InstanceList extends ArrayListBase {
    @Override
    public final boolean contains(Object o) {
        if (o instanceof Instance) {
            return super.contains((Instance) o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Instance) {
            return super.indexOf((Instance) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Instance) {
            return super.lastIndexOf((Instance) o);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof Instance) {
            return super.remove((Instance) o);
        }
        return false;
    }
}
