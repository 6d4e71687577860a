// Stand-in for the runtime's string functions.
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPIChaine {
    private WDAPIChaine() {
    }

    public static String majuscule(WDObjet texte) {
        return texte.getString().toUpperCase(Locale.ROOT);
    }
}
