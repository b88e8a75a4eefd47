package unnamed;

import android.content.Context;

/**
 * The headphones' page commands without a value, picked by kind, each sent to the engine in
 * com.android.bluetooth as the other commands are: 2 pairs the LE Audio device, 3 opens the LE
 * Audio pairing guide, 4-6 play the previous track, play or pause, and play the next track, 7
 * powers the headphones off.
 */
public final class ContextCommand implements ProducerLambda {
    static final String[] COMMANDS = {"le_audio_device_pair", "le_audio_pairing_guide", "playback_previous",
            "playback_play_pause", "playback_next", "power_off"};
    public final Context context;
    public final byte kind;

    public ContextCommand(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CommandRequests.requestCommand(context, COMMANDS[kind - 2], (Action) intent -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
