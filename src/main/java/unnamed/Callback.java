/*
 * Maps one argument to a result through a switch on the mode byte fixed at construction, so one
 * class serves as many distinct callbacks. Most modes take a ColorSpec and return a boxed
 * constant, one of its fields or a value from the shared ColorSpecs, often choosing between a
 * phone value and a value for every other device type. The remaining modes check a LayoutNode,
 * search a view hierarchy for a tag, read a composition local, set Flags, or build a ListItem from
 * a two-element list. Any mode above 28 casts its argument to Flags and passes it to
 * Flags.applyFlags.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewParent;

import dev.ixderen.hook.symbols.FileSymbolCache;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class Callback implements Action {
  /**
   * Set once by the creator and read on every invoke call; every value outside 0–28 falls to the
   * default branch.
   */
  public final byte mode;

  public Callback(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object obj) {
    byte mode = this.mode;
    // Starting value for mode 6. It is returned unchanged only for a phone in EXPRESSIVE style
    // whose key color is flagged and whose scheme is dark.
    double d = 3.0d;
    LayoutNode deactivatableNode = null;
    Object found = null;
    Unit unit = Unit.INSTANCE;
    switch (mode) {
      case 0:
        // Phone specs get 6.0; watches and any other device type get 7.0. Mode 4 gives the same
        // result.
        return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? EmptyMarker2.box(6.0) : EmptyMarker2.box(7.0);
      case 1:
        {
          ColorSpecs colorSpecs = PolicyKind.emptyModifier;
          ColorSpec colorSpec = (ColorSpec) obj;
          // Watch specs get a fixed 100.0; every other device asks the shared provider for a
          // chroma computed from the spec.
          return colorSpec.deviceType == DeviceType.WATCH ? Double.valueOf(100.0d) : colorSpecs.getProvider().chroma(colorSpec);
        }
      case 2:
        return ((ColorSpec) obj).luminanceRange;
      case 3:
        {
          ColorSpecs colorSpecs = PolicyKind.emptyModifier;
          ColorSpec colorSpec = (ColorSpec) obj;
          return colorSpec.deviceType == DeviceType.PHONE ? colorSpecs.phoneBase() : colorSpecs.watchBase();
        }
      case 4:
        return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? EmptyMarker2.box(6.0) : EmptyMarker2.box(7.0);
      case 5:
        return ((ColorSpec) obj).surface;
      case 6:
        {
          ColorSpec colorSpec = (ColorSpec) obj;
          // Non-phone devices skip the palette lookup and get 1.0. For a phone, TONAL_SPOT gives
          // 1.7, VIBRANT gives 1.29, NEUTRAL gives 2.2, and any style not listed gives 1.0.
          if (colorSpec.deviceType == DeviceType.PHONE) {
            PaletteStyle paletteStyle = colorSpec.mode;
            if (paletteStyle == PaletteStyle.NEUTRAL) {
              d = 2.2d;
            } else if (paletteStyle == PaletteStyle.TONAL_SPOT) {
              d = 1.7d;
            } else if (paletteStyle == PaletteStyle.EXPRESSIVE) {
              // Within EXPRESSIVE, a flagged key color keeps 3.0 in dark mode and takes 2.3 in
              // light mode; an unflagged one takes 1.6 in either mode.
              if (colorSpec.surface.keyColor.isFlagged()) {
                if (!colorSpec.isDark) {
                  d = 2.3d;
                }
              } else {
                d = 1.6d;
              }
            } else {
              d = paletteStyle == PaletteStyle.VIBRANT ? 1.29d : 1.0d;
            }
            return d;
          }
          return Double.valueOf(1.0d);
        }
      case 7:
        return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? EmptyMarker2.box(4.5) : EmptyMarker2.box(7.0);
      case 8:
        {
          ColorSpecs colorSpecs = PolicyKind.emptyModifier;
          ColorSpec colorSpec = (ColorSpec) obj;
          // Phones pick the dark or light base by isDark; every other device takes the default
          // value whatever isDark holds.
          return colorSpec.deviceType == DeviceType.PHONE ? colorSpec.isDark ? colorSpecs.phoneDark() : colorSpecs.phoneLight() : colorSpecs.defaultValue();
        }
      case 9:
        return ((ColorSpec) obj).deviceType == DeviceType.PHONE ? EmptyMarker2.box(1.5) : EmptyMarker2.box(3.0);
      case 10:
        return ((ColorSpec) obj).secondary;
      case 11:
        {
          ColorSpec colorSpec = (ColorSpec) obj;
          // NEUTRAL style fixes the result at 85.0; every other style passes secondary through
          // clampDouble with bounds 0 and 90.
          return colorSpec.mode == PaletteStyle.NEUTRAL ? 85.0d : EmptyMarker2.clampDouble(colorSpec.secondary, 0.0d, 90.0d);
        }
      case 12:
        {
          ColorSpec colorSpec = (ColorSpec) obj;
          return EmptyMarker2.box(4.5);
        }
      case 13:
        return ((ColorSpec) obj).tertiary;
      case 14:
        {
          ColorSpec colorSpec = (ColorSpec) obj;
          PaletteStyle paletteStyle = colorSpec.mode;
          PaletteStyle tonalSpot = PaletteStyle.TONAL_SPOT;
          RootResult rootResult = colorSpec.tertiary;
          return paletteStyle == tonalSpot ? EmptyMarker2.clampDouble(rootResult, 0.0d, 90.0d) : EmptyMarker2.toDouble(rootResult);
        }
      case 15:
        ((Long) obj).getClass();
        return unit;
      case 16:
        {
          LayoutNode layoutNode = (LayoutNode) obj;
          if (layoutNode instanceof LayoutNode) {
            deactivatableNode = (LayoutNode) layoutNode;
            found = deactivatableNode;
          }
          // found is set only when the argument is a LayoutNode, so a null argument returns Unit
          // without any check, and only a deactivated node is reported through Preconditions.fail.
          if (found != null && deactivatableNode.isDeactivated) {
            Preconditions.fail("Apply is called on deactivated node " + layoutNode);
          }
          return unit;
        }
      case 17:
        // True for every element except WrappedModifier instances, including a null argument.
        return !(((ModifierElement) obj) instanceof WrappedModifier);
      case 18:
        {
          CompositionLocal compositionLocal = (CompositionLocal) obj;
          CompositionLocal valueNodeFactory = AndroidCompositionLocals.LocalView;
          compositionLocal.getClass();
          // The search starts at the view held by the LocalView composition local.
          View view = ((ViewHolder) BlendModeFormatter.read(compositionLocal, valueNodeFactory)).view;
          // Walk up the view hierarchy until a view carries the tag.
          while (true) {
            if (view != null) {
              Object tag = view.getTag(2131034217);
              if (tag != null) {
                found = tag;
                break;
              }
              // A parent that is not a View ends the walk. If no view on the way carries the tag,
              // the result is null.
              ViewParent parent = Invalidator.parentOf(view);
              if (parent instanceof View) {
                view = (View) parent;
              } else {
                view = null;
              }
            } else {
              break;
            }
          }
          return found;
        }
      case 19:
        {
          CompositionLocal compositionLocal = (CompositionLocal) obj;
          LocalProvider localProvider = Locales.locales;
          compositionLocal.getClass();
          // The list read from the locale provider is handed to firstOrNull, and only its first
          // entry is returned.
          return (LocaleKey) CollectionUtils.firstOrNull((Iterable) BlendModeFormatter.read(compositionLocal, localProvider));
        }
      case 20:
        {
          Flags flags = (Flags) obj;
          // The Flags object is changed in place; the return value is always Unit.
          flags.selected = true;
          flags.checked = true;
          return unit;
        }
      case 21:
        {
          ArrayCopier arrayCopier = (ArrayCopier) obj;
          return unit;
        }
      case 22:
        ((Long) obj).getClass();
        return unit;
      case 23:
        {
          List list = (List) obj;
          Object empty = ListItem.EMPTY;
          // The list must hold an Integer at index 0 and a Float at index 1. The whole list, those
          // two entries included, is also handed to the provider.
          int intValue = (Integer) list.get(0);
          float floatValue = (Float) list.get(1);
          ListValueProvider provider = new ListValueProvider((byte) 0);
          provider.items = list;
          // The fence keeps the store into provider.items from being reordered after the stores
          // that publish the new ListItem.
          VarHandle.storeStoreFence();
          return new ListItem(intValue, floatValue, provider);
        }
      case 24:
        {
          Offset2 offset2 = (Offset2) obj;
          return unit;
        }
      case 25:
        return ValueChecks.ensureNotNull(obj);
      case 26:
        {
          NamedMarker marker = (NamedMarker) obj;
          return Boolean.TRUE;
        }
      case 27:
        {
          ColorSpec colorSpec = (ColorSpec) obj;
          return Double.valueOf(50.0d);
        }
      case 28:
        {
          ArrayCopier arrayCopier = (ArrayCopier) obj;
          return unit;
        }
      default:
        return Flags.applyFlags((Flags) obj);
    }
  }
}
