/*
 * Composable body that shows a toggle entry and, below it, an option list that animates in and out
 * with the enabled flag. invoke reads its captured fields and works out change bits for the
 * content scope. It then either draws both parts or skips the group. The list content is handed
 * over as an OptionListContent holding the same field values.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

public final class ComposableContent2 implements ChoiceAction {
   public DetailActions state;
   public boolean enabled;
   public List items;
   public int selectedIndex;
   public List options;
   public int optionCount;
   public List labels;
   public List icons;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      DetailActions state = this.state;
      boolean enabled = this.enabled;
      List items = this.items;
      int selectedIndex = this.selectedIndex;
      List options = this.options;
      int optionCount = this.optionCount;
      List labels = this.labels;
      List icons = this.icons;
      ContentScope scope = (ContentScope)p1;
      Composer composer = (Composer)p2;
      int intValue = (Integer)p3;
      // When the caller left bits 1 and 2 clear, 4 is added if scope changed and 2 otherwise.
      // Example: p3 = 16 with an unchanged scope gives 18, and 18 & 0x13 equals 18, so
      // shouldExecute is told the group may be skipped.
      int changed = (intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue;
      if(composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         String stringResource = StringUtils.stringResource(2131362318, composer);
         String summary = StringUtils.stringResource(2131362308, composer);
         StateFactory.showEntry(enabled, state.onSpeakToChatEnabledChange, stringResource, summary, false, composer, 16344);
         EnterTransition enter = Transitions.expandVertically().plus(Transitions.fadeIn(null, 3));
         Map emptyMap = EmptyMaps.EMPTY;
         SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, IntOffsets.of(4294967297L), 1);
         VerticalAlignment shrinkTowards = Alignments.bottom;
         // With shrinkTowards set to bottom, this chain picks bottomCenter as the alignment the
         // ChangeSize uses.
         Alignment alignment = shrinkTowards.equals(Alignments.top) ? Alignments.topCenter : shrinkTowards.equals(shrinkTowards) ? Alignments.bottomCenter : Alignments.center;
         SizeLambda sizeLambda = new SizeLambda(1, (byte)19);
         ExitTransition exit = new ExitTransition(new TransitionData(null, null, new ChangeSize(alignment, sizeLambda, spring, true), null, null, 123)).plus(Transitions.fadeOut(null, 3));
         OptionListContent content = new OptionListContent();
         content.items = items;
         content.selectedIndex = selectedIndex;
         content.state = state;
         content.options = options;
         content.optionCount = optionCount;
         content.labels = labels;
         content.icons = icons;
         // Orders the field stores above before content is handed to the composer and may be read
         // elsewhere.
         VarHandle.storeStoreFence();
         ComposeEffects.animatedVisibility(scope, enabled, null, enter, exit, null, ColorUtils.rememberComposableLambda(-1566496020, content, composer), composer, changed & 0xe | 0x186c00);
      }
      else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
