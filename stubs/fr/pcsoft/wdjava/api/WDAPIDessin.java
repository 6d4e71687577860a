// Stand-in for the runtime's drawing functions: gLien, the link markup that a list row can carry.
package fr.pcsoft.wdjava.api;

public final class WDAPIDessin {
    /** Starts a link in a row's text; what follows is the row's memorised value. */
    public static final String LIEN = "\u0001lien=";

    private WDAPIDessin() {
    }

    public static String gLien(String valeur) {
        return LIEN + valeur;
    }
}
