/*
 * Runs as an ACK timer on its own thread. It sleeps for the policy delay, then acts under the
 * connection lock only if the connection is open, its generation is still current and the pending
 * ACK still equals the expected one. In that case it either rewrites the pending frame and
 * schedules a successor timer under a new generation, or clears pending state and closes the
 * connection with an error. Failures are logged, and the thread removes itself from timerThreads
 * on every exit path.
 */
package unnamed;

import java.io.IOException;

public final class SppAckTimeoutTask implements Runnable {
   public RetryPolicy policy;
   public SppConnection connection;
   public int generation;
   public byte expectedAck;

   @Override
   public final void run() {
      RetryPolicy policy = this.policy;
      SppConnection connection = this.connection;
      int generation = this.generation;
      byte expectedAck = this.expectedAck;

      finish: {
         try {
            try {
               // An interrupt during the sleep skips every check and goes straight to
               // deregistering the thread.
               Thread.sleep(policy.delayMillis);
            } catch (InterruptedException interrupted) {
               break finish;
            }

            synchronized (connection.lock) {
               timeout: {
                  if (!connection.closed.get() && connection.timerGeneration == generation) {
                     Byte pendingAck = connection.pendingAck;
                     if (pendingAck != null && pendingAck.byteValue() == expectedAck) {
                        byte[] frame = connection.pendingFrame;
                        int retries;
                        // Resend the pending frame while retries remain, otherwise give up on the transport.
                        if (frame != null && ValueEquality.areEqual(connection.pendingPolicy, policy) && (retries = connection.retryCount) < policy.maxRetries) {
                           // Example: maxRetries 2 allows resends at retryCount 0 and 1, and the
                           // third timeout closes the transport. A pendingPolicy that differs from
                           // this timer's policy also leads to closing.
                           int retry = connection.retryCount = retries + 1;
                           // Bumping the generation makes this timer's value stale, so only the
                           // successor scheduled below, which carries nextGeneration, can act on
                           // the next timeout.
                           int nextGeneration = ++connection.timerGeneration;
                           connection.log.invoke("SPP ACK timeout expected=" + (expectedAck & 255) + "; resending frame retry=" + retry);

                           try {
                              connection.output.write(frame);
                              connection.output.flush();
                           } catch (IOException failure) {
                              // A failed write clears the pending ACK and frame and leaves without
                              // scheduling a successor.
                              connection.pendingAck = null;
                              connection.pendingFrame = null;
                              connection.closeWithError("SPP retry failed: " + failure.getMessage());
                              break timeout;
                           }

                           connection.scheduleAckTimeout(expectedAck, nextGeneration, policy);
                        } else {
                           connection.log.invoke("SPP ACK timeout expected=" + (expectedAck & 255) + "; closing transport");
                           connection.pendingAck = null;
                           connection.pendingFrame = null;
                           connection.pendingPolicy = null;
                           // The reported sequence is 1 minus the expected ACK. Expecting ACK 1
                           // reports seq=0, and expecting 0 reports seq=1.
                           connection.closeWithError("SPP remote endpoint did not ACK seq=" + ((byte)(1 - expectedAck) & 255));
                        }
                     }
                  }
               }
            }
         } catch (Throwable failure) {
            try {
               // Clears the interrupt flag before logging. An exception thrown by the logger
               // itself is wrapped and dropped.
               Thread.interrupted();
               try {
                  connection.log.invoke("SPP ACK timer aborted: " + failure.getClass().getSimpleName() + ": " + failure.getMessage());
               } catch (Throwable logFailure) {
                  kotlin.ResultKt.createFailure(logFailure);
               }
            } catch (Throwable cleanupFailure) {
               // Deregisters before rethrowing, so the thread leaves timerThreads even when this
               // handler throws.
               connection.timerThreads.remove(Thread.currentThread());
               throw cleanupFailure;
            }
         }
      }

      connection.timerThreads.remove(Thread.currentThread());
   }
}
