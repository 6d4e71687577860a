// Stand-in for the runtime's button: an Android Button whose click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
    @Override
    protected View creerVue(Activity activite) {
        libelle = new Button(activite);
        return libelle;
    }

    public void activerEcouteurClic() {
        vue.setOnClickListener(v -> clicSurBoutonGauche());
    }

    public void clicSurBoutonGauche() {
    }

    // Settings with no effect here.
    public void setImageEtat(int etat) {
    }

    public void setImageFondEtat(int etat) {
    }

    public void setTypeBouton(int type) {
    }

    public void setTypeActionPredefinie(int action) {
    }

    public void setBoutonOnOff(boolean onOff) {
    }

    public void setLibelleVAlign(int cadrage) {
    }

    public void setLibelleHAlign(int cadrage) {
    }

    public void setImage(String image, int mode, int etats) {
    }

    public void setStyleLibelleRepos(int couleur, Typeface police) {
    }

    public void setStyleLibelleSurvol(int couleur, Typeface police) {
    }

    public void setStyleLibelleEnfonce(int couleur, Typeface police) {
    }

    public void setStyleCadreRepos(int type, int couleurFond, int couleurBord, int couleurOmbre, int rayonX, int rayonY) {
    }

    public void setStyleCadreSurvol(int type, int couleurFond, int couleurBord, int couleurOmbre, int rayonX, int rayonY) {
    }

    public void setStyleCadreEnfonce(int type, int couleurFond, int couleurBord, int couleurOmbre, int rayonX, int rayonY) {
    }

    public void setImageFondTroisImage() {
    }

    public void setImageFond(String image, int mode, int x, int y, int etats) {
    }

    public void setImageFond9Images(int[] modes, int haut, int bas, int gauche, int droite) {
    }
}
