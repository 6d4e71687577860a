/*
 * Defines a scrollable help window that shows three things: a long text label explaining how an
 * equipment identifier is laid out, a picture of an example label under it, and an action bar. The
 * single instance lives in GWDPCapTool.ms_Project, and the nested activity class hands that same
 * instance to the runtime. creerChamps builds the three control objects. initialiserObjet then
 * sets the window's own properties before it initialises and registers each control, so
 * creerChamps has to run first. No control attaches event handlers, so the window only shows fixed
 * content.
 */
package com.elrinix.captool.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_V33NumSerie extends WDFenetre {
    /**
     * These three fields stay null until creerChamps runs; initialiserObjet dereferences each one,
     * so calling it earlier throws NullPointerException.
     */
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDLIB_SansNom1 mWD_LIB_SansNom1;

    /**
     * Activity the runtime uses for this window; it does not build a window of its own but returns
     * the one created by the project constructor, so the activity and the project work on the same
     * object.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            // Reads through the static project singleton; once GWDPCapTool_TermineProjet has set
            // ms_Project to null, this line throws NullPointerException.
            return GWDPCapTool.ms_Project.mWD_FEN_V33NumSerie;
        }
    }

    /**
     * Only instantiates the controls; none of their properties are set until initialiserObjet.
     */
    @Override
    protected void creerChamps() {
        this.mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
        this.mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    @Override
    public void activerEcoute() {
    }

    @Override
    public void initialiserObjet() {
        super.setQuid(2345286134025520211L);
        super.setChecksum("1147358620");
        super.setNom("FEN_V33NumSerie");
        super.setType(1);
        super.setMenuContextuelSysteme();
        super.setNote("");
        super.setCouleur(0);
        super.setCouleurFond(15395562);
        super.setPositionInitiale(0, 0);
        // Width 360 equals the LARGEUR_ECRAN value from GWDPCapTool.getInfoPlateforme. Height 971
        // fits the two stacked controls: the label starts at y=2 and is 596 high, so it ends at
        // 598; the image starts at 600 and is 369 high, so it ends at 969; that leaves 2 pixels at
        // the bottom, matching the top. This is taller than the 640 reference height, and
        // isAvecAscenseurAuto returns true.
        super.setTailleInitiale(360, 971);
        super.setTitre("V33 - format numéro de série");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        // activerEcoute is empty here, so this call attaches no window-level listeners.
        activerEcoute();
        // Each control is initialised before it is added, and the key given to ajouter is the same
        // string the control sets on itself with setNom.
        this.mWD_LIB_SansNom1.initialiserObjet();
        super.ajouter("LIB_SansNom1", this.mWD_LIB_SansNom1);
        this.mWD_IMG_SansNom1.initialiserObjet();
        super.ajouter("IMG_SansNom1", this.mWD_IMG_SansNom1);
        this.mWD_ACTB_ActionBar.initialiserObjet();
        // The action bar goes through ajouterActionBar, which takes no name, unlike the two
        // content controls.
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        // Called last, after every control has been initialised and attached.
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
     * Inner, non-static classes, so each control reaches the enclosing window instance through
     * GWDFFEN_V33NumSerie.this when it binds itself in initialiserObjet.
     */
    class GWDLIB_SansNom1 extends WDLibelle {
        @Override
        public void activerEcoute() {
        }

        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            // Binds the control to the enclosing window right after the base initialisation and
            // before its own properties are set.
            super.setFenetre(GWDFFEN_V33NumSerie.this.getWDFenetreThis());
            super.setQuid(2345286323004649859L);
            super.setChecksum("1137858647");
            super.setNom("LIB_SansNom1");
            super.setType(3);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // Fixed help text in French. It describes the identifier: on the left, a maker letter,
            // a two-digit year and an equipment-type letter; on the right, the original serial
            // number. It also lists the allowed letters and notes that label printers get no
            // number. Lines are separated with \r\n.
            super.setLibelle("Depuis 2017, V33 a décidé d'utiliser un système de numérotation spécifique à leurs équipements. Ce numéro est normalement écrit au feutre indélébile sur l'étiquette de propriété collée sur l'équipement.\r\n\r\nIl est composé de 2 parties.\r\n  - A gauche : l'identifiant V33\r\n  - A droite : le numéro de série initial\r\nL'identifiant V33 est composé d'une lettre correspond au fabricant, de deux chiffres qui correspondent à l'année de fabrication et d'une lettre qui qui désigne le type de matériel. \r\nExemple :\r\nH12D-12658 est un équipement de marque (H)ero, fabriqué en 20(12), de type (D)istributeur - machine à teinter - dont le numéro de série initial est 12568.\r\n\r\nLes options possibles sont\r\n  - Marque : (H)ero (D)romont (C)abo (C)orob (L)enovo (H)P (C)ollomix (F)ast&Fluid\r\n  - Type : (D)istributeur (M)élangeur (P)erforateur (O)rdinateur\r\nIl n'y a pas de numéro pour les étiqueteuses.\r\n\r\nSi cette étiquette n'est pas présente sur l'appareil, il faut la créér et la coller.\r\n");
            super.setNote("");
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 2);
            // 356 wide at x=2 leaves 2 pixels on each side of the 360-wide window; height 596 ends
            // at y=598, just above the image at y=600.
            super.setTailleInitiale(356, 596);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setEllipse(0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2960685, -1, creerPolice("Trebuchet MS", -8.0d, 0), 3);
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
            super.setFenetre(GWDFFEN_V33NumSerie.this.getWDFenetreThis());
            super.setQuid(2386432070475636599L);
            super.setChecksum("577453322");
            super.setNom("IMG_SansNom1");
            super.setType(30001);
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("");
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(2, 600);
            // Placed at y=600, directly under the label, with the same 2-pixel side margins.
            super.setTailleInitiale(356, 369);
            // The same path, in upper case, is paired with R.drawable.numserie_8 in
            // GWDPCapTool.declarerRessources.
            super.setValeurInitiale("C:\\Mes Projets Mobile\\CapTool\\NumSérie.JPG");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
            super.setTransparence(1);
            super.setParamImage(6, 0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(false, 300, true, false);
            super.setAnimationInitiale(false);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2960685, creerPolice("Trebuchet MS", -8.0d, 0), -1);
            super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
            activerEcoute();
            super.terminerInitialisation();
        }
    }

    /**
     * Action bar for this window; the window's getModeActionBar returns 1, and this class only
     * sets colours, the background and the two side-button parameters.
     */
    class GWDACTB_ActionBar extends WDActionBar {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_V33NumSerie.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("");
            super.setCouleur(-16777215);
            super.setCouleurFond(-16777215);
            super.setParamBoutonGauche(true, 1, "", "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(-16777215, -16777215, true);
            super.setImageFond("");
            super.terminerInitialisation();
        }
    }
}
