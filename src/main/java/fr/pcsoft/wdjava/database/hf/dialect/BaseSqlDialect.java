/*
 * Provides a fallback SQL dialect in which most operations return null, false or zero. Only
 * buildConstraint, joinKeys, getDialectName and getAutoIncrementKeyword produce text, and they
 * build it from the cst table. That table is filled once, when the class loads, by passing each
 * literal through stringToChars and then decodeString.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.SqlDialect;

import java.util.Iterator;

public class BaseSqlDialect extends AbstractSqlDialect implements SqlDialect {

   @Override
   public String prefixName(String name) {
      return null;
   }

   @Override
   public String buildConstraint(String sourceTable, String sourceColumn, String targetTable, String targetColumn,
         int stringSize) {
      StringBuffer buffer = new StringBuffer("");
      // Places the four names between cst pieces 2 to 5 and writes stringSize in decimal. There is
      // no check for a negative size, unlike the DdlBuilder version, so -1 is written as "-1".
      buffer.append(cst[2]).append(sourceTable).append(cst[3]).append(sourceColumn).append(targetTable).append(targetColumn)
            .append(cst[4]).append(stringSize).append(cst[5]);
      return buffer.toString();
   }

   @Override
   public String buildLimitClause(String query, String context, String orderBy, String whereClause, long maxRows,
         long startRow, String opts, boolean hasLimit) {
      return null;
   }

   @Override
   public boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column) {
      return false;
   }

   @Override
   public String[] createTableStatements(TableDescriptor table) {
      return null;
   }

   @Override
   public long countRows(TableDescriptor table, ColumnDescriptor idColumn) {
      return 0L;
   }

   @Override
   public String joinKeys(TableDescriptor table) {
      StringBuffer buffer = new StringBuffer(" ");
      int count = 0;
      // Names come out in the iteration order of the column map's key set, so the output order
      // depends on the ordering that map keeps.
      Iterator<String> iterator = table.getColumns().keySet().iterator();
      while (iterator.hasNext()) {
         // A separator goes before every name except the first, so three columns give two
         // separators.
         if (count > 0) {
            buffer.append("");
         }
         buffer.append("").append(iterator.next()).append("");
         count++;
      }
      return buffer.toString();
   }

   @Override
   public String buildColumnDefinition(TableDescriptor table, ColumnDescriptor column) {
      return null;
   }

   @Override
   public String getDialectName() {
      return cst[0];
   }

   private static final String[] cst = new String[] { 
         decodeString(stringToChars("")),   
         decodeString(stringToChars("")), //1
         decodeString(stringToChars("")),
         decodeString(stringToChars("")),
         decodeString(stringToChars("")),
         decodeString(stringToChars("")) //5
   };



   /**
    * Each character is XORed with a key chosen by its position modulo 5 (14, 15, 127, 61, 26). For
    * example, index 7 uses 127 because 7 % 5 = 2. The array is changed in place and the interned
    * result is shared by equal strings.
    */
   private static String decodeString(char[] cbuf) {
      // Décodage XOR avec une clef de 5 caractères
      int l = cbuf.length;
      for (int i=0; i<l; i++) {
         char ch = cbuf[i];
         char dec;
         switch(i%5) {
         case 0:
            dec = 14;
            break;
         case 1:
            dec = 15;
            break;
         case 2:
            dec = 127;
            break;
         case 3:
            dec = 61;
            break;
         default:
            dec = 26;
            break;
         }
         cbuf[i] = (char)(dec^ch);
      }
      return new String(cbuf).intern();
   }




   /**
    * A one-character input is XORed with 26 here and then with 14 at index 0 in decodeString, so
    * its net key is 14 ^ 26 = 20.
    */
   private static char[] stringToChars(String s) {

      char[] cbuf = s.toCharArray();
      if (cbuf.length==1) {
         // Une chaîne d'un seul caractère reçoit un XOR supplémentaire
         cbuf[0] ^= 26;
      }
      return cbuf;
   }

   @Override
   public boolean supportsIdentity() {
      return false;
   }

   @Override
   public int translateLastErrorCode() {
      return 0;
   }

   public String getAutoIncrementKeyword() {
      return cst[1];
   }

}
