/*
 * Checked exception with only a message; WDHF_Manager.handleJniException hands it to the runtime's
 * error manager.
 */
package fr.pcsoft.wdjava.database.hf.jni;

/** A call to the native data engine that could not be made. */
public class WDExceptionJNI extends Exception {
  public WDExceptionJNI(String message)
  {
    super(message);
  }
}
