// Stand-in for the runtime's action bar: a toolbar with the window's title; its left button closes the window.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toolbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
    @Override
    protected View creerVue(Activity activite) {
        return new Toolbar(activite);
    }

    public void setParamBoutonGauche(boolean visible, int type, String image, String texte) {
        if (visible) {
            Toolbar barre = (Toolbar) vue;
            TypedArray retour = barre.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            barre.setNavigationIcon(retour.getDrawable(0));
            retour.recycle();
            barre.setNavigationContentDescription("Retour");
            barre.setNavigationOnClickListener(v -> fenetre.fermer());
        }
    }

    public void setParamBoutonDroit(boolean visible, int type, String image, String texte) {
    }

    public void setStyleActionBar(int couleur, int couleurFond, boolean ombre) {
    }

    public void setImageFond(String image) {
    }
}
