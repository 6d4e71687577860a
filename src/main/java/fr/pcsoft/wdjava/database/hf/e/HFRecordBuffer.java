/*
 * Mutable holder that the caller fills before a write and the session fills after a call; all
 * flags start false and values stays null until set.
 */
package fr.pcsoft.wdjava.database.hf.e;

/**
 * A record passed to or from a session: its values (one per field descriptor, at the descriptor's index)
 * and what the engine reported: the function's result and the found and out-of-bounds flags.
 */
public class HFRecordBuffer {
  private Object[] values;
  private boolean success;
  private boolean found;
  private boolean outOfBounds;

  public Object[] getValues()
  {
    return this.values;
  }

  /**
   * Stores the caller's array itself, not a copy, so later changes to that array show through
   * getValues.
   */
  public void setValues(Object[] values)
  {
    this.values = values;
  }

  public boolean isSuccess()
  {
    return this.success;
  }

  public void setSuccess(boolean success)
  {
    this.success = success;
  }

  public boolean isFound()
  {
    return this.found;
  }

  public void setFound(boolean found)
  {
    this.found = found;
  }

  public boolean isOutOfBounds()
  {
    return this.outOfBounds;
  }

  public void setOutOfBounds(boolean outOfBounds)
  {
    this.outOfBounds = outOfBounds;
  }
}
