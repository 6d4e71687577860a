/*
 * Builds one three-column table description per dialect and prints the table statements each
 * dialect writes, then the class that DdlBuilder.convertValue returns and the result of opening an
 * in-memory SQLite connection. It then opens a session on a new environment, registers a two-field
 * file, adds one record, reads a record back with readFirstLast and closes the session. Each
 * dialect gets its own descriptor from stock because a TableDescriptor keeps the dialect that
 * later quotes its names and writes its index statements.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.ddl.DdlBuilder;
import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;
import fr.pcsoft.wdjava.database.hf.dialect.GenericSqlDialect;
import fr.pcsoft.wdjava.database.hf.dialect.JdbcDialect;
import fr.pcsoft.wdjava.database.hf.dialect.JdbcSqlDialect;
import fr.pcsoft.wdjava.database.hf.e.HFFieldDescriptor;
import fr.pcsoft.wdjava.database.hf.e.HFRecordBuffer;
import fr.pcsoft.wdjava.database.hf.e.HFSession;
import fr.pcsoft.wdjava.database.hf.e.HFSessionEnvironment;

import java.util.Arrays;

/** The README's data-layer example: a table's scripts by each dialect, an SQLite connection, a session. */
public class Exemple {
   /**
    * ref is the only key column, so it is the only one for which buildIndexSql writes an index
    * statement; qte and vu carry defaults, and vu is also not-null.
    */
   static TableDescriptor stock(AbstractSqlDialect dialect) {
      return new TableDescriptor("stock", dialect)
            .addColumn(new ColumnDescriptor("ref", 2, 12).setKey(true))
            .addColumn(new ColumnDescriptor("qte", 4, 0).setDefaultValue(0))
            .addColumn(new ColumnDescriptor("vu", 34, 0).setDefaultValue("2024-01-31").setNotNull(true));
   }

   public static void main(String[] args) throws Exception {
      GenericSqlDialect generic = new GenericSqlDialect();
      System.out.println("DdlBuilder        " + Arrays.toString(DdlBuilder.createTableStatements(stock(generic))));
      System.out.println("GenericSqlDialect " + Arrays.toString(generic.buildTableStatements(stock(generic))));
      JdbcSqlDialect jdbcSql = new JdbcSqlDialect();
      System.out.println("JdbcSqlDialect    " + Arrays.toString(jdbcSql.buildTableStatements(stock(jdbcSql))));
      JdbcDialect jdbc = new JdbcDialect();
      System.out.println("JdbcDialect       " + Arrays.toString(jdbc.createTableStatements(stock(jdbc))));
      System.out.println("convertValue      " + DdlBuilder.convertValue("2024-01-31", 34).getClass().getSimpleName());
      // The base openConnection reads only its first argument, the JDBC URL; it prints false on
      // failure and keeps the driver's error code and message.
      System.out.println("SQLite opened     " + generic.openConnection("jdbc:sqlite::memory:", "", "", "", ""));

      HFSession session = new HFSession(new HFSessionEnvironment());
      // The third argument of each field descriptor is its value's index in a record, so the array
      // below holds the ID at 0 and the name at 1.
      long file = session.registerFields("PRODUIT",
            new HFFieldDescriptor[] {new HFFieldDescriptor("ID", 5, 0), new HFFieldDescriptor("NOM", 2, 1)});
      HFRecordBuffer record = new HFRecordBuffer();
      record.setValues(new Object[] {7, "Vis"});
      System.out.println("addRecord         " + Arrays.toString(session.addRecord(record, 0, file, 0).getValues()));
      HFRecordBuffer read = session.readFirstLast(true, file, 0, 0);
      System.out.println("readFirstLast     found=" + read.isFound() + " " + Arrays.toString(read.getValues()));
      session.close();
   }
}
