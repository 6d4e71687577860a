// Stand-in for the runtime's entry field: a label beside an EditText.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp {
    private EditText saisie;

    @Override
    protected View creerVue(Activity activite) {
        saisie = new EditText(activite);
        saisie.setSingleLine();
        return avecLibelle(activite, saisie);
    }

    /** What was typed. */
    public WDObjet getValeurAffichee() {
        return new WDChaineU(saisie.getText().toString());
    }

    @Override
    public void setValeurInitiale(String valeur) {
        saisie.setText(valeur);
    }

    /** n > 0 caps the text's length. */
    public void setTaille(int n) {
        if (n > 0) {
            saisie.setFilters(new InputFilter[] {new InputFilter.LengthFilter(n)});
        }
    }

    public void setIndication(String indication) {
        saisie.setHint(indication);
    }

    // Settings with no effect here.
    public void setMotDePasse(boolean motDePasse) {
    }

    public void setModeAscenseur(int horizontal, int vertical) {
    }

    public void setEffacementAutomatique(boolean effacement) {
    }

    public void setFinSaisieAutomatique(boolean fin) {
    }

    public void setSelectionEnAffichage(boolean selection) {
    }

    public void setClavierEnSaisie(boolean clavier) {
    }

    public void setMasqueAffichage(WDChaineU masque) {
    }

    public void setParamBtnActionClavier(int action, String libelle) {
    }

    public void setRetraitGauche(int retrait) {
    }

    public void setMiseABlancSiZero(boolean blanc) {
    }

    public void setStyleSaisie(int couleur, Typeface police) {
    }
}
