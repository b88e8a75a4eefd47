/*
 * Finds the Owner for the current composition in three steps: the value provided for
 * DefaultOwnerKey, then an Owner tagged on the local view or one of its ancestors, then the first
 * Owner in the local context's wrapper chain. It returns null if all three fail. Every branch
 * opens and closes its own composer group, so each call path records a matching group pair.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class OwnerResolver {
    /**
     * A composition local whose provided value, if present, takes priority over both lookups
     * below.
     */
    public static final ValueNodeFactory DefaultOwnerKey = ColorConversions.createLocal(new ByteValueFactory((byte) 22));

    public static Owner resolveOwner(Composer composer) {
        Owner owner = (Owner) composer.consume(DefaultOwnerKey);
        if (owner == null) {
            composer.startGroup(1208426157);
            // Walk up the view hierarchy looking for an owner stored as a view tag.
            View view = (View) composer.consume(ResourceKeys.localView);
            while (true) {
                if (view == null) {
                    owner = null;
                    break;
                }
                Object tag = view.getTag(2131034218);
                if (!(tag instanceof Owner)) {
                    tag = null;
                }
                owner = (Owner) tag;
                if (owner != null) {
                    break;
                }
                ViewParent parent = CompositionUtils.parentOf(view);
                view = parent instanceof View ? (View) parent : null;
            }
            composer.endGroup(false);
        } else {
            composer.startGroup(1208423708);
            composer.endGroup(false);
        }
        if (owner == null) {
            composer.startGroup(1208428160);
            // Fall back to the first context in the wrapper chain that is an owner.
            Context found = null;
            // The loop stops at the first context that is not a ContextWrapper, so a plain base
            // context is never itself tested.
            for (Context context = (Context) composer.consume(ResourceKeys.localContext); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Owner) {
                    found = context;
                    break;
                }
            }
            owner = (Owner) found;
            composer.endGroup(false);
        } else {
            composer.startGroup(1208423789);
            composer.endGroup(false);
        }
        return owner;
    }
}
