/*
 * Static entry point for engine call failures: a session passes the exception on, and it goes to
 * the runtime's error manager.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.e.HFSessionApi;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/** Handles what the data engine's sessions cannot handle themselves. */
public final class WDHF_Manager {
  /**
   * Private, and the class is final: it only has static methods and cannot be instantiated from
   * outside.
   */
  private WDHF_Manager()
  {
  }

  /** Reports a failed engine call of the given session. */
  public static void handleJniException(WDExceptionJNI exception, HFSessionApi session)
  {
    WDErreurManager.handleException(exception);
  }
}
