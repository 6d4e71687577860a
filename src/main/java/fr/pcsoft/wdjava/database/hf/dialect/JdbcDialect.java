/*
 * Builds SQL text for table creation, constraints and row limits, and runs two queries over the
 * connection inherited from AbstractSqlDialect. isAutoIncrement reads the auto-increment flag from
 * result-set metadata, and countRows reads a single long. Every fragment comes from cst, which is
 * decoded once when the class loads. createTableStatements combines the column definitions from
 * buildColumnDefinition with key and index clauses into a single statement. JDBC failures are
 * stored in the inherited errorCode and errorMessage fields, and translateLastErrorCode later maps
 * errorCode to internal codes.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.SqlDialect;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public class JdbcDialect extends AbstractSqlDialect implements SqlDialect {

   @Override
   public String prefixName(String attributeName) {
      return cst[32]+attributeName;
   }

   @Override
   public String buildConstraint(String tableName, String columnName, String referencedTable, String referencedColumn,
         int constraintArgument) {

      StringBuffer buffer = new StringBuffer("");

      // columnName, referencedTable and referencedColumn are appended back to back, with no cst
      // piece between them.
      buffer
      .append(cst[34]).append(tableName)
      .append(cst[29])
      .append(columnName)
      .append(referencedTable).append(referencedColumn)
      ;
      // A negative argument leaves out the suffix, so -1 means no argument is written.
      if (constraintArgument>-1) {
         buffer.append(cst[33]).append(constraintArgument);
      }
      return buffer.toString();
   }

   @Override
   public String buildLimitClause(String query, String context, String orderBy, String whereClause, long maxRows,
         long startRow, String opts, boolean hasLimit) {

      StringBuffer buffer = new StringBuffer("");

      // The four strings are appended in parameter order. maxRows follows cst[33] and startRow
      // follows cst[3], both written in decimal.
      buffer
      .append(cst[34]).append(query)
      .append(cst[29])
      .append(context)
      .append(orderBy).append(whereClause)
      .append(cst[33]).append(maxRows)
      .append(cst[3]).append(startRow)
      ;

      return buffer.toString();
   }

   @Override
   public boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column) {
      boolean result = false;
      Statement stmt = null;
      try {
         StringBuffer buf = new StringBuffer();
         // The query names the column and then the table. Only the metadata of the first result
         // column is read, so the rows themselves are never fetched.
         buf.append(cst[30])
         .append(column.getSqlName(true, this))
         .append(cst[29])
         .append(table.getSqlName(true, this))
         .append(cst[31])
         ;

         // On a SQLException, result stays false and the error fields hold the driver's code and
         // localized message.
         stmt = connection.createStatement();
         stmt.executeQuery(buf.toString());
         result = stmt.getResultSet().getMetaData().isAutoIncrement(1);

      } catch (SQLException e) {
         errorCode = e.getErrorCode();
         errorMessage = e.getLocalizedMessage();
      }
      finally {
         // Closing in finally releases the statement on both paths. A failed close overwrites any
         // error recorded by the query.
         if (stmt != null) {
            try {
               stmt.close();
            }
            catch (SQLException e) {
               errorCode = e.getErrorCode();
               errorMessage = e.getLocalizedMessage();
            }
         }
      }

      return result;
   }

   @Override
   public boolean qualifyName(String name, int length) {
      // A positive length is appended to the name after cst[33] before the superclass check. For
      // example, length 20 passes name + cst[33] + "20", while 0 or a negative length passes the
      // name unchanged. In both cases length itself is still forwarded.
      return super.qualifyName( (length>0 ? name + cst[33] + length : name), length);
   }

   @Override
   public String[] createTableStatements(TableDescriptor table) {


      StringBuffer strBufTable = new StringBuffer(cst[5]);
      strBufTable.append(table.getSqlName(true, this)).append("");



      // Key and index clauses are collected separately and appended after all column definitions.
      StringBuffer strBufIndex = new StringBuffer();

      // Becomes 1 once cst[1] has been used and never goes higher, so at most one column receives
      // cst[1].
      int columnNumber = 0;
      // A reference column gets no column definition, but it can still add an index clause below.
      for (ColumnDescriptor columnDescriptor : table.getColumns().values()) {
         if (!columnDescriptor.isReference()) {
            strBufTable.append(buildColumnDefinition(table, columnDescriptor));
            strBufTable.append(cst[3]);
         }


         // The first primary key takes cst[1] and any later ones take cst[2]. With two primary
         // keys the sequence is cst[1] then cst[2].
         if (columnDescriptor.isPrimaryKey()) {
            // Seule la première clef reçoit cst[1]

            if (columnNumber==0) {
               strBufIndex.append(cst[1]);
               columnNumber++;
            }
            else {
               strBufIndex.append(cst[2]);
            }
         }
         else if (columnDescriptor.isUnique()) {
            // A unique column takes cst[1] only when the table has no primary key and cst[1] is
            // still unused. If the table has a primary key, a unique column takes cst[2] even when
            // it comes before the key column.
            if (columnNumber==0 && !table.hasPrimaryKey()) {
               strBufIndex.append(cst[1]);
               columnNumber++;
            }
            else {
               strBufIndex.append(cst[2]);
            }
         }
         else {
            // Other columns add cst[2] for index kind 1 and cst[4] for kind 2. Any other kind adds
            // nothing.
            if (columnDescriptor.getIndexKind()==1) {
               strBufIndex.append(cst[2]);
            }
            else if (columnDescriptor.getIndexKind()==2) {
               strBufIndex.append(cst[4]);
            }
         }

         // Appends the column name followed by the referenced column names separated by cst[3].
         // Two targets a and b give name, a, cst[3], b.
         if (columnDescriptor.isReference()) {// lien 'reference'

            strBufIndex.append(columnDescriptor.getSqlName(true, this)).append("");
            Iterator<String> itColumnTarget = columnDescriptor.getReferencedColumns().keySet().iterator();
            int nbOfColumnTarget = 0;
            while (itColumnTarget.hasNext()) {
               if (nbOfColumnTarget>0) strBufIndex.append(cst[3]);
               strBufIndex.append(itColumnTarget.next());
               nbOfColumnTarget++;
            }
            strBufIndex.append("");
         }
         else if (columnDescriptor.isKey() || columnDescriptor.isPrimaryKey()) {

            // For type 2 or 39 with a size above 256, the size and cst[0] are appended after the
            // name. This matches buildColumnDefinition, which switches those columns to cst[20].
            strBufIndex.append("").append(columnDescriptor.getSqlName(true, this));

            boolean isText = false;
            int type = columnDescriptor.getType();
            if ((type==2 || type==39)) {// taille précisée au-delà de 256
               if (columnDescriptor.getSize()>256) isText = true;
            }
            if (!isText) {
               strBufIndex.append("");
            }
            else {
               strBufIndex.append("").append(columnDescriptor.getSize()).append(cst[0]);
            }
         }


      }

      String attribTable = strBufTable.toString().trim();
      String attribIdx = strBufIndex.toString().trim();


      // If the trimmed text ends with a comma, that last character is removed. This drops the
      // separator added after the final column definition.
      if (attribTable.lastIndexOf(',')==attribTable.length()-1) {
         attribTable = attribTable.substring(0, attribTable.length()-1);
      }

      // Unlike DdlBuilder, which returns index statements as separate entries, the index clauses
      // are joined into a single returned statement.
      String sql = attribTable + attribIdx + "";

      return new String[] { sql };
   }

   @Override
   public long countRows(TableDescriptor table, ColumnDescriptor idColumn) {
      // -1 signals a failed query.
      long result = -1;

      Statement stmt = null;
      try {
         StringBuffer buf = new StringBuffer();
         // The query text is cst[36], the id column name, cst[37] and the table name.
         buf.append(cst[36])

         .append(idColumn.getSqlName(true, this))
         .append(cst[37])
         .append(table.getSqlName(true, this));
         stmt = connection.createStatement();
         stmt.executeQuery(buf.toString());
         // The value is returned from inside try, and finally still closes the statement. An empty
         // result set gives 0.
         return stmt.getResultSet().next() ? stmt.getResultSet().getLong(1) : 0;

      } catch (SQLException e) {
         errorCode = e.getErrorCode();
         errorMessage = e.getLocalizedMessage();
      }
      finally {
         if (stmt != null) {
            try {
               stmt.close();
            }
            catch (SQLException e) {
               errorCode = e.getErrorCode();
               errorMessage = e.getLocalizedMessage();
               // Un échec de fermeture donne toujours -1
               return result;
            }
         }
      }

      return result;
   }

   @Override
   public String buildColumnDefinition(TableDescriptor table, ColumnDescriptor column) {


      // Set to false for the types whose default value must not be written: types 2 and 39 above
      // 256, 24 and 38.
      boolean withValue = true;
      StringBuffer buffer = new StringBuffer("");

      buffer.append(column.getSqlName(true, this)).append(" ");

      int type = column.getType();

      // A size of 300 gives cst[20] and no default value. A size of 100 gives cst[18] followed by
      // "100".
      if (type==2 || type==39) {
         int length = column.getSize();
         if (length>256) {
            buffer.append(cst[20]);
            withValue = false;
         }
         else {
            buffer.append(cst[18]).append(length).append("");
         }
      }
      else if (type==3) {
         // Some types share a piece: 4 and 37 use cst[10], 5 and 35 use cst[13], and 28 reuses
         // cst[18] with its size. A type not listed gets only its name and a space.
         buffer.append(cst[8]);
      }
      else if (type==4) {
         buffer.append(cst[10]);
      }
      else if (type==5) {
         buffer.append(cst[13]);
      }
      else if (type==6) {
         buffer.append(cst[28]);
      }
      else if (type==7 || type==41) {
         buffer.append(cst[14]);
      }
      else if (type==9) {
         buffer.append(cst[23]);
      }
      else if (type==11) {
         buffer.append(cst[7]);
      }
      else if (type==12) {
         buffer.append(cst[11]);
      }
      else if (type==14) {
         buffer.append(cst[12]);
      }
      else if (type==17) {
         buffer.append(cst[17]);
      }
      else if (type==24) {
         buffer.append(cst[21]);
         // Pas de valeur par défaut pour ce type
         withValue = false;
      }
      else if (type==25) {
         buffer.append(cst[19]);
      }
      else if (type==26) {
         buffer.append(cst[22]);
      }
      else if (type==27) {
         buffer.append(cst[25]);
      }
      else if (type==28) {
         buffer.append(cst[18]).append(column.getSize()).append("");
      }
      else if (type==29 || type==40) {
         buffer.append(cst[9]);
      }
      else if (type==30) {
         buffer.append(cst[6]);
      }
      else if (type==34) {
         buffer.append(cst[26]);
      }
      else if (type==35) {
         buffer.append(cst[13]);
      }
      else if (type==36) {
         buffer.append(cst[24]);
      }
      else if (type==37) {
         buffer.append(cst[10]);
      }
      else if (type==38) {
         buffer.append(cst[27]);
         // Pas de valeur par défaut pour ce type
         withValue = false;
      }

      // The default value is written through the inherited formatValue. When withValue is false, a
      // column with a default falls through to the not-null check. A column that has both a
      // default and not-null gets only the default.
      if ((column.getDefaultValue()!=null && withValue)) {
         buffer.append(cst[15]).append(formatValue(column, column.getDefaultValue(), 0));
      }
      else if (column.isNotNull()) {
         buffer.append(cst[16]);
      }


      return buffer.toString();
   }

   @Override
   public String getDialectName() {
      return cst[35];
   }

   @Override
   public boolean supportsIdentity() {
      return true;
   }

   @Override
   public int translateLastErrorCode() {
      // Maps the stored code as 1054 to 3, 1062 to 1 and 1146 to 70018; any other value, including
      // 0, gives 99. The shown methods never reset errorCode, so it keeps the code from the last
      // recorded failure.
      return switch (errorCode) {
         case 1054 -> 3;

         case 1062 -> 1;

         case 1146 -> 70018;

         default -> 99;
      };
   }

   public String getAutoIncrementKeyword() {
      return cst[38];
   }

   /**
    * Holds 39 entries, indexed 0 to 38; the trailing comments mark every fifth index.
    */
   private static final String[] cst = new String[] { decodeString(stringToChars("")),
         decodeString(stringToChars("")), // 1
         decodeString(stringToChars("")),
         decodeString(stringToChars("")),
         decodeString(stringToChars("")),
         decodeString(stringToChars("")), // 5
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 10
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 15
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 20
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 25
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 30
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
         decodeString(stringToChars("")), decodeString(stringToChars("")), // 35
         decodeString(stringToChars("")), decodeString(stringToChars("")), decodeString(stringToChars("")),
   };

   /**
    * The key cycles through 8, 91, 30, 66 and 29 by position modulo 5. The array is changed in
    * place and the string is interned.
    */
   private static String decodeString(char[] cbuf) {
      // Décodage XOR avec une clef de 5 caractères
      int l = cbuf.length;
      for (int i = 0; i < l; i++) {
         char ch = cbuf[i];
         char dec;
         switch (i % 5) {
         case 0:
            dec = 8;
            break;
         case 1:
            dec = 91;
            break;
         case 2:
            dec = 30;
            break;
         case 3:
            dec = 66;
            break;
         default:
            dec = 29;
            break;
         }
         cbuf[i] = (char) (dec ^ ch);
      }
      return new String(cbuf).intern();
   }

   /**
    * A one-character input is XORed with 29 here and then with 8 at index 0 in decodeString, so
    * its net key is 8 ^ 29 = 21.
    */
   private static char[] stringToChars(String s) {
      char[] cbuf = s.toCharArray();
      if (cbuf.length == 1) {
         // Une chaîne d'un seul caractère reçoit un XOR supplémentaire
         cbuf[0] ^= 29;
      }
      return cbuf;
   }
}
