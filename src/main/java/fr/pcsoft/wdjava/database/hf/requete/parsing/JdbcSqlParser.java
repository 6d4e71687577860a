/*
 * Parser that keeps only the dialect it was made for, in a final protected field that subclasses
 * can reach.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.dialect.AbstractSqlDialect;

/**
 * Analyseur des requêtes d'une base JDBC.
 */
public class JdbcSqlParser implements ISqlParser {
   /** Dialecte dont le parseur lit les requêtes. */
   protected final AbstractSqlDialect dialect;

   public JdbcSqlParser(AbstractSqlDialect dialect) {
      this.dialect = dialect;
   }
}
