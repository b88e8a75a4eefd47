/*
 * Forwards floating action mode callbacks to an ActionPresenter. It fills the menu on create and
 * prepare, closes the presenter's session on destroy, and reports the content rectangle from the
 * presenter's rect provider, rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public ActionPresenter presenter;

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // getClass throws NullPointerException if presenter is unset. Returning false leaves the
        // click unhandled.
        presenter.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        presenter.prepareMenu(menu);
        // Returning false when the presenter added no items stops the action mode from starting.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        presenter.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        RectF2 rect2 = (RectF2) presenter.rectProvider.provide();

        int round = Math.round(rect2.left);
        int round2 = Math.round(rect2.top);
        int round3 = Math.round(rect2.right);

        rect.set(round, round2, round3, Math.round(rect2.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return presenter.prepareMenu(menu);
    }
}
