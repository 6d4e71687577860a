/*
 * Describes a help window for the window runtime: creerChamps builds a label, two image controls
 * and an action bar, and initialiserObjet sets the window's properties, then initialises and adds
 * each control from top to bottom. The label says which number to copy; the first image shows a
 * whole delivery note and the second the zone of the note that holds the number. No control
 * registers a listener, so the window only displays, and unlike the main window its action bar
 * shows a left button.
 */
package com.elrinix.captool.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Help window for the point-of-sale number: a text label with two delivery-note images under it,
 * plus an action bar. The project singleton holds the only instance.
 */
public class GWDFFEN_V33NumPDV extends WDFenetre {
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDIMG_SansNom2 mWD_IMG_SansNom2;
    public GWDLIB_SansNom1 mWD_LIB_SansNom1;

    /**
     * The runtime's activity shows the single window held by the project object, the same one the
     * inventory window opens.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPCapTool.ms_Project.mWD_FEN_V33NumPDV;
        }
    }

    /**
     * Only constructs; initialiserObjet dereferences every field, so it must run after this
     * method.
     */
    @Override
    protected void creerChamps() {
        this.mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
        this.mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        this.mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    @Override
    public void activerEcoute() {
    }

    /**
     * Same order as the main window: window properties, then each control initialised before it is
     * added, then terminerInitialisation once all four are in.
     */
    @Override
    public void initialiserObjet() {
        super.setNom("FEN_V33NumPDV");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(15395562);
        super.setPositionInitiale(0, 0);
        // Label 2..152, delivery note 154..523, its detail 525..725, and 2 below.
        super.setTailleInitiale(360, 727);
        super.setTitre("V33 - numéro de point de vente");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        activerEcoute();
        // Controls are added in the order they stand on screen, top to bottom, with the action bar
        // last through its own call.
        this.mWD_LIB_SansNom1.initialiserObjet();
        super.ajouter("LIB_SansNom1", this.mWD_LIB_SansNom1);
        this.mWD_IMG_SansNom1.initialiserObjet();
        super.ajouter("IMG_SansNom1", this.mWD_IMG_SansNom1);
        this.mWD_IMG_SansNom2.initialiserObjet();
        super.ajouter("IMG_SansNom2", this.mWD_IMG_SansNom2);
        this.mWD_ACTB_ActionBar.initialiserObjet();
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
     * Inner classes, so that setFenetre can pass the enclosing window through
     * GWDFFEN_V33NumPDV.this.
     */
    class GWDLIB_SansNom1 extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_V33NumPDV.this.getWDFenetreThis());
            super.setNom("LIB_SansNom1");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // Lines are separated by \r\n, with a blank line between each of the three paragraphs;
            // Demarrage turns \r\n into \n when it prints this text.
            super.setLibelle("Le numéro de point de vente (PDV) est le numéro à 6 chiffres qui identifie le magasin sur le bon de livraison (BL) V33.\r\n\r\nL'image ci-dessous montre un BL V33, la suivante le détail de la zone du BL où se trouve ce numéro.\r\n\r\nRecopier ce numéro dans le champ Point de vente.\r\n");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 2);
            // With y 2 and height 150 the label ends at 152, leaving the same 2-unit gap above the
            // first image as the window keeps at its edges.
            super.setTailleInitiale(356, 150);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            // Each control gets its own altitude, 1 for the label, 2 and 3 for the images, in the
            // order they are added.
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2960685, -1, creerPolice("Trebuchet MS", -8.0d, 0), 3);
            // The label and both images share the same outer frame, so the three blocks look
            // alike.
            super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDIMG_SansNom1 extends WDChampImage {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_V33NumPDV.this.getWDFenetreThis());
            super.setNom("IMG_SansNom1");
            super.setType(30001);
            super.setLibelle("");
            super.setNote("");
            // x 2 and width 356 match the label, so all three controls keep a 2-unit margin on
            // each side of the 360-wide window.
            super.setPositionInitiale(2, 154);
            super.setTailleInitiale(356, 369);
            // Registered in upper case in GWDPCapTool.declarerRessources against R.drawable.v33_bl_7.
            super.setValeurInitiale("C:\\Mes Projets Mobile\\CapTool\\V33-BL.png");
            super.setVisibleInitial(true);
            super.setAltitude(2);
            // Both images use the same display settings, so the note and its detail are shown the
            // same way.
            super.setParamImage(6, 0, true, 100);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2960685, creerPolice("Trebuchet MS", -8.0d, 0), -1);
            super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    class GWDIMG_SansNom2 extends WDChampImage {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_V33NumPDV.this.getWDFenetreThis());
            super.setNom("IMG_SansNom2");
            super.setType(30001);
            super.setLibelle("");
            super.setNote("");
            // Placed 2 below the first image's end; if the first image's height changes, this y
            // and the window height in initialiserObjet must move with it.
            super.setPositionInitiale(2, 525);
            super.setTailleInitiale(356, 200);
            // Registered in upper case against R.drawable.v33_bl_detail_6.
            super.setValeurInitiale("C:\\Mes Projets Mobile\\CapTool\\V33-BL-Detail.png");
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setParamImage(6, 0, true, 100);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2960685, creerPolice("Trebuchet MS", -8.0d, 0), -1);
            super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Same inner-class pattern as the other controls: setFenetre gets the enclosing window.
     */
    class GWDACTB_ActionBar extends WDActionBar {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_V33NumPDV.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("");
            super.setCouleur(-16777215);
            super.setCouleurFond(-16777215);
            // Shows the left button, with 1 where the main window passes false and 0.
            super.setParamBoutonGauche(true, 1, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(-16777215, -16777215, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }
    }
}
