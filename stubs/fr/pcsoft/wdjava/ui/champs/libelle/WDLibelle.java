// Stand-in for the runtime's label control: a TextView with the label's text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    @Override
    protected View creerVue(Activity activite) {
        libelle = new TextView(activite);
        return libelle;
    }

    public void setCadrageVertical(int cadrage) {
    }

    public void setStyleLibelle(int couleur, int couleurFond, Typeface police, int cadrage) {
    }
}
