/*
 * Checks JdbcDialect, with BaseSqlDialect for comparison, against a live MariaDB server. It covers
 * the string builders for names, constraints, limits and keys, the table script with key clauses,
 * and how row counts, identity checks and server errors come back. open gives every test a fresh
 * captool_t table, with an auto-increment id and a unique code, and close drops it, so rows never
 * carry over from one test to the next.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The dialects' SQL fragments are empty strings: a statement is the names, sizes and values the code writes
// between them. JdbcDialect runs on the MariaDB server given by CAPTOOL_MARIADB_URL.
public class JdbcDialectTest {
   /**
    * JUnit 4 makes a new instance for each test, so each test gets its own dialect and connection.
    */
   private final JdbcDialect dialect = new JdbcDialect();

   @Before
   public void open() throws Exception {
      String url = System.getenv("CAPTOOL_MARIADB_URL");
      // Without the variable, the test fails instead of being skipped.
      assertNotNull("CAPTOOL_MARIADB_URL gives the MariaDB test server", url);
      // errorMessage is used as the assert message, so a failed connection shows the driver's
      // reason.
      assertTrue(dialect.errorMessage, dialect.openConnection(url, "", "", "", ""));
      // Dropped first, in case an earlier run stopped before close.
      dialect.connection.createStatement().execute("DROP TABLE IF EXISTS captool_t");
      dialect.connection.createStatement()
            .execute("CREATE TABLE captool_t (id INT AUTO_INCREMENT PRIMARY KEY, code VARCHAR(9) UNIQUE)");
   }

   @After
   public void close() throws Exception {
      // Skips the clean-up when there is no connection to run it on.
      if (dialect.connection != null) {
         dialect.connection.createStatement().execute("DROP TABLE captool_t");
         dialect.connection.close();
      }
   }

   @Test
   public void namesConstraintsLimitsAndKeys() {
      BaseSqlDialect base = new BaseSqlDialect();
      // JdbcDialect passes the name through, while the base returns null, as it also does for the
      // limit clause.
      assertEquals("nom", dialect.prefixName("nom"));
      assertNull(base.prefixName("nom"));
      // JdbcDialect leaves out a negative size, while the base writes it as -1.
      assertEquals("tcrtrc", dialect.buildConstraint("t", "c", "rt", "rc", -1));
      assertEquals("tcrtrc5", dialect.buildConstraint("t", "c", "rt", "rc", 5));
      assertEquals("tcrtrc-1", base.buildConstraint("t", "c", "rt", "rc", -1));
      // The clause keeps q, c, o, w and both numbers in order; x and the flag add nothing that can
      // be seen.
      assertEquals("qcow1020", dialect.buildLimitClause("q", "c", "o", "w", 10, 20, "x", true));
      assertNull(base.buildLimitClause("q", "c", "o", "w", 10, 20, "x", true));
      TableDescriptor table = new TableDescriptor("t", base)
            .addColumn(new ColumnDescriptor("id", 3, 4)).addColumn(new ColumnDescriptor("nom", 2, 9));
      // The result starts with a space and joins id and nom with nothing between them, though
      // neither column is marked as a key.
      assertEquals(" idnom", base.joinKeys(table));
   }

   @Test
   public void createTableStatementsWithKeyClauses() {
      ColumnDescriptor id = new ColumnDescriptor("id", 3, 4).setPrimaryKey(true);
      ColumnDescriptor code = new ColumnDescriptor("code", 2, 9).setUnique(true).setKey(true).setDefaultValue("x");
      // Reading the expected text: t, then id, then code with size 9 and default 'x', then notes
      // with no size or default, qte, and prix with 1.5. Next come the keys id, code, notes with
      // 300 and qte, and finally lien followed by id and code.
      TableDescriptor table = new TableDescriptor("t", dialect)
            .addColumn(id)
            .addColumn(code)
            .addColumn(new ColumnDescriptor("notes", 39, 300).setKey(true).setDefaultValue("n"))
            .addColumn(new ColumnDescriptor("qte", 4, 4).setIndexKind(1).setKey(true).setNotNull(true))
            .addColumn(new ColumnDescriptor("prix", 7, 8).setIndexKind(2).setDefaultValue(1.5))
            .addColumn(new ColumnDescriptor("lien", 2, 0).setReferencedColumns(id, code));
      // Columns (a text over 256 takes no size nor default), then each key: its name, and the size of a long
      // text; the reference gives its own name then the columns it names.
      assertArrayEquals(new String[] { "tid code 9'x'notes qte prix 1.5idcodenotes300qtelienidcode" },
            dialect.createTableStatements(table));
   }

   @Test
   public void rowCountAndIdentityOnMariaDB() {
      // Two rows are inserted with bound parameters, so a working count has 2 to find.
      assertTrue(dialect.executeStatement("INSERT INTO captool_t (code) VALUES (?), (?)", new Object[] { "a", "b" }));
      TableDescriptor table = new TableDescriptor("captool_t", dialect);
      ColumnDescriptor id = new ColumnDescriptor("id", 3, 4);
      // The names alone make the statement "idcaptool_t", which MariaDB refuses.
      assertEquals(-1, dialect.countRows(table, id));
      assertEquals(1064, dialect.errorCode);
      assertTrue(dialect.errorMessage, dialect.errorMessage.contains("near 'idcaptool_t'"));
      assertFalse(dialect.isAutoIncrement(table, id));
      // Names that carry a whole statement.
      assertEquals(2, dialect.countRows(table, new ColumnDescriptor("SELECT COUNT(id) FROM ", 3, 4)));
      // True for id, declared AUTO_INCREMENT in open, and false for code.
      assertTrue(dialect.isAutoIncrement(table, new ColumnDescriptor("SELECT id FROM ", 3, 4)));
      assertFalse(dialect.isAutoIncrement(table, new ColumnDescriptor("SELECT code FROM ", 2, 9)));
   }

   @Test
   public void translatedCodeOfServerErrors() {
      // translateLastErrorCode maps the last server error to the dialect's own code: an unknown
      // column gives 3, a duplicate gives 1, a missing table gives 70018, and any other error,
      // such as the bare SELECT, gives 99.
      assertFalse(dialect.executeStatement("SELECT nope FROM captool_t", new Object[0]));
      assertEquals(3, dialect.translateLastErrorCode());
      assertTrue(dialect.executeStatement("INSERT INTO captool_t (code) VALUES (?)", new Object[] { "a" }));
      // The first insert of "a" succeeded, so this one breaks the UNIQUE constraint on code.
      assertFalse(dialect.executeStatement("INSERT INTO captool_t (code) VALUES (?)", new Object[] { "a" }));
      assertEquals(1, dialect.translateLastErrorCode());
      assertTrue(dialect.errorMessage, dialect.errorMessage.contains("Duplicate entry 'a'"));
      assertFalse(dialect.executeStatement("SELECT * FROM captool_missing", new Object[0]));
      assertEquals(70018, dialect.translateLastErrorCode());
      assertFalse(dialect.executeStatement("SELECT", new Object[0]));
      assertEquals(99, dialect.translateLastErrorCode());
   }
}
