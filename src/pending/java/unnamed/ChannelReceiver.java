package unnamed;

/**
 * Iterator-style receiver: receive works like hasNext and caches the element in result, and
 * tryReceive then hands it out.
 */
public final class ChannelReceiver implements cy2 {
    public Object result;
    public xk sink;
    public vj channel;

    @Override
    public final void a(r72 segment, int index) {
        xk sink = this.sink;
        // Forwards only when a waiting sink is set.
        if (sink != null) {
            sink.a(segment, index);
        }
    }

    public final Object receive(pv completion) {
        try {
            vj channel = this.channel;
            Object current = this.result;
            w70 noReceiveResult = xj.p;
            boolean hasNext = true;
            // Only reads the channel when nothing is cached or the cached marker is closed. A
            // cached element returns true at once.
            if (current == noReceiveResult || current == xj.l) {
                jm segment = (jm) vj.i.get(channel);
                while (true) {
                    // Closed channel: the closed marker is cached, and the close cause is rethrown
                    // if there is one; otherwise the result is false.
                    if (channel.v()) {
                        this.result = xj.l;
                        Throwable thrown = channel.m();
                        if (thrown != null) {
                            int ignored = xh2.a;
                            throw thrown;
                        }
                        hasNext = false;
                        break;
                    }
                    // Each attempt claims a new receive position; segment id and slot come from
                    // division. With a segment size of 32, position 70 is segment 2, slot 6.
                    long position = vj.f.getAndIncrement(channel);
                    long segmentSize = xj.b;
                    long id = position / segmentSize;
                    int index = (int) (position % segmentSize);
                    if (segment.d != id) {
                        jm found = channel.h(id, segment);
                        // A null segment sends the loop round again with a new position.
                        if (found == null) {
                            continue;
                        }
                        segment = found;
                    }
                    Object element = channel.F(segment, index, position, null);
                    w70 suspendMarker = xj.m;
                    // F is given no waiter here, so the suspend marker cannot appear; that path
                    // ends at unreachable.
                    if (element != suspendMarker) {
                        w70 failedMarker = xj.o;
                        // Failed slot: below channel.r() the segment is cleaned with a() before
                        // retrying at the next position.
                        if (element == failedMarker) {
                            if (position < channel.r()) {
                                segment.a();
                            }
                            continue;
                        }
                        // Nothing available yet: this receiver is registered as waiter on a
                        // cancellable continuation, and the same slot is retried.
                        if (element == xj.n) {
                            xk continuation = kg.A(mg.J(completion));
                            suspended: {
                                try {
                                    // sink is set before F gets this as the waiter, so a() and the
                                    // resume paths below can reach it.
                                    this.sink = continuation;
                                    Object retried = channel.F(segment, index, position, this);
                                    if (retried == suspendMarker) {
                                        // Waiter installed: the slot goes to the sink and the call
                                        // suspends.
                                        a(segment, index);
                                    } else {
                                        if (retried == failedMarker) {
                                            if (position < channel.r()) {
                                                segment.a();
                                            }
                                            jm retrySegment = (jm) vj.i.get(channel);
                                            while (true) {
                                                // Closed during retry: sink is cleared, the closed
                                                // marker is cached, and the continuation resumes
                                                // with false or with the close cause as a failure.
                                                if (channel.v()) {
                                                    xk pendingSink = this.sink;
                                                    this.sink = null;
                                                    this.result = xj.l;
                                                    Throwable closeCause = channel.m();
                                                    if (closeCause == null) {
                                                        pendingSink.resumeWith(Boolean.FALSE);
                                                        break suspended;
                                                    }
                                                    pendingSink.resumeWith(qc1.s(closeCause));
                                                    break suspended;
                                                }
                                                long retryPosition = vj.f.getAndIncrement(channel);
                                                long retrySize = xj.b;
                                                long retryId = retryPosition / retrySize;
                                                int retryIndex = (int) (retryPosition % retrySize);
                                                jm retryCurrent;
                                                if (retrySegment.d != retryId) {
                                                    retryCurrent = channel.h(retryId, retrySegment);
                                                    if (retryCurrent == null) {
                                                        continue;
                                                    }
                                                } else {
                                                    retryCurrent = retrySegment;
                                                }
                                                Object retryElement = channel.F(retryCurrent, retryIndex, retryPosition, this);
                                                if (retryElement == xj.m) {
                                                    a(retryCurrent, retryIndex);
                                                    break suspended;
                                                }
                                                if (retryElement == xj.o) {
                                                    if (retryPosition < channel.r()) {
                                                        retryCurrent.a();
                                                    }
                                                    retrySegment = retryCurrent;
                                                    continue;
                                                }
                                                if (retryElement == xj.n) {
                                                    // With a waiter passed, the no-element marker must
                                                    // not come back.
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Element taken: it is cached, sink is cleared, and
                                                // the continuation resumes with true below.
                                                retryCurrent.a();
                                                this.result = retryElement;
                                                this.sink = null;
                                                break;
                                            }
                                        } else {
                                            segment.a();
                                            this.result = retried;
                                            this.sink = null;
                                        }
                                        continuation.d(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // Any throwable calls continuation.z() before being rethrown.
                                    continuation.z();
                                    throw e;
                                }
                            }
                            Object outcome = continuation.q();
                            xw marker = xw.COROUTINE_SUSPENDED;
                            return outcome;
                        }
                        segment.a();
                        this.result = element;
                        break;
                    }
                    yb.q("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable failure) {
            // Checked throwables are rethrown unchanged, without wrapping.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Takes the cached element and resets to no-result, so each element is returned once. The
     * closed marker throws channel.o().
     */
    public final Object tryReceive() {
        try {
            Object current = this.result;
            w70 noReceiveResult = xj.p;
            if (current == noReceiveResult) {
                // Reached when receive was not called first.
                yb.q("`hasNext()` has not been invoked");
                return null;
            }
            this.result = noReceiveResult;
            if (current == xj.l) {
                Throwable thrown = this.channel.o();
                int ignored = xh2.a;
                throw thrown;
            }
            return current;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
