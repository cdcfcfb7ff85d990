/*
 * Consumes a process's error output so the process does not stall on a full error-output buffer.
 * run() blocks until the stream ends, so it belongs on a separate thread.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the process's error stream until it ends, discarding the data.
 */
public final class ProcessStreamDrainer implements Runnable {
    public final Process process;

    public ProcessStreamDrainer(Process process) {
        this.process = process;
    }

    @Override
    public void run() {
        try {
            InputStream errorStream = process.getErrorStream();
            byte[] buffer = new byte[8192];
            int bytesRead;
            do {
                // read returns -1 at end of stream, which ends the loop; an IOException also ends
                // it silently.
                bytesRead = errorStream.read(buffer);
            } while (bytesRead >= 0);
        } catch (IOException ignored) {
        }
    }
}
