// Stand-in for the runtime's debug log: writes to the standard error stream.
package fr.pcsoft.wdjava.core.debug;

public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message, Throwable cause) {
        System.err.println(message);
        cause.printStackTrace();
    }
}
