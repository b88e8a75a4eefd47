/*
 * Composable body that renders a settings header and then, when enabled, one segmented-button row
 * per quick action; when disabled it renders a centred box holding a dimmed message and stops. For
 * each action the selected code comes from indexes at the action's position, else its savedCode,
 * else its defaultCode. Candidate codes are gathered from every QuickAccessEntries code plus the
 * action's supported, default and selected codes within 0..255, then sorted; each becomes a label,
 * and the row's click handler is remembered together with the codes, onClick and position. The
 * four fields must be set before invoke runs, since it reads them first.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChipListContent implements ChoiceAction {
    public boolean enabled;
    public List items;
    /**
     * Per-position selected codes, consulted before each action's savedCode.
     */
    public List indexes;
    public BiAction onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean enabled = this.enabled;
        Iterable items = this.items;
        List indexes = this.indexes;
        BiAction onClick = this.onClick;
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The composer decides from the flag bits whether this body must run; when it need not,
        // the final branch skips to the group end and keeps the earlier output.
        boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
        Object unit = UnitValue.INSTANCE;
        if (shouldExecute) {
            // Read only in the disabled branch, so the message is always drawn at 0.38 opacity.
            float alpha = enabled ? 1.0f : 0.38f;
            Collections2.SettingsItem(null, Flags.stringResource(2131362260, composer), null, null, null, null, null, null, null, null, null, false, enabled, null, composer, 0, 0, 24573);
            // The disabled state returns early, so no per-action rows are emitted.
            if (!enabled) {
                composer.startReplaceGroup(-1562710133);
                ModifierDefaults modifierDefaults = ModifierDefaults.instance;
                ModifierChain boxModifier = ThemeDefaults.height(ThemeDefaults.fillMaxWidth(modifierDefaults, 1.0f), 76.0f);
                AlignmentHolder alignmentHolder = ResourceHelpers.boxMeasurePolicy(Sentinel.centerOrigin, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                ModifierChain materialized = Arrays2.materializeModifier(composer, boxModifier);
                LayoutNodeFactory.instance.getClass();
                // Opens the box's layout node: a new node is created on first composition and the
                // existing one is reused afterwards, then the measure policy, locals, key hash and
                // modifier are written into it before its content.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Flags.updateRememberedValue(Sentinel.setMeasurePolicy, composer, alignmentHolder);
                Flags.updateRememberedValue(Sentinel.setCompositionLocalMap, composer, localMap);
                Integer keyHash = hashCode;
                Flags.updateRememberedValue(Sentinel.setCompositeKeyHash, composer, keyHash);
                Flags.provideDefaultHolder(composer);
                Flags.updateRememberedValue(Sentinel.setModifier, composer, materialized);
                String message = Flags.stringResource(2131361941, composer);
                ModifierChain textModifier = Border.alpha(ComposeComponents.padding(modifierDefaults, 16.0f, 0.0f, 2), alpha);
                long fontSize = Flags.createFloatLong(16);
                CompositionUtils.StyledText(message, textModifier, ((ColorPalette) composer.consume(ColorPaletteLocal.local)).getColorSlot38(), fontSize, null, null, 0L, TextStyleFactory.of(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096);
                // Closes the node first, then the replace group opened for the disabled branch.
                composer.endGroup(true);
                composer.endGroup(false);
                return unit;
            }
            // Opens and closes an empty group so the enabled path still records a group at this
            // position.
            composer.startReplaceGroup(-1562021096);
            composer.endGroup(false);
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, which is
                // reported as an error.
                if (index < 0) {
                    Collections2.throwIndexOverflow();
                    throw null;
                }
                QuickAction quickAction = (QuickAction) item;
                Integer chosen = (Integer) CollectionUtils.getOrNull(index, indexes);
                int selected;
                // E.g. indexes [5] gives 5 for the first action, while the second action falls to
                // its savedCode or, when that is null, its defaultCode.
                if (chosen == null && (chosen = quickAction.savedCode) == null) {
                    selected = quickAction.defaultCode;
                } else {
                    selected = chosen;
                }
                List entries = QuickAccessEntries.entries;
                Iterable supported = quickAction.supportedCodes;
                Number selectedNumber = selected;
                int defaultCode = quickAction.defaultCode;
                Number defaultNumber = defaultCode;
                // E.g. entry codes 1 and 2, supported [300, 7], default 7 and selected 9 give
                // sorted [1, 2, 7, 9], with 300 dropped for falling outside 0..255.
                CommandList codes = Collections2.createSetBuilder();
                Iterable allEntries = QuickAccessEntries.entries;
                ArrayList entryCodes = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(allEntries, 10));
                for (QuickAccessEntries quickAccessEntry : (Iterable<QuickAccessEntries>) allEntries) {
                    entryCodes.add(Integer.valueOf(quickAccessEntry.code));
                }
                codes.addAll(entryCodes);
                ArrayList validCodes = new ArrayList<>();
                for (Object code : supported) {
                    int value = ((Number) code).intValue();
                    if (value >= 0 && value < 256) {
                        validCodes.add(code);
                    }
                }
                codes.addAll(validCodes);
                // Default and selected codes outside 0..255 are nulled out and so never added.
                if (defaultCode < 0 || defaultCode >= 256) {
                    defaultNumber = null;
                }
                if (defaultNumber != null) {
                    codes.add(Integer.valueOf(defaultNumber.intValue()));
                }
                if (selected < 0 || selected >= 256) {
                    selectedNumber = null;
                }
                if (selectedNumber != null) {
                    codes.add(Integer.valueOf(selectedNumber.intValue()));
                }
                List sortedCodes = CollectionUtils.sorted(Collections2.build(codes));
                // With no candidate codes the row is omitted, though an empty group still marks
                // its place.
                if (!sortedCodes.isEmpty()) {
                    composer.startReplaceGroup(-1701700196);
                    String title = ModeLabels.getModeLabel(quickAction.mode, composer);
                    composer.startReplaceGroup(776394258);
                    ArrayList labels = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(sortedCodes, 10));
                    Iterator codeIterator = sortedCodes.iterator();
                    while (codeIterator.hasNext()) {
                        int code = ((Number) codeIterator.next()).intValue();
                        composer.startReplaceGroup(2141224841);
                        // Linear search for the entry carrying this code; found ends as null when
                        // none matches.
                        Iterator entryIterator = QuickAccessEntries.entries.iterator();
                        Object found;
                        do {
                            if (!entryIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = entryIterator.next();
                        } while (((QuickAccessEntries) found).code != code);
                        QuickAccessEntries quickAccessEntry = (QuickAccessEntries) found;
                        Integer nameRes;
                        if (quickAccessEntry != null) {
                            nameRes = quickAccessEntry.nameRes;
                        } else {
                            nameRes = null;
                        }
                        String label;
                        // Codes with no entry, or whose entry has no name resource, get a
                        // formatted fallback label built from the code number.
                        if (nameRes == null) {
                            composer.startReplaceGroup(375073981);
                            label = Flags.formattedStringResource(2131362271, new Object[]{code}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(427739576);
                            composer.endGroup(false);
                            label = Flags.stringResource(nameRes, composer);
                        }
                        composer.endGroup(false);
                        labels.add(label);
                    }
                    composer.endGroup(false);
                    // A selected code that is not among the candidates, such as 300, gives -1 here
                    // and falls back to the first segment.
                    int indexOf = sortedCodes.indexOf(selected);
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    // The non-short-circuit | makes every changed() call run each time; the
                    // handler is rebuilt only when codes, onClick or position differ, or when the
                    // slot is still empty.
                    boolean changed = composer.changed(sortedCodes) | composer.changedInstance(onClick) | composer.changed(index);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == ComposerEmpty.EMPTY) {
                        DispatchFunction5 dispatchFunction5 = new DispatchFunction5((byte) 0);
                        handler = dispatchFunction5;
                        dispatchFunction5.source = sortedCodes;
                        dispatchFunction5.target = onClick;
                        dispatchFunction5.index = index;
                        // Orders the three field writes ahead of the store that places the handler
                        // in the composer's slot.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handler);
                    }
                    // Labels follow sortedCodes order, so a segment's position equals its code's
                    // position in sortedCodes.
                    ComposeUtils.SegmentedButtons(labels, indexOf, title, null, null, null, null, null, null, false, false, false, (Action) handler, composer, 0, 0, 65528);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1701263468);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
