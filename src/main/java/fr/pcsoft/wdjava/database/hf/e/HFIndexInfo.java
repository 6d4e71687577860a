/*
 * Inherits every field and method unchanged, so an index is built and resolved exactly like a
 * field.
 */
package fr.pcsoft.wdjava.database.hf.e;

/** An index of a file as the engine lists it; a session keeps it as one of the file's field descriptors. */
public class HFIndexInfo extends HFFieldDescriptor {
  public HFIndexInfo(String name, int type, int index)
  {
    super(name, type, index);
  }
}
