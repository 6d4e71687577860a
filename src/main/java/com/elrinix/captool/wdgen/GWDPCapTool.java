/*
 * Holds the application's project object, a single static instance that owns one object per window
 * and registers each under a string name. It also supplies app-wide settings: name and icon
 * resource ids, reference screen metrics, and a table pairing design-time file paths with packaged
 * drawables. WDLanceur drives start-up, first initialising the project and then opening
 * FEN_Principale by name. Windows such as GWDFFEN_V33NumSerie reach their shared instance through
 * ms_Project, so they depend on that field staying non-null until GWDPCapTool_TermineProjet clears
 * it.
 */
package com.elrinix.captool.wdgen;

import com.elrinix.captool.R;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDPCapTool extends WDProjet {
    /**
     * Assigned during class initialisation; it must stay declared above the static block further
     * down, because static initialisers run in source order and that block configures this
     * instance.
     */
    public static GWDPCapTool ms_Project = new GWDPCapTool();
    public GWDFFEN_V33Inventory mWD_FEN_V33Inventory;
    public GWDFFEN_Principale mWD_FEN_Principale;
    public GWDFFEN_V33NumPDV mWD_FEN_V33NumPDV;
    public GWDFFEN_V33NumSerie mWD_FEN_V33NumSerie;

    /**
     * All four windows are built eagerly, before any is opened, and each is registered under a
     * name; for FEN_V33NumSerie that name equals the window's own setNom value.
     */
    public GWDPCapTool() {
        this.mWD_FEN_V33Inventory = new GWDFFEN_V33Inventory();
        this.mWD_FEN_Principale = new GWDFFEN_Principale();
        this.mWD_FEN_V33NumPDV = new GWDFFEN_V33NumPDV();
        this.mWD_FEN_V33NumSerie = new GWDFFEN_V33NumSerie();
        ajouterFenetre("FEN_V33Inventory", this.mWD_FEN_V33Inventory);
        ajouterFenetre("FEN_Principale", this.mWD_FEN_Principale);
        ajouterFenetre("FEN_V33NumPDV", this.mWD_FEN_V33NumPDV);
        ajouterFenetre("FEN_V33NumSerie", this.mWD_FEN_V33NumSerie);
    }

    public static class WDLanceur extends WDAbstractLanceur {
        @Override
        public void init() {
            // Passes null as the command-line information, which GWDPCapTool_InitProjet forwards
            // unchanged to initialiserProjet.
            GWDPCapTool.GWDPCapTool_InitProjet(null);
        }

        @Override
        public void run() {
            // Opens the first window by its registered name, which must match one of the
            // ajouterFenetre keys.
            GWDPCapTool.ms_Project.lancerProjet("FEN_Principale");
        }
    }

    /**
     * Drops the singleton, and class initialisation does not run again, so nothing recreates it.
     * Any later use of ms_Project, such as WDLanceur.run or a window activity's getFenetre, throws
     * NullPointerException.
     */
    protected static void GWDPCapTool_TermineProjet() {
        ms_Project = null;
    }

    static void GWDPCapTool_InitProjet(String[] infoCMD) {
        ms_Project.initialiserProjet("CapTool", "Application Android", infoCMD);
    }

    /**
     * Each getter calls verifierOuverte on the window before returning it; reading the public
     * field directly skips that call.
     */
    public GWDFFEN_V33Inventory getFEN_V33Inventory() {
        this.mWD_FEN_V33Inventory.verifierOuverte();
        return this.mWD_FEN_V33Inventory;
    }

    public GWDFFEN_Principale getFEN_Principale() {
        this.mWD_FEN_Principale.verifierOuverte();
        return this.mWD_FEN_Principale;
    }

    public GWDFFEN_V33NumPDV getFEN_V33NumPDV() {
        this.mWD_FEN_V33NumPDV.verifierOuverte();
        return this.mWD_FEN_V33NumPDV;
    }

    public GWDFFEN_V33NumSerie getFEN_V33NumSerie() {
        this.mWD_FEN_V33NumSerie.verifierOuverte();
        return this.mWD_FEN_V33NumSerie;
    }

    static {
        // Runs once, after ms_Project is assigned. It sets project-wide options: languages, the
        // analysis name, file-management mode with automatic data-file creation, and an empty
        // procedure-collection list.
        ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1);
        ms_Project.setNomAnalyseProjet("captool");
        ms_Project.setModeGestionFichier(true);
        ms_Project.setCreationAutomatiqueFichierDonnees(true);
        ms_Project.setNomCollectionProcedure(new String[0]);
    }

    @Override
    public int getIdNomApplication() {
        return R.string.app_name;
    }

    @Override
    public boolean isModeAnsi() {
        return false;
    }

    @Override
    public boolean isAffectationTableauParCopie() {
        return true;
    }

    @Override
    public boolean isAssistanceAutoHFActive() {
        return true;
    }

    @Override
    public String getPackageRacine() {
        return "com.elrinix.captool";
    }

    @Override
    public String getNomAPK() {
        return "CapTool";
    }

    @Override
    public String getVersionApplication() {
        return "1.1.22.0";
    }

    @Override
    public int getIdIconeApplication() {
        return R.drawable.logo_cap_energy_vert_2;
    }

    @Override
    public boolean isActiveThemeMaterialDesign() {
        return false;
    }

    /**
     * Reference device metrics: a 360 x 640 screen at 320 DPI, 25-pixel system and title bars, no
     * bottom bar and a 48-pixel action bar; any other query returns 0.
     */
    @Override
    public int getInfoPlateforme(EWDInfoPlateforme info) {
        switch (info) {
            case LARGEUR_ECRAN:
                return 360;
            case HAUTEUR_ECRAN:
                return 640;
            case DPI_ECRAN:
                return 320;
            case HAUTEUR_BARRE_SYSTEME:
                return 25;
            case HAUTEUR_BARRE_TITRE:
                return 25;
            case HAUTEUR_BARRE_BAS:
                return 0;
            case HAUTEUR_ACTION_BAR:
                return 48;
            default:
                return 0;
        }
    }

    @Override
    protected void declarerRessources() {
        // Pairs each design-time file path, written in upper case, with a packaged drawable id.
        // Entries with a suffix after '?' name a skin image and map to a selector drawable. The
        // first entry is the picture shown by GWDFFEN_V33NumSerie's image control.
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\NUMSÉRIE.JPG", R.drawable.numserie_8, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\V33-BL.PNG", R.drawable.v33_bl_7, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\V33-BL-DETAIL.PNG", R.drawable.v33_bl_detail_6, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_5_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_5_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_5_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_5_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.aquablue_combo_4_np3_32_6_42_6_selector, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", R.drawable.aquablue_btn_std_3_np3_8_8_10_10_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", R.drawable.aquablue_btn_std_3_np3_8_8_10_10_selector_anim, "");
        super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\CAPTOOL\\AQUABLUE_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", R.drawable.aquablue_btn_std_3_np3_8_8_10_10_selector_anim, "");
    }
}
