/*
 * Lambda whose mode byte selects how it renders the content block. Modes 0 and 3 call content with
 * fixed arguments, while modes 1 and 2 pass the incoming LayoutScope along with its change slot.
 * Every mode either renders or calls skipToGroupEnd, depending on what composer.O returns for the
 * change flags.
 */
package unnamed;

import kotlin.Unit;

public final class RenderAction implements ChoiceAction {
  /**
   * Assigned after construction; every mode dereferences it when it renders, so it must be set
   * before execute runs.
   */
  public ContentBlock content;
  public final byte mode;

  public RenderAction(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object execute(Object scopeArg, Object composerArg, Object changedArg) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    ContentBlock content = this.content;
    switch (mode) {
      case 0:
        {
          SelectionHolder selectionHolder = (SelectionHolder) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = ((Integer) changedArg).intValue();
          // Mode 0 ignores its SelectionHolder argument. The check uses bit 0 and whether bits 0
          // and 4 together equal 16.
          if (composer.O(changed & 1, (changed & 17) != 16)) {
            content.invoke(composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          LayoutScope layoutScope = (LayoutScope) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = ((Integer) changedArg).intValue();
          // Unless the caller already set it, the LayoutScope slot (bits 1–2) is filled with 4 if
          // the composer reports a change, else 2.
          if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
          }
          if (composer.O(changed & 1, (changed & 19) != 18)) {
            // Keeps the scope's slot bits (mask 14, bits 1–3) and adds 48 in the next slot for
            // content.render.
            content.render(layoutScope, composer, (changed & 14) | 48);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          LayoutScope layoutScope = (LayoutScope) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = ((Integer) changedArg).intValue();
          if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
          }
          if (composer.O(changed & 1, (changed & 19) != 18)) {
            content.render(layoutScope, composer, (changed & 14) | 48);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          DisposableHandle disposableHandle = (DisposableHandle) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = ((Integer) changedArg).intValue();
          if (composer.O(changed & 1, (changed & 17) != 16)) {
            // Passes NoopModifier.instance with a fixed 6 for its slot; the DisposableHandle
            // argument is not used.
            content.render(NoopModifier.instance, composer, 6);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
