// Stand-in for the runtime's control base: the setters that the generated windows call, on an Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp {
    protected WDFenetre fenetre;
    protected View vue;
    /** The view that shows the label (setLibelle), or null. */
    protected TextView libelle;
    /** The main part, placed by setRectCompPrincipal beside the label. */
    protected View comp;
    private int x, y, largeur, hauteur;

    /** Builds the control's view in the window's activity. */
    protected abstract View creerVue(Activity activite);

    public View getVue() {
        return vue;
    }

    /** The view's size and place in its parent, in design units (dp). */
    public FrameLayout.LayoutParams getPlace() {
        return place(vue, x, y, largeur, hauteur);
    }

    protected static FrameLayout.LayoutParams place(View v, int x, int y, int largeur, int hauteur) {
        float d = v.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(Math.round(largeur * d), Math.round(hauteur * d));
        p.leftMargin = Math.round(x * d);
        p.topMargin = Math.round(y * d);
        return p;
    }

    /** A label and a main part side by side, as setRectLibelle and setRectCompPrincipal place them. */
    protected View avecLibelle(Activity activite, View principal) {
        FrameLayout cadre = new FrameLayout(activite);
        libelle = new TextView(activite);
        comp = principal;
        cadre.addView(libelle);
        cadre.addView(principal);
        return cadre;
    }

    public void initialiserObjet() {
    }

    public void activerEcoute() {
    }

    public void terminerInitialisation() {
    }

    public void setFenetre(WDFenetre fenetre) {
        this.fenetre = fenetre;
        vue = creerVue(fenetre.getActivite());
    }

    public void setLibelle(String texte) {
        if (libelle != null) {
            libelle.setText(texte);
        }
    }

    public void setPresenceLibelle(boolean presence) {
        if (libelle != null) {
            libelle.setVisibility(presence ? View.VISIBLE : View.GONE);
        }
    }

    public void setPositionInitiale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    protected int getHauteurInitiale() {
        return hauteur;
    }

    public void setRectLibelle(int x, int y, int largeur, int hauteur) {
        libelle.setLayoutParams(place(libelle, x, y, largeur, hauteur));
    }

    public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
        comp.setLayoutParams(place(comp, x, y, largeur, hauteur));
    }

    public void setValeurInitiale(String valeur) {
    }

    public Typeface creerPolice(String nom, double taille, int style) {
        return Typeface.create(nom, Typeface.NORMAL);
    }

    // Settings with no effect here.
    public void setQuid(long quid) {
    }

    public void setChecksum(String checksum) {
    }

    public void setNom(String nom) {
    }

    public void setType(int type) {
    }

    public void setMenuContextuelSysteme() {
    }

    public void setNote(String note) {
    }

    public void setCouleur(int couleur) {
    }

    public void setCouleurFond(int couleur) {
    }

    public void setTailleMin(int largeur, int hauteur) {
    }

    public void setTailleMax(int largeur, int hauteur) {
    }

    public void setVisibleInitial(boolean visible) {
    }

    public void setPersistant(boolean persistant) {
    }

    public void setNavigable(boolean navigable) {
    }

    public void setEtatInitial(int etat) {
    }

    public void setPlan(int plan) {
    }

    public void setAltitude(int altitude) {
    }

    public void setAncrageInitial(int ancrage, int x, int y, int largeur, int hauteur) {
    }

    public void setNumTab(int numero) {
    }

    public void setLettreAppel(int lettre) {
    }

    public void setCadrageHorizontal(int cadrage) {
    }

    public void setTypeSaisie(int type) {
    }

    public void setMasqueSaisie(WDChaineU masque) {
    }

    public void setEllipse(int ellipse) {
    }

    public void setStyleLibelle(int couleur, Typeface police, int cadrage) {
    }

    public void setCadreExterieur(int type, int couleurFond, int couleurBord, int epaisseur, int rayonX, int rayonY) {
    }

    public void setCadreInterne9Images(int couleur, String image, int[] modes, int[] marges, int a, int b) {
    }
}
