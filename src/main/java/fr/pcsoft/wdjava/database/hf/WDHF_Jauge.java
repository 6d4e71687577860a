package fr.pcsoft.wdjava.database.hf;

/** The progress gauge that long engine operations (reindexing, index checks) are given. */
public class WDHF_Jauge {
}
