/*
 * Collects by running the lambda in d against a w32 built from ec and the continuation's context.
 * A k0 continuation tracks two steps, and releaseIntercepted is called on that wrapper on every
 * exit path.
 */
package unnamed

class a42 : dc0 {
    /**
     * Must be set before a is called, because the !! throws on null.
     */
    @JvmField var d: eg0? = null

    override fun a(ec: ec0, ov1: ov): Any? {
        val continuation: k0
        // A k0 with the top bit of g set is reused after that bit is cleared; any other
        // continuation is wrapped in a new k0.
        if (ov1 is k0 && (ov1.g and Int.MIN_VALUE) != 0) {
            continuation = ov1
            continuation.g = continuation.g - Int.MIN_VALUE
        } else {
            continuation = k0(this, ov1)
        }
        val pending = continuation.e
        val suspended = xw.COROUTINE_SUSPENDED
        val label = continuation.g
        val unit = zu2.a
        val collector: pv
        if (label != 0) {
            if (label != 1) {
                yb.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = continuation.d
            try {
                qc1.L(pending)
            } catch (t: Throwable) {
                collector.releaseIntercepted()
                throw t
            }
        } else {
            qc1.L(pending)
            val safeCollector = w32(ec, continuation.context)
            val outcome: Any?
            try {
                // The wrapper and step 1 are saved before invoking d, so a resume can release the
                // same wrapper.
                continuation.d = safeCollector
                continuation.g = 1
                val invoked = this.d!!.invoke(safeCollector, continuation)
                outcome = if (invoked !== suspended) unit else invoked
            } catch (t: Throwable) {
                safeCollector.releaseIntercepted()
                throw t
            }
            if (outcome === suspended) {
                return suspended
            }
            collector = safeCollector
        }
        collector.releaseIntercepted()
        return unit
    }
}
