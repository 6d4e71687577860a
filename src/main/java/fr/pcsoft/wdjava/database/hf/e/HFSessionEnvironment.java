/*
 * Keeps a count of attached sessions and a disposed flag; only attach checks the flag.
 */
package fr.pcsoft.wdjava.database.hf.e;

/**
 * What sessions are opened on: a session attaches to it when it opens, and detaches from it and disposes of
 * it when it closes. A disposed environment takes no more sessions.
 */
public class HFSessionEnvironment {
  private int attached;
  private boolean disposed;

  public void attach()
    throws HFException
  {
    // Checked before counting, so a refused attach leaves the count unchanged.
    if (this.disposed) {
      throw new HFException("The session environment has been disposed of.");
    }
    this.attached++;
  }

  public void detach()
  {
    // The count is not checked here, so each detach must match an earlier attach for isAttached to
    // stay accurate.
    this.attached--;
  }

  public void dispose()
  {
    // Disposal changes neither the count nor any attached session; it only makes later attach
    // calls throw.
    this.disposed = true;
  }

  public boolean isAttached()
  {
    return this.attached > 0;
  }

  public boolean isDisposed()
  {
    return this.disposed;
  }
}
