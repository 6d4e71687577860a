/*
 * Tests JdbcSqlDialect's clause and name builders, its column definition for each type code, and
 * the isolation level openConnection sets on SQLite and MariaDB. It also checks how a failing
 * metadata read is reported, how values are read, and which parser is made. The connection checks
 * need both an in-memory SQLite database and the server named by CAPTOOL_MARIADB_URL.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.JdbcSqlParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import org.junit.Test;

// The dialect's SQL fragments and its quoting pattern are empty strings: a quoted name is "", and a clause is
// what the code appends between the fragments.
public class JdbcSqlDialectTest {

   @Test
   public void clausesNamesAndIndexes() {
      // The value is kept only for type codes 11, 14 and 34; type 2 gets an empty string.
      assertEquals("v", JdbcSqlDialect.buildClause("v", 11));
      assertEquals("v", JdbcSqlDialect.buildClause("v", 14));
      assertEquals("v", JdbcSqlDialect.buildClause("v", 34));
      assertEquals("", JdbcSqlDialect.buildClause("v", 2));

      JdbcSqlDialect dialect = new JdbcSqlDialect();
      // With an empty pattern, quoting gives "" whatever the name, even when it holds quotes.
      assertEquals("", dialect.quoteIdentifier("\"nom\""));
      assertEquals("", dialect.quoteIdentifier("\""));
      // The qualified name is written f, s, f.
      assertEquals("fsf", dialect.buildQualifiedName("s", "f"));
      // When there is a size, it comes first; -1 leaves it out.
      assertEquals("5itcd", dialect.buildIndexDefinition("i", "t", "c", "d", 5));
      assertEquals("itcd", dialect.buildIndexDefinition("i", "t", "c", "d", -1));
      // Position 0 gives the size, then i, t, s and c; any other position, 1 here, gives an empty
      // statement.
      assertEquals("8itsc", dialect.buildIndexStatement("i", "t", "s", "c", 0, 8, "d", true));
      assertEquals("", dialect.buildIndexStatement("i", "t", "s", "c", 1, 8, "d", true));
   }

   @Test
   public void openConnectionSetsTheIsolationLevelWhereSupported() throws Exception {
      JdbcSqlDialect sqlite = new JdbcSqlDialect();
      assertTrue(sqlite.openConnection("jdbc:sqlite::memory:", "", "", "", ""));
      // SQLite does not support READ_UNCOMMITTED: its level stays.
      assertEquals(Connection.TRANSACTION_SERIALIZABLE, sqlite.connection.getTransactionIsolation());

      String url = System.getenv("CAPTOOL_MARIADB_URL");
      assertNotNull("CAPTOOL_MARIADB_URL gives the MariaDB test server", url);
      JdbcSqlDialect mariadb = new JdbcSqlDialect();
      assertTrue(mariadb.openConnection(url, "", "", "", ""));
      // MariaDB accepts READ_UNCOMMITTED, so that is the level after openConnection.
      assertEquals(Connection.TRANSACTION_READ_UNCOMMITTED, mariadb.connection.getTransactionIsolation());

      // A driver whose SQLite connection comes back closed: reading its metadata fails, the error is shown.
      Driver closed = (Driver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Driver.class },
            (proxy, method, args) -> switch (method.getName()) {
               case "connect" -> {
                  Connection c = DriverManager.getConnection("jdbc:sqlite::memory:");
                  c.close();
                  yield c;
               }
               case "acceptsURL" -> true;
               default -> null;
            });
      // Registered so that DriverManager routes jdbc:closed: to it, and deregistered in finally so
      // that later tests never reach it.
      DriverManager.registerDriver(closed);
      PrintStream err = System.err;
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      // System.err is swapped for a buffer to capture what openConnection prints, and it is
      // restored in finally even if the assert fails.
      System.setErr(new PrintStream(shown, true));
      try {
         // openConnection still returns true even though reading the metadata fails: the error is
         // printed, not returned.
         assertTrue(new JdbcSqlDialect().openConnection("jdbc:closed:", "", "", "", ""));
      } finally {
         System.setErr(err);
         DriverManager.deregisterDriver(closed);
      }
      // The whole output is compared, so any extra printed text fails the test.
      assertEquals("Erreur : \n" + System.lineSeparator(), shown.toString());
   }

   @Test
   public void tableScriptsAndColumnDefinitions() {
      JdbcSqlDialect dialect = new JdbcSqlDialect();
      TableDescriptor table = new TableDescriptor("stock", dialect)
            .addColumn(new ColumnDescriptor("ref", 2, 12).setKey(true).setDefaultValue("a'b"))
            .addColumn(new ColumnDescriptor("lien", 3, 4).setVirtual(true).setKey(true))
            .addColumn(new ColumnDescriptor("qte", 4, 4).setDefaultValue(2).setDefaultSkipped(true));
      // Names disappear through the empty quoting, so the table statement shows only ref's size 12
      // and its default with the quote doubled. Virtual lien and qte, whose default is skipped,
      // add nothing. Each key then gives an index: 12ref and 4lien.
      assertArrayEquals(new String[] { "12'a''b'", "12ref", "4lien" }, dialect.buildTableStatements(table));

      // Each type branch: only the text types write their size; the default is a literal of the type.
      int[] types = { 2, 39, 28, 3, 4, 5, 6, 7, 41, 9, 11, 12, 14, 17, 24, 25, 26, 27, 29, 40, 30, 34, 35, 36, 37, 38, 99 };
      for (int type : types) {
         // Every column has size 9 and NOT NULL, and neither shows in the expected text except as
         // the size of the text types.
         ColumnDescriptor column = new ColumnDescriptor("c", type, 9).setDefaultValue("1").setNotNull(true);
         String literal = switch (type) {
            case 3, 4, 5, 6, 7, 9, 11, 25, 26, 27, 36, 37, 41 -> "1";
            default -> "'1'";
         };
         String size = type == 2 || type == 39 || type == 28 ? "9" : "";
         assertEquals("type " + type, " " + size + literal, dialect.buildColumnDefinition(table, column));
      }
   }

   @Test
   public void readValueAndParser() throws Exception {
      JdbcSqlDialect dialect = new JdbcSqlDialect();
      assertTrue(dialect.openConnection("jdbc:sqlite::memory:", "", "", "", ""));
      // SQLite returns a plain number, and readValue for type 34 turns it into a Timestamp of that
      // many milliseconds.
      ResultSet rs = dialect.connection.createStatement().executeQuery("SELECT 86400000");
      rs.next();
      assertEquals(new Timestamp(86400000L), dialect.readValue(new ColumnDescriptor("d", 34, 8), rs, 1));
      // The parser this dialect creates must be a JdbcSqlParser.
      assertTrue(dialect.createParser() instanceof JdbcSqlParser);
   }
}
