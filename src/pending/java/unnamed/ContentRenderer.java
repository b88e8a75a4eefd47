/*
 * Adapter that casts its untyped arguments and records, for each one, whether it changed in a
 * dirty bitmask. It then either calls ContentBuilder.render with a repacked mask or skips to the
 * end of the group.
 */
package unnamed;

public final class ContentRenderer implements ContentComposable {
  @Override
  public final Object composeContent(Object labelArg, Boolean enabledArg, Object styleArg, Object actionArg, Object producerArg, Composer composer, Integer changed) {
    String label = (String) labelArg;
    boolean enabled = enabledArg;
    ContentStyle style = (ContentStyle) styleArg;
    ChoiceAction choiceAction = (ChoiceAction) actionArg;
    Producer producer = (Producer) producerArg;
    int intValue = changed;
    NoopModifier modifier = NoopModifier.instance;
    int dirty = intValue;
    // Each argument owns a three-bit slot: modifier at bits 1–2, label at 4–5, and so on. A slot
    // the caller left at zero is filled with the changed bit or the unchanged bit reported by the
    // composer.
    if ((intValue & 6) == 0) {
      dirty |= composer.changed(modifier) ? 4 : 2;
    }
    if ((intValue & 48) == 0) {
      dirty |= composer.changed(label) ? 32 : 16;
    }
    if ((intValue & 384) == 0) {
      dirty |= composer.changed(enabled) ? 256 : 128;
    }
    if ((intValue & 3072) == 0) {
      dirty |= composer.changed(style) ? 2048 : 1024;
    }
    if ((24576 & intValue) == 0) {
      dirty |= composer.changedInstance(choiceAction) ? 16384 : 8192;
    }
    if ((196608 & intValue) == 0) {
      dirty |= composer.changedInstance(producer) ? 131072 : 65536;
    }
    // composer.O receives the lowest dirty bit and whether the tracked bits differ from the
    // all-unchanged pattern 599186; its answer decides between rendering and skipping.
    if (composer.O(dirty & 1, (599187 & dirty) != 599186)) {
      // The mask is repacked to match render's argument order. The label, enabled and style slots
      // shift down by three, modifier moves up by nine into the fourth slot, and the action and
      // producer slots keep their positions.
      ContentBuilder.render(label, enabled, style, modifier, choiceAction, producer, composer, ((dirty >> 3) & 1022) | ((dirty << 9) & 7168) | (458752 & dirty) | (dirty & 57344));
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
