/*
 * Composes one page for the route it is given. show first remembers a copy of the handlers whose
 * open actions push the sub-pages onto routes, then remembers six dialog states, then picks the
 * page by the route inside a replace group. These remembered reads happen on every call in the
 * same order before the branch, so each route finds its states in the same slots.
 */
package unnamed;

import java.util.EnumSet;

/**
 * The headphones' page (PrimaryRoute) and its sub-pages (DetailRoute), as the route stack shows
 * them: the page's handlers open the sub-pages on the stack; the page is its scaffold content with
 * the sections of the published state, the gestures and multipoint pages are their lists of
 * sections, the EQ page its presets, bands and Clear Bass, more settings the sound settings and the
 * debug log's entry, and the debug log the engine's live log with a raw frame to send.
 */
public final class DevicePage {
    private DevicePage() {
    }

    public static void show(PageRoute route, MutableStateHolder headsetState, DetailActions handlers, MutableStateHolder routes,
            long frameTime, Composer composer) {
        HeadsetStateSnapshot headset = (HeadsetStateSnapshot) headsetState.getValue();
        // The copy is rebuilt only when a different handlers instance arrives or the slot is still
        // empty; otherwise the earlier copy, with its four RoutePush actions, is reused.
        boolean changed = composer.changedInstance(handlers);
        Object slot = composer.rememberedValue();
        if (changed || slot == EmptySlot.INSTANCE) {
            slot = DetailActions.copy(handlers, new RoutePush(routes, DetailRoute.GESTURES), new RoutePush(routes, DetailRoute.MORE),
                    new RoutePush(routes, DetailRoute.MULTIPOINT), new RoutePush(routes, DetailRoute.EQ), 0);
            composer.updateRememberedValue(slot);
        }
        DetailActions actions = (DetailActions) slot;
        // The six states are remembered in a fixed order and matched by position, so adding,
        // removing or reordering one would hand a page another dialog's state.
        MutableStateHolder[] dialogs = new MutableStateHolder[6];
        for (int i = 0; i < dialogs.length; i++) {
            Object state = composer.rememberedValue();
            if (state == EmptySlot.INSTANCE) {
                // Slot 4 starts as the set of noise cancelling, ambient sound and off; the other
                // five start as null.
                state = StateFactory.mutableStateOf(i == 4 ? EnumSet.of(NoiseMode.NOISE_CANCELLING, NoiseMode.AMBIENT_SOUND, NoiseMode.OFF) : null);
                composer.updateRememberedValue(state);
            }
            dialogs[i] = (MutableStateHolder) state;
        }
        VisibilityConfig visibility = RemoteConfigStore.currentConfig().visibility;
        // Keyed on the route's hash, so changing route replaces the group's content instead of
        // reusing the previous page's slots.
        composer.startReplaceGroup(route.hashCode());
        // Routes are compared by identity against the shared singletons; any route that matches
        // none of them falls to the last branch.
        if (route == PrimaryRoute.instance) {
            ComposeEffectLambda content = new ComposeEffectLambda();
            content.packedValue = frameTime;
            content.snapshot = headset;
            content.actions = actions;
            content.firstText = headset.deviceName;
            content.firstState = dialogs[0];
            content.secondState = dialogs[1];
            content.thirdState = dialogs[2];
            content.fourthState = dialogs[3];
            content.fifthState = dialogs[4];
            content.sixthState = dialogs[5];
            content.invoke(InsetValues.NONE, composer, 0);
        } else if (route == DetailRoute.GESTURES) {
            SettingsSectionsBuilder sections = new SettingsSectionsBuilder();
            sections.devices = headset.gestureOperationKeys;
            sections.ambientControlEnabled = headset.supportsNoiseControl;
            sections.quickAccessState = headset;
            sections.deviceState = visibility;
            sections.resources = actions;
            sections.ambientEnabled = headset.supportsSpeakToChat;
            sections.ambientSettings = dialogs[4];
            sections.ambientLevel = 24.0F;
            Widgets.intervalColumn(NoopModifier.instance, sections, composer);
        } else if (route == DetailRoute.MULTIPOINT) {
            MultipointState multipoint = headset.multipoint;
            DeviceSectionsContent sections = new DeviceSectionsContent();
            sections.isPairing = multipoint.pairingMode;
            sections.deviceState = multipoint;
            sections.multipointEnabled = true;
            // The description is enabled only when the system reports LE Audio connected, a null
            // report counting as not, and the config's flag allows it.
            sections.descriptionEnabled = Boolean.TRUE.equals(headset.leAudioSystemConnected) && visibility.leaRestrictedMultipoint;
            sections.actions = actions;
            // For example, no history and one connected device shows it; two connected devices
            // hide it.
            sections.showDescription = multipoint.historyDevices.isEmpty() && multipoint.connectedDevices.size() < 2;
            sections.deviceIndex = multipoint.maxConnectedDevices;
            // Falls back to the address when the name is null.
            sections.deviceAddress = headset.deviceName != null ? headset.deviceName : headset.deviceAddress;
            sections.primaryAction = dialogs[3];
            sections.historyAction = dialogs[5];
            sections.bottomSpacing = 24.0F;
            Widgets.intervalColumn(NoopModifier.instance, sections, composer);
        } else if (route == DetailRoute.EQ) {
            DeviceSections.eq(headset, actions, true, composer);
        } else if (route == DetailRoute.MORE) {
            DeviceSections.sound(headset, actions, visibility, dialogs[0], dialogs[1], composer);
            Buttons.button(ComposeSupport.stringResource(R.string.page_debug_log, composer), new RoutePush(routes, DetailRoute.DEBUG),
                    NoopModifier.instance, true, 0f, 0f, 0f, null, null, null, composer, 0, 0);
        } else {
            // Any route not matched above, DEBUG among them, lands here.
            ComposeComponents.ListPickerContent(NoopModifier.instance, LayoutScope.INSTANCE, 500, true, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
