/*
 * Wraps a native HF database session. Most public operations pass the current session handle to a
 * WDHF call and turn an UnsatisfiedLinkError into a WDExceptionJNI whose text names the operation.
 * The constructor attaches the environment and initializes the native object. close frees the
 * registered item and file ids, releases the native object, then detaches and disposes the
 * environment; after that, calls that reach the native object fail. Field descriptors registered
 * per file id drive the record calls: writeRecord pushes a buffer's values into the native items
 * before an add or modify, and buildRecord reads the found and out-of-bounds flags, and on request
 * every field value, into a new HFRecordBuffer.
 */
package fr.pcsoft.wdjava.database.hf.e;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class HFSession implements Externalizable ,HFSessionApi {
  /**
   * Created in the constructor and replaced by a duplicate in copy. close sets it to null, so any
   * method that reaches it afterwards fails with a NullPointerException, including
   * getSessionHandle.
   */
  private transient WDHF hf;
  /**
   * Attached in the constructor, then detached, disposed and nulled in close. copy does not
   * replace it, so a copy shares this instance, because Object.clone copies fields shallowly.
   */
  private HFSessionEnvironment environment;
  // field descriptors registered for each file id
  private transient HashMap<Long, HFFieldDescriptor[]> fieldsByFile = new HashMap<>();
  
  /**
   * Kept for class compatibility under Externalizable; readExternal and writeExternal transfer no
   * state, so the version check is the only thing serialization carries for this class.
   */
  private static final long serialVersionUID = 1;
  
  // XOR-decodes an obfuscated string with a five-character key
  private static final String decode(char[] chars)
  {
    // Each character is XORed in place with one of five key characters chosen by its index modulo
    // 5: indexes 0, 5 and 10 use the first key character, 1, 6 and 11 the second, and so on. The
    // caller's array is changed. Interning the result makes equal texts share one String instance.
    int i = 0;
    for (int length = chars.length; length > i; i++)
    {
      chars[i] = ((char)(chars[i] ^ (i % 5 == 0 ? '+' : i % 5 == 1 ? 't' : i % 5 == 2 ? '8' : i % 5 == 3 ? 'c' : '\016')));
    }
    return new String(chars).intern();
  }
  
  /**
   * Converts the text to a char array. A one-character input is first XORed with 0xE; inputs of
   * any other length, including empty ones, pass through unchanged to decode.
   */
  private static final char[] toChars(String value)
  {
    char[] chars = value.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0xE));
    }
    return chars;
  }
  
  /**
   * Built once, when the class is initialized, and never changed afterwards. Each wrapper passes
   * its own entry to errorMessage as the operation name, and errorMessage also reads entries 101
   * and 102. Some operations share an entry, for example executeSql and executeSqlAt, or
   * openNewConnection and openConnection.
   */
  private static final String[] strings = {decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars("")),
      decode(toChars("")), decode(toChars(""))};

  /**
   * The environment must be attached before the native object is created and initialized, so
   * initialization runs inside it. If initialize throws, the exception propagates, no session is
   * returned, and attach has already run.
   */
  public HFSession(HFSessionEnvironment environment)
    throws HFException, WDExceptionJNI
  {
    this.environment = environment;
    

    this.environment.attach();
    
    // The native object is created only after attach, and every later call reaches native code
    // through it.
    this.hf = new WDHF();
    
    this.hf.initialize();
  }
  
  /**
   * Builds the result of a record navigation or search. The caller has already made the native
   * call and passes its boolean outcome as result. The found and out-of-bounds flags are read
   * first. With readValues true, every descriptor's value is read into an array that the buffer
   * keeps. With readValues false, the buffer's values are null and only the flags and success are
   * set.
   */
  private HFRecordBuffer buildRecord(long fileId, HFFieldDescriptor[] fields, boolean readValues, boolean result)
    throws HFException, WDExceptionJNI
  {
    HFRecordBuffer buffer = new HFRecordBuffer();
    
    // The flags are queried even when values are not requested, so callers that skip values still
    // learn whether the record was found.
    buffer.setFound(this.hf.jniGetHTrouve(getSessionHandle(), fileId));
    buffer.setOutOfBounds(this.hf.jniGetHEnDehors(getSessionHandle(), fileId));
    Object[] values;
    HFFieldDescriptor field;
    long itemId;
    if (readValues)
    {
      // The array has one slot per descriptor, but each value is stored at the descriptor's own
      // index. Indexes must therefore lie between 0 and fields.length - 1. A slot whose descriptor
      // has type 99 or 100 stays null.
      values = new Object[fields.length];
      for (int i = 0; i < values.length; i++)
      {
        field = fields[i];
        // The item id is resolved inside the loop, so the retry after reloadItemId uses the new id
        // for the same field.
        itemId = field.resolveItemId(this.hf, fileId);
        try
        {
          // The type code chooses the typed getter and the boxed class stored. For example, a
          // type-5 field is read with getInt and stored as an Integer, a type-28 field becomes a
          // WDChaine built from its binary data, and any code not listed is read as a String.
          switch (field.getType())
          {
          case 99: 
          case 100: 
            break;
          case 3: 
          case 9: 
            values[field.getIndex()] = this.hf.getShort(itemId);
            break;
          case 4: 
          case 36: 
            values[field.getIndex()] = this.hf.getByte(itemId);
            break;
          case 5: 
          case 26: 
          case 38: 
            values[field.getIndex()] = this.hf.getInt(itemId);
            break;
          case 6: 
            values[field.getIndex()] = this.hf.getFloat(itemId);
            break;
          case 7: 
          case 41: 
            values[field.getIndex()] = this.hf.getDouble(itemId);
            break;
          case 17: 
            // Type 17 is read as text and parsed into a BigDecimal, so its exact decimal form is
            // kept instead of being reduced to a double.
            values[field.getIndex()] = new BigDecimal(this.hf
              .getString(itemId));
            break;
          case 24: 
          case 25: 
          case 27: 
            values[field.getIndex()] = this.hf.getLong(itemId);
            break;
          case 28: 
          case 29: 
          case 30: 
          case 40: 
            values[field.getIndex()] = new WDChaine(this.hf.getBinary(itemId));
            break;
          case 37: 
            values[field.getIndex()] = this.hf.getBoolean(itemId);
            break;
          default: 
            values[field.getIndex()] = this.hf.getString(itemId);
          }
        }
        catch (IllegalArgumentException e)
        {
          // reload the item id and read this field again
          field.reloadItemId(this.hf, fileId);
          // Decrementing i cancels the loop's i++, so the same field is read again with the
          // reloaded id instead of being skipped.
          i--;
        }
      }
      buffer.setValues(values);
    }
    else
    {
      // With values null, callers that pass this buffer on to modifyRecord, addRecord and similar
      // methods get null or false back and write nothing.
      buffer.setValues(null);
    }
    // Success comes from the caller's navigation result, not from the field reads, which either
    // succeed or throw.
    buffer.setSuccess(result);
    return buffer;
  }
  
  /**
   * Builds the WDExceptionJNI text. It takes the localized message for template entry 102, filled
   * with the operation name and entry 101, then appends the link error's message and cause, each
   * on its own line. For example, an error with message M and no cause gives the localized line, a
   * newline and M. With neither message nor cause present, only the localized line is returned.
   */
  private String errorMessage(String name, UnsatisfiedLinkError error)
  {
    String str = Messages.getMessage(strings[102], name, strings[101]);
    
    if (error.getMessage() != null) {
      str = str + "\n" + error.getMessage();
    }
    if (error.getCause() != null) {
      str = str + "\n" + error.getCause();
    }
    return str;
  }
  
  /**
   * Copies a buffer's values into the native items before an add or modify. A null buffer or a
   * null values array writes nothing. Descriptor i supplies the type and item id, while the value
   * comes from the slot at that descriptor's index. Each value is cast to the boxed class that
   * buildRecord produces for its type, so a slot holding another class throws ClassCastException,
   * which is not caught here.
   */
  private void writeRecord(long fileId, HFRecordBuffer buffer, HFFieldDescriptor[] fields)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
      {
        HFFieldDescriptor field = fields[i];
        // The item id is resolved on every pass, so a write retried after reloadItemId goes to the
        // reloaded id.
        long itemId = field.resolveItemId(this.hf, fileId);
        try
        {
          switch (field.getType())
          {
          case 99: 
          case 100: 
            break;
          case 3: 
          case 9: 
            this.hf.setShort(itemId, (Short)values[field.getIndex()]);
            break;
          case 4: 
          case 36: 
            this.hf.setByte(itemId, (Byte)values[field.getIndex()]);
            break;
          case 5: 
          case 26: 
          case 38: 
            this.hf.setInt(itemId, (Integer)values[field.getIndex()]);
            break;
          case 6: 
            this.hf.setFloat(itemId, (Float)values[field.getIndex()]);
            break;
          case 7: 
          case 41: 
            this.hf.setDouble(itemId, (Double)values[field.getIndex()]);
            break;
          case 17: 
            // Type 17 accepts any object and writes its toString. A BigDecimal read by buildRecord
            // therefore goes back as the same decimal text.
            this.hf.setString(itemId, values[field.getIndex()]
              .toString());
            break;
          case 24: 
          case 25: 
          case 27: 
            this.hf.setLong(itemId, (Long)values[field.getIndex()]);
            break;
          case 28: 
          case 29: 
          case 30: 
          case 40: 
            // Binary types accept any WDObjet, not only WDChaine, and are written through its
            // binary data.
            this.hf.setBinary(itemId, ((WDObjet)values[field.getIndex()]).getDonneeBinaire());
            break;
          case 37: 
            this.hf.setBoolean(itemId, (Boolean)values[field.getIndex()]);
            break;
          default: 
            // The default branch requires a String. Any other class in the slot throws
            // ClassCastException before the native setter runs.
            this.hf.setString(itemId, (String)values[field.getIndex()]);
          }
        }
        catch (IllegalArgumentException e)
        {
          // reload the item id and write this field again
          field.reloadItemId(this.hf, fileId);
          // The retry repeats the same descriptor, as in buildRecord. The loop runs over
          // values.length, so the values array must not be longer than the descriptor array.
          i--;
        }
      }
    }
  }
  
  /**
   * Like the other wrappers below, passes the current session handle first and returns the native
   * result unchanged. Only UnsatisfiedLinkError is converted. HFException and WDExceptionJNI
   * thrown by the native layer pass straight through.
   */
  @Override
  public int getModeAll(int mode, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHModeTous(getSessionHandle(), mode, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[42], e));
    }
  }
  
  /**
   * Same as getModeAll but scoped to one file id.
   */
  @Override
  public int getMode(long fileId, int mode, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHMode(getSessionHandle(), fileId, mode, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[118], e));
    }
  }
  
  /**
   * The gauge object is handed to native code unchanged, so progress reporting is left to the
   * native index check.
   */
  @Override
  public int verifyIndex(long fileId, long itemId, WDHF_Jauge gauge)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHVerifieIndex(getSessionHandle(), fileId, itemId, gauge);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[19], e));
    }
  }
  
  /**
   * Takes the same gauge as verifyIndex; the native status code is returned as it is.
   */
  @Override
  public int getReindexingStatus(long fileId, WDHF_Jauge gauge)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHReindexationEnCours(getSessionHandle(), fileId, gauge);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[89], e));
    }
  }
  
  /**
   * Both the query name and the query text are forwarded as given.
   */
  @Override
  public int sqlExec(String queryName, String queryText)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLExec(getSessionHandle(), queryName, queryText);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[91], e));
    }
  }
  
  /**
   * All seven connection strings are forwarded unchanged. No empty-to-null conversion is done
   * here, unlike createFile and createIfMissing.
   */
  @Override
  public int sqlConnect(String source, String user, String password, String database, String type, String provider, String access)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLConnecte(getSessionHandle(), source, user, password, database, type, provider, access);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[121], e));
    }
  }
  
  /**
   * Returns a numeric file property chosen by the property code; getPropFileString is the text
   * counterpart.
   */
  @Override
  public long getPropFileLong(long fileId, int property)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetPropFichierLong(getSessionHandle(), fileId, property);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[90], e));
    }
  }
  
  /**
   * Returns -1 when no descriptors are registered for the file. With reload true, the id is always
   * reloaded. With reload false, the cached id is used. In either case, a -1 at that point
   * triggers one more reload. An out-of-range fieldIndex throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public long getFieldItemId(long fileId, int fieldIndex, boolean reload)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    long itemId;
    if (fields != null)
    {
      HFFieldDescriptor field = fields[fieldIndex];
      if (reload)
      {
        field.reloadItemId(this.hf, fileId);
        itemId = field.getItemId();
      }
      else
      {
        itemId = field.getItemId();
      }
      // -1 means the item id has not been loaded yet
      if (itemId == -1L)
      {
        field.reloadItemId(this.hf, fileId);
        itemId = field.getItemId();
      }
    }
    else
    {
      itemId = -1L;
    }
    return itemId;
  }
  
  /**
   * Passes the item id and a signed offset to tableVirtualMove and returns the resulting long.
   */
  @Override
  public long virtualMove(long fileId, long itemId, long offset, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.tableVirtualMove(getSessionHandle(), fileId, itemId, offset, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[100], e));
    }
  }
  
  /**
   * Looks up the file id by name and stores the descriptors under it. An array already registered
   * for that id is replaced. The record methods, getFieldItemId, unregisterFields and close find
   * descriptors only through this map, so registration or loadIndexes must happen first.
   */
  @Override
  public long registerFields(String fileName, HFFieldDescriptor[] fields)
    throws HFException, WDExceptionJNI
  {
    long fileId = this.hf.getFileId(fileName);
    this.fieldsByFile.put(fileId, fields);
    return fileId;
  }
  
  /**
   * The variable code picks which HF variable is read; the value comes back as a WDObjet.
   */
  @Override
  public WDObjet getVariable(int variable)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetVariableHF(getSessionHandle(), variable);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[125], e));
    }
  }
  
  /**
   * Pushes the buffer's values to the items, calls the native modify, then reuses the same buffer
   * for the answer. Its values become a one-element array holding the field at fieldIndex, read
   * again after the modify, and success holds the modify's result. It returns null when the buffer
   * or its values are null, or when the descriptor at fieldIndex is null. In that last case, the
   * modify has already run.
   */
  @Override
  public HFRecordBuffer modifyRecord(HFRecordBuffer buffer, int fieldIndex, long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return null;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        boolean result = this.hf.jniHModifie(getSessionHandle(), fileId, options);
        // The descriptor at fieldIndex decides which value is returned. A null entry returns null
        // after the record has already been modified.
        HFFieldDescriptor field = fields[fieldIndex];
        if (field != null)
        {
          // The buffer is changed in place. For a type-5 key, the caller gets back its own buffer
          // whose values are a single Integer and whose success holds the native result, even when
          // that result is false.
          Object[] keyValue = {readValue(fileId, field)};
          buffer.setSuccess(result);
          buffer.setValues(keyValue);
          return buffer;
        }
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[24], e));
      }
    }
    return null;
  }
  
  /**
   * Identical to modifyRecord except that the native modify overload also receives recordNumber.
   */
  @Override
  public HFRecordBuffer modifyRecordAt(HFRecordBuffer buffer, int fieldIndex, long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return null;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        boolean result = this.hf.jniHModifie(getSessionHandle(), fileId, recordNumber, options);
        HFFieldDescriptor field = fields[fieldIndex];
        if (field != null)
        {
          Object[] keyValue = {readValue(fileId, field)};
          buffer.setSuccess(result);
          buffer.setValues(keyValue);
          return buffer;
        }
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[24], e));
      }
    }
    return null;
  }
  
  /**
   * Moves to the next or previous record along the item of the field at fieldIndex, then reads
   * every field into a new buffer. Unlike the wrappers, these record calls do not convert
   * UnsatisfiedLinkError, so it propagates as is. An unregistered file id makes fields null and
   * throws NullPointerException.
   */
  @Override
  public HFRecordBuffer fetchNextPrev(boolean forward, long fileId, int fieldIndex, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = forward ? this.hf.jniHLitSuivant(getSessionHandle(), fileId, itemId, options) : this.hf.jniHLitPrecedent(getSessionHandle(), fileId, itemId, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Moves count records forward or backward along the chosen item, then reads all values, like
   * fetchNextPrev.
   */
  @Override
  public HFRecordBuffer seekRelative(boolean forward, long fileId, int fieldIndex, long count, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = forward ? this.hf.jniHAvance(getSessionHandle(), fileId, itemId, count, options) : this.hf.jniHRecule(getSessionHandle(), fileId, itemId, count, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Searches for the first or last record matching a text value on the chosen item and reads all
   * values. searchByString makes the matching search without reading values.
   */
  @Override
  public HFRecordBuffer readSearchByString(boolean first, long fileId, int fieldIndex, String value, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHLitRecherchePremier(getSessionHandle(), fileId, itemId, value, options) : this.hf.jniHLitRechercheDernier(getSessionHandle(), fileId, itemId, value, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Searches by a binary value but builds the buffer with readValues false. Values are null, and
   * only success and the found and out-of-bounds flags are set; readSearchByBinary is the
   * value-reading form.
   */
  @Override
  public HFRecordBuffer searchByBinary(boolean first, long fileId, int fieldIndex, byte[] value, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHRecherchePremierBin(getSessionHandle(), fileId, itemId, value, options) : this.hf.jniHRechercheDernierBin(getSessionHandle(), fileId, itemId, value, options);
    
    return buildRecord(fileId, fields, false, result);
  }
  
  /**
   * Reads one field using the cached item id directly, without resolveItemId first. On
   * IllegalArgumentException, it reloads the id and calls itself again. Types 99 and 100 return
   * null. The boxed class per type matches buildRecord, so addRecord and modifyRecord return
   * values in the same shapes as the read methods.
   */
  public Object readValue(long fileId, HFFieldDescriptor field)
    throws HFException, WDExceptionJNI
  {
    try
    {
      switch (field.getType())
      {
      case 3: 
      case 9: 
        return this.hf.getShort(field.getItemId());
      case 4: 
      case 36: 
        return this.hf.getByte(field.getItemId());
      case 5: 
      case 26: 
      case 38: 
        return this.hf.getInt(field.getItemId());
      case 6: 
        return this.hf.getFloat(field.getItemId());
      case 7: 
      case 41: 
        return this.hf.getDouble(field.getItemId());
      case 17: 
        return new BigDecimal(this.hf.getString(field.getItemId()));
      case 24: 
      case 25: 
      case 27: 
        return this.hf.getLong(field.getItemId());
      case 28: 
      case 29: 
      case 30: 
      case 40: 
        return new WDChaine(this.hf.getBinary(field.getItemId()));
      case 37: 
        return this.hf.getBoolean(field.getItemId());
      case 99: 
      case 100: 
        break;
      default: 
        return this.hf.getString(field.getItemId());
      }
    }
    catch (IllegalArgumentException e)
    {
      // reload the item id and read again
      field.reloadItemId(this.hf, fileId);
      // The recursive call repeats the whole switch with the reloaded id.
      return readValue(fileId, field);
    }
    // Reached only for types 99 and 100.
    return null;
  }
  
  /**
   * Forwards the column number, table name and flag as given.
   */
  @Override
  public String getTableColumnName(int column, String tableName, boolean flag)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLColonneTable(getSessionHandle(), column, tableName, flag);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[114], e));
    }
  }
  
  /**
   * Takes a file id and item id and returns the native memo description text.
   */
  @Override
  public String getMemoInfo(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHInfoMemo(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[112], e));
    }
  }
  
  /**
   * Both bounds and the condition are strings. filterByString reuses this same native call with
   * item 0 and null bounds.
   */
  @Override
  public String filterStrings(long fileId, long itemId, String lowerBound, String upperBound, String condition)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreStringString(getSessionHandle(), fileId, itemId, lowerBound, upperBound, condition);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[84], e));
    }
  }
  
  /**
   * Mixed bounds: a text lower bound with a binary upper bound.
   */
  @Override
  public String filterStringBinary(long fileId, long itemId, String lowerBound, byte[] upperBound, String condition)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreStringBin(getSessionHandle(), fileId, itemId, lowerBound, upperBound, condition);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[58], e));
    }
  }
  
  /**
   * Binary form of filterIdentical, taking a single byte array instead of a string array.
   */
  @Override
  public String filterIdenticalBinary(long fileId, long itemId, byte[] value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreIdentiqueBin(getSessionHandle(), fileId, itemId, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[130], e));
    }
  }
  
  /**
   * Mixed bounds, the reverse of filterStringBinary: a binary lower bound with a text upper bound.
   */
  @Override
  public String filterBinaryString(long fileId, long itemId, byte[] lowerBound, String upperBound, String condition)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreBinString(getSessionHandle(), fileId, itemId, lowerBound, upperBound, condition);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[32], e));
    }
  }
  
  /**
   * Both bounds binary; the condition is still text.
   */
  @Override
  public String filterBinaryBinary(long fileId, long itemId, byte[] lowerBound, byte[] upperBound, String condition)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreBinBin(getSessionHandle(), fileId, itemId, lowerBound, upperBound, condition);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[80], e));
    }
  }
  
  /**
   * Passes the whole string array to native code; filterStartsWith takes the same arguments.
   */
  @Override
  public String filterIdentical(long fileId, long itemId, String[] values)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreIdentique(getSessionHandle(), fileId, itemId, values);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[49], e));
    }
  }
  
  /**
   * The separator is forwarded as given, so the native layer decides how the returned list is
   * joined.
   */
  @Override
  public String getListField(long fileId, String name, String separator, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHListeRubrique(getSessionHandle(), fileId, name, separator, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[67], e));
    }
  }
  
  /**
   * The flag is forwarded unchanged together with the query name.
   */
  @Override
  public String sqlColumn(String queryName, boolean flag)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLColonne(getSessionHandle(), queryName, flag);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[52], e));
    }
  }
  
  /**
   * Both boolean options go to native code in the same order they are received.
   */
  @Override
  public String sqlListTables(boolean firstOption, boolean secondOption)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLListeTables(getSessionHandle(), firstOption, secondOption);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[96], e));
    }
  }
  
  /**
   * Write counterpart of getVariable, using the same variable codes.
   */
  @Override
  public void setVariable(int variable, WDObjet value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSetVariableHF(getSessionHandle(), variable, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[44], e));
    }
  }
  
  /**
   * Writes a text value into the given column of the named query.
   */
  @Override
  public void sqlModify(String queryName, int column, String value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLModifie(getSessionHandle(), queryName, column, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[107], e));
    }
  }
  
  /**
   * Returns the native flag for the current session only; it takes no query name.
   */
  @Override
  public boolean isSqlRecovering()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLRecupEnCours(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[36], e));
    }
  }
  
  /**
   * Mode and connection name are forwarded as given.
   */
  @Override
  public boolean sqlTransactionOnConnection(int mode, String connection)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLTransactionSurConnexion(getSessionHandle(), mode, connection);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[16], e));
    }
  }
  
  /**
   * Session-wide form of modifyStructure, without a file id.
   */
  @Override
  public boolean modifyStructureAll(int options, String name, String value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHModifieStructureTous(getSessionHandle(), options, name, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[104], e));
    }
  }
  
  /**
   * Session-wide form of changeConnection, sharing its error-name entry.
   */
  @Override
  public boolean changeConnectionAll(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeConnexionTous(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[136], e));
    }
  }
  
  /**
   * Takes a gauge, like verifyIndex, plus a mode and options.
   */
  @Override
  public boolean reindex(long fileId, int mode, WDHF_Jauge gauge, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHReindexe(getSessionHandle(), fileId, mode, gauge, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[63], e));
    }
  }
  
  /**
   * Passes 0 as the connection id. executeSqlAt is the form that takes an explicit connection, and
   * both share an error-name entry.
   */
  @Override
  public boolean executeSql(long fileId, int mode, String sql)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHExecuteRequeteSQL(getSessionHandle(), fileId, 0L, mode, sql);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[38], e));
    }
  }
  
  /**
   * Per-file form of modifyStructureAll.
   */
  @Override
  public boolean modifyStructure(long fileId, int options, String name, String value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHModifieStructure(getSessionHandle(), fileId, options, name, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[115], e));
    }
  }
  
  /**
   * Passes 0 as the connection id; executeRequestAt takes an explicit one. The parameters array is
   * forwarded unchanged.
   */
  @Override
  public boolean executeRequest(long fileId, int mode, String[] parameters)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHExecuteRequete(getSessionHandle(), fileId, 0L, mode, parameters);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[3], e));
    }
  }
  
  /**
   * Writes at recordNumber without taking a buffer. Unlike addRecordValues or modifyRecordValues,
   * writeRecord is not called first.
   */
  @Override
  public boolean writeRecordAt(long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHEcrit(getSessionHandle(), fileId, recordNumber, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[9], e));
    }
  }
  
  /**
   * Same native call as executeSql, with the caller's connection id instead of 0.
   */
  @Override
  public boolean executeSqlAt(long fileId, long connectionId, int mode, String sql)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHExecuteRequeteSQL(getSessionHandle(), fileId, connectionId, mode, sql);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[38], e));
    }
  }
  
  /**
   * Same native call as executeRequest, with the caller's connection id instead of 0.
   */
  @Override
  public boolean executeRequestAt(long fileId, long connectionId, int mode, String[] parameters)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHExecuteRequete(getSessionHandle(), fileId, connectionId, mode, parameters);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[3], e));
    }
  }
  
  /**
   * Path, type and info are passed unchanged for the given item.
   */
  @Override
  public boolean attachMemo(long fileId, long itemId, String path, int type, String info)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAttacheMemo(getSessionHandle(), fileId, itemId, path, type, info);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[82], e));
    }
  }
  
  /**
   * Returns the native boolean; cancelAlias takes the alias name to undo it.
   */
  @Override
  public boolean setAlias(long fileId, String alias)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAlias(getSessionHandle(), fileId, alias);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[72], e));
    }
  }
  
  /**
   * The password is forwarded as given, with no empty-to-null mapping.
   */
  @Override
  public boolean deleteFile(long fileId, String password, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSupprimeFichier(getSessionHandle(), fileId, password, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[4], e));
    }
  }
  
  /**
   * Source and target are each given by both an id and a name, and both pairs are forwarded as is.
   */
  @Override
  public boolean copyFile(long sourceFileId, String sourceName, long targetFileId, String targetName, int options, String password, String info)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHCopieFichier(getSessionHandle(), sourceFileId, sourceName, targetFileId, targetName, options, password, info);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[6], e));
    }
  }
  
  /**
   * Differs from createFile only in the native function called; argument handling is the same.
   */
  @Override
  public boolean createIfMissing(long fileId, String name, String password, String path, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      // An empty password or path becomes null before the native call. A null value stays null,
      // because "".equals(null) is false.
      String passwordOrNull = "".equals(password) ? null : password;
      String pathOrNull = "".equals(path) ? null : path;
      
      return this.hf.jniHCreationSiInexistant(getSessionHandle(), fileId, name, passwordOrNull, pathOrNull, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[25], e));
    }
  }
  
  /**
   * Shares its error-name entry with openConnection, which reopens by id only.
   */
  @Override
  public boolean openNewConnection(long connectionId, String server, String user, String password, String database, String provider, int access, String info, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHOuvreNouvelleConnexion(getSessionHandle(), connectionId, server, user, password, database, provider, access, info, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[7], e));
    }
  }
  
  /**
   * Turns transaction handling on or off for one file; manageAllTransactions does the same for all
   * files.
   */
  @Override
  public boolean manageTransaction(long fileId, boolean enabled)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHGereTransaction(getSessionHandle(), fileId, enabled);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[30], e));
    }
  }
  
  /**
   * The same push-then-modify as modifyRecord, but it returns only the native boolean and leaves
   * the buffer's values untouched. It returns false without any native call when the buffer or its
   * values are null.
   */
  @Override
  public boolean modifyRecordValues(HFRecordBuffer buffer, long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return false;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        return this.hf.jniHModifie(getSessionHandle(), fileId, options);
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[24], e));
      }
    }
    return false;
  }
  
  /**
   * Same as modifyRecordValues, using the native modify overload that takes recordNumber.
   */
  @Override
  public boolean modifyRecordValuesAt(HFRecordBuffer buffer, long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return false;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        return this.hf.jniHModifie(getSessionHandle(), fileId, recordNumber, options);
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[24], e));
      }
    }
    return false;
  }
  
  /**
   * Only the connection name is passed; beginTransaction also takes a transaction name.
   */
  @Override
  public boolean cancelTransaction(String connection)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionAnnule(getSessionHandle(), connection);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[85], e));
    }
  }
  
  /**
   * openAnalysisSimple calls the same native function with null connection, user and user
   * password, and both share an error-name entry.
   */
  @Override
  public boolean openAnalysis(String path, String password, String connection, String user, String userPassword)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHOuvreAnalyse(getSessionHandle(), path, password, connection, user, userPassword);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[99], e));
    }
  }
  
  /**
   * Takes the same argument list as openNewConnection, but identifies the connection by name
   * instead of by id.
   */
  @Override
  public boolean describeConnection(String name, String server, String user, String password, String database, String provider, int access, String info, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDecritConnexion(getSessionHandle(), name, server, user, password, database, provider, access, info, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[34], e));
    }
  }
  
  /**
   * Session-wide form of manageTransaction.
   */
  @Override
  public boolean manageAllTransactions(boolean enabled)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHGereTransactionTous(getSessionHandle(), enabled);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[88], e));
    }
  }
  
  /**
   * Returns the memo as raw bytes; sqlReadMemoText returns it as text.
   */
  @Override
  public byte[] readMemo(String queryName, int column)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLLitMemo(getSessionHandle(), queryName, column);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[68], e));
    }
  }
  
  /**
   * Returns the native result as a byte array and passes the connection id through.
   */
  @Override
  public byte[] declareExternal(String path, String name, long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDeclareExterneCS(getSessionHandle(), path, name, connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[20], e));
    }
  }
  
  /**
   * Takes a password instead of a connection id, unlike declareExternal.
   */
  @Override
  public byte[] declareExternalClassic(String path, String password, String name)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDeclareExterneClassic(getSessionHandle(), path, password, name);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[23], e));
    }
  }
  
  /**
   * Reports the native row count for the session's current query; it takes no query name.
   */
  @Override
  public int sqlRecordCount()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLNbLig(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[12], e));
    }
  }
  
  /**
   * The code argument is forwarded and the native int returned unchanged.
   */
  @Override
  public int getError(int code)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreur(getSessionHandle(), code);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[75], e));
    }
  }
  
  /**
   * The native bytes are wrapped in a WDChaine inside the try block, so only a link error from the
   * native call is converted.
   */
  @Override
  public WDChaine buildKeyValue(long fileId, long itemId, String[] values)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return new WDChaine(this.hf.jniHConstruitValCle(getSessionHandle(), fileId, itemId, values));
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[79], e));
    }
  }
  
  /**
   * Resets all items of the file and reads every value back, so the buffer shows the values after
   * the reset. UnsatisfiedLinkError is not converted here.
   */
  @Override
  public HFRecordBuffer resetAll(long fileId)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    boolean result = this.hf.jniHRazTous(getSessionHandle(), fileId);
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Calls the native return-position function with the position number and options, then reads
   * every field value into a new buffer.
   */
  @Override
  public HFRecordBuffer returnPosition(long fileId, int position, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    boolean result = this.hf.jniHRetourPosition(getSessionHandle(), fileId, position, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * The add counterpart of modifyRecord. It pushes the values, calls the native add, then puts the
   * field at fieldIndex, read after the add, as the buffer's only value. It returns null for a
   * null buffer, null values or a null descriptor.
   */
  @Override
  public HFRecordBuffer addRecord(HFRecordBuffer buffer, int fieldIndex, long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return null;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        boolean result = this.hf.jniHAjoute(getSessionHandle(), fileId, options);
        HFFieldDescriptor field = fields[fieldIndex];
        if (field != null)
        {
          Object[] keyValue = {readValue(fileId, field)};
          buffer.setSuccess(result);
          buffer.setValues(keyValue);
          return buffer;
        }
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[120], e));
      }
    }
    return null;
  }
  
  /**
   * Moves next or previous along the chosen item without reading values. Only success and the
   * found and out-of-bounds flags are set; fetchNextPrev is the value-reading form.
   */
  @Override
  public HFRecordBuffer nextRecord(boolean forward, long fileId, int fieldIndex, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = forward ? this.hf.jniHSuivant(getSessionHandle(), fileId, itemId, options) : this.hf.jniHPrecedent(getSessionHandle(), fileId, itemId, options);
    
    return buildRecord(fileId, fields, false, result);
  }
  
  /**
   * Text search without value reading; the buffer's values are null.
   */
  @Override
  public HFRecordBuffer searchByString(boolean first, long fileId, int fieldIndex, String value, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHRecherchePremier(getSessionHandle(), fileId, itemId, value, options) : this.hf.jniHRechercheDernier(getSessionHandle(), fileId, itemId, value, options);
    
    return buildRecord(fileId, fields, false, result);
  }
  
  /**
   * Binary search that reads every field value, unlike searchByBinary.
   */
  @Override
  public HFRecordBuffer readSearchByBinary(boolean first, long fileId, int fieldIndex, byte[] value, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHLitRecherchePremierBin(getSessionHandle(), fileId, itemId, value, options) : this.hf.jniHLitRechercheDernierBin(getSessionHandle(), fileId, itemId, value, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Forwards the file id, code and argument, and returns the native text unchanged.
   */
  @Override
  public String debugInfo(long fileId, int code, String argument)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDbg(getSessionHandle(), fileId, code, argument);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[5], e));
    }
  }
  
  /**
   * Returns the language for the given item; getLanguageDescription is a separate native call with
   * the same arguments.
   */
  @Override
  public String getLanguage(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetLangue(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[95], e));
    }
  }
  
  /**
   * Text counterpart of getPropItemLong for the same item and property code.
   */
  @Override
  public String getPropItemString(long fileId, long itemId, int property)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetPropRubriqueString(getSessionHandle(), fileId, itemId, property);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[55], e));
    }
  }
  
  /**
   * Binary form of filterStartsWith, taking one byte array.
   */
  @Override
  public String filterStartsWithBinary(long fileId, long itemId, byte[] value)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreCommenceParBin(getSessionHandle(), fileId, itemId, value);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[110], e));
    }
  }
  
  /**
   * Returns the column value of the named query as text.
   */
  @Override
  public String sqlReadColumn(String queryName, int column)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLLitCol(getSessionHandle(), queryName, column);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[56], e));
    }
  }
  
  /**
   * unlockFile undoes this and takes no options.
   */
  @Override
  public boolean lockFile(long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHBloqueFichier(getSessionHandle(), fileId, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[86], e));
    }
  }
  
  /**
   * Per-file form of changeDirectoryAll.
   */
  @Override
  public boolean changeDirectory(long fileId, String directory)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeRep(getSessionHandle(), fileId, directory);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[135], e));
    }
  }
  
  /**
   * The password is passed as given, even when empty. createFile is the call that maps an empty
   * password to null.
   */
  @Override
  public boolean openFile(long fileId, String password, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHOuvre(getSessionHandle(), fileId, password, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[143], e));
    }
  }
  
  /**
   * An empty password or path reaches native code as null, exactly as in createIfMissing.
   */
  @Override
  public boolean createFile(long fileId, String name, String password, String path, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      String passwordOrNull = "".equals(password) ? null : password;
      String pathOrNull = "".equals(path) ? null : path;
      
      return this.hf.jniHCreation(getSessionHandle(), fileId, name, passwordOrNull, pathOrNull, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[78], e));
    }
  }
  
  /**
   * The add counterpart of modifyRecordValues. It returns the native boolean, and false without a
   * native call when the buffer or its values are null.
   */
  @Override
  public boolean addRecordValues(HFRecordBuffer buffer, long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    if (buffer == null) {
      return false;
    }
    Object[] values = buffer.getValues();
    if (values != null)
    {
      HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
      writeRecord(fileId, buffer, fields);
      try
      {
        return this.hf.jniHAjoute(getSessionHandle(), fileId, options);
      }
      catch (UnsatisfiedLinkError e)
      {
        throw new WDExceptionJNI(errorMessage(strings[120], e));
      }
    }
    return false;
  }
  
  /**
   * Only the connection name is passed and the native boolean returned.
   */
  @Override
  public boolean interruptTransaction(String connection)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionInterrompue(getSessionHandle(), connection);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[137], e));
    }
  }
  
  /**
   * passSqlNull calls the same native function with a null password, and both share an error-name
   * entry.
   */
  @Override
  public boolean passSql(String name, String password)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHPasseSQL(getSessionHandle(), name, password);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[81], e));
    }
  }
  
  /**
   * Returns the native position for the given item and options as an int.
   */
  @Override
  public int currentPosition(long fileId, long itemId, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHPositionCourante(getSessionHandle(), fileId, itemId, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[57], e));
    }
  }
  
  /**
   * Moves to the first or last record along the chosen item without reading values. readFirstLast
   * is the value-reading form.
   */
  @Override
  public HFRecordBuffer navigateFirstLast(boolean first, long fileId, int fieldIndex, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHPremier(getSessionHandle(), fileId, itemId, options) : this.hf.jniHDernier(getSessionHandle(), fileId, itemId, options);
    
    return buildRecord(fileId, fields, false, result);
  }
  
  /**
   * A null native message becomes an empty string, so callers never get null.
   */
  @Override
  public String sqlErrorMessage()
    throws HFException, WDExceptionJNI
  {
    try
    {
      String str = this.hf.jniSQLMesErreur(getSessionHandle());
      if (str == null) {
        return "";
      }
      return str;
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[26], e));
    }
  }
  
  /**
   * Text counterpart of getPropFileLong for the same property codes.
   */
  @Override
  public String getPropFileString(long fileId, int property)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetPropFichierString(getSessionHandle(), fileId, property);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[14], e));
    }
  }
  
  /**
   * Takes the same arguments as filterIdentical but calls the starts-with native filter.
   */
  @Override
  public String filterStartsWith(long fileId, long itemId, String[] values)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreCommencePar(getSessionHandle(), fileId, itemId, values);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[2], e));
    }
  }
  
  /**
   * Text form of readMemo for the same query and column.
   */
  @Override
  public String sqlReadMemoText(String queryName, int column)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLLitMemoTexte(getSessionHandle(), queryName, column);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[133], e));
    }
  }
  
  /**
   * Takes only the position number, with no file id.
   */
  @Override
  public boolean releasePosition(int position)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHLiberePosition(getSessionHandle(), position);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[61], e));
    }
  }
  
  /**
   * Releases a lock set by lockFile; unlockRecord is the per-record form.
   */
  @Override
  public boolean unlockFile(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDebloqueFichier(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[113], e));
    }
  }
  
  /**
   * Reports the native flag from isNbEnrNeedParse for the file and item.
   */
  @Override
  public boolean isRecordCountPending(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.isNbEnrNeedParse(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[92], e));
    }
  }
  
  /**
   * Per-file call, with the directory name forwarded as given.
   */
  @Override
  public boolean removeDirectory(long fileId, String directory)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSupprimeRepertoire(getSessionHandle(), fileId, directory);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[50], e));
    }
  }
  
  /**
   * Session-wide counterpart of passRecord, without a file id.
   */
  @Override
  public boolean passAll(String password)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHPasseTous(getSessionHandle(), password);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[93], e));
    }
  }
  
  /**
   * SQL-connection form of changeDirectory, keyed by connection name.
   */
  @Override
  public boolean changeDirectorySql(String connection, String directory)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeRepSQL(getSessionHandle(), connection, directory);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[43], e));
    }
  }
  
  /**
   * Both the per-file and all-files checks share one error-name entry.
   */
  @Override
  public int verifyStructure(long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      // -1 checks every file
      if (fileId == -1L) {
        return this.hf.jniHVerifieStrutureTous(getSessionHandle(), options);
      }
      return this.hf.jniHVerifieStruture(getSessionHandle(), fileId, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[73], e));
    }
  }
  
  /**
   * Reads the first or last record along the chosen item and every field value.
   */
  @Override
  public HFRecordBuffer readFirstLast(boolean first, long fileId, int fieldIndex, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = first ? this.hf.jniHLitPremier(getSessionHandle(), fileId, itemId, options) : this.hf.jniHLitDernier(getSessionHandle(), fileId, itemId, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Delegates straight to the native object without the session handle and without converting link
   * errors.
   */
  @Override
  public Object lookupValue(String name, String property)
    throws HFException, WDExceptionJNI
  {
    return this.hf.lookupValue(name, property);
  }
  
  /**
   * Returns the native physical name for the file id.
   */
  @Override
  public String getPhysicalName(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetNomPhysique(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[71], e));
    }
  }
  
  /**
   * Same arguments as getLanguage, but a separate native function.
   */
  @Override
  public String getLanguageDescription(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetLangueDecrit(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[83], e));
    }
  }
  
  /**
   * Returns the text of one column of the named query.
   */
  @Override
  public String getSqlColumn(String queryName, int column)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLCol(getSessionHandle(), queryName, column);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[139], e));
    }
  }
  
  /**
   * Closes the session's SQL connection; nothing is returned.
   */
  @Override
  public void sqlDisconnect()
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLDeconnecte(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[51], e));
    }
  }
  
  /**
   * Session-level SQL transaction; sqlTransactionOnConnection also names the connection.
   */
  @Override
  public boolean sqlTransaction(int mode)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLTransaction(getSessionHandle(), mode);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[64], e));
    }
  }
  
  /**
   * Changes the item used for the file's key with the given options; the native boolean is
   * returned.
   */
  @Override
  public boolean changeKey(long fileId, long itemId, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeCle(getSessionHandle(), fileId, itemId, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[40], e));
    }
  }
  
  /**
   * Per-file form of passAll.
   */
  @Override
  public boolean passRecord(long fileId, String password)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHPasse(getSessionHandle(), fileId, password);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[126], e));
    }
  }
  
  /**
   * Takes the alias name, not a file id, so it can undo what setAlias created.
   */
  @Override
  public boolean cancelAlias(String alias)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAnnuleAlias(getSessionHandle(), alias);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[60], e));
    }
  }
  
  /**
   * Resolves a connection name to the id used by openConnection, closeConnection and
   * releaseConnectionId.
   */
  @Override
  public long getConnectionId(String connectionName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetIdConnexionHF(getSessionHandle(), connectionName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[47], e));
    }
  }
  
  /**
   * Resets one item, resolved from the field at fieldIndex, and then reads every field back into a
   * new buffer.
   */
  @Override
  public HFRecordBuffer resetRecord(long fileId, int fieldIndex)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    HFFieldDescriptor field = fields[fieldIndex];
    long itemId = field.resolveItemId(this.hf, fileId);
    boolean result = this.hf.jniHRaz(getSessionHandle(), fileId, itemId);
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Returns a clone that gets its own empty descriptor map and a duplicated native object, but
   * shares the environment. If duplicate throws HFException or WDExceptionJNI, the error is passed
   * to the matching handler and null is returned. If cloning itself is refused, the error is
   * logged and this same instance is returned.
   */
  @Override
  public HFSessionApi copy()
  {
    HFSession result = null;
    try
    {
      result = (HFSession)super.clone();
      // The map is transient and not copied by clone. Without a fresh map, the two sessions would
      // share descriptors and item ids that close frees.
      result.fieldsByFile = new HashMap<>();
      if (this.hf != null) {
        // Left unchanged when hf is null, so the clone then also has no native object.
        result.hf = (WDHF)this.hf.duplicate();
      }
    }
    catch (HFException e)
    {
      WDErreurManager.handleException(e);
      result = null;
    }
    catch (WDExceptionJNI e)
    {
      WDHF_Manager.handleJniException(e, this);
      result = null;
    }
    catch (CloneNotSupportedException e)
    {
      DebugLog.error(strings[54], e);
      // Falls back to this same object, so the caller cannot rely on getting a distinct session.
      result = this;
    }
    return result;
  }
  
  /**
   * Companion of getError, returning text for the same code.
   */
  @Override
  public String getErrorInfo(int code)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreurInfo(getSessionHandle(), code);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[124], e));
    }
  }
  
  /**
   * Passes item 0 and null bounds to the string-string filter, so only the condition applies.
   */
  @Override
  public String filterByString(long fileId, String condition)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFiltreStringString(getSessionHandle(), fileId, 0L, null, null, condition);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[41], e));
    }
  }
  
  /**
   * Moves the named query to its first row with the given options.
   */
  @Override
  public void sqlFirst(String queryName, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLPremier(getSessionHandle(), queryName, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[0], e));
    }
  }
  
  /**
   * deactivateFilter is the counterpart, and both take only the file id.
   */
  @Override
  public boolean activateFilter(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHActiveFiltre(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[1], e));
    }
  }
  
  /**
   * Releases the lock on one record; lockRecord sets it.
   */
  @Override
  public boolean unlockRecord(long fileId, long recordNumber)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDebloqueNumEnr(getSessionHandle(), fileId, recordNumber);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[134], e));
    }
  }
  
  /**
   * Marks the record at recordNumber with the given options.
   */
  @Override
  public boolean markHatched(long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHRaye(getSessionHandle(), fileId, recordNumber, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[28], e));
    }
  }
  
  /**
   * Returns the native boolean. endTransaction takes no arguments, and cancelTransaction and
   * interruptTransaction take only a connection name.
   */
  @Override
  public boolean beginTransaction(String name, String connection)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionDebut(getSessionHandle(), name, connection);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[65], e));
    }
  }
  
  /**
   * getRecordCountWhileFilling is a separate native query that takes no options.
   */
  @Override
  public long getRecordCount(long fileId, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHNbEnr(getSessionHandle(), fileId, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[33], e));
    }
  }
  
  /**
   * Looks up an item id by name directly in native code, without going through the registered
   * descriptors.
   */
  @Override
  public long getFieldId(long fileId, String itemName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetIdRubriqueHF(getSessionHandle(), fileId, itemName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[31], e));
    }
  }
  
  /**
   * Reads the record at recordNumber and then reads every field value into a new buffer.
   * UnsatisfiedLinkError is not converted here.
   */
  @Override
  public HFRecordBuffer readRecord(long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    boolean result = this.hf.jniHLit(getSessionHandle(), fileId, recordNumber, options);
    
    return buildRecord(fileId, fields, true, result);
  }
  
  /**
   * Moves the named query one row back; sqlNext moves one row forward.
   */
  @Override
  public void sqlPrevious(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLPrecedent(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[22], e));
    }
  }
  
  /**
   * Positions the named query on the given row.
   */
  @Override
  public void sqlPosition(String queryName, int row)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLPositionne(getSessionHandle(), queryName, row);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[116], e));
    }
  }
  
  /**
   * Reports whether the current query is outside its data; it takes no query name.
   */
  @Override
  public boolean isSqlEndOfData()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLEnDehors(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[45], e));
    }
  }
  
  /**
   * Cancels the search on the given item of the file.
   */
  @Override
  public boolean cancelSearch(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAnnuleRecherche(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[111], e));
    }
  }
  
  /**
   * Passes null for connection, user and user password to the same native call as openAnalysis.
   */
  @Override
  public boolean openAnalysisSimple(String path, String password)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHOuvreAnalyse(getSessionHandle(), path, password, null, null, null);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[99], e));
    }
  }
  
  /**
   * Stores the index information under the file id, replacing registered field descriptors. The
   * record methods and close then use these entries as descriptors, since the map accepts them as
   * descriptor arrays.
   */
  @Override
  public HFIndexInfo[] loadIndexes(long fileId)
    throws WDExceptionJNI, HFException
  {
    HFIndexInfo[] indexes = this.hf.getIndexes(fileId);
    
    this.fieldsByFile.put(fileId, indexes);
    return indexes;
  }
  
  /**
   * Passes 0 as the item. savePositionAt takes an explicit item, and both share an error-name
   * entry.
   */
  @Override
  public int savePosition(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSauvePosition(getSessionHandle(), fileId, 0L);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[77], e));
    }
  }
  
  /**
   * Returns the native state code for one record.
   */
  @Override
  public int getState(long fileId, long recordNumber)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHEtat(getSessionHandle(), fileId, recordNumber);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[76], e));
    }
  }
  
  /**
   * Reports the native integrity-error flag for the session.
   */
  @Override
  public boolean hasIntegrityError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreurIntegrite(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[98], e));
    }
  }
  
  /**
   * Locks the record at recordNumber; unlockRecord releases it.
   */
  @Override
  public boolean lockRecord(long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHBloqueNumEnr(getSessionHandle(), fileId, recordNumber, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[29], e));
    }
  }
  
  /**
   * Per-file rename, with the name forwarded as given.
   */
  @Override
  public boolean changeName(long fileId, String name)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeNom(getSessionHandle(), fileId, name);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[17], e));
    }
  }
  
  /**
   * Session-wide form of changeDirectory.
   */
  @Override
  public boolean changeDirectoryAll(String directory)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeRepTous(getSessionHandle(), directory);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[117], e));
    }
  }
  
  /**
   * Maps a source directory to a target; both strings are forwarded unchanged.
   */
  @Override
  public boolean substituteDirectory(String source, String target)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSubstRep(getSessionHandle(), source, target);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[37], e));
    }
  }
  
  /**
   * Returns the native int for the session's current request.
   */
  @Override
  public int sqlRequest()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLRequete(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[27], e));
    }
  }
  
  /**
   * Advances the named query and returns the native int.
   */
  @Override
  public int sqlAdvance(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLAvance(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[123], e));
    }
  }
  
  /**
   * Returns the native text list for the connection id.
   */
  @Override
  public String getTransactionList(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionListe(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[66], e));
    }
  }
  
  /**
   * Returns the record's date as native text, unparsed.
   */
  @Override
  public String getRecordDate(long fileId, long recordNumber)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDateEnreg(getSessionHandle(), fileId, recordNumber);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[70], e));
    }
  }
  
  /**
   * deleteAll clears the whole file without a record number.
   */
  @Override
  public boolean deleteRecord(long fileId, long recordNumber, int options)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSupprime(getSessionHandle(), fileId, recordNumber, options);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[10], e));
    }
  }
  
  /**
   * Companion of sqlRecordCount, returning the native column count.
   */
  @Override
  public int sqlColumnCount()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLNbCol(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[128], e));
    }
  }
  
  /**
   * Closes the named query.
   */
  @Override
  public void sqlClose(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLFerme(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[141], e));
    }
  }
  
  /**
   * Deletes all records of the file.
   */
  @Override
  public boolean deleteAll(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSupprimeTout(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[108], e));
    }
  }
  
  /**
   * Per-file form of changeConnectionAll, sharing its error-name entry.
   */
  @Override
  public boolean changeConnection(long fileId, long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHChangeConnexion(getSessionHandle(), fileId, connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[136], e));
    }
  }
  
  /**
   * Numeric counterpart of getPropItemString.
   */
  @Override
  public long getPropItemLong(long fileId, long itemId, int property)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetPropRubriqueLong(getSessionHandle(), fileId, itemId, property);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[119], e));
    }
  }
  
  /**
   * Returns the native title array as is.
   */
  @Override
  public String[] sqlColumnTitles()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLTitreCol(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[109], e));
    }
  }
  
  /**
   * Moves the named query one row forward.
   */
  @Override
  public void sqlNext(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLSuivant(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[132], e));
    }
  }
  
  /**
   * Pairs with getRecordCountWhileFilling.
   */
  @Override
  public boolean canGiveCountWhileFilling(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.isCanGiveNbEnrWhileFilling(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[103], e));
    }
  }
  
  /**
   * isNull reads back what this sets.
   */
  @Override
  public void setNull(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSetValeurNull(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[21], e));
    }
  }
  
  /**
   * Returns the native in-progress status as an int.
   */
  @Override
  public int sqlInProgress()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLEnCours(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[97], e));
    }
  }
  
  /**
   * Asks native code for general information on the named query; nothing is returned.
   */
  @Override
  public void sqlGeneralInfo(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLInfoGene(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[138], e));
    }
  }
  
  /**
   * Closes the connection with this id.
   */
  @Override
  public boolean closeConnection(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFermeConnexion(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[106], e));
    }
  }
  
  /**
   * Reports the null state of one item of the file.
   */
  @Override
  public boolean isNull(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniIsNull(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[59], e));
    }
  }
  
  /**
   * Same native call as savePosition, but with the caller's item id instead of 0.
   */
  @Override
  public int savePositionAt(long fileId, long itemId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHSauvePosition(getSessionHandle(), fileId, itemId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[77], e));
    }
  }
  
  /**
   * Separate native query from getRecordCount, taking no options.
   */
  @Override
  public long getRecordCountWhileFilling(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.getNbEnrWhileFilling(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[8], e));
    }
  }
  
  /**
   * Runs the same name lookup as registerFields but stores nothing, so this id has no descriptors
   * and getFieldItemId returns -1 for it.
   */
  @Override
  public long createHandle(String fileName)
    throws HFException, WDExceptionJNI
  {
    return this.hf.getFileId(fileName);
  }
  
  /**
   * Reports the native password-error flag for the session.
   */
  @Override
  public boolean hasPasswordError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreurMotDePasse(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[46], e));
    }
  }
  
  /**
   * Frees all item ids that are not -1 from every registered descriptor array, then the file ids,
   * then releases the native object. An IllegalArgumentException from these steps is swallowed.
   * The environment is then detached, disposed and nulled. Other exceptions leave before detach,
   * so the environment stays attached. Afterwards hf is null, and calls that need the session
   * handle fail.
   */
  @Override
  public void close()
    throws HFException, WDExceptionJNI
  {
    try
    {
      // When nothing is registered, no ids are freed, but release and the environment teardown
      // still run.
      if (this.fieldsByFile.size() > 0)
      {
        // The initial capacities only size the lists; trimToSize below drops the extra room.
        ArrayList<Long> fileIds = new ArrayList<>(30);
        ArrayList<Long> itemIds = new ArrayList<>(200);
        for (Long fileId : this.fieldsByFile.keySet())
        {
          fileIds.add(fileId);
          HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
          for (int j = 0; j < fields.length; j++)
          {
            long itemId = fields[j].getItemId();
            if (itemId != -1L) {
              itemIds.add(itemId);
            }
          }
        }
        fileIds.trimToSize();
        long[] fileIdArray = new long[fileIds.size()];
        for (int i = 0; i < fileIds.size(); i++) {
          fileIdArray[i] = fileIds.get(i);
        }
        itemIds.trimToSize();
        long[] itemIdArray = new long[itemIds.size()];
        for (int i = 0; i < itemIds.size(); i++) {
          itemIdArray[i] = itemIds.get(i);
        }
        // The map is cleared before the native frees, so if they throw, the descriptors are
        // already gone and close does not free them twice.
        this.fieldsByFile.clear();
        // Items are freed before the files they belong to, in the same order as unregisterFields.
        this.hf.freeItems(itemIdArray);
        
        this.hf.freeFiles(fileIdArray);
      }
      this.hf.release();
    }
    catch (IllegalArgumentException e) {}
    // Runs after the try, so it also runs when an IllegalArgumentException was swallowed.
    this.environment.detach();
    
    this.environment.dispose();
    
    this.environment = null;
    this.hf = null;
  }
  
  /**
   * Hands a connection id obtained from getConnectionId back to native code.
   */
  @Override
  public void releaseConnectionId(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniLibererIdConnexion(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[131], e));
    }
  }
  
  /**
   * Record-level form of releaseTransaction, sharing its error-name entry.
   */
  @Override
  public boolean releaseRecordTransaction(long fileId, long recordNumber)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionLibereEnreg(getSessionHandle(), fileId, recordNumber);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[62], e));
    }
  }
  
  /**
   * Calls the same native function as passSql with a null password.
   */
  @Override
  public boolean passSqlNull(String name)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHPasseSQL(getSessionHandle(), name, null);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[81], e));
    }
  }
  
  /**
   * Single-file version of the cleanup in close. It frees the file's loaded item ids and then the
   * file, and removes its map entry first. An unregistered id does nothing. Afterwards the record
   * methods for that file fail until it is registered again.
   */
  @Override
  public void unregisterFields(long fileId)
    throws HFException, WDExceptionJNI
  {
    HFFieldDescriptor[] fields = this.fieldsByFile.get(fileId);
    if (fields != null)
    {
      ArrayList<Long> itemIds = new ArrayList<>(20);
      for (int i = 0; i < fields.length; i++)
      {
        long itemId = fields[i].getItemId();
        if (itemId != -1L) {
          itemIds.add(itemId);
        }
      }
      itemIds.trimToSize();
      long[] itemIdArray = new long[itemIds.size()];
      for (int j = 0; j < itemIds.size(); j++) {
        itemIdArray[j] = itemIds.get(j);
      }
      this.fieldsByFile.remove(fileId);
      
      this.hf.freeItems(itemIdArray);
      
      this.hf.freeFile(fileId);
    }
  }
  
  /**
   * Moves the named query to its last row.
   */
  @Override
  public void sqlLast(String queryName)
    throws HFException, WDExceptionJNI
  {
    try
    {
      this.hf.jniSQLDernier(getSessionHandle(), queryName);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[13], e));
    }
  }
  
  /**
   * Reports the native duplicate-error flag for the session.
   */
  @Override
  public boolean hasDuplicateError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreurDoublon(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[129], e));
    }
  }
  
  /**
   * Reports the native blocking-error flag for the session.
   */
  @Override
  public boolean hasBlockingError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHErreurBlocage(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[69], e));
    }
  }
  
  /**
   * Passes the file id to the native cancel-declaration call.
   */
  @Override
  public boolean cancelDeclaration(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAnnuleDeclaration(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[140], e));
    }
  }
  
  /**
   * Returns the native database text for the session's SQL connection.
   */
  @Override
  public String sqlDatabase()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLBase(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[87], e));
    }
  }
  
  /**
   * Reports the native new-record flag for the file.
   */
  @Override
  public boolean isNewRecord(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniGetNouvelEnregistrement(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[127], e));
    }
  }
  
  /**
   * Returns the native connection int for the session.
   */
  @Override
  public int sqlConnection()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniSQLConnexion(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[15], e));
    }
  }
  
  /**
   * Closes the file natively but leaves its descriptors registered; unregisterFields frees those.
   */
  @Override
  public boolean closeFile(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHFerme(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[35], e));
    }
  }
  
  /**
   * Returns the native version int for the file.
   */
  @Override
  public int getVersion(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHVersion(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[74], e));
    }
  }
  
  /**
   * Like sqlErrorMessage, a null native value becomes an empty string.
   */
  @Override
  public String sqlError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      String str = this.hf.jniSQLErreur(getSessionHandle());
      if (str == null) {
        return "";
      }
      return str;
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[105], e));
    }
  }
  
  /**
   * Restores nothing; the environment, native object and descriptor map are not rebuilt from the
   * stream.
   */
  @Override
  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {}
  
  /**
   * Writes nothing to the stream, not even the environment, although that field is not transient.
   */
  @Override
  public void writeExternal(ObjectOutput output)
    throws IOException
  {}
  
  /**
   * A file id of -1 selects the all-files native call; any other id forces the write of that file
   * only.
   */
  @Override
  public void forceWrite(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      // -1 forces the write of every file
      if (fileId == -1L) {
        this.hf.jniHForceEcritureTous(getSessionHandle());
      } else {
        this.hf.jniHForceEcriture(getSessionHandle(), fileId);
      }
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[39], e));
    }
  }
  
  /**
   * Reports the native all-aliases flag for the session.
   */
  @Override
  public boolean hasAllAliases()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHAliasTous(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[94], e));
    }
  }
  
  /**
   * Read on every call rather than cached, so after copy each session uses the handle of its own
   * native object.
   */
  @Override
  public long getSessionHandle()
  {
    return this.hf.getSessionHandle();
  }
  
  /**
   * Session-level form of releaseRecordTransaction, taking a connection id.
   */
  @Override
  public boolean releaseTransaction(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionLibere(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[62], e));
    }
  }
  
  /**
   * Reports the native fatal-error flag for the session.
   */
  @Override
  public boolean isFatalError()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniIsErreurFatale(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[11], e));
    }
  }
  
  /**
   * Opens a connection by id; openNewConnection also describes it.
   */
  @Override
  public boolean openConnection(long connectionId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHOuvreConnexion(getSessionHandle(), connectionId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[7], e));
    }
  }
  
  /**
   * Always returns true without any native query, even after close.
   */
  @Override
  public boolean isOpen()
    throws HFException
  {
    return true;
  }
  
  /**
   * Undoes activateFilter for the file.
   */
  @Override
  public boolean deactivateFilter(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHDesactiveFiltre(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[53], e));
    }
  }
  
  /**
   * Returns the native record number of the file's current record.
   */
  @Override
  public long getRecordNumber(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHNumEnr(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[18], e));
    }
  }
  
  /**
   * Ends the session's transaction; takes no connection, unlike beginTransaction.
   */
  @Override
  public boolean endTransaction()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHTransactionFin(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[48], e));
    }
  }
  
  /**
   * Asks native code to reconnect the session and returns its boolean.
   */
  @Override
  public boolean reconnect()
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHReconnecte(getSessionHandle());
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[122], e));
    }
  }
  
  /**
   * Frees the native handle for the file id but keeps its descriptors registered.
   */
  @Override
  public boolean freeHandle(long fileId)
    throws HFException, WDExceptionJNI
  {
    try
    {
      return this.hf.jniHLibere(getSessionHandle(), fileId);
    }
    catch (UnsatisfiedLinkError e)
    {
      throw new WDExceptionJNI(errorMessage(strings[142], e));
    }
  }
}
