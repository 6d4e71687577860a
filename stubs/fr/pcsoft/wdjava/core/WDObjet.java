// Stand-in for the runtime's base value type: a value held as text, with the operators that the
// generated code calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;

public abstract class WDObjet {
    public abstract String getString();

    public abstract void setValeur(Object valeur);

    public WDObjet opPlus(Object valeur) {
        return new WDChaineU(getString() + texte(valeur));
    }

    public boolean opEgal(Object valeur) {
        return getString().equals(texte(valeur));
    }

    public boolean opDiff(Object valeur) {
        return !opEgal(valeur);
    }

    /** Compares as numbers; an empty value counts as 0. */
    public boolean opInfEgal(Object valeur) {
        return nombre(getString()) <= nombre(texte(valeur));
    }

    public byte[] getDonneeBinaire() {
        return getString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return getString();
    }

    protected static String texte(Object valeur) {
        return valeur == null ? "" : valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : String.valueOf(valeur);
    }

    private static double nombre(String texte) {
        return texte.trim().isEmpty() ? 0 : Double.parseDouble(texte.trim());
    }
}
