package unnamed;

import kotlin.Unit;
import dev.ixderen.hook.BluetoothExtensionSymbolsKt;
import dev.ixderen.hook.BluetoothSymbolsKt;
import dev.ixderen.hook.SettingsSymbolsKt;

import java.util.Collections;

/**
 * A single Action serving several lambdas. kind picks the behaviour and argument is the captured
 * string. Kinds 0–3 query classes or methods from two symbol sets. Kinds 4–6 set a one-element
 * list property. Any other kind queries the settings symbols.
 */
public final class CommandInvoker implements Action {
  public final byte kind;
  public String argument;

  public CommandInvoker(byte b) {
    this.kind = b;
  }

  @Override
  public final Object invoke(Object it) {
    byte that;
    String this$iv$iv;
    Unit unit;
    unit = Unit.INSTANCE;
    that = this.kind;
    this$iv$iv = this.argument;
    return switch(that) {
      case 0 -> BluetoothExtensionSymbolsKt.queryClass(this$iv$iv, (SymbolQuery)it);
      case 1 -> BluetoothExtensionSymbolsKt.queryMethod(this$iv$iv, (SymbolMatcher)it);
      case 2 -> BluetoothSymbolsKt.queryClass(this$iv$iv, (SymbolQuery)it);
      case 3 -> BluetoothSymbolsKt.queryMethod(this$iv$iv, (SymbolMatcher)it);
      case 4 -> {
        ModifierScope y = (ModifierScope) it;
        PropertyRef[] array2 = ModifierUtils.properties;
        y.set(SemanticsProperties.PropertyKey, Collections.singletonList(this$iv$iv));
        ModifierUtils.applyFlags(y, 5);
        yield unit;
      }

      case 5 -> {
        ModifierScope y = (ModifierScope) it;
        PropertyRef[] array2 = ModifierUtils.properties;
        y.set(SemanticsProperties.PropertyKey, Collections.singletonList(this$iv$iv));
        ModifierUtils.applyFlags(y, 5);
        yield unit;
      }

      // Unlike kinds 4 and 5, this case sets the property without applying flags 5.
      case 6 -> {
        ModifierScope y = (ModifierScope) it;
        PropertyRef[] array2 = ModifierUtils.properties;
        y.set(SemanticsProperties.PropertyKey, Collections.singletonList(this$iv$iv));
        yield unit;
      }

      default -> SettingsSymbolsKt.queryClass(this$iv$iv, (SymbolQuery)it);
    };
  }
}
