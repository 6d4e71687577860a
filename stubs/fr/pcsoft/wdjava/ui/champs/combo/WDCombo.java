// Stand-in for the runtime's combo: a label beside a Spinner; each row has a shown text and a memorised value.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp {
    private Spinner liste;
    private ArrayAdapter<String> textes;
    private final List<String> valeurs = new ArrayList<>();
    /** The selected row. The Spinner reports the code's selections too; only another row is a user's choice. */
    private int selection = -1;
    private boolean ecouteSelection;
    private boolean gLien;

    @Override
    protected View creerVue(Activity activite) {
        liste = new Spinner(activite, Spinner.MODE_DROPDOWN);
        textes = new ArrayAdapter<>(activite, android.R.layout.simple_spinner_item);
        textes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        liste.setAdapter(textes);
        liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View ligne, int position, long id) {
                if (position != selection) {
                    selection = position;
                    if (ecouteSelection) {
                        selectionLigne();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return avecLibelle(activite, liste);
    }

    public void activerEcouteurSelection() {
        ecouteSelection = true;
    }

    /** Runs on a user's choice once activerEcouteurSelection was called. */
    public void selectionLigne() {
    }

    public WDObjet getValeurAffichee() {
        return new WDChaineU(selection < 0 ? "" : textes.getItem(selection));
    }

    public WDObjet getValeurMemorisee() {
        return new WDChaineU(selection < 0 ? "" : valeurs.get(selection));
    }

    public void setGLien(boolean actif) {
        gLien = actif;
    }

    /** Adds a row; with gLien on, what gLien made is the row's memorised value, not shown. The first row added is selected. */
    public void ajouterLigne(String ligne) {
        int lien = gLien ? ligne.indexOf(WDAPIDessin.LIEN) : -1;
        textes.add(lien < 0 ? ligne : ligne.substring(0, lien));
        valeurs.add(lien < 0 ? ligne : ligne.substring(lien + WDAPIDessin.LIEN.length()));
        if (selection < 0) {
            selection = 0;
            liste.setSelection(0);
        }
    }

    public void supprimerTout() {
        textes.clear();
        valeurs.clear();
        selection = -1;
    }

    // Settings with no effect here.
    public void setContenuInitial(String contenu) {
    }

    public void setTriee(boolean triee) {
    }

    public void setRetourneValeurProgrammation(boolean retourne) {
    }

    public void setStyleElement(int couleur, int couleurFond, Typeface police, int hauteur) {
    }

    public void setStyleSelection(int couleur, int couleurFond, Typeface police) {
    }
}
