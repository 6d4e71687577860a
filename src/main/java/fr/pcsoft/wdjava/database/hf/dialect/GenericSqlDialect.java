/*
 * Adapts the base SQL dialect by taking its own type names, query pieces, error markers and
 * connection prefixes from strings decoded once at class load, and by handing quoting, constraint,
 * table and value-conversion work to DdlBuilder. The two query methods, isAutoIncrement and
 * fetchLongValue, run one statement on the inherited connection. On SQL failure they store the
 * driver's code and message in the inherited errorCode and internalError fields, and getErrorCode
 * later reports that code. openConnection rewrites the server name before the base class opens the
 * connection.
 */
package fr.pcsoft.wdjava.database.hf.dialect;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ddl.DdlBuilder;

import java.sql.SQLException;
import java.sql.Statement;

@SuppressWarnings({"nls", "synthetic-access"})
public class GenericSqlDialect extends BaseSqlDialect implements SqlDialect
{
  // Filled once by the static block; each method reads fixed indices, so moving an entry changes
  // the SQL or the matching it feeds.
  private static final String[] sqlFragments;

  static
  {
    sqlFragments = new String[]
    {
      decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
      decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
      decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars("")),
      decodeChars(stringToChars("")), decodeChars(stringToChars("")), decodeChars(stringToChars(""))
    };
  }

  // Decodes in place by XOR-ing each character with a key picked by its position modulo five, then
  // returns the interned result.
  private static String decodeChars(char[] encoded)
  {
    int len = encoded.length;
    for (int i = 0; len > i; i++)
    {
      char c = encoded[i];
      int key;
      // The key repeats every five characters, so positions 0, 5 and 10 all use 83 and positions
      // 1, 6 and 11 all use 1.
      switch (i % 5)
      {
        case 0:
          key = 83;
          break;
        case 1:
          key = 1;
          break;
        case 2:
          key = 11;
          break;
        case 3:
          key = 38;
          break;
        default:
          key = 41;
          break;
      }
      encoded[i] = (char) (c ^ key);
    }
    return new String(encoded).intern();
  }

  private static char[] stringToChars(String value)
  {
    char[] chars = value.toCharArray();
    // Input of exactly one character gets an extra XOR with 0x29 here, before decodeChars applies
    // its own key for position 0.
    if (chars.length == 1)
    {
      chars[0] ^= 0x29;
    }
    return chars;
  }

  @Override
  protected int translateErrorCode(SQLException e)
  {
    // Lowercasing makes both checks case-insensitive; the prefix test runs first, so a message
    // matching both fragments yields 70018, not 1.
    String msg = e.getMessage().toLowerCase();
    if (msg.startsWith(sqlFragments[5]))
    {
      return 70018;
    }
    if (msg.indexOf(sqlFragments[6]) >= 0)
    {
      return 1;
    }
    else
    {
      return 99;
    }
  }

  @Override
  public Object convertValue(Object value, int type)
  {
    return DdlBuilder.convertValue(value, type);
  }

  @Override
  public String getTypeName(int type)
  {
    String res;
    switch (type)
    {
      // Types 42 and 44 share one name; every other type code uses the base class mapping.
      case 42:
      case 44:
        res = sqlFragments[8];
        break;
      default:
        res = super.getTypeName(type);
    }
    return res;
  }

  @Override
  public String quoteIdentifier(String name)
  {
    return DdlBuilder.prefixName(name);
  }

  @Override
  public String buildIndexDefinition(String tableName, String schemaName, String field, String direction, int keyType)
  {
    return DdlBuilder.buildConstraint(tableName, schemaName, field, direction, keyType);
  }

  @Override
  public String buildIndexStatement(String keyName, String tableName, String schemaName, String field, long position,
      long keyLength, String direction, boolean unique)
  {
    return DdlBuilder.buildLimitClause(keyName, tableName, schemaName, field, position, keyLength, direction, unique);
  }

  @Override
  public boolean isAutoIncrement(TableDescriptor table, ColumnDescriptor column)
  {
    Statement stmt = null;
    boolean ret = false;
    try
    {
      StringBuffer s = new StringBuffer();

      // The query is fragment 11, the column's SQL name, fragment 9, the table's SQL name, then
      // fragment 10; only the result set's metadata is read, never its rows.
      s.append(sqlFragments[11]).append(column.getSqlName(true, this)).append(sqlFragments[9])
          .append(table.getSqlName(true, this)).append(sqlFragments[10]);

      stmt = connection.createStatement();
      stmt.executeQuery(s.toString());
      // Only the first result column's flag is checked, so the query must put the target column
      // first.
      ret = stmt.getResultSet().getMetaData().isAutoIncrement(1);
    }
    catch (SQLException exception)
    {
      // A failed query leaves the driver's code and message for getErrorCode and reports false.
      errorCode = exception.getErrorCode();
      internalError = exception.getLocalizedMessage();
      ret = false;
    }
    finally
    {
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (SQLException exception)
      {
        // A failed close also overwrites the stored error, but ret keeps the value already read.
        errorCode = exception.getErrorCode();
        internalError = exception.getLocalizedMessage();
      }
    }
    return ret;
  }

  @Override
  public boolean openConnection(String nomServeur, String paramConnexion, String ipServeur, String baseDefaultIntegree,
      String nomBase)
  {
    // With no server name, one is built from the embedded base name; for example, an empty base
    // gets the application name plus fragment 4, and a base such as "sales" without a dot also
    // gets fragment 4 appended.
    if (nomServeur.equals(""))
    {
      if (baseDefaultIntegree.equals(""))
      {
        baseDefaultIntegree = WDProjet.getInstance().getNomApplication() + sqlFragments[4];
      }
      if (baseDefaultIntegree.indexOf('.') == -1)
      {
        baseDefaultIntegree += sqlFragments[4];
      }
      nomServeur = sqlFragments[3] + baseDefaultIntegree;
    }
    else if (!nomServeur.toLowerCase().startsWith(sqlFragments[2]))
    {
      nomServeur = sqlFragments[3] + nomServeur;
    }

    // The base class receives the rewritten server name together with the possibly extended base
    // name.
    return super.openConnection(nomServeur, paramConnexion, ipServeur, baseDefaultIntegree, nomBase);
  }

  @Override
  public String[] buildTableStatements(TableDescriptor table)
  {
    return DdlBuilder.createTableStatements(table);
  }

  @Override
  public long fetchLongValue(TableDescriptor table, ColumnDescriptor field)
  {
    // -1 is returned after an SQL failure, while a query that succeeds but returns no rows yields
    // 0.
    long value = -1;
    Statement st_getValue = null;
    try
    {
      StringBuffer buf = new StringBuffer();
      buf.append(sqlFragments[1]).append(field.getSqlName(true, this)).append(sqlFragments[0])
          .append(table.getSqlName(true, this));

      st_getValue = connection.createStatement();
      st_getValue.executeQuery(buf.toString());
      // The finally block closes the statement before this value reaches the caller.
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
  public String buildColumnDefinition(TableDescriptor table, ColumnDescriptor column)
  {
    return DdlBuilder.describeColumn(table, column);
  }

  @Override
  public String getDialectName()
  {
    return sqlFragments[7];
  }

  @Override
  public boolean supportsAutoIncrement()
  {
    return true;
  }

  @Override
  public int getErrorCode()
  {
    // Returns the code stored by the last failed query or close, not one reset per call.
    return errorCode;
  }

  @Override
  public boolean supportsTransactions()
  {
    return false;
  }

  @Override
  public boolean supportsSequences()
  {
    return false;
  }
}
