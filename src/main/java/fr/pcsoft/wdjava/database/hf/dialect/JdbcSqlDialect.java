/*
 * Adapts the base SQL dialect for a generic JDBC connection, taking its SQL keywords, type names,
 * message keys and a quoting pattern from strings decoded once at class load. buildTableStatements
 * drives table creation: it asks buildColumnDefinition for each stored column and the inherited
 * buildIndexSql for each index, then returns the CREATE text first and the index statements after
 * it. openConnection lowers the isolation level once the base class has connected. fetchLongValue
 * runs a single-value query and records failures in the inherited errorCode and internalError
 * fields. This dialect reports no auto-increment and no sequence support.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.util.StringFormatter;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.ISqlParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.JdbcSqlParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({"synthetic-access", "nls"})
public class JdbcSqlDialect
    extends BaseSqlDialect
    implements SqlDialect
{
  // Each method reads fixed indices here, so the static block must keep every entry at its index.
  private final static String[] sqlFragments;

  // Format pattern used by quoteIdentifier, which fills it with the unquoted name and the original
  // name.
  private static final String quoteChars;

  static
  {
    // All 42 slots, indices 0 through 41, are assigned below before any method can read them.
    sqlFragments = new String[42];
    quoteChars = decodeChars(stringToChars(""));
    sqlFragments[0] = decodeChars(stringToChars(""));
    sqlFragments[1] = decodeChars(stringToChars(""));
    sqlFragments[2] = decodeChars(stringToChars(""));
    sqlFragments[3] = decodeChars(stringToChars(""));
    sqlFragments[4] = decodeChars(stringToChars(""));
    sqlFragments[5] = decodeChars(stringToChars(""));
    sqlFragments[6] = decodeChars(stringToChars(""));
    sqlFragments[7] = decodeChars(stringToChars(""));
    sqlFragments[8] = decodeChars(stringToChars(""));
    sqlFragments[9] = decodeChars(stringToChars(""));
    sqlFragments[10] = decodeChars(stringToChars(""));
    sqlFragments[11] = decodeChars(stringToChars(""));
    sqlFragments[12] = decodeChars(stringToChars(""));
    sqlFragments[13] = decodeChars(stringToChars(""));
    sqlFragments[14] = decodeChars(stringToChars(""));
    sqlFragments[15] = decodeChars(stringToChars(""));
    sqlFragments[16] = decodeChars(stringToChars(""));
    sqlFragments[17] = decodeChars(stringToChars(""));
    sqlFragments[18] = decodeChars(stringToChars(""));
    sqlFragments[19] = decodeChars(stringToChars(""));
    sqlFragments[20] = decodeChars(stringToChars(""));
    sqlFragments[21] = decodeChars(stringToChars(""));
    sqlFragments[22] = decodeChars(stringToChars(""));
    sqlFragments[23] = decodeChars(stringToChars(""));
    sqlFragments[24] = decodeChars(stringToChars(""));
    sqlFragments[25] = decodeChars(stringToChars(""));
    sqlFragments[26] = decodeChars(stringToChars(""));
    sqlFragments[27] = decodeChars(stringToChars(""));
    sqlFragments[28] = decodeChars(stringToChars(""));
    sqlFragments[29] = decodeChars(stringToChars(""));
    sqlFragments[30] = decodeChars(stringToChars(""));
    sqlFragments[31] = decodeChars(stringToChars(""));
    sqlFragments[32] = decodeChars(stringToChars(""));
    sqlFragments[33] = decodeChars(stringToChars(""));
    sqlFragments[34] = decodeChars(stringToChars(""));
    sqlFragments[35] = decodeChars(stringToChars(""));
    sqlFragments[36] = decodeChars(stringToChars(""));
    sqlFragments[37] = decodeChars(stringToChars(""));
    sqlFragments[38] = decodeChars(stringToChars(""));
    sqlFragments[39] = decodeChars(stringToChars(""));
    sqlFragments[40] = decodeChars(stringToChars(""));
    sqlFragments[41] = decodeChars(stringToChars(""));
  }

  // Wraps the value between two fragments chosen by type code, with a different pair for 11, 14
  // and 34; any other code returns an empty string, not the bare value.
  public static String buildClause(String value, int type)
  {
    StringBuffer stringbuffer = new StringBuffer();
    switch (type)
    {
      default:
        break;
      case 11:
        stringbuffer.append(sqlFragments[13]).append(value).append(sqlFragments[16]);
        break;
      case 14:
        stringbuffer.append(sqlFragments[12]).append(value).append(sqlFragments[14]);
        break;
      case 34:
        stringbuffer.append(sqlFragments[15]).append(value).append(sqlFragments[11]);
        break;
    }
    return stringbuffer.toString();
  }

  // Decodes in place by XOR-ing each character with one of five keys chosen by position modulo
  // five, so positions 0, 5 and 10 share key 4, then interns the result.
  private static String decodeChars(char[] encoded)
  {
    int len = encoded.length;
    for (int i = 0; len > i; ++i)
    {
      char c = encoded[i];
      int key;
      switch (i % 5)
      {
        case 0:
          key = 4;
          break;
        case 1:
          key = 63;
          break;
        case 2:
          key = 24;
          break;
        case 3:
          key = 40;
          break;
        default:
          key = 73;
          break;
      }
      encoded[i] = (char) (c ^ key);
    }
    return new String(encoded).intern();
  }

  private static char[] stringToChars(String value)
  {
    char[] chars = value.toCharArray();
    // A one-character input is XOR-ed with 73 before decodeChars also applies its key for position
    // 0.
    if (1 == chars.length)
      chars[0] ^= 73;
    return chars;
  }

  @Override
  protected Object readValue(ColumnDescriptor column, ResultSet rs, int index)
      throws SQLException
  {
    // Every column is read as a timestamp, whatever its declared type.
    return rs.getTimestamp(index);
  }

  @Override
  public String getTypeName(int type)
  {
    String typeName;
    switch (type)
    {
      // Codes 50 and 51 share one type name and 54 and 55 share another; the rest come from the
      // base class.
      case 50:
      case 51:
        typeName = sqlFragments[37];
        break;
      case 54:
      case 55:
        typeName = sqlFragments[38];
        break;
      default:
        typeName = super.getTypeName(type);
    }
    return typeName;
  }

  @Override
  public String quoteIdentifier(String name)
  {
    String quoteChar = getQuoteChar();
    String unquoted = name;
    // Strip existing quote characters before formatting
    if (null != quoteChar && !quoteChar.equals("") && name.startsWith(quoteChar) && name.endsWith(quoteChar) && 1 < name.length())
    {
      // Exactly one character is removed from each end; for example, with a double quote as the
      // quote character, "ID" becomes ID. The length check keeps a lone quote character from being
      // cut to an empty name.
      unquoted = name.substring(1, name.length() - 1);
    }
    return StringFormatter.format(quoteChars, new String[]
    { unquoted, name });
  }

  @Override
  public String buildQualifiedName(String schema, String field)
  {
    // The field name is emitted twice around the schema, as fragment 1, field, fragment 2, schema,
    // fragment 3, field, fragment 0.
    return new StringBuffer(sqlFragments[1]).append(field).append(sqlFragments[2]).append(schema)
        .append(sqlFragments[3]).append(field).append(sqlFragments[0]).toString();
  }

  @Override
  public String buildIndexDefinition(String schema, String tableName, String columnName, String direction, int key)
  {
    StringBuffer stringbuffer = new StringBuffer("");
    // A key of 0 or more is written as fragment 39 followed by the number; -1 or any lower value
    // uses fragment 40 with no number.
    if (-1 < key)
    {
      stringbuffer.append(sqlFragments[39]).append(key);
    }
    else
    {
      stringbuffer.append(sqlFragments[40]);
    }
    // Table and column names are appended directly, with no separator fragment between them.
    stringbuffer.append(schema).append(sqlFragments[41]).append(tableName).append(columnName).append(direction);
    return stringbuffer.toString();
  }

  @Override
  public String buildIndexStatement(String idxName, String tableName, String schema, String columnName, long position,
      long size, String direction, boolean unique)
  {
    // Only position 0 yields text; the index name fills the first argument and the size, narrowed
    // to int, becomes the key number, so a size of 20 gives fragment 39 followed by 20. Any other
    // position returns an empty string.
    return 0L == position ? buildIndexDefinition(idxName, tableName, schema, columnName, (int) size) : "";
  }

  @Override
  public boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column)
  {
    return false;
  }

  @Override
  public boolean openConnection(String nomServeur, String paramConnexion, String ipServeur,
      String baseDefaultIntegree, String nomBase)
  {
    boolean flag = super.openConnection(nomServeur, paramConnexion, ipServeur, baseDefaultIntegree, nomBase);
    if (flag)
    {
      try
      {
        // The isolation level is lowered only when the driver's metadata says it supports
        // read-uncommitted.
        if (connection != null
            && connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED))
        {
          connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
        }
        // The connection counts as open even if changing the isolation level fails.
        return flag;
      }
      catch (SQLException e)
      {
        // The two messages are looked up with the server and base names and the driver's code and
        // text, then shown together on two lines.
        WDErreurManager.showError(Messages.getMessage(
            sqlFragments[9], nomServeur, baseDefaultIntegree)
            + "\n" + Messages.getMessage(sqlFragments[10],
            baseDefaultIntegree, String.valueOf(e.getErrorCode()), e.getMessage()));
      }
    }
    return flag;
  }

  @Override
  public boolean executeStatement(String sql, Object[] params)
  {
    return super.executeStatement(sql, params);
  }

  @Override
  public String[] buildTableStatements(TableDescriptor table)
  {
    String[] results = null;
    int indexColumn = 0;
    ArrayList<String> liste = new ArrayList<>();

    StringBuffer result = new StringBuffer(sqlFragments[4]);

    // Sql de Création de la table
    result.append(table.getSqlName(true, this)).append("");

    // Virtual columns get no column definition, but index SQL is still requested for them.
    for (ColumnDescriptor column : table.getColumns().values())
    {
      if (!column.isVirtual())
      {
        result.append(buildColumnDefinition(table, column));
        // Each stored column definition is followed by fragment 5; the last separator is trimmed
        // below.
        result.append(sqlFragments[5]);
      }
      String indexSql = buildIndexSql(table, column);
      if (null != indexSql && !indexSql.equals(""))
      {
        liste.add(indexSql);
      }
    }
    // Suppression de la dernière virgule
    String finalResultSql = result.toString().trim();
    // Drops a single trailing comma after trimming, so the final column leaves no dangling
    // separator.
    result = new StringBuffer((finalResultSql.lastIndexOf(',') == finalResultSql.length() - 1) ? finalResultSql
        .substring(0, finalResultSql.length() - 1) : finalResultSql);
    result.append("");
    // Inserting at index 0 places the CREATE statement before every index statement; for example,
    // two columns with one index give an array of two, CREATE first.
    liste.add(0, result.toString());

    liste.trimToSize();
    results = new String[liste.size()];
    for (Iterator<String> i = liste.iterator(); i.hasNext(); indexColumn++)
    {
      results[indexColumn] = i.next();
    }
    return results;
  }

  @Override
  public long fetchLongValue(TableDescriptor table, ColumnDescriptor column)
  {
    // -1 marks an SQL failure, and a query that returns no rows yields 0.
    long value = -1;
    Statement st_getValue = null;
    try
    {
      StringBuffer buf = new StringBuffer();
      // The query is fragment 7, the column's SQL name, fragment 8, then the table's SQL name;
      // only the first column of the first row is read.
      buf.append(sqlFragments[7]).append(column.getSqlName(true, this)).append(sqlFragments[8])
          .append(table.getSqlName(true, this));

      st_getValue = connection.createStatement();
      st_getValue.executeQuery(buf.toString());
      return st_getValue.getResultSet().next() ? st_getValue.getResultSet().getLong(1) : 0;
    }
    catch (SQLException e)
    {
      errorCode = e.getErrorCode();
      internalError = e.getLocalizedMessage();
    }
    finally
    {
      try
      {
        if (st_getValue != null)
        {
          st_getValue.close();
        }
      }
      catch (SQLException exception)
      {
        // A failed close reports the error and yields -1
        errorCode = exception.getErrorCode();
        internalError = exception.getLocalizedMessage();
        return value;
      }
    }
    return value;
  }

  @Override
  public String buildColumnDefinition(TableDescriptor table, ColumnDescriptor field)
  {
    StringBuffer result = new StringBuffer("");
    result.append(field.getSqlName(true, this)).append(" ");
    switch (field.getType())
    {
      // Codes 2 and 39, and code 28, add the field size after their type name; for example, type
      // 28 with size 50 gives fragment 21 followed by 50.
      case 2:
      case 39:
        result.append(sqlFragments[31]).append(field.getSize()).append("");
        break;
      // Several codes share one type name, for instance 3 and 9; a type code not listed here adds
      // no type text, leaving only the name and a space.
      case 3:
        result.append(sqlFragments[27]);
        break;
      case 4:
        result.append(sqlFragments[18]);
        break;
      case 5:
        result.append(sqlFragments[26]);
        break;
      case 6:
        result.append(sqlFragments[34]);
        break;
      case 7:
      case 41:
        result.append(sqlFragments[30]);
        break;
      case 9:
        result.append(sqlFragments[27]);
        break;
      case 11:
        result.append(sqlFragments[28]);
        break;
      case 12:
        result.append(sqlFragments[19]);
        break;
      case 14:
        result.append(sqlFragments[28]);
        break;
      case 17:
        result.append(sqlFragments[24]);
        break;
      case 24:
        result.append(sqlFragments[23]);
        break;
      case 25:
        result.append(sqlFragments[32]);
        break;
      case 26:
        result.append(sqlFragments[26]);
        break;
      case 27:
        result.append(sqlFragments[32]);
        break;
      case 28:
        result.append(sqlFragments[21]).append(field.getSize()).append("");
        break;
      case 29:
      case 40:
        result.append(sqlFragments[22]);
        break;
      case 30:
        result.append(sqlFragments[29]);
        break;
      case 34:
        result.append(sqlFragments[28]);
        break;
      case 35:
        result.append(sqlFragments[32]);
        break;
      case 36:
        result.append(sqlFragments[36]);
        break;
      case 37:
        result.append(sqlFragments[25]);
        break;
      case 38:
        result.append(sqlFragments[33]);
        break;
    }

    // The default value is formatted by the inherited formatValue and is left out when the column
    // says to skip it.
    if ((null != field.getDefaultValue()) && !field.isDefaultSkipped())
    {
      result.append(sqlFragments[35]).append(formatValue(field, field.getDefaultValue(), 0));
    }

    // The NOT NULL fragment is added only when the column is neither nullable nor optional.
    if (!field.isNullable() && !field.isOptional())
    {
      result.append(sqlFragments[20]);
    }
    return result.toString();
  }

  @Override
  public String getDialectName()
  {
    return sqlFragments[6];
  }

  @Override
  public Object getDefaultValue()
  {
    return null;
  }

  @Override
  public boolean supportsAutoIncrement()
  {
    return false;
  }

  @Override
  public ISqlParser createParser()
  {
    // Each call builds a new parser bound to this dialect.
    return new JdbcSqlParser(this);
  }

  @Override
  public int getErrorCode()
  {
    // Always 0, even when fetchLongValue has stored a driver error code.
    return 0;
  }

  @Override
  public boolean supportsSequences()
  {
    return false;
  }

  public String getSequenceClause()
  {
    // Returns fragment 17 as is, even though supportsSequences reports false.
    return sqlFragments[17];
  }
}
