/*
 * Tests DdlBuilder in two ways. createTableStatements turns a TableDescriptor into one table
 * statement followed by one index statement per key column. convertValue turns a raw value into
 * the Java type that a type code asks for.
 */
package fr.pcsoft.wdjava.database.hf.ddl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.dialect.GenericSqlDialect;

import java.time.LocalDate;
import java.time.LocalTime;
import org.junit.Test;

// The builder's keywords are empty strings (the code keeps them encoded), so a statement is the names, the
// sizes and the literals in the order the builder writes them.
public class DdlBuilderTest {

   @Test
   public void createTableStatementsWritesTheTableThenOneIndexPerKey() {
      // id is both a primary key and a key, so it gets an index statement, but its default 7 never
      // appears in the output.
      ColumnDescriptor id = new ColumnDescriptor("id", 3, 4).setPrimaryKey(true).setKey(true).setDefaultValue(7);
      ColumnDescriptor code = new ColumnDescriptor("code", 2, 20).setKey(true).setUnique(true);
      // Worked index line: code gives key name code, table machine, column code, position 0 and
      // length 20, which reads codemachinecode020. The reference idcode has size 0, which gives
      // idcodemachineidcode00. In the table statement the apostrophe in l'un is doubled.
      TableDescriptor table = new TableDescriptor("machine", new GenericSqlDialect())
            .addColumn(id)
            .addColumn(code)
            .addColumn(new ColumnDescriptor("nom", 2, 30).setDefaultValue("l'un"))
            .addColumn(new ColumnDescriptor("notes", 2, 1000))
            .addColumn(new ColumnDescriptor("qte", 4, 4).setDefaultValue(3))
            .addColumn(new ColumnDescriptor("prix", 7, 8).setDefaultValue(1.5))
            .addColumn(new ColumnDescriptor("actif", 11, 1).setDefaultValue(true))
            .addColumn(new ColumnDescriptor("vu", 34, 8).setNotNull(true))
            .addColumn(new ColumnDescriptor("idcode", 2, 0).setKey(true).setReferencedColumns(id, code));

      // The key's default is left out, the others are literals for their type; the reference has no column.
      // Index statements (GenericSqlDialect) are: key name, table, column, position 0, key length.
      assertArrayEquals(new String[] {
            "machineid code nom 'l''un'notes qte 3prix 1.5actif truevu",
            "idmachineid04", "codemachinecode020", "idcodemachineidcode00" },
            DdlBuilder.createTableStatements(table));
   }

   @Test
   public void convertValueByType() {
      // Type 11 reads both "1" and 0 as a Boolean, 14 parses a time, and 34 parses an ISO date.
      assertEquals(Boolean.TRUE, DdlBuilder.convertValue("1", 11));
      assertEquals(Boolean.FALSE, DdlBuilder.convertValue(0, 11));
      assertEquals(LocalTime.of(10, 30), DdlBuilder.convertValue("10:30:00", 14));
      assertEquals(LocalDate.of(2024, 1, 31), DdlBuilder.convertValue("2024-01-31", 34));
      // assertSame shows that a type with no conversion, such as 2, gets back the very object
      // passed in, not a copy or a String.
      Object other = new StringBuilder("20240131");
      assertSame(other, DdlBuilder.convertValue(other, 2));
   }
}
