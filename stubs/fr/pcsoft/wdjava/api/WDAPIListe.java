// Stand-in for the runtime's list functions, on a combo.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe {
    private WDAPIListe() {
    }

    public static void gLienActive(WDCombo combo, boolean actif) {
        combo.setGLien(actif);
    }

    public static void listeAjoute(WDCombo combo, String ligne) {
        combo.ajouterLigne(ligne);
    }

    public static void listeSupprimeTout(WDCombo combo) {
        combo.supprimerTout();
    }
}
