package unnamed;

/**
 * The headphones' page's own parts (NotificationBinder's list of its sections, their status, sound,
 * LE Audio, track and volume rows, the route slots of the main screen), and beside them, where R8
 * put them, Compose pieces that the screens read under this name: arrangements (which only keep
 * their spacing, as nothing is laid out), the rectangle shape, tweens and a layer block, each
 * handed on to its stand-in.
 */
public final class ComposeHelpers2 {
    /** A new signal for an interceptor step (see CompletionSignal). */
    public static CompletionSignal newSignal() {
        return new CompletionSignal();
    }

    public static final HorizontalArrangement topArrangement = ComposeHelpers.TOP;
    public static final HorizontalArrangement centerArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement evenArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement defaultBorder = ComposeHelpers.TOP;
    public static final RectShape rectangle = RectShape.DEFAULT;
    public static final RectShape DEFAULT_SOURCE = RectShape.DEFAULT;
    public static final HorizontalArrangement shape = ComposeHelpers.TOP, defaultBrush = ComposeHelpers.TOP;

    private ComposeHelpers2() {
    }

    /** A composable that only ProtocolLambda's kind 8 replays, a kind no code creates: it shows nothing. */
    public static void t(Integer value, int tone, Action onSelect, ah0 composer, int changed) {
    }

    public static Spacing spacedBy(float space) {
        return new Spacing(space);
    }

    public static Spacing spacing(float space) {
        return spacedBy(space);
    }

    public static Spacing rememberScrollFlingBehavior(float space) {
        return spacedBy(space);
    }

    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    public static TweenSpec createTweenSpec(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    /** graphicsLayer(block): the block is kept on its element; nothing is drawn. */
    public static Modifier withLayer(Modifier modifier, Action block) {
        BlockElement element = new BlockElement();
        element.block = block;
        return modifier.then(element);
    }

    /**
     * The main screen's route stack: each slot from start until end whose animation shows a page
     * composes that slot's route with the page content, over the tabs, in its own group.
     */
    public static void subcompose(int start, int end, java.util.List routes, java.util.List animations, Producer backHandler,
            ComposableLambdaImpl page, Object composer, int changed) {
        Composer c = (Composer) composer;
        for (int slot = start; slot < end && slot < routes.size(); slot++) {
            Object route = routes.get(slot);
            c.startReplaceGroup(slot);
            if (route != null && ((AnimationEntry) animations.get(slot)).isVisible()) page.invoke(route, c, 0);
            c.endReplaceGroup();
        }
    }

    /** The headphones' status line: their name, whether their audio is connected, and how they are worn. */
    public static void statusSection(HeadsetStateSnapshot state, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Text");
        node.text = state.deviceName != null ? state.deviceName : state.deviceAddress;
        node.state = ComposeSupport.stringResource(state.audioLinkConnected ? R.string.status_audio_connected : R.string.pods_power_connected, c)
                + (state.wearingStatus != null ? ", " + state.wearingStatus : "");
        c.endNode();
    }

    /** The sound the headphones play: the codec and whether DSEE upscales it. */
    public static void controlSection(HeadsetStateSnapshot state, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Text");
        node.text = ComposeSupport.stringResource(R.string.status_codec, c);
        node.state = (state.soundQualityCodec != null ? state.soundQualityCodec.name() : "—")
                + (state.dseeActive && state.dseeGeneration != null ? ", " + state.dseeGeneration.name() : "");
        c.endNode();
    }

    /** LE Audio's streaming state of the left and right side. */
    public static void detailSection(HeadsetStateSnapshot state, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Text");
        node.text = ComposeSupport.stringResource(R.string.status_le_audio_streaming, c);
        node.state = state.leaStreamingStatusL + " / " + state.leaStreamingStatusR;
        c.endNode();
    }

    /**
     * LE Audio's details while it is on: the streaming state, whether the phone's policy allows it
     * (a switch), the pairing guide and the pairing of the LE Audio device with its stage.
     */
    public static void DetailSection(HeadsetStateSnapshot state, DetailActions actions, Object composer, int changed) {
        Composer c = (Composer) composer;
        detailSection(state, c, 0);
        Preferences.switchRow(Boolean.TRUE.equals(state.leAudioPolicyAllowed), actions.onLeAudioPolicyChange,
                ComposeSupport.stringResource(R.string.le_audio_policy, c), null, true, c);
        DeviceSections.entry(R.string.le_audio_pairing_guide, actions.onLeAudioPairingGuide, c);
        LayoutNode pair = c.startWidget("ListItem");
        pair.text = ComposeSupport.stringResource(R.string.le_audio_pair_device, c);
        pair.state = state.leAudioDevicePairStage;
        pair.onClick = actions.onLeAudioDevicePair;
        c.endNode();
    }

    /** The track that plays, by its artist. */
    public static void snapshotSummary(HeadsetStateSnapshot state, Modifier modifier, Object composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Text");
        node.text = state.playbackTrack;
        node.state = state.playbackArtist;
        c.endNode();
    }

    /** The music volume, whole steps from 0 to the headphones' step count. */
    public static void volumeControl(Integer volume, int steps, Action onChange, Object composer, int changed) {
        Composer c = (Composer) composer;
        Preferences.slider(ComposeSupport.stringResource(R.string.playback_volume, c), volume != null ? volume : 0, 0, steps, true, onChange, c);
    }

    /** alpha(): only painted. */
    public static Modifier alphaModifier(Modifier modifier, float alpha) {
        return modifier;
    }

    public static final ComposableLambdaImpl previousIcon = icon(R.string.cd_previous_track);
    public static final ComposableLambdaImpl nextIcon = icon(R.string.cd_next_track);

    /** An icon of the given label. */
    static ComposableLambdaImpl icon(int label) {
        return new ComposableLambdaImpl(label, false, (BiAction) (c, ch) -> {
            LayoutNode node = ((Composer) c).startWidget("Icon");
            node.text = ComposeSupport.stringResource(label, (Composer) c);
            ((Composer) c).endNode();
            return Unit.INSTANCE;
        });
    }

    /**
     * The headphones' page (NotificationBinder's list): one item a section, in the page's order, each
     * only for a function the headphones have (their supports_* flags) and a card the app's
     * visibility config puts on the page; the list ends with space of the given height.
     */
    public static void bindNotification(NotificationSender list, HeadsetStateSnapshot state, DetailActions actions,
            VisibilityConfig visibility, float bottomSpace, int mask) {
        item(list, "status", slot(0, state));
        if (state.batterySingle != null || state.batteryLeft != null || state.batteryRight != null) item(list, "battery", slot(4, state));
        if (state.supportsNoiseControl) {
            item(list, "noise-control", (ChoiceAction) (scope, c, ch) -> {
                DeviceSections.noiseControl(state, actions, (Composer) c);
                return Unit.INSTANCE;
            });
        }
        if (state.supportsSpeakToChat && DeviceSections.shown(visibility.speakToChat)) {
            ComposableContent2 speakToChat = new ComposableContent2();
            speakToChat.state = actions;
            speakToChat.enabled = state.speakToChatEnabled;
            speakToChat.items = Sensitivity.entries;
            speakToChat.selectedIndex = Sensitivity.entries.indexOf(enumOf(Sensitivity.values(), state.speakToChatSensitivity));
            speakToChat.options = ModeOutTime.entries;
            speakToChat.optionCount = ModeOutTime.entries.indexOf(enumOf(ModeOutTime.values(), state.speakToChatModeOutTime));
            item(list, "speak-to-chat", speakToChat);
        }
        if (state.supportsEq && DeviceSections.shown(visibility.eq)) {
            item(list, "eq", (ChoiceAction) (scope, c, ch) -> {
                DeviceSections.eq(state, actions, false, (Composer) c);
                return Unit.INSTANCE;
            });
        }
        if (state.supportsPlaybackControl && DeviceSections.shown(visibility.playback)) {
            ComposableLambda3 playback = new ComposableLambda3((byte) 1);
            playback.item = state;
            playback.state = actions;
            playback.selected = state.playbackTrack != null;
            playback.enabled = state.playbackStatus == PlaybackState.PLAYING;
            item(list, "playback", playback);
        }
        if (state.supportsLeAudio && DeviceSections.shown(visibility.leAudioToggle)) {
            boolean on = "ON".equalsIgnoreCase(state.leaStatus) || Boolean.parseBoolean(state.leaStatus);
            IslandActionContent leAudio = new IslandActionContent();
            leAudio.config = state;
            leAudio.state = actions;
            leAudio.isExpanded = on;
            leAudio.isActive = on && DeviceSections.shown(visibility.leAudioCard);
            leAudio.isCompact = !state.phoneSupportsLeAudio;
            item(list, "le-audio", leAudio);
        }
        if (state.supportsGestureOperations && DeviceSections.shown(visibility.gestures)) {
            item(list, "gestures", entry(R.string.page_gestures, actions.onOpenGestureOperations));
        }
        if ((state.supportsMultipoint || state.supportsMultipointViaFunction) && DeviceSections.shown(visibility.multipoint)) {
            item(list, "multipoint", entry(R.string.page_multipoint, actions.onOpenMultipointSettings));
        }
        item(list, "more", entry(R.string.page_more_settings, actions.onOpenMoreSettings));
        if (DeviceSections.shown(visibility.firmware)) item(list, "firmware", slot(5, state));
        if (state.supportsPowerOff) {
            item(list, "power-off", (ChoiceAction) (scope, c, ch) -> {
                Buttons.button(ComposeSupport.stringResource(R.string.cd_power_off, (Composer) c), actions.onPowerOff, NoopModifier.instance, true,
                        0f, 0f, 0f, null, null, null, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }

    static void item(NotificationSender list, String key, ChoiceAction content) {
        NotificationSender.postNotification(list, key, new ComposableLambdaImpl(key.hashCode(), true, content), 2);
    }

    static ToastSlotContent slot(int kind, HeadsetStateSnapshot state) {
        ToastSlotContent content = new ToastSlotContent((byte) kind);
        content.state = state;
        return content;
    }

    static ChoiceAction entry(int title, Producer onClick) {
        return (scope, c, ch) -> {
            DeviceSections.entry(title, onClick, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    static Object enumOf(Enum[] values, String name) {
        for (Enum value : values) if (value.name().equals(name)) return value;
        return null;
    }
}
