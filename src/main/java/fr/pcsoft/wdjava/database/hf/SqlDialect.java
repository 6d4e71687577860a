package fr.pcsoft.wdjava.database.hf;

/**
 * Marque les classes qui écrivent le SQL d'une base. Elle ne déclare aucune méthode : DdlBuilder, qui
 * l'implémente, les a statiques ; les dialectes les tiennent de AbstractSqlDialect.
 */
public interface SqlDialect {
}
