/*
 * Draws a switch row for headset detail actions and, when isActive is set, a detail section below
 * it, using the config snapshot and state held in the fields. The row's checked value is
 * isExpanded. Its title is one fixed string resource, and its subtitle is picked from four
 * resources by the flags. The toggle callback captures config and state and is kept in the
 * composer, so a new one is built only when either input changes. The fields must be set before c
 * runs, because it reads config without a null check.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class IslandActionContent implements fg0 {
    public HeadsetStateSnapshot config;
    public DetailActions state;
    public boolean isActive;
    public boolean isExpanded;
    public boolean isCompact;

    public final Object c(Object obj, Object obj2, Object obj3) {
        int j10;
        int i10;
        gq gqVar = (gq) obj;
        ah0 composer = (ah0) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The low bit of the third argument, and whether its bits 0 and 4 together differ from 16,
        // go to composer.O. When that returns false, only composer.R is called and no row is
        // built.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            String stringResource = ComposeVectorUtils.stringResource(2131361840, composer);
            // The checks run in priority order, so a pending switch overrides both layout flags.
            // For example, isCompact and isExpanded both true pick 2131362122, the compact choice.
            if (this.config.leAudioSwitchPending) {
                j10 = 1321156347;
                i10 = 2131362123;
            } else if (this.isCompact) {
                j10 = 1321158647;
                i10 = 2131362122;
            } else if (this.isExpanded) {
                j10 = 1321160795;
                i10 = 2131362120;
            } else {
                j10 = 1321162976;
                i10 = 2131362121;
            }
            String h10 = Hashing.groupedStringResource(composer, j10, i10, composer, false);
            HeadsetStateSnapshot headsetStateSnapshot = this.config;
            // The single | makes composer.h run on both config and state every time, instead of
            // stopping after the first one.
            boolean changed = composer.h(headsetStateSnapshot) | composer.h(this.state);
            Object onToggle = composer.L();
            // Create the toggle callback only when its inputs changed or nothing is remembered yet
            if (changed || onToggle == ys.a) {
                SwitchLambda switchLambda = new SwitchLambda((byte) 12);
                onToggle = switchLambda;
                switchLambda.first = headsetStateSnapshot;
                switchLambda.second = this.state;
                // The fence keeps the stores of first and second ordered before the callback is
                // handed to composer.h0.
                VarHandle.storeStoreFence();
                composer.h0(onToggle);
            }
            StateFactory.SwitchRow(this.isExpanded, (Action) onToggle, stringResource, h10, false, composer, 16344);
            if (this.isActive) {
                // Each branch pairs composer.X, with its own key, with composer.p(false), so the
                // calls stay balanced whether or not the section shows.
                composer.X(-1992724802);
                Set set = HeadsetStateSnapshot.ENTRY_SET;
                HeadsetStateSnapshot headsetStateSnapshot2 = this.config;
                ComposeHelpers2.DetailSection(headsetStateSnapshot2, this.state, composer, 0);
                composer.p(false);
            } else {
                composer.X(-1992644078);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return zu2.a;
    }
}
