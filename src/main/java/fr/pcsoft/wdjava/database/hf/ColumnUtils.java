/*
 * Static helper that hands a column to its table's dialect, so the index SQL follows the table's
 * dialect rather than the caller's.
 */
package fr.pcsoft.wdjava.database.hf;

/**
 * Outils sur les colonnes.
 */
public final class ColumnUtils {
   private ColumnUtils() {
   }

   /**
    * @return l'instruction d'index de la colonne clef, écrite par le dialecte de la table ; vide pour une autre colonne
    */
   public static String buildIndexStatement(TableDescriptor table, ColumnDescriptor column) {
      return table.getDialect().buildIndexSql(table, column);
   }
}
