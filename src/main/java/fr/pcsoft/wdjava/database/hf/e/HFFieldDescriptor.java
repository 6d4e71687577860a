/*
 * Pairs a field's name, type and value index with the engine's item id, which is fetched by name
 * through the session handle on first use and cached until reloadItemId fetches it again.
 */
package fr.pcsoft.wdjava.database.hf.e;

import fr.pcsoft.wdjava.database.hf.WDHF;

/**
 * A field of a file as a session reads and writes it: the engine's item name, the value type that the
 * session switches on, the field's index in a record's values, and the engine's item id, looked up by name.
 */
public class HFFieldDescriptor {
  private final String name;
  private final int type;
  private final int index;
  // -1 until the engine has given the item id
  private long itemId = -1L;

  public HFFieldDescriptor(String name, int type, int index)
  {
    this.name = name;
    this.type = type;
    this.index = index;
  }

  public int getType()
  {
    return this.type;
  }

  public int getIndex()
  {
    return this.index;
  }

  public long getItemId()
  {
    return this.itemId;
  }

  /** @return the item id, looked up first if it has not been yet */
  public long resolveItemId(WDHF hf, long fileId)
  {
    // -1 also means not yet looked up, so an id that the engine itself returns as -1 is looked up
    // again on every call.
    if (this.itemId == -1L) {
      reloadItemId(hf, fileId);
    }
    return this.itemId;
  }

  public void reloadItemId(WDHF hf, long fileId)
  {
    // Looks up again even when an id is already cached, overwriting it.
    this.itemId = hf.jniGetIdRubriqueHF(hf.getSessionHandle(), fileId, this.name);
  }
}
