/*
 * Maps a byte kind, fixed at construction, to one call on the DetailActions target, passing a
 * fixed Boolean or no argument, and always returns Unit.INSTANCE.
 */
package unnamed;

// Runs one DetailActions callback, chosen by kind.
public final class BooleanFieldSetter implements Producer {
    public final byte kind;
    /**
     * This must be set before invoke runs, or every kind throws NullPointerException.
     */
    public DetailActions target;

    public BooleanFieldSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 5 make the same call. Kind 6 is the only one that reaches
        // onMultipointPairingModeChange, and it passes only FALSE.
        switch (this.kind) {
            case 0:
                this.target.onMultipointAlertReply.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.target.onMultipointAlertReply.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.target.onLeAudioAlertReply.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.target.onLeAudioAlertReply.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.target.onLeAudioDevicePair.invoke();
                return Unit.INSTANCE;
            case 5:
                this.target.onLeAudioAlertReply.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.target.onMultipointPairingModeChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.target.onSourceSwitchEnabledChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.target.onSourceSwitchEnabledChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every kind outside 0 to 8, including negative bytes and 9 and above, lands here and
            // calls onOpenEqDetail.
            default:
                this.target.onOpenEqDetail.invoke();
                return Unit.INSTANCE;
        }
    }
}
