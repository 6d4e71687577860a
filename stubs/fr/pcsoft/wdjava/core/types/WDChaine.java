// Stand-in for the runtime's string value; a binary string keeps one char per byte.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDChaine extends WDObjet {
    private String valeur;

    public WDChaine() {
        this("");
    }

    public WDChaine(String valeur) {
        this.valeur = valeur;
    }

    public WDChaine(byte[] donnees) {
        this(new String(donnees, StandardCharsets.ISO_8859_1));
    }

    @Override
    public String getString() {
        return valeur;
    }

    @Override
    public void setValeur(Object valeur) {
        this.valeur = texte(valeur);
    }
}
