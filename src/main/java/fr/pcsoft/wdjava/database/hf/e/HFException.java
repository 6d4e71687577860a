/*
 * Checked exception carrying only a message; HFSessionEnvironment.attach throws it when the
 * environment has been disposed of.
 */
package fr.pcsoft.wdjava.database.hf.e;

/** An error of the data engine or of a session's environment. */
public class HFException extends Exception {
  public HFException(String message)
  {
    super(message);
  }
}
