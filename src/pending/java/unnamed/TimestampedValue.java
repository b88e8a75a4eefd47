/*
 * Id-tagged value record: a copies another TimestampedValue's value in, and b clones this value
 * under a new id.
 */
package unnamed;

public final class TimestampedValue extends li2 {

    public Object value;

    public TimestampedValue(long id, Object obj) { super(id); value = obj; }

    @Override

    public final void a(li2 record) { value = ((TimestampedValue)record).value; }

    @Override

    public final li2 b(long id) { return new TimestampedValue(id, value); }

}
