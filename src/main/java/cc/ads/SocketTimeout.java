/*
 * Timeout watchdog bound to one socket. When the watchdog fires, timedOut closes the socket so
 * that a read or write blocked on it fails, and newTimeoutException builds the
 * SocketTimeoutException reported for the timeout, chaining any cause it is given.
 */
package cc.ads;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends TimeoutWatchdog {

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        Preconditions.requireNonNullParam(socket, "socket");
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            SocketLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only AssertionErrors recognized as known close failures are logged and swallowed;
            // any other AssertionError is rethrown.
            if (SocketErrors.isKnownCloseError(e)) {
                SocketLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }

}
