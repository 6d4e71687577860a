package fr.pcsoft.wdjava.database.hf.ddl;

import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.database.hf.ColumnUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;

import java.util.LinkedList;

/**
 *
 * Construction des instructions de création d'une table et de ses colonnes.
 *
 */
public class DdlBuilder implements SqlDialect {
   /**
    *
    * Mots clef utilisés pour construire les instructions.
    *
    */
   static private final String[] keywords = new String[]{
         decodeString(stringToChars("")),// 0
         decodeString(stringToChars("")),// 1
         decodeString(stringToChars("")),// 2
         decodeString(stringToChars("")),// 3
         decodeString(stringToChars("")),// 4
         decodeString(stringToChars("")),// 5
         decodeString(stringToChars("")),// 6
         decodeString(stringToChars("")),// 7
         decodeString(stringToChars("")),// 8
         decodeString(stringToChars("")),// 9
         decodeString(stringToChars("")),// 10
         decodeString(stringToChars("")),// 11
         decodeString(stringToChars("")),// 12
   };

   /**
    *
    * Converti la valeur indiquée selon le type de la colonne visée.
    *
    * @param columnValue valeur à convertir
    *
    * @param type le type de la colonne
    *
    * @return la valeur convertie, ou la valeur d'origine pour les autres types
    *
    * @see ValueConverter
    *
    */
   public static final Object convertValue(Object columnValue, int type) {
      return switch (type) {
         case 11 -> ValueConverter.toBoolean(columnValue.toString());
         case 14 -> ValueConverter.toTime(columnValue.toString());
         case 34 -> ValueConverter.toDate(columnValue.toString());
         default -> columnValue;
      };
   }

   /**
    * Génére la définition d'une colonne.
    *
    * @param table table possédant la colonne visée
    * @param columnDescriptor colonne
    *
    * @return la définition de la colonne
    */
   public static final String describeColumn(TableDescriptor table, ColumnDescriptor columnDescriptor) {
      StringBuffer buffer = new StringBuffer("");
      buffer.append(columnDescriptor.getSqlName(true, null)).append(" ");

      switch (columnDescriptor.getType()) {
         case 2, 11, 12, 14, 17, 29, 34, 35, 39, 40 -> buffer.append(keywords[11]);
         case 3, 4, 5, 9, 25, 26, 27, 36, 37 -> buffer.append(keywords[10]);
         case 6, 7, 41 -> buffer.append(keywords[7]);
         case 24, 38 -> buffer.append(keywords[8]);
         case 28, 30 -> buffer.append(keywords[9]);
      }

      if ((columnDescriptor.getDefaultValue()!=null) && (!columnDescriptor.isPrimaryKey())) {
         buffer.append(keywords[6]).append(table.getDialect().formatValue(columnDescriptor, columnDescriptor.getDefaultValue(), 0));
      } else if (columnDescriptor.isNotNull()) {
         buffer.append(keywords[5]);
      }

      return buffer.toString();
   }

   /**
    * Préfixe le nom indiqué.
    *
    * @param attributeName nom de l'attribut
    * @return le nom préfixé
    */
   public static final String prefixName(String attributeName) {
      return keywords[4] + attributeName;
   }

   /**
    * Construction d'une contrainte entre deux colonnes.
    *
    * @param tableName nom de la table contenant la colonne source de la contrainte
    * @param columnName nom de la colonne source de la contrainte
    * @param referencedTable nom de la table de référence
    * @param referencedColumn nom de la colonne de référence
    * @param constraintArgument argument optionnel de la contrainte, ignoré s'il est négatif
    * @return la chaine de la contrainte
    */
   public static final String buildConstraint(String tableName, String columnName, String referencedTable, String referencedColumn,
                                       int constraintArgument) {
      StringBuffer buffer = new StringBuffer("");

      buffer.append(keywords[1]).append(tableName)
            .append(keywords[2]).append(columnName).append(referencedTable).append(referencedColumn);

      if (constraintArgument > -1) {
         buffer.append(keywords[0]).append(constraintArgument);
      }
      return buffer.toString();
   }

   /**
    *
    * Prépare le code limitant le nombre d'enregistrements retournés par une requête.
    *
    * @param requestQuery la requete initiale
    *
    * @param fieldList colonnes de la requête demandée
    *
    * @param conditionClause la clause de condition
    *
    * @param orderByClause la liste des clefs de tri
    *
    * @param recordOffset indice de départ de l'enregistrement
    *
    * @param recordLimit nombre d'enregistrements à récupérer
    *
    * @param tableName nom de la table (non utilisé)
    *
    * @param useTable indicateur (non utilisé)
    *
    * @return la requête restreinte
    *
    */
   public static final String buildLimitClause(String requestQuery, String fieldList, String conditionClause,
                                        String orderByClause, long recordOffset, long recordLimit, String tableName, boolean useTable) {
      StringBuffer buffer = new StringBuffer("");

      buffer.append(keywords[1]).append(requestQuery)
            .append(keywords[2]).append(fieldList).append(conditionClause).append(orderByClause)
            .append(keywords[0]).append(recordOffset)
            .append(keywords[3]).append(recordLimit);

      return buffer.toString();
   }

   /**
    *
    * Construction du script de création d'une table pour la base de donnée.
    *
    * @param table le descripteur de table.
    *
    * @return le tableau contenant sur la première case le script de création de la table et ensuite les
    * instructions des colonnes clefs. Une instruction nulle ou vide n'est pas retournée dans le tableau.
    *
    */
   public static final String[] createTableStatements(TableDescriptor table) {
      LinkedList<String> listString = new LinkedList<>();
      StringBuffer strBufTable = new StringBuffer(keywords[12]);
      strBufTable.append(table.getSqlName(true, null)).append("");

      for (ColumnDescriptor columnDescriptor : table.getColumns().values()) {
         if (!columnDescriptor.isReference()) {
            strBufTable.append(describeColumn(table, columnDescriptor));
            strBufTable.append(keywords[3]);
         }
         if (columnDescriptor.isKey()) {
            String str = ColumnUtils.buildIndexStatement(table, columnDescriptor);

            if ((str != null) && (!str.equals(""))) {
               listString.add(str);
            }
         }

      }
      String prepareTable = strBufTable.toString().trim();

      if (prepareTable.lastIndexOf(',') == (prepareTable.length() - 1)) {
         prepareTable = prepareTable.substring(0, prepareTable.length() - 1);
      }

      listString.add(0, prepareTable + "");
      return listString.toArray(new String[listString.size()]);
   }

   private static String decodeString(char[] chars) {
      // Décodage XOR avec une clef de 5 caractères
      int max = chars.length;
      for (int i = 0; max > i; i++) {
         char currentChar = chars[i];
         char decodingChar;

         switch (i % 5) {
            case 0:
               decodingChar = 49;
               break;
            case 1:
               decodingChar = 106;
               break;
            case 2:
               decodingChar = 78;
               break;
            case 3:
               decodingChar = 96;
               break;
            default:
               decodingChar = 81;
               break;
         }

         chars[i] = (char) (decodingChar ^ currentChar);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length==1) {
         // Une chaîne d'un seul caractère reçoit un XOR supplémentaire
         chars[0] ^= 81;
      }
      return chars;
   }
}
