/*
 * Describes the main window for the window runtime: creerChamps builds the button and action bar
 * objects, and initialiserObjet then sets the window's own properties before it initialises and
 * adds each control. The overrides fix the window's look: maximised, with a title bar and an
 * automatic scroll bar, in the light variant of its template. The button's click is the only
 * listener registered, and it opens the inventory window as a child of this one.
 */
package com.elrinix.captool.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Main window, opened by the launcher: the app's name in the action bar and one button, the only
 * way into the V33 inventory window.
 */
public class GWDFFEN_Principale extends WDFenetre {
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDBTN_Inventaire mWD_BTN_Inventaire;

    /**
     * The runtime's activity asks getFenetre which window to show and gets the single instance
     * held by the project object, not a new window.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPCapTool.ms_Project.mWD_FEN_Principale;
        }
    }

    /**
     * Only constructs the controls; initialiserObjet calls initialiserObjet on each field, so it
     * must run after this method.
     */
    @Override
    protected void creerChamps() {
        this.mWD_BTN_Inventaire = new GWDBTN_Inventaire();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    /**
     * Empty: the window listens to no events of its own; only the button registers a listener.
     */
    @Override
    public void activerEcoute() {
    }

    /**
     * Window properties are set first, then each control is initialised before it is added under
     * its name, and terminerInitialisation comes last, once every control is in place.
     */
    @Override
    public void initialiserObjet() {
        super.setNom("FEN_Principale");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(15395562);
        super.setPositionInitiale(0, 0);
        // Height 52 is the 48-high button with 2 above and below.
        super.setTailleInitiale(360, 52);
        super.setTitre("CapTool");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        activerEcoute();
        this.mWD_BTN_Inventaire.initialiserObjet();
        super.ajouter("BTN_Inventaire", this.mWD_BTN_Inventaire);
        this.mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar goes in through its own call, not as a named control like the button.
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    @Override
    public int getModeActionBar() {
        return 1;
    }

    @Override
    public boolean isMaximisee() {
        return true;
    }

    @Override
    public boolean isAvecBarreDeTitre() {
        return true;
    }

    @Override
    public int getModeBarreSysteme() {
        return 1;
    }

    @Override
    public boolean isAvecAscenseurAuto() {
        return true;
    }

    @Override
    public String getNomGabarit() {
        return "180 AquaBlue";
    }

    @Override
    public boolean isThemeDark() {
        return false;
    }

    @Override
    public void declarerGlobale(WDObjet[] parametres) {
        super.declarerGlobale(parametres);
    }

    /**
     * An inner class, so that setFenetre can pass the enclosing window through
     * GWDFFEN_Principale.this.
     */
    class GWDBTN_Inventaire extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
            super.setNom("BTN_Inventaire");
            super.setType(4);
            super.setLibelle("Inventaire V33");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(true);
            super.setEtatInitial(0);
            // x 2 and width 356 leave 2 on each side of the 360-wide window: 2 + 356 + 2 = 360.
            super.setPositionInitiale(2, 2);
            super.setTailleInitiale(356, 48);
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setNumTab(1);
            super.setTypeBouton(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelleRepos(16777215, creerPolice("Trebuchet MS", -8.0d, 0));
            super.setImageFond("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
            // Calls the override below, which registers the click listener through
            // activerEcouteurClic.
            activerEcoute();
            super.terminerInitialisation();
        }

        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * Opens FEN_V33Inventory the way the "?" buttons there open their help windows.
         */
        @Override
        public void clicSurBoutonGauche() {
            // The base handler runs first; the inventory window then opens as a child, taken from
            // the project's single instance so no second copy is created.
            super.clicSurBoutonGauche();
            WDAPIFenetre.ouvreFille(GWDPCapTool.ms_Project.mWD_FEN_V33Inventory);
        }
    }

    /**
     * Like the button, an inner class so that setFenetre can reach the enclosing window.
     */
    class GWDACTB_ActionBar extends WDActionBar {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Principale.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("");
            super.setCouleur(-16777215);
            super.setCouleurFond(-16777215);
            // The main window has no left button: nothing is under it to go back to.
            super.setParamBoutonGauche(false, 0, "", "");
            // The right button is hidden as well, so the action bar shows no buttons at all.
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(-16777215, -16777215, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }
    }
}
