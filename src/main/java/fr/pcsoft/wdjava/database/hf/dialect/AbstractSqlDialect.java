/*
 * Shared base for SQL dialects: it holds the JDBC connection that openConnection sets and
 * executeStatement uses, and records the driver's code and message whenever either fails, so a
 * caller tests the boolean result, then reads the error fields. Subclasses supply the abstract
 * builders, while the other hooks answer null, false or 0 until overridden. buildIndexSql is the
 * one template here: it filters out non-key columns and passes names quoted through
 * quoteIdentifier to buildIndexStatement, which a subclass writes.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.ISqlParser;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base des dialectes : la connexion JDBC, la dernière erreur, l'ouverture, l'exécution d'une instruction,
 * les littéraux et les index. Pour le reste, elle répond comme BaseSqlDialect (null, 0, faux).
 */
public abstract class AbstractSqlDialect {
   /**
    * Null until openConnection succeeds; executeStatement needs it set.
    */
   protected Connection connection;
   /** Code de la dernière erreur du pilote. */
   protected int errorCode;
   /** Message de la dernière erreur de connexion ou d'instruction (et des lectures de JdbcDialect). */
   protected String errorMessage;
   /** Message de la dernière erreur des lectures des dialectes SQL (GenericSqlDialect, JdbcSqlDialect). */
   protected String internalError;

   public abstract String prefixName(String name);

   public abstract String buildConstraint(String sourceTable, String sourceColumn, String targetTable,
         String targetColumn, int argument);

   public abstract String buildLimitClause(String query, String context, String orderBy, String whereClause,
         long maxRows, long startRow, String opts, boolean hasLimit);

   public abstract boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column);

   public abstract String[] createTableStatements(TableDescriptor table);

   public abstract long countRows(TableDescriptor table, ColumnDescriptor idColumn);

   public abstract String buildColumnDefinition(TableDescriptor table, ColumnDescriptor column);

   public abstract String getDialectName();

   public abstract boolean supportsIdentity();

   public abstract int translateLastErrorCode();

   /**
    * Ouvre la connexion sur l'adresse JDBC nomServeur ; un échec garde le code et le message de l'erreur.
    */
   public boolean openConnection(String nomServeur, String paramConnexion, String ipServeur,
         String baseDefaultIntegree, String nomBase) {
      try {
         // Only nomServeur is read, as the full JDBC URL, and DriverManager picks the driver from
         // it; the other four arguments are not passed on here.
         connection = DriverManager.getConnection(nomServeur);
         return true;
      } catch (SQLException e) {
         // On failure the connection field keeps whatever it held before.
         errorCode = e.getErrorCode();
         errorMessage = e.getLocalizedMessage();
         return false;
      }
   }

   /**
    * Exécute l'instruction avec ses valeurs passées en paramètres ; un échec garde le code et le message.
    */
   public boolean executeStatement(String sql, Object[] params) {
      // Try-with-resources closes the statement on success and failure alike; openConnection must
      // have succeeded first, since a null connection throws NullPointerException, which the catch
      // does not take.
      try (PreparedStatement statement = connection.prepareStatement(sql)) {
         // JDBC numbers parameters from 1, hence i + 1; params must not be null and must hold one
         // value for each placeholder in sql.
         for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
         }
         statement.execute();
         return true;
      } catch (SQLException e) {
         errorCode = e.getErrorCode();
         errorMessage = e.getLocalizedMessage();
         return false;
      }
   }

   /**
    * Écrit la valeur en littéral SQL selon le type de la colonne : nombres et booléens tels quels, le reste
    * entre apostrophes.
    *
    * @param mode usage du littéral (0 : valeur par défaut d'une colonne)
    */
   public String formatValue(ColumnDescriptor column, Object value, int mode) {
      // Listed type codes come out bare and all others quoted with each apostrophe doubled, so
      // l'eau becomes 'l''eau'; in Exemple, qte (type 4) with default 0 gives 0 and vu (type 34)
      // gives its text in apostrophes. value must not be null.
      return switch (column.getType()) {
         case 3, 4, 5, 6, 7, 9, 11, 25, 26, 27, 36, 37, 41 -> value.toString();
         default -> "'" + value.toString().replace("'", "''") + "'";
      };
   }

   /**
    * @return l'instruction d'index d'une colonne clef, par buildIndexStatement ; vide pour une autre colonne
    */
   public String buildIndexSql(TableDescriptor table, ColumnDescriptor column) {
      // Non-key columns give the empty string, not null, so a caller can skip them with isEmpty.
      if (!column.isKey()) {
         return "";
      }
      // The key is named after the raw column name, while table and column are quoted through this
      // dialect; schema and direction are empty, position is 0 and the key length is the column
      // size, 12 for ref in Exemple.
      return buildIndexStatement(column.getSqlName(false, this), table.getSqlName(true, this), "",
            column.getSqlName(true, this), 0, column.getSize(), "", column.isUnique());
   }

   /**
    * Overridden by dialects that write index SQL; with this base version buildIndexSql returns
    * null for a key column.
    */
   public String buildIndexStatement(String keyName, String tableName, String schemaName, String field,
         long position, long keyLength, String direction, boolean unique) {
      return null;
   }

   public String buildIndexDefinition(String schema, String tableName, String columnName, String direction,
         int key) {
      return null;
   }

   public String[] buildTableStatements(TableDescriptor table) {
      return null;
   }

   public String buildQualifiedName(String schema, String field) {
      return null;
   }

   /** @return le nom, sans délimiteurs ici */
   public String quoteIdentifier(String name) {
      return name;
   }

   /** @return le délimiteur des identifiants en SQL standard */
   public String getQuoteChar() {
      return "\"";
   }

   public String joinKeys(TableDescriptor table) {
      return null;
   }

   public boolean qualifyName(String name, int length) {
      return false;
   }

   public String getTypeName(int type) {
      return null;
   }

   public Object convertValue(Object value, int type) {
      return null;
   }

   protected Object readValue(ColumnDescriptor column, ResultSet rs, int index) throws SQLException {
      return null;
   }

   protected int translateErrorCode(SQLException e) {
      return 0;
   }

   public long fetchLongValue(TableDescriptor table, ColumnDescriptor column) {
      return 0L;
   }

   public Object getDefaultValue() {
      return null;
   }

   public ISqlParser createParser() {
      return null;
   }

   public int getErrorCode() {
      return 0;
   }

   public boolean supportsAutoIncrement() {
      return false;
   }

   public boolean supportsTransactions() {
      return false;
   }

   public boolean supportsSequences() {
      return false;
   }
}
