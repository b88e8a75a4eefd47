/*
 * Turns a list position into a call on one of the DetailActions callbacks, and the kind byte picks
 * which one. Kind 0 passes items.get(position) to the EQ preset callback. Kind 1 and any other
 * value look the position up with CollectionUtils.getOrNull and forward only a non-null
 * Sensitivity or ModeOutTime.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListItemClickHandler implements Action {
  public final byte kind;
  public List items;
  public DetailActions owner;

  public ListItemClickHandler(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object arg) {
    final byte kind = this.kind;
    final Unit unit = Unit.INSTANCE;
    switch(kind) {
      case 0: {
        // This case has no range check, so an index outside items makes List.get throw
        // IndexOutOfBoundsException.
        owner.onEqPresetChange.invoke(items.get(((Integer) arg).intValue()));
        return unit;
      }
      case 1: {
        Sensitivity headerItem = (Sensitivity) CollectionUtils.getOrNull((Integer) arg, items);
        if(headerItem != null)
          owner.onSpeakToChatSensitivityChange.invoke(headerItem);
        return unit;
      }
      default: {
        ModeOutTime itemEntry = (ModeOutTime) CollectionUtils.getOrNull((Integer) arg, items);
        if(itemEntry != null)
          owner.onSpeakToChatModeOutTimeChange.invoke(itemEntry);
        return unit;
      }
    }
  }
}
