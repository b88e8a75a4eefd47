/*
 * Builds a Compose-style noise-control settings screen from groups of mode entries. supportedModes
 * maps a control type's ordinal to the modes that type can select, or null when it has none.
 * NoiseSettingsList scans settings.groups against that table, remembers a resolved mode set and a
 * selection state seeded from it, launches a sync effect keyed on the groups, and hands everything
 * to a lazy column. NoiseModeCard and ModeList wrap their content in padded cards, and
 * ModeEntryRow emits one row node with a title and a label. Each composable opens a restart group,
 * derives dirty bits from its parameters, runs or skips its body, then stores a restart object
 * holding its arguments.
 */
package unnamed

import unnamed.NoiseControlUtils.Companion.typeLabel

/**
 * NoiseControlUtils' noise-control settings list of another version (NoiseModeCard,
 * NoiseSettingsList, ModeList, ModeEntryRow and their mode helpers), moved out of NoiseControlUtils:
 * no screen calls it, and its model (ModeGroup, ModeEntry, NoiseControlType, SettingsState,
 * SettingsController, UiActions and their lambdas) is not in the first commit.
 */
class NoiseModeSettings {

    companion object {
        @JvmStatic
        fun supportedModes(type: NoiseControlType): Set<*>? {
            // Keyed by type ordinal, so reordering the enum changes the result. null means the
            // type has no selectable modes, which is how NoiseSettingsList tells unsupported types
            // apart.
            return when (type.ordinal) {
                // Ordinal 1 offers all three basic modes, and ordinals 2 to 4 each offer a
                // different pair of them.
                1 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.AMBIENT_SOUND, NoiseMode.OFF))
                2 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.AMBIENT_SOUND))
                3 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.OFF))
                4 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.AMBIENT_SOUND, NoiseMode.OFF))
                // Ordinals 33 to 39 all include NOISE_CANCELLING_SPEECH. Ordinal 33 offers all
                // four modes, 34 to 36 offer three, and 37 to 39 offer two. Ordinal 0, ordinals 5
                // to 32 and anything above 39 return null.
                33 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.NOISE_CANCELLING_SPEECH,
                        NoiseMode.AMBIENT_SOUND, NoiseMode.OFF))
                34 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.NOISE_CANCELLING_SPEECH,
                        NoiseMode.AMBIENT_SOUND))
                35 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.NOISE_CANCELLING_SPEECH, NoiseMode.OFF))
                36 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING_SPEECH, NoiseMode.AMBIENT_SOUND, NoiseMode.OFF))
                37 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.NOISE_CANCELLING_SPEECH))
                38 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING_SPEECH, NoiseMode.AMBIENT_SOUND))
                39 -> CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING_SPEECH, NoiseMode.OFF))
                else -> null
            }
        }

        /**
         * Shows one ModeGroup and its controller inside a padded card. The card body is a
         * ModeCardContent holding both, passed to Widgets.composableLambda under a fixed key.
         */
        @JvmStatic
        fun NoiseModeCard(group: ModeGroup, controller: SettingsController, composer: UiComposer, changed: Int) {
            // Both branches fall through to endRestartGroup, so the group opened here is closed on
            // every path.
            composer.startRestartGroup(-34315722)
            // Each parameter gets a slot above the caller's bits. The slot holds 4 or 32 when
            // changed and 2 or 16 when not. For example, group changed and controller unchanged
            // ORs in 4 and 16.
            val dirty = changed or (if (composer.changed(group)) 4 else 2) or (if (composer.changed(controller)) 32 else 16)
            // 0x13 and 18 mean both parameters are unchanged with bit 0 clear, so only then is the
            // body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = Paddings.padding(Modifiers.base, 12.0f, 0.0f, 2)
                // A new content object is made each time the body runs and captures the current
                // group and controller.
                val content = ModeCardContent(0.toByte())
                content.group = group
                content.controller = controller
                Widgets.card(modifier, Widgets.composableLambda(-1647114585, content, composer), composer, 24582, 14)
            } else {
                composer.skipToGroupEnd()
            }
            // A scope is registered only when endRestartGroup returns one. It gets a
            // ModeCardRestart carrying the same group and controller.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = ModeCardRestart(10.toByte())
                restart.group = group
                restart.controller = controller
                scope.updateBlock = restart
            }
        }

        /**
         * Shows the settings list. It derives two flags from settings.groups, remembers a mode set
         * and a selection state, launches ModeSyncEffect, and gives a SettingsListContent to a
         * lazy column whose items are spaced 12.0 apart.
         */
        @JvmStatic
        fun NoiseSettingsList(
            modifier: Modifier,
            padding: ContentPadding,
            spacing: Float,
            settings: SettingsState,
            controller: SettingsController,
            actions: UiActions,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1317059201)
            // Slots are three bits wide. The values ORed in, changed then unchanged, are 4/2 for
            // modifier, 32/16 for padding, 2048/1024 for settings, 16384/8192 for controller and
            // 131072/65536 for actions.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(padding)) 32 else 16) or
                    (if (composer.changed(settings)) 2048 else 1024) or (if (composer.changed(controller)) 16384 else 8192) or
                    (if (composer.changed(actions)) 131072 else 65536)
            // The body is skipped only when every slot tested by 0x12493 reads unchanged (74898 is
            // 0x12492) and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val groups = settings.groups
                // True when any entry, or any of its fallback types, has a mode set in
                // supportedModes.
                val hasSupportedModes = groups.any { group ->
                    (group as ModeGroup).entries.any { item ->
                        val entry = item as ModeEntry
                        // This short-circuits on the first entry whose own type has modes, so
                        // fallback types are checked only for entries whose type has none.
                        supportedModes(entry.type) != null ||
                                entry.fallbackTypes.any { supportedModes(it as NoiseControlType) != null }
                    }
                }
                // True when any entry, or any fallback, is one of the speech-capable types listed
                // here.
                val hasSpeechModes = groups.any { group ->
                    (group as ModeGroup).entries.any { item ->
                        val entry = item as ModeEntry
                        // The seven-type set is built anew for the entry's type and again for each
                        // fallback that is tested.
                        CollectionHelpers.setOfItems(arrayOf(NoiseControlType.NC_NCSS_ASM_OFF, NoiseControlType.NC_NCSS_ASM,
                                NoiseControlType.NC_NCSS_OFF, NoiseControlType.NCSS_ASM_OFF, NoiseControlType.NC_NCSS,
                                NoiseControlType.NCSS_ASM, NoiseControlType.NCSS_OFF)).contains(entry.type) ||
                                entry.fallbackTypes.any { fallback ->
                                    CollectionHelpers.setOfItems(arrayOf(NoiseControlType.NC_NCSS_ASM_OFF, NoiseControlType.NC_NCSS_ASM,
                                            NoiseControlType.NC_NCSS_OFF, NoiseControlType.NCSS_ASM_OFF, NoiseControlType.NC_NCSS,
                                            NoiseControlType.NCSS_ASM, NoiseControlType.NCSS_OFF)).contains(fallback as NoiseControlType)
                                }
                    }
                }
                val groupsChanged = composer.changed(groups)
                // Each rememberedValue and changed call reads the next stored slot in order, so
                // these remember blocks and their checks must keep their order on every
                // recomposition. This is why groups is checked separately for each block.
                var modesValue = composer.rememberedValue()
                val empty = Slots.empty
                // The mode set is recomputed when groups changed, or while the slot still holds
                // Slots.empty.
                if (groupsChanged || modesValue === empty) {
                    modesValue = resolveModes(groups)
                    composer.updateRememberedValue(modesValue)
                }
                val modes = modesValue as Set<*>
                val groupsChangedAgain = composer.changed(groups)
                var selectedValue = composer.rememberedValue()
                if (groupsChangedAgain || selectedValue === empty) {
                    // The selection state is rebuilt from modes whenever groups changes, which
                    // discards any selection made against the previous groups.
                    selectedValue = StateHelpers.mutableState(modes)
                    composer.updateRememberedValue(selectedValue)
                }
                val selected = selectedValue as StateBox
                // The sync effect is rebuilt when either the selection state object or the groups
                // instance reports a change. It captures both.
                val syncChanged = composer.changed(selected) or composer.changedInstance(groups)
                var syncValue = composer.rememberedValue()
                if (syncChanged || syncValue === empty) {
                    syncValue = ModeSyncEffect(groups, selected, null, 2.toByte())
                    composer.updateRememberedValue(syncValue)
                }
                // groups is passed as the effect's key together with the remembered block.
                Effects.launchedEffect(syncValue as SuspendBlock, composer, groups)
                val arrangement = LayoutDefaults.spacedBy(12.0f)
                val alignment = UiKeys.centerHorizontally
                // Reads the caller's bits as well as the composer. (dirty and 0xe000) == 16384
                // means controller changed, 0x1c00 == 2048 means settings changed, and 0x70000 ==
                // 131072 means actions changed.
                val contentChanged = ((dirty and 0xe000) == 16384) or composer.changedInstance(groups) or
                        composer.changedBoolean(hasSupportedModes) or composer.changed(selected) or
                        composer.changedBoolean(hasSpeechModes) or ((dirty and 0x1c00) == 2048) or
                        ((0x70000 and dirty) == 131072) or composer.changed(spacing)
                var contentValue = composer.rememberedValue()
                if (contentChanged || contentValue === empty) {
                    // A new SettingsListContent is stored when any of its eight captured values
                    // may have changed. Otherwise the one stored earlier is reused.
                    val content = SettingsListContent()
                    contentValue = content
                    content.groups = groups
                    content.hasSupportedModes = hasSupportedModes
                    content.settings = settings
                    content.actions = actions
                    content.controller = controller
                    content.hasSpeechModes = hasSpeechModes
                    content.selectedState = selected
                    content.spacing = spacing
                    composer.updateRememberedValue(contentValue)
                }
                // (dirty and 0xe) keeps modifier's bits in slot 0. (dirty shl 3) and 0x380 moves
                // padding's bits from slot 1 into the callee's slot 2.
                Widgets.lazyColumn(modifier, null, padding, arrangement, alignment, null, false, null, contentValue as ValueCallback,
                        composer, (dirty and 0xe) or 0x36000 or ((dirty shl 3) and 0x380), 458)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart object keeps all six parameters so this function can be called again
            // with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                val restart = SettingsListRestart(0.toByte())
                restart.modifier = modifier
                restart.padding = padding
                restart.spacing = spacing
                restart.settings = settings
                restart.controller = controller
                restart.actions = actions
                scope.updateBlock = restart
            }
        }

        /**
         * Shows a padded card whose body is a ModeListContent holding entries, selection, onChange
         * and enabled.
         */
        @JvmStatic
        fun ModeList(entries: List<*>, selection: List<*>, onChange: SuspendBlock, enabled: Boolean, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2096645829)
            // entries and selection use changed, onChange uses changedInstance and enabled uses
            // changedBoolean. The slots take 4/2, 32/16, 256/128 and 2048/1024 in that order.
            val dirty = changed or (if (composer.changed(entries)) 4 else 2) or (if (composer.changed(selection)) 32 else 16) or
                    (if (composer.changedInstance(onChange)) 256 else 128) or (if (composer.changedBoolean(enabled)) 2048 else 1024)
            // 0x493 and 1170 (2 + 16 + 128 + 1024) mean all four parameters are unchanged, so only
            // then is the body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // This is the same padding call NoiseModeCard makes for its card.
                val modifier = Paddings.padding(Modifiers.base, 12.0f, 0.0f, 2)
                val content = ModeListContent()
                content.enabled = enabled
                content.entries = entries
                content.selection = selection
                content.onChange = onChange
                // A new ModeListContent is built on each run of the body. Widgets.composableLambda
                // wraps it under a fixed key.
                Widgets.card(modifier, Widgets.composableLambda(683024810, content, composer), composer, 24582, 14)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ModeListRestart's invoke calls ModeList again with these four fields and changed
                // set to 1.
                val restart = ModeListRestart(1.toByte())
                restart.entries = entries
                restart.selection = selection
                restart.onChange = onChange
                restart.enabled = enabled
                scope.updateBlock = restart
            }
        }

        /**
         * Emits one layout node directly. It takes a measure policy, the local map, the compound
         * key hash and a materialized modifier, creates or reuses the node, and sets those values
         * on it. It then emits a 14 sp title and a 13 sp label while the node is open.
         */
        @JvmStatic
        fun ModeEntryRow(entry: ModeEntry, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1895815121)
            // entry uses changedInstance, while ModeList's entries uses changed. Its one slot
            // holds 4 when changed and 2 when not.
            val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2)
            // The body is skipped only when the single entry slot reads unchanged and bit 0 is
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // The modifier fills the full width before padding of 0.0 and 8.0 is applied.
                val modifier = Paddings.padding(SizeModifiers.fillMaxWidth(Modifiers.base, 1.0f), 0.0f, 8.0f, 1)
                val vertical = UiKeys.centerVertically
                val policy = RowPolicies.measurePolicy(LayoutDefaults.startArrangement, vertical, composer, 48)
                // The key hash, locals and materialized modifier are all read before the node is
                // opened, then set on it below.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = KtHelpers.materialize(composer, modifier)
                // The node group opened here stays open while the title and label are emitted.
                // end(true) after the label closes it.
                composer.startReusableNode()
                // When the composer is inserting, a new node is created. Otherwise the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                // Policy, locals and key hash are set before finishNodeSetup, and the materialized
                // modifier only after it.
                ComposeSupport.setNodeValue(UiKeys.setPolicy, composer, policy)
                ComposeSupport.setNodeValue(UiKeys.setLocals, composer, locals)
                ComposeSupport.setNodeValue(UiKeys.setKeyHash, composer, keyHash)
                ComposeSupport.finishNodeSetup(composer)
                ComposeSupport.setNodeValue(UiKeys.setModifier, composer, materialized)
                // Only the low 8 bits of the id select the title. For example, id 0x121 gives code
                // 33.
                val title = typeLabel(entry.info.id.toInt() and 0xff, composer)
                val titleSize = ComposeSupport.sp(14)
                UiHelpers.text(title, WeightModifier(1.0f, true), 0L, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262124)
                // Labels are chosen by type ordinal 0-46, so reordering the enum changes which
                // string is shown.
                val label: String = when (entry.type.ordinal) {
                    // Each branch passes groupedString its own group key and string resource id,
                    // together with the composer.
                    0 -> ComposeStrings.groupedString(composer, 843088255, 2131361976, composer, false)
                    1 -> ComposeStrings.groupedString(composer, 843090788, 2131361964, composer, false)
                    2 -> ComposeStrings.groupedString(composer, 843093344, 2131361963, composer, false)
                    3 -> ComposeStrings.groupedString(composer, 843095776, 2131361969, composer, false)
                    4 -> ComposeStrings.groupedString(composer, 843098241, 2131361950, composer, false)
                    5 -> ComposeStrings.groupedString(composer, 843101001, 2131361983, composer, false)
                    6 -> ComposeStrings.groupedString(composer, 843103910, 2131361970, composer, false)
                    7 -> ComposeStrings.groupedString(composer, 843106660, 2131361977, composer, false)
                    8 -> ComposeStrings.groupedString(composer, 843109348, 2131361975, composer, false)
                    9 -> ComposeStrings.groupedString(composer, 843112036, 2131361979, composer, false)
                    10 -> ComposeStrings.groupedString(composer, 843114691, 2131361994, composer, false)
                    11 -> ComposeStrings.groupedString(composer, 843117381, 2131361993, composer, false)
                    12 -> ComposeStrings.groupedString(composer, 843120329, 2131361992, composer, false)
                    13 -> ComposeStrings.groupedString(composer, 843123531, 2131361984, composer, false)
                    14 -> ComposeStrings.groupedString(composer, 843126890, 2131361957, composer, false)
                    15 -> ComposeStrings.groupedString(composer, 843130127, 2131361987, composer, false)
                    16 -> ComposeStrings.groupedString(composer, 843133420, 2131361952, composer, false)
                    17 -> ComposeStrings.groupedString(composer, 843136777, 2131361990, composer, false)
                    18 -> ComposeStrings.groupedString(composer, 843140082, 2131361953, composer, false)
                    19 -> ComposeStrings.groupedString(composer, 843143647, 2131361948, composer, false)
                    20 -> ComposeStrings.groupedString(composer, 843146470, 2131361951, composer, false)
                    21 -> ComposeStrings.groupedString(composer, 843149608, 2131361954, composer, false)
                    22 -> ComposeStrings.groupedString(composer, 843152970, 2131361974, composer, false)
                    23 -> ComposeStrings.groupedString(composer, 843156394, 2131361978, composer, false)
                    24 -> ComposeStrings.groupedString(composer, 843159268, 2131361958, composer, false)
                    25 -> ComposeStrings.groupedString(composer, 843162151, 2131361962, composer, false)
                    26 -> ComposeStrings.groupedString(composer, 843165061, 2131361985, composer, false)
                    27 -> ComposeStrings.groupedString(composer, 843167880, 2131361981, composer, false)
                    28 -> ComposeStrings.groupedString(composer, 843170792, 2131361982, composer, false)
                    29 -> ComposeStrings.groupedString(composer, 843174248, 2131361995, composer, false)
                    30 -> ComposeStrings.groupedString(composer, 843177222, 2131361980, composer, false)
                    31 -> ComposeStrings.groupedString(composer, 843179807, 2131361988, composer, false)
                    32 -> ComposeStrings.groupedString(composer, 843182597, 2131361989, composer, false)
                    33 -> ComposeStrings.groupedString(composer, 843185481, 2131361967, composer, false)
                    34 -> ComposeStrings.groupedString(composer, 843188357, 2131361966, composer, false)
                    35 -> ComposeStrings.groupedString(composer, 843191109, 2131361968, composer, false)
                    36 -> ComposeStrings.groupedString(composer, 843193894, 2131361972, composer, false)
                    37 -> ComposeStrings.groupedString(composer, 843196545, 2131361965, composer, false)
                    38 -> ComposeStrings.groupedString(composer, 843199074, 2131361971, composer, false)
                    39 -> ComposeStrings.groupedString(composer, 843201634, 2131361973, composer, false)
                    40 -> ComposeStrings.groupedString(composer, 843204293, 2131361949, composer, false)
                    41 -> ComposeStrings.groupedString(composer, 843207336, 2131361986, composer, false)
                    42 -> ComposeStrings.groupedString(composer, 843210280, 2131361959, composer, false)
                    43 -> ComposeStrings.groupedString(composer, 843213026, 2131361960, composer, false)
                    44 -> ComposeStrings.groupedString(composer, 843215555, 2131361956, composer, false)
                    45 -> ComposeStrings.groupedString(composer, 843218115, 2131361955, composer, false)
                    46 -> ComposeStrings.groupedString(composer, 843220833, 2131361991, composer, false)
                    else -> {
                        // Any other ordinal opens and closes an empty replace group and then calls
                        // Unreachable.fail.
                        composer.startReplaceGroup(843090418)
                        composer.end(false)
                        Unreachable.fail()
                        return
                    }
                }
                // The label is set at 13 sp, below the title's 14 sp, in the secondary text color
                // read from the palette local.
                val labelSize = ComposeSupport.sp(13)
                UiHelpers.text(label, null, (composer.consume(ColorLocals.palette) as ColorPalette).secondaryText(), labelSize, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object keeps only entry, the function's one parameter.
                val restart = EntryRowRestart(10.toByte())
                restart.entry = entry
                scope.updateBlock = restart
            }
        }

        /** Picks the first mode set derived from [list], or noise cancelling and ambient sound when none is found. */
        @JvmStatic
        fun resolveModes(list: List<*>): Set<*> {
            // list becomes a sequence, and each item is passed through a MappedSequence whose
            // mapper is ModeSetLambdas kind 4.
            val sequence = SeqHelpers.asSequence(list)
            val mapper = ModeSetLambdas(4.toByte())
            val marker = SequenceDefaults.marker
            val mapped = MappedSequence(2.toByte())
            mapped.source = sequence
            mapped.mapper = mapper
            // SequenceOps.transform applies ModeSetLambdas kind 5 to the mapped sequence. Only one
            // element is ever pulled from the resulting iterator, so only the first result counts.
            val iterator = SequenceOps.transform(mapped, ModeSetLambdas(5.toByte())).iterator() as SeqIterator
            // An empty list, or one from which no set is derived, falls back to noise cancelling
            // plus ambient sound.
            val first = (if (!iterator.hasNext()) null else iterator.next()) as Set<*>?
            return first ?: CollectionHelpers.setOfItems(arrayOf(NoiseMode.NOISE_CANCELLING, NoiseMode.AMBIENT_SOUND))
        }
    }
}
