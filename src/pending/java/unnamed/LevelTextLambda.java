/*
 * Composable callback body that renders a count, picked by kind. Kind 0 shows a formatted text of
 * count at font size 14 in the palette's slot-38 color, and the default passes count to
 * ComposeHelpers2.b.
 */
package unnamed;

public final class LevelTextLambda implements eg0 {

    public int count;

    public final byte kind;

    public LevelTextLambda(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object layoutScope, Object changedBits) {

        byte kind = this.kind; zu2 unit = zu2.a; int n = this.count;

        switch (kind) {

            case 0: {

                // The first argument is the composer, despite its name; the default case ignores
                // changedBits.
                ah0 composer = (ah0)layoutScope; int changed = (Integer)changedBits;

                // Draws only when O returns true for bit 0 and for whether the low two bits differ
                // from 2; otherwise R is called.
                if (composer.O((changed & 1), (changed & 3) != 2)) {

                    String text = ComposeVectorUtils.formattedStringResource(2131362175, new Object[]{n}, composer); long fontSize = ComposeVectorUtils.createFloatLong(14); Invalidator.h(text, null, ((ColorPalette)composer.j(AppPalette.a)).getColorSlot38(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                } else { composer.R(); }

                return unit;

            }

            default: {

                ah0 composer2 = (ah0)layoutScope;

                ComposeHelpers2.b(n, composer2, ComposeVectorUtils.spreadBits(49));

                return unit;

            }

        }

    }

}
