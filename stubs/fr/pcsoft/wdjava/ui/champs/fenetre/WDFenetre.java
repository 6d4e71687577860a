// Stand-in for the runtime's window: its controls on an Android activity, its action bar and title.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toolbar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp {
    private Activity activite;
    private String titre = "";
    private WDActionBar actionBar;

    protected abstract void creerChamps();

    /** Shows the window in its activity: creerChamps, initialiserObjet, then init(). */
    public void afficher(Activity activite) {
        this.activite = activite;
        actionBar = null;
        vue = creerVue(activite);
        creerChamps();
        initialiserObjet();
        LinearLayout racine = new LinearLayout(activite);
        racine.setOrientation(LinearLayout.VERTICAL);
        if (actionBar != null) {
            ((Toolbar) actionBar.getVue()).setTitle(titre);
            racine.addView(actionBar.getVue());
        }
        vue.setMinimumHeight(Math.round(getHauteurInitiale() * activite.getResources().getDisplayMetrics().density));
        View contenu = vue;
        if (isAvecAscenseurAuto()) {
            contenu = new ScrollView(activite);
            ((ScrollView) contenu).addView(vue);
        }
        racine.addView(contenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        activite.setTitle(titre);
        activite.setContentView(racine);
        init();
    }

    /** Starts the window's activity (its nested WDActiviteFenetre) from the activity in front. */
    public void lancer() {
        Activity courante = WDActivite.getActiviteCourante();
        try {
            courante.startActivity(new Intent(courante, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void fermer() {
        activite.finish();
    }

    public Activity getActivite() {
        return activite;
    }

    @Override
    protected View creerVue(Activity activite) {
        return new FrameLayout(activite);
    }

    public void ajouter(String nom, WDChamp champ) {
        ((FrameLayout) vue).addView(champ.getVue(), champ.getPlace());
    }

    public void ajouterActionBar(WDActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public WDFenetre getWDFenetreThis() {
        return this;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public void init() {
    }

    public void verifierOuverte() {
    }

    public void declarerGlobale(WDObjet[] parametres) {
    }

    public boolean isAvecAscenseurAuto() {
        return false;
    }

    public int getModeActionBar() {
        return 0;
    }

    public boolean isMaximisee() {
        return false;
    }

    public boolean isAvecBarreDeTitre() {
        return false;
    }

    public int getModeBarreSysteme() {
        return 0;
    }

    public String getNomGabarit() {
        return "";
    }

    public boolean isThemeDark() {
        return false;
    }

    public void setGFI(boolean gfi) {
    }

    public void setAnimationFenetre(int animation) {
    }

    public void setImageFond(String image, int mode, int x, int y) {
    }
}
