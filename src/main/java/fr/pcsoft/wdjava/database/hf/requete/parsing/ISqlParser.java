package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Analyseur des requêtes SQL d'un dialecte.
 */
public interface ISqlParser {
}
