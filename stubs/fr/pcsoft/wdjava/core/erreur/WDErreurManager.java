// Stand-in for the runtime's error manager: reports errors on the standard error stream.
package fr.pcsoft.wdjava.core.erreur;

public final class WDErreurManager {
    private WDErreurManager() {
    }

    public static void showError(String message) {
        System.err.println("Erreur : " + message);
    }

    public static void handleException(Exception exception) {
        showError(String.valueOf(exception.getMessage()));
    }
}
