/*
 * Holds one column's name, type code and size, plus the flags and default that statement builders
 * read; every setter returns the descriptor, so a column is built in one chained expression. Name,
 * type and size are fixed at construction, and everything else can still change. A column becomes
 * a reference only by being given referenced columns, kept by name in the order given.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

import java.util.LinkedHashMap;

/**
 * Description d'une colonne : ce que lisent les constructeurs d'instructions. Une colonne « référence » est
 * une clef composée : elle n'a pas de place dans la table, seulement les colonnes qu'elle désigne.
 */
public class ColumnDescriptor {
   private final String name;
   private final int type;
   private final int size;
   private Object defaultValue;
   /**
    * Every flag starts false and indexKind starts at 0, so a new column is nullable, not a key and
    * not a reference until set.
    */
   private boolean primaryKey, unique, key, virtual, notNull, optional, defaultSkipped;
   private int indexKind;
   /**
    * Keyed by each referenced column's raw name: adding a column whose name is already present
    * replaces it but keeps the original position.
    */
   private final LinkedHashMap<String, ColumnDescriptor> referencedColumns = new LinkedHashMap<>();

   public ColumnDescriptor(String name, int type, int size) {
      this.name = name;
      this.type = type;
      this.size = size;
   }

   /**
    * @return le nom, mis entre délimiteurs par le dialecte indiqué si quoted est vrai
    */
   public String getSqlName(boolean quoted, AbstractSqlDialect dialect) {
      // With a null dialect the name comes back unquoted even when quoted is true;
      // TableDescriptor.addColumn calls this with false and null to get the raw name as its key.
      return quoted && dialect != null ? dialect.quoteIdentifier(name) : name;
   }

   public int getType() { return type; }
   public int getSize() { return size; }
   public Object getDefaultValue() { return defaultValue; }
   public boolean isPrimaryKey() { return primaryKey; }
   public boolean isUnique() { return unique; }
   public boolean isKey() { return key; }
   public int getIndexKind() { return indexKind; }
   public boolean isReference() { return !referencedColumns.isEmpty(); }
   /**
    * Returns the map itself, so changes made through it change the column and whether isReference
    * is true.
    */
   public LinkedHashMap<String, ColumnDescriptor> getReferencedColumns() { return referencedColumns; }
   public boolean isVirtual() { return virtual; }
   public boolean isNotNull() { return notNull; }
   /**
    * Always the opposite of isNotNull; both read the same flag.
    */
   public boolean isNullable() { return !notNull; }
   public boolean isOptional() { return optional; }
   public boolean isDefaultSkipped() { return defaultSkipped; }

   public ColumnDescriptor setDefaultValue(Object defaultValue) { this.defaultValue = defaultValue; return this; }
   public ColumnDescriptor setPrimaryKey(boolean primaryKey) { this.primaryKey = primaryKey; return this; }
   public ColumnDescriptor setUnique(boolean unique) { this.unique = unique; return this; }
   public ColumnDescriptor setKey(boolean key) { this.key = key; return this; }
   public ColumnDescriptor setIndexKind(int indexKind) { this.indexKind = indexKind; return this; }
   public ColumnDescriptor setVirtual(boolean virtual) { this.virtual = virtual; return this; }
   public ColumnDescriptor setNotNull(boolean notNull) { this.notNull = notNull; return this; }
   public ColumnDescriptor setOptional(boolean optional) { this.optional = optional; return this; }
   public ColumnDescriptor setDefaultSkipped(boolean defaultSkipped) { this.defaultSkipped = defaultSkipped; return this; }

   /**
    * Adds to the columns already referenced instead of replacing them; with no arguments nothing
    * changes.
    */
   public ColumnDescriptor setReferencedColumns(ColumnDescriptor... columns) {
      for (ColumnDescriptor column : columns) {
         referencedColumns.put(column.name, column);
      }
      return this;
   }
}
