/*
 * Failure listener that treats network and I/O interruption errors as recoverable, logging them
 * through q5.b_2.c, and turns every other throwable into an IllegalStateException.
 */
package app.animation;

import com.airbnb.lottie.LottieListener;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener {
   @Override
   public final void onResult(final Object value) {
      Throwable error = (Throwable)value;
      // reads the shared instance; the value itself is not used
      q5.f_2 sharedInstance = q5.g_2.a;
      // Matching is by instanceof, so subclasses count too; for example a SocketTimeoutException
      // is an InterruptedIOException and is only logged.
      if (error instanceof SocketException || error instanceof ClosedChannelException || error instanceof InterruptedIOException || error instanceof ProtocolException || error instanceof SSLException || error instanceof UnknownHostException || error instanceof UnknownServiceException) {
         q5.b_2.c("Unable to load composition.", error);
      } else {
         // The original error stays attached as the cause.
         throw new IllegalStateException("Unable to parse composition", error);
      }
   }
}
