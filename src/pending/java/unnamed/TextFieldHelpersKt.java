/*
 * Composable helpers for an editor, plus two functions that classify serialization descriptors for
 * JSON writing. ShowEditor remembers a state slot and an EditorState, provides the EditorState
 * through the given LocalProvider and renders the content in a composable lambda, registering a
 * restart block so recomposition can call it again with the same arguments. rememberInputState
 * builds or reuses the EditorState and its effect; because composer slots are positional, its
 * rememberedValue calls must keep their order. unwrapInline strips inline wrappers from a
 * descriptor, and classifyKind picks a write mode from it, rejecting unsupported map key kinds.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TextFieldHelpersKt {

    public static final void ShowEditor(Modifier modifier, LocalProvider provider, ContentBlock content, Composer composer, int changed) {
        ContentBlock defaultContent = CommonHelpers.defaultContent;
        composer.startRestartGroup(-714464401);
        int dirty;
        // Each parameter has a 3-bit field in changed; when its lower two bits are 0 the caller's
        // state is unknown and the composer is asked, recording 4 for changed or 2 for unchanged
        // in the parameter's slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the unchanged marks of all four parameters; that test, plus
        // bit 0 of dirty, is what shouldExecute receives to decide between running the body and
        // skipping the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.rememberedValue();
            if (remembered == EmptySlot.EMPTY) {
                // The first composition stores a new state with neverEqualPolicy; later ones reuse
                // the remembered object.
                SnapshotMutableState newState = new SnapshotMutableState(null, PolicyKind.neverEqualPolicy);
                composer.updateRememberedValue(newState);
                remembered = newState;
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) remembered;
            // Shifting by 6 moves the default content's marks into the callee's lowest parameter
            // slot: 256 (changed) becomes 4 and 128 (unchanged) becomes 2.
            EditorState editorState = rememberInputState(defaultContent, composer, (dirty >> 6) & 14);
            ProvidedEntry entry = provider.provides(editorState);
            SwitchComposable block = new SwitchComposable((byte) 0);
            block.modifier = modifier;
            block.stateHolder = mutableStateHolder;
            block.content = content;
            block.editorState = editorState;
            VarHandle.storeStoreFence();
            ColorUtils.provide(entry, ColorUtils.composableLambda(274270255, block, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted, so it is given a SwitchRestart
        // holding the original arguments and changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SwitchRestart restart = new SwitchRestart((byte) 2);
            restart.modifier = modifier;
            restart.provider = provider;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    public static final EditorState rememberInputState(ContentBlock content, Composer composer, int changed) {
        // Example: changed 0 gives (0 ^ 6) = 6 > 4, so the composer decides; changed 4 is taken as
        // changed directly; changed 2 gives 4, not above 4, and (2 & 6) is not 4, so content
        // counts as unchanged.
        boolean contentChanged = ((changed & 14 ^ 6) > 4 && composer.changed(content)) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        SlotMarker empty = EmptySlot.EMPTY;

        // A new EditorState, with fresh mutex and null state, is built on first composition or
        // whenever content changed; otherwise the remembered one is reused.
        if (contentChanged || remembered == empty) {
            EditorState newState = new EditorState();
            remembered = newState;
            newState.content = content;
            newState.mutex = new MutatorMutex();
            newState.state = StateFactory.createState(null);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }
        EditorState editorState = (EditorState) remembered;
        boolean stateChanged = composer.changed(editorState);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt whenever the EditorState instance changes, so it always targets
        // the current state.
        if (stateChanged || effect == empty) {
            SwitchEffect switchEffect = new SwitchEffect((byte) 10);
            effect = switchEffect;
            switchEffect.target = editorState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(effect);
        }

        BlendModeUtils.registerEffect(editorState, (Action) effect, composer);
        return editorState;
    }

    public static final ClassDescriptor unwrapInline(ClassDescriptor classDescriptor, FontAndProfileHelper fontAndProfileHelper) {
        // Contextual descriptors are verified and returned as they are rather than unwrapped.
        if (ValueEquality.areEqual(classDescriptor.getKind(), ContextualKind.INSTANCE)) {
            BlendModeFormatter.verifyKind(classDescriptor);
            return classDescriptor;
        }
        if (!classDescriptor.isInline()) {
            return classDescriptor;
        }
        // Inline descriptors recurse into element 0 until a non-inline or contextual descriptor is
        // reached.
        return unwrapInline(classDescriptor.getElementDescriptor(0), fontAndProfileHelper);
    }

    public static final JsonWriteMode classifyKind(PolymorphicConfig polymorphicConfig, ClassDescriptor classDescriptor) {
        AttributeUtils kind = classDescriptor.getKind();

        if (kind instanceof PolyKind) {
            return JsonWriteMode.POLY_OBJ;
        }
        if (ValueEquality.areEqual(kind, Marker.LIST)) {
            return JsonWriteMode.LIST;
        }
        if (ValueEquality.areEqual(kind, Marker.MAP)) {
            // A map's key descriptor, element 0, is unwrapped before its kind is checked, so an
            // inline wrapper around a valid key type is accepted.
            ClassDescriptor keyDescriptor = unwrapInline(classDescriptor.getElementDescriptor(0), polymorphicConfig.serializersModule);
            AttributeUtils keyKind = keyDescriptor.getKind();

            // Only ProtocolTag kinds and EnumKind are accepted as map keys; any other kind throws
            // the exception built by IconUtils.invalidKeyKind.
            if (!(keyKind instanceof ProtocolTag) && !ValueEquality.areEqual(keyKind, EnumKind.INSTANCE)) {
                throw IconUtils.invalidKeyKind(keyDescriptor);
            }
            return JsonWriteMode.MAP;
        }
        // Any kind that is not polymorphic, list or map is written as a plain object.
        return JsonWriteMode.OBJ;
    }
}
