// Stand-in for the runtime's image control: an ImageView showing the drawable associated with the image's file path.
package fr.pcsoft.wdjava.ui.champs.image;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
    @Override
    protected View creerVue(Activity activite) {
        return new ImageView(activite);
    }

    @Override
    public void setValeurInitiale(String chemin) {
        ((ImageView) vue).setImageResource(WDProjet.getInstance().getIdFichierAssocie(chemin));
    }

    public void setTransparence(int transparence) {
    }

    public void setParamImage(int mode, int cadrage, boolean hauteQualite, int zoom) {
    }

    public void setSymetrie(int symetrie) {
    }

    public void setZoneClicage(boolean zone) {
    }

    public void setPCodeMultitouch(boolean multitouch) {
    }

    public void setChargementEnTacheDeFond(boolean tacheDeFond) {
    }

    public void setOrientationExif(boolean exif) {
    }

    public void setParamAnimation(boolean anime, int duree, boolean boucle, boolean inverse) {
    }

    public void setAnimationInitiale(boolean anime) {
    }
}
