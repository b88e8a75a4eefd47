/*
 * Producer that reads the source Receiver's value and returns null when it is a Missing marker.
 * Otherwise it casts the value by kind: 0 to PrimaryValue, any other byte to SecondaryValue. A
 * value of the wrong type throws ClassCastException.
 */
package unnamed;

public final class KindedProvider implements Producer {

    public Receiver source;
    public final byte kind;

    public KindedProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Receiver receiver = this.source;
        switch (b) {
            case 0:
                Object value = receiver.getValue();
                if (value instanceof Missing) {
                    return null;
                }
                return (PrimaryValue) value;
            default:
                Object value2 = receiver.getValue();
                if (value2 instanceof Missing) {
                    return null;
                }
                return (SecondaryValue) value2;
        }
    }
}
