package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeComponents' text field decoration (R8's merged lambda, kind 3): the field of the text it shows. */
public final class TextLambdas implements ChoiceAction {
    public final byte kind;
    public String first;

    public TextLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ((Function2) innerTextField).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
