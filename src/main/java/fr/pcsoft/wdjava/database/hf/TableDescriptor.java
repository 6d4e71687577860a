/*
 * Holds a table's name, its dialect and its columns keyed by raw name in insertion order; the
 * dialect is fixed at construction and is the one asked for index SQL.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

import java.util.LinkedHashMap;

/**
 * Description d'une table : son nom, ses colonnes dans leur ordre, par nom, et son dialecte.
 */
public class TableDescriptor {
   private final String name;
   private final AbstractSqlDialect dialect;
   private final LinkedHashMap<String, ColumnDescriptor> columns = new LinkedHashMap<>();

   public TableDescriptor(String name, AbstractSqlDialect dialect) {
      this.name = name;
      this.dialect = dialect;
   }

   public TableDescriptor addColumn(ColumnDescriptor column) {
      // Keyed by the unquoted name: adding a second column with the same name replaces the first
      // and keeps its place in the order.
      columns.put(column.getSqlName(false, null), column);
      return this;
   }

   public LinkedHashMap<String, ColumnDescriptor> getColumns() {
      return columns;
   }

   public AbstractSqlDialect getDialect() {
      return dialect;
   }

   /**
    * Checks every column; a table with no columns gives false.
    */
   public boolean hasPrimaryKey() {
      for (ColumnDescriptor column : columns.values()) {
         if (column.isPrimaryKey()) {
            return true;
         }
      }
      return false;
   }

   /**
    * @return le nom, mis entre délimiteurs par le dialecte indiqué si quoted est vrai
    */
   public String getSqlName(boolean quoted, AbstractSqlDialect dialect) {
      // The dialect passed in, not the table's own, does the quoting; with null the name comes
      // back unquoted.
      return quoted && dialect != null ? dialect.quoteIdentifier(name) : name;
   }
}
