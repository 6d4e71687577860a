// Stand-in for the runtime's window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre {
    private WDAPIFenetre() {
    }

    public static void ouvreFille(WDFenetre fenetre) {
        fenetre.lancer();
    }

    public static void ferme(WDFenetre fenetre) {
        fenetre.fermer();
    }
}
