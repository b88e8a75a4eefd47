package unnamed;

public final class SuspendingEmitter {
    public jb2 emitter;

    public final Object emitAndSuspend(jq0 message, ov continuation) {
        // The suspension marker is returned as is; any other result becomes zu2.a.
        Object result = this.emitter.emit(message, continuation);
        return result == xw.COROUTINE_SUSPENDED ? result : zu2.a;
    }

    public final boolean isReady(jq0 message) {
        return this.emitter.p(message);
    }
}
