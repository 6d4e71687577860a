/*
 * Checks HFSession from the start of a session to its close. The first test adds, browses,
 * searches, modifies and deletes records of a CLIENT file, copies the session and closes it. The
 * second registers again fields whose item ids were freed. The third runs SQL over a SQLite file,
 * then tests a filter, a cancelled transaction and error reporting. The helpers share one layout:
 * field i of fields() takes value i of row(id, nom), so a record's expected values are rebuilt
 * from its ID and NOM alone. Each test makes its own environment and session and closes the
 * session at the end.
 */
package fr.pcsoft.wdjava.database.hf.e;

import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HFSessionTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // one field of each type that buildRecord switches on; ID (int) and NOM (text) serve as keys
  private static HFFieldDescriptor[] fields()
  {
    // types[i] and names[i] pair up by index, and the same index goes to each descriptor as its
    // third argument. Field i therefore lines up with value i of row(). The type codes are only
    // passed on and are not read here.
    int[] types = {5, 2, 3, 4, 6, 7, 17, 24, 28, 37, 99};
    String[] names = {"ID", "NOM", "S", "O", "F", "D", "M", "L", "BIN", "OK", "X"};
    HFFieldDescriptor[] fields = new HFFieldDescriptor[types.length];
    for (int i = 0; i < types.length; i++) {
      fields[i] = new HFFieldDescriptor(names[i], types[i], i);
    }
    return fields;
  }

  private static Object[] row(int id, String nom)
  {
    // For id 3 the row is 3, "N3", 30, 3, 3.5f, 0.75, 3.25, 3000, bytes {3, 200}, true and null.
    // The decimal is built from text, so it holds exactly two decimal places, and X is always
    // null.
    return new Object[] {id, nom, (short)(id * 10), (byte)id, id + 0.5f, id / 4.0, new BigDecimal(id + ".25"),
        1000L * id, new WDChaine(new byte[] {(byte)id, (byte)200}), id % 2 == 1, null};
  }

  private static HFRecordBuffer add(HFSession s, long file, int id, String nom) throws Exception
  {
    HFRecordBuffer buffer = new HFRecordBuffer();
    buffer.setValues(row(id, nom));
    // The callers expect the returned buffer to hold only the ID, the value of field 0.
    return s.addRecord(buffer, 0, file, 0);
  }

  // a binary value is compared by its text
  private static void assertRow(int id, String nom, HFRecordBuffer read)
  {
    assertTrue(read.isSuccess() && read.isFound() && !read.isOutOfBounds());
    Object[] expected = row(id, nom);
    expected[8] = expected[8].toString();
    // Cloned so that putting text at index 8 leaves the read buffer's own array as it was.
    Object[] values = read.getValues().clone();
    values[8] = values[8].toString();
    // Compared as lists so each element is checked with equals. BigDecimal equality also checks
    // the scale, so 3.25 must come back with two decimals.
    assertEquals(Arrays.asList(expected), Arrays.asList(values));
  }

  @Test
  public void sessionLifeAndRecordWork() throws Exception
  {
    HFSessionEnvironment env = new HFSessionEnvironment();
    HFSession s = new HFSession(env);
    assertTrue(env.isAttached());
    // The returned id names the file in every later call on this session; the copy below registers
    // its own.
    long file = s.registerFields("CLIENT", fields());
    // Added out of ID order, so IDs 3, 1 and 2 get record numbers 1, 2 and 3. Browsing by ID must
    // sort them, while readRecord by number follows the order of adding.
    for (int id : new int[] {3, 1, 2}) {
      HFRecordBuffer added = add(s, file, id, "N" + id);
      assertTrue(added.isSuccess());
      assertArrayEquals(new Object[] {id}, added.getValues());
    }
    assertEquals(3, s.getRecordCount(file, 0));

    // in the order of ID; record 1 is the first one added
    assertRow(1, "N1", s.readFirstLast(true, file, 0, 0));
    assertRow(2, "N2", s.fetchNextPrev(true, file, 0, 0));
    // One step forward from ID 2 reaches ID 3.
    assertRow(3, "N3", s.seekRelative(true, file, 0, 1, 0));
    // Stepping past ID 3 leaves the file outside its records: the read neither succeeds nor finds.
    HFRecordBuffer past = s.fetchNextPrev(true, file, 0, 0);
    assertFalse(past.isSuccess() || past.isFound());
    assertTrue(past.isOutOfBounds());
    assertRow(3, "N3", s.readFirstLast(false, file, 0, 0));
    // From the last record (ID 3), two steps back reach ID 1.
    assertRow(1, "N1", s.seekRelative(false, file, 0, 2, 0));
    assertRow(3, "N3", s.readRecord(file, 1, 0));
    // resetting NOM empties it and hands back the whole record
    Object[] reset = s.resetRecord(file, 1).getValues();
    assertEquals(Arrays.asList(3, ""), Arrays.asList(reset).subList(0, 2));
    assertRow(2, "N2", s.readSearchByString(true, file, 1, "N2", 0));
    assertFalse(s.readSearchByString(true, file, 1, "N9", 0).isFound());

    // modify record 2 (ID 1), find it last in the order of NOM, delete it
    s.readRecord(file, 2, 0);
    HFRecordBuffer changed = new HFRecordBuffer();
    changed.setValues(row(1, "Z1"));
    // Only NOM, field 1, comes back. The read on the line above makes record 2 the one modified.
    assertArrayEquals(new Object[] {"Z1"}, s.modifyRecord(changed, 1, file, 0).getValues());
    // Ordered by NOM the names are N2, N3 and Z1, so Z1 is last.
    assertRow(1, "Z1", s.readFirstLast(false, file, 1, 0));
    assertEquals(2, s.getRecordNumber(file));
    assertTrue(s.deleteRecord(file, 2, 0));
    assertEquals(2, s.getRecordCount(file, 0));
    assertFalse(s.readRecord(file, 2, 0).isFound());

    // a copy has its own engine handle over the same records
    HFSessionApi copy = s.copy();
    assertNotEquals(s.getSessionHandle(), copy.getSessionHandle());
    long copyFile = copy.registerFields("CLIENT", fields());
    // ID 1 was deleted through s and the copy does not see it either, so its first record by ID is
    // ID 2.
    assertRow(2, "N2", copy.readFirstLast(true, copyFile, 0, 0));

    s.close();
    assertFalse(env.isAttached());
    assertTrue(env.isDisposed());
    // Closing disposed the environment, and a disposed environment refuses a new session.
    try {
      new HFSession(env);
      fail();
    } catch (HFException expected) {
    }
  }

  @Test
  public void freedItemIdsAreLookedUpAgain() throws Exception
  {
    HFSession s = new HFSession(new HFSessionEnvironment());
    HFFieldDescriptor[] fields = fields();
    long file = s.registerFields("CLIENT", fields);
    add(s, file, 1, "N1");
    long itemId = fields[1].getItemId();
    s.unregisterFields(file);
    // With false, the lookup of a freed item gives -1 instead of a new id.
    assertEquals(-1L, s.getFieldItemId(file, 1, false));

    // the descriptors still hold the freed ids: writing and reading look them up again
    long again = s.registerFields("CLIENT", fields);
    assertArrayEquals(new Object[] {2}, add(s, again, 2, "N2").getValues());
    // Registering again gave field 1 a different id; the freed one was not handed out again.
    assertNotEquals(itemId, fields[1].getItemId());
    assertRow(1, "N1", s.readRecord(again, 1, 0));
    s.close();
  }

  @Test
  public void sqlFiltersTransactionsAndErrors() throws Exception
  {
    String url = "jdbc:sqlite:" + tmp.newFile("hf.db");
    try (Connection c = DriverManager.getConnection(url)) {
      c.createStatement().execute("CREATE TABLE t (id INTEGER, nom TEXT, memo BLOB)");
      PreparedStatement insert = c.prepareStatement("INSERT INTO t VALUES (?, ?, ?)");
      for (int i = 1; i <= 3; i++) {
        insert.setInt(1, i);
        insert.setString(2, "n" + i);
        insert.setBytes(3, ("memo" + i).getBytes(StandardCharsets.UTF_8));
        insert.executeUpdate();
      }
    }
    HFSession s = new HFSession(new HFSessionEnvironment());
    assertNotEquals(0, s.sqlConnect(url, "", "", "", "", "", ""));
    assertEquals(1, s.sqlExec("Q", "SELECT id, nom, memo FROM t ORDER BY id"));
    assertEquals(3, s.sqlColumnCount());
    assertEquals(3, s.sqlRecordCount());
    assertArrayEquals(new String[] {"id", "nom", "memo"}, s.sqlColumnTitles());
    s.sqlFirst("Q", 0);
    // Columns are numbered from 1, so column 2 is nom.
    assertEquals("n1", s.sqlReadColumn("Q", 2));
    assertEquals("memo1", s.sqlReadMemoText("Q", 3));
    s.sqlNext("Q");
    // Values come back as text, so id 2 reads as "2".
    assertEquals("2", s.sqlReadColumn("Q", 1));
    s.sqlLast("Q");
    assertArrayEquals("memo3".getBytes(StandardCharsets.UTF_8), s.readMemo("Q", 3));
    // Moving past the last row sets end of data.
    s.sqlNext("Q");
    assertTrue(s.isSqlEndOfData());
    // No SQL error has happened yet, so the error text is empty.
    assertEquals("", s.sqlError());
    assertEquals(0, s.sqlExec("E", "SELECT * FROM missing"));
    assertNotEquals("", s.sqlError());
    assertTrue(s.sqlErrorMessage().contains("missing"));
    s.sqlClose("Q");
    s.sqlDisconnect();

    long file = s.registerFields("CLIENT", fields());
    // IDs 1 to 3 with names N1 to N3 leave one record, N1, below the filter's range.
    for (int id = 1; id <= 3; id++) {
      add(s, file, id, "N" + id);
    }
    // a filter on NOM from N2 to N3 limits browsing until it is deactivated
    assertEquals("NOM", s.filterStrings(file, s.getFieldItemId(file, 1, false), "N2", "N3", ""));
    assertRow(2, "N2", s.readFirstLast(true, file, 0, 0));
    assertRow(3, "N3", s.fetchNextPrev(true, file, 0, 0));
    assertTrue(s.fetchNextPrev(true, file, 0, 0).isOutOfBounds());
    assertTrue(s.deactivateFilter(file));
    assertRow(1, "N1", s.readFirstLast(true, file, 0, 0));

    // a cancelled transaction puts the records back
    assertTrue(s.beginTransaction("", ""));
    // The deletion is undone by the cancel, after which the last record by ID is ID 3 again.
    assertTrue(s.deleteAll(file));
    assertEquals(0, s.getRecordCount(file, 0));
    assertTrue(s.cancelTransaction(""));
    assertEquals(3, s.getRecordCount(file, 0));
    assertRow(3, "N3", s.readFirstLast(false, file, 0, 0));

    // a function that the engine lacks fails, and the error functions say so
    assertEquals(0, s.getError(0));
    try {
      // openFile is expected to throw. The error state set by that failure stays readable
      // afterwards and names the native function that failed.
      s.openFile(file, "", 0);
      fail();
    } catch (WDExceptionJNI expected) {
    }
    assertNotEquals(0, s.getError(0));
    assertTrue(s.getErrorInfo(0).contains("jniHOuvre"));
    s.close();
  }
}
