/*
 * Runs GenericSqlDialect over JDBC against an in-memory SQLite database. It checks how failed
 * look-ups are reported, how an empty server name is filled from the application name, how SQL
 * errors map to the dialect's own codes, and the table script it builds.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import java.sql.SQLException;
import org.junit.Test;

// The dialect's SQL fragments are empty strings: its look-up statements are the names written one after the other.
public class GenericSqlDialectTest {

   /**
    * Asserts that openConnection returned true, so a test that needs a database stops at once
    * without one.
    */
   private GenericSqlDialect open() {
      GenericSqlDialect dialect = new GenericSqlDialect();
      assertTrue(dialect.openConnection("jdbc:sqlite::memory:", "", "", "", ""));
      return dialect;
   }

   @Test
   public void lookUpsRunOnTheOpenedDatabase() {
      GenericSqlDialect dialect = open();
      TableDescriptor t = new TableDescriptor("t", dialect);
      ColumnDescriptor id = new ColumnDescriptor("id", 3, 4);

      // The statement "idt" fails: the error is kept, the answers are false and -1.
      assertFalse(dialect.isAutoIncrement(t, id));
      // The failure is kept on the dialect: getErrorCode gives SQLite's code, and internalError
      // gives its message.
      assertEquals(1, dialect.getErrorCode());
      assertTrue(dialect.internalError, dialect.internalError.contains("near \"idt\": syntax error"));
      // Cleared so that the next assert sees fetchLongValue's own failure and not the one
      // isAutoIncrement left.
      dialect.internalError = null;
      assertEquals(-1, dialect.fetchLongValue(t, id));
      assertTrue(dialect.internalError, dialect.internalError.contains("near \"idt\""));
   }

   @Test
   public void emptyServerNameIsBuiltFromTheAppNameAndFails() {
      // The project must exist first: with an empty server name, openConnection builds the URL
      // from the application name, which is why CapTool appears as the failing URL.
      new WDProjet() {}.initialiserProjet("CapTool", "", new String[0]);
      GenericSqlDialect dialect = new GenericSqlDialect();
      assertFalse(dialect.openConnection("", "", "", "", ""));
      assertEquals("No suitable driver found for CapTool", dialect.errorMessage);
      // A non-empty fourth argument takes the place of the app name, and a non-empty first
      // argument is used as it stands.
      assertFalse(dialect.openConnection("", "", "", "stock.db", ""));
      assertEquals("No suitable driver found for stock.db", dialect.errorMessage);
      assertFalse(dialect.openConnection("stock.db", "", "", "", ""));
      assertEquals("No suitable driver found for stock.db", dialect.errorMessage);
   }

   @Test
   public void errorTranslationAndTableScripts() {
      GenericSqlDialect dialect = open();
      // The first fragment tested is empty, so every message starts with it.
      assertEquals(70018, dialect.translateErrorCode(new SQLException("no such table: x")));
      SQLException e = assertThrows(SQLException.class, () -> dialect.connection.createStatement().execute("SELECT x"));
      assertEquals(70018, dialect.translateErrorCode(e));

      TableDescriptor table = new TableDescriptor("stock", dialect)
            .addColumn(new ColumnDescriptor("ref", 2, 12).setKey(true).setNotNull(true))
            .addColumn(new ColumnDescriptor("qte", 4, 4).setDefaultValue(0));
      // stock, then ref with no default and qte with default 0; the key ref then gives index name,
      // table, column, position 0 and length 12.
      assertArrayEquals(new String[] { "stockref qte 0", "refstockref012" }, dialect.buildTableStatements(table));
   }
}
