/*
 * Runs a one-screen inventory form: a column of labelled edit fields and drop-down combos, "?"
 * buttons beside some rows, and a Copier button at the bottom. creerChamps creates the field
 * objects. initialiserObjet configures the window, then configures and registers each field. init
 * fills the combos with display texts paired with numeric link values. Selecting an entry in the
 * Machine or Mélangeur combo rebuilds the model combo beneath it. Copier either lists unset inputs
 * or builds a tagged text, asks for confirmation, copies it to the clipboard and closes the window
 * through the project's shared instance.
 */
package com.elrinix.captool.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The field members are public and non-static inner-class instances. The inner field classes and
 * the Copier handler can therefore reach sibling fields directly, for example
 * mWD_COMBO_Modele_Machine from the Machine combo's selection handler, instead of looking them up
 * by the names passed to ajouter.
 */
public class GWDFFEN_V33Inventory extends WDFenetre
{
  /**
   * Activity wrapper for this window that keeps no state of its own. It resolves its window
   * through the project object, so the activity and every handler that uses
   * GWDPCapTool.ms_Project.mWD_FEN_V33Inventory work with one shared instance.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    /**
     * Returns the project-wide instance rather than creating a window. That project field must
     * already be assigned when this is called, or the activity receives null.
     */
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPCapTool.ms_Project.mWD_FEN_V33Inventory;
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Déclaration des champs de la fenêtre
  // ---------------------------------------------------------------------------------
  // -- Référence du - Point de vente
  public GWDSAI_Point_de_vente mWD_SAI_Point_de_vente;
  // -- Référence du - Machine
  public GWDCOMBO_Machine mWD_COMBO_Machine;
  // -- Référence du - Modèle Machine
  public GWDCOMBO_Modele_Machine mWD_COMBO_Modele_Machine;
  // -- Référence du - Série Machine
  public GWDSAI_Serie_Machine mWD_SAI_Serie_Machine;
  // -- Référence du - BTN_Copier
  public GWDBTN_Copier mWD_BTN_Copier;
  // -- Référence du - ?
  public GWDBTN_ mWD_BTN_;
  // -- Référence du - Mélangeur
  public GWDCOMBO_Melangeur mWD_COMBO_Melangeur;
  // -- Référence du - Modèle Mélangeur
  public GWDCOMBO_Modele_Melangeur mWD_COMBO_Modele_Melangeur;
  // -- Référence du - ?
  public GWDBTN_1 mWD_BTN_1;
  // -- Référence du - Série Mélangeur
  public GWDSAI_Serie_Melangeur mWD_SAI_Serie_Melangeur;
  // -- Référence du - Taille écran
  public GWDCOMBO_Taille_Ecran mWD_COMBO_Taille_Ecran;
  // -- Référence du - Imprimante
  public GWDCOMBO_Imprimante mWD_COMBO_Imprimante;
  // -- Référence du - Spectro
  public GWDCOMBO_Spectro mWD_COMBO_Spectro;
  // -- Référence du - Windows
  public GWDCOMBO_Windows mWD_COMBO_Windows;
  // -- Référence du - Commentaire
  public GWDSAI_Commentaire mWD_SAI_Commentaire;
  // -- Référence du - ?
  public GWDBTN_2 mWD_BTN_2;
  // -- Référence du - Voir ancien BT
  public GWDSAI_Ancien_BT mWD_SAI_Ancien_BT;
  // -- Référence du - ?
  public GWDBTN_ancien_BT mWD_BTN_ancien_BT;
  // -- Référence du - Perfo manuel
  public GWDCOMBO_Perfo mWD_COMBO_Perfo;
  // -- Référence du - Enceintes
  public GWDCOMBO_Enceintes mWD_COMBO_Enceintes;
  // -- Référence du - Accès réseau
  public GWDCOMBO_reseauOk mWD_COMBO_reseauOk;
  // -- Référence du - Action Bar de la fenêtre
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  /**
   * The window declares no globals of its own; the local-variable array is passed straight to the
   * base implementation.
   */
  @Override
  public void declarerGlobale(WDObjet[] aoLocalepFenetre)
  {
    super.declarerGlobale(aoLocalepFenetre);
  }
  // ---------------------------------------------------------------------------------
  // -----  Gestion de la fenêtre
  // ---------------------------------------------------------------------------------
  @Override
  public void init()
  {
    // The base initialisation runs first. Each combo then has link values switched on with
    // gLienActive before its fixed entries are added, because every entry carries a gLien marker
    // that the combo keeps as its stored value. Every field reference used here is set by
    // creerChamps, so creerChamps has to have run before init.
    super.init();
    // --  => Initialisations manuelles des listes du combo <Combo Machine.
    WDAPIListe.gLienActive(mWD_COMBO_Machine, true);
    // Each entry is display text joined to a gLien marker. The text is what getValeurAffichee
    // returns and what ends up in the copied report. The marker value is what getValeurMemorisee
    // returns for the checks. The first entry, linked to 0, is the unselected placeholder, and
    // Copier flags any combo whose stored value is 0 or less. Example: choosing the third entry
    // stores "2", which this combo's selectionLigne turns into a one-model list linked to 21.
    WDAPIListe.listeAjoute(mWD_COMBO_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Machine, new WDChaineU(("Dromont")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Machine, new WDChaineU(("Hero")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Machine, new WDChaineU(("VPC")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Machine, new WDChaineU(("FFM")).opPlus(WDAPIDessin.gLien(("4"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Modèle Machine.
    WDAPIListe.gLienActive(mWD_COMBO_Modele_Machine, true);
    // The starting model list is exactly what the Machine combo's selectionLigne builds for stored
    // value "1". The first selection made in the Machine combo clears and replaces it, whatever
    // value is picked.
    WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Compacta")).opPlus(WDAPIDessin.gLien(("11"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Compacta HP")).opPlus(WDAPIDessin.gLien(("12"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Mélangeur.
    WDAPIListe.gLienActive(mWD_COMBO_Melangeur, true);
    // Brand entries are linked 0 to 4. Stored value "4", the last entry, is special in Copier:
    // with it, an empty Série Mélangeur field is not reported as missing. selectionLigne also
    // gives that choice its own one-entry model list linked to 41.
    WDAPIListe.listeAjoute(mWD_COMBO_Melangeur, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Melangeur, new WDChaineU(("Cabo")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Melangeur, new WDChaineU(("Dromont")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Melangeur, new WDChaineU(("Collomix")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Melangeur, new WDChaineU(("Absent/pas V33")).opPlus(WDAPIDessin.gLien(("4"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Modèle Mélangeur.
    WDAPIListe.gLienActive(mWD_COMBO_Modele_Melangeur, true);
    // The starting list holds a single entry linked to 1 and, unlike the other combos, has no
    // placeholder linked to 0. It lasts only until an entry is selected in the Mélangeur combo,
    // whose selectionLigne empties this list and refills it per brand.
    WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("MULTISPEED")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Taille écran.
    WDAPIListe.gLienActive(mWD_COMBO_Taille_Ecran, true);
    // Screen sizes are linked 1 to 7 in list order after the placeholder 0. Only the display text
    // reaches the report, so the link numbers matter only for the 0-or-less missing check.
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("17'' = 43cm")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("19'' = 48cm")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("24'' = 60 cm")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("32'' = 81 cm")).opPlus(WDAPIDessin.gLien(("4"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("40'' = 101 cm")).opPlus(WDAPIDessin.gLien(("5"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("43''VGA = 109 cm")).opPlus(WDAPIDessin.gLien(("6"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Taille_Ecran, new WDChaineU(("43''HDMI = 109 cm")).opPlus(WDAPIDessin.gLien(("7"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Imprimante.
    WDAPIListe.gLienActive(mWD_COMBO_Imprimante, true);
    // Printer entries are linked 1 to 5 after the placeholder, and the last entry stands for any
    // other model. Every real choice therefore passes Copier's check.
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("SLP 420")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("SLP 440")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("SLP 620")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("SLP 650")).opPlus(WDAPIDessin.gLien(("4"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Imprimante, new WDChaineU(("AUTRE")).opPlus(WDAPIDessin.gLien(("5"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Spectro.
    WDAPIListe.gLienActive(mWD_COMBO_Spectro, true);
    // Linked 0 to 4. The "Absent" entry is linked to 1, so recording that nothing is present still
    // counts as an answer and is not flagged as missing, unlike the placeholder.
    WDAPIListe.listeAjoute(mWD_COMBO_Spectro, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Spectro, new WDChaineU(("Absent")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Spectro, new WDChaineU(("Minolta")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Spectro, new WDChaineU(("Spyder")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Spectro, new WDChaineU(("Color Reader")).opPlus(WDAPIDessin.gLien(("4"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Windows.
    WDAPIListe.gLienActive(mWD_COMBO_Windows, true);
    // Linked 0 to 3. As with the other fixed combos, nothing reacts to a selection here; the value
    // is read only when Copier is pressed.
    WDAPIListe.listeAjoute(mWD_COMBO_Windows, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Windows, new WDChaineU(("Windows 7")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Windows, new WDChaineU(("Windows10")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Windows, new WDChaineU(("Autre")).opPlus(WDAPIDessin.gLien(("3"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Perfo manuel.
    WDAPIListe.gLienActive(mWD_COMBO_Perfo, true);
    // The yes/no combos share one scheme: placeholder 0, OUI 1, NON 2. Because Copier tests for a
    // stored value of 0 or less, a NON answer is as complete as OUI; only leaving the placeholder
    // is reported.
    WDAPIListe.listeAjoute(mWD_COMBO_Perfo, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Perfo, new WDChaineU(("OUI")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Perfo, new WDChaineU(("NON")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo Enceintes.
    WDAPIListe.gLienActive(mWD_COMBO_Enceintes, true);
    // Same three-entry yes/no list as the Perfo combo; its display text goes into the report line
    // for Enceintes.
    WDAPIListe.listeAjoute(mWD_COMBO_Enceintes, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Enceintes, new WDChaineU(("OUI")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_Enceintes, new WDChaineU(("NON")).opPlus(WDAPIDessin.gLien(("2"))).getString());
    // --  => Initialisations manuelles des listes du combo <Combo reseauOk.
    WDAPIListe.gLienActive(mWD_COMBO_reseauOk, true);
    // A third yes/no list, read by Copier for the network-access line. Entries, links and checks
    // are identical to the two before it.
    WDAPIListe.listeAjoute(mWD_COMBO_reseauOk, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_reseauOk, new WDChaineU(("OUI")).opPlus(WDAPIDessin.gLien(("1"))).getString());
    WDAPIListe.listeAjoute(mWD_COMBO_reseauOk, new WDChaineU(("NON")).opPlus(WDAPIDessin.gLien(("2"))).getString());
  }
  /**
   * The window itself registers no event listeners. Event handling lives in the field classes, and
   * each of them calls its own activerEcoute from its initialiserObjet.
   */
  @Override
  public void activerEcoute()
  {
  }
  /**
   * Only creates the field objects; none is configured yet. initialiserObjet, init and every
   * handler dereference these fields, so this has to run first or those calls fail with
   * NullPointerException. The inner classes are non-static, so each instance is bound to this
   * window and can reach its siblings.
   */
  @Override
  protected void creerChamps()
  {
    // ---------------------------------------------------------------------------------
    // -----  Instanciation des champs de la fenêtre
    // ---------------------------------------------------------------------------------
    mWD_SAI_Point_de_vente = new GWDSAI_Point_de_vente();
    mWD_COMBO_Machine = new GWDCOMBO_Machine();
    mWD_COMBO_Modele_Machine = new GWDCOMBO_Modele_Machine();
    mWD_SAI_Serie_Machine = new GWDSAI_Serie_Machine();
    mWD_BTN_Copier = new GWDBTN_Copier();
    mWD_BTN_ = new GWDBTN_();
    mWD_COMBO_Melangeur = new GWDCOMBO_Melangeur();
    mWD_COMBO_Modele_Melangeur = new GWDCOMBO_Modele_Melangeur();
    mWD_BTN_1 = new GWDBTN_1();
    mWD_SAI_Serie_Melangeur = new GWDSAI_Serie_Melangeur();
    mWD_COMBO_Taille_Ecran = new GWDCOMBO_Taille_Ecran();
    mWD_COMBO_Imprimante = new GWDCOMBO_Imprimante();
    mWD_COMBO_Spectro = new GWDCOMBO_Spectro();
    mWD_COMBO_Windows = new GWDCOMBO_Windows();
    mWD_SAI_Commentaire = new GWDSAI_Commentaire();
    mWD_BTN_2 = new GWDBTN_2();
    mWD_SAI_Ancien_BT = new GWDSAI_Ancien_BT();
    mWD_BTN_ancien_BT = new GWDBTN_ancien_BT();
    mWD_COMBO_Perfo = new GWDCOMBO_Perfo();
    mWD_COMBO_Enceintes = new GWDCOMBO_Enceintes();
    mWD_COMBO_reseauOk = new GWDCOMBO_reseauOk();
    // The action bar is created with the fields, but initialiserObjet registers it through
    // ajouterActionBar, not ajouter.
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }
  /**
   * Sets the window's own properties first. Then, for each field, it calls that field's
   * initialiserObjet before registering it under a runtime name with ajouter, so every field is
   * configured before it is added. It finishes with terminerInitialisation. Fields are handled in
   * the same order in which creerChamps created them.
   */
  @Override
  public void initialiserObjet()
  {
    // ---------------------------------------------------------------------------------
    //  Description de la fenêtre : FEN_V33Inventory
    // ---------------------------------------------------------------------------------
    super.setQuid(2344046245267017756L);
    super.setChecksum("725645945");
    super.setNom("FEN_V33Inventory");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(15395562);
    super.setPositionInitiale(0, 0);
    // The initial size of 360 by 791 fits the layout below. The widest rows span x 2 to 358 (2 +
    // 356). The Copier button, the lowest field, ends at y 789 (741 + 48).
    super.setTailleInitiale(360, 791);
    super.setTitre("V33 - Inventaire PDV");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    // Called before any field is described, so a listener registered here would be active while
    // fields are still being added; the method body is empty.
    activerEcoute();
    // -- Description du champ -- Point de vente
    mWD_SAI_Point_de_vente.initialiserObjet();
    // Registration names are the ones the runtime uses to find a field by name; each repeats the
    // constant the field passes to its own setNom.
    super.ajouter("SAI_Point_de_vente", mWD_SAI_Point_de_vente);
    // -- Description du champ -- Machine
    mWD_COMBO_Machine.initialiserObjet();
    super.ajouter("COMBO_Machine", mWD_COMBO_Machine);
    // -- Description du champ -- Modèle Machine
    mWD_COMBO_Modele_Machine.initialiserObjet();
    // The registered name keeps its accented characters (Modèle) although the Java field is
    // spelled without them, so any lookup by name must use the accented form.
    super.ajouter("COMBO_Modèle_Machine", mWD_COMBO_Modele_Machine);
    // -- Description du champ -- Série Machine
    mWD_SAI_Serie_Machine.initialiserObjet();
    super.ajouter("SAI_Série_Machine", mWD_SAI_Serie_Machine);
    // -- Description du champ -- BTN_Copier
    mWD_BTN_Copier.initialiserObjet();
    super.ajouter("BTN_Copier", mWD_BTN_Copier);
    // -- Description du champ -- ?
    mWD_BTN_.initialiserObjet();
    // Registered under the bare name BTN_. On screen this button sits at the right end of the
    // Série Machine row, at y 187 against that row's 182.
    super.ajouter("BTN_", mWD_BTN_);
    // -- Description du champ -- Mélangeur
    mWD_COMBO_Melangeur.initialiserObjet();
    super.ajouter("COMBO_Mélangeur", mWD_COMBO_Melangeur);
    // -- Description du champ -- Modèle Mélangeur
    mWD_COMBO_Modele_Melangeur.initialiserObjet();
    super.ajouter("COMBO_Modèle_Mélangeur", mWD_COMBO_Modele_Melangeur);
    // -- Description du champ -- ?
    mWD_BTN_1.initialiserObjet();
    super.ajouter("BTN_1", mWD_BTN_1);
    // -- Description du champ -- Série Mélangeur
    mWD_SAI_Serie_Melangeur.initialiserObjet();
    super.ajouter("SAI_Série_Mélangeur", mWD_SAI_Serie_Melangeur);
    // -- Description du champ -- Taille écran
    mWD_COMBO_Taille_Ecran.initialiserObjet();
    super.ajouter("COMBO_Taille_Ecran", mWD_COMBO_Taille_Ecran);
    // -- Description du champ -- Imprimante
    mWD_COMBO_Imprimante.initialiserObjet();
    super.ajouter("COMBO_Imprimante", mWD_COMBO_Imprimante);
    // -- Description du champ -- Spectro
    mWD_COMBO_Spectro.initialiserObjet();
    super.ajouter("COMBO_Spectro", mWD_COMBO_Spectro);
    // -- Description du champ -- Windows
    mWD_COMBO_Windows.initialiserObjet();
    super.ajouter("COMBO_Windows", mWD_COMBO_Windows);
    // -- Description du champ -- Commentaire
    mWD_SAI_Commentaire.initialiserObjet();
    super.ajouter("SAI_Commentaire", mWD_SAI_Commentaire);
    // -- Description du champ -- ?
    mWD_BTN_2.initialiserObjet();
    // BTN_2 is registered near the end of the list but is drawn beside the Point de vente row, at
    // y 53 against that row's 47. Registration order does not follow screen position.
    super.ajouter("BTN_2", mWD_BTN_2);
    // -- Description du champ -- Voir ancien BT
    mWD_SAI_Ancien_BT.initialiserObjet();
    // SAI_Ancien_BT is registered late, yet it sits at the very top of the window (y 2) and is
    // first in tab order.
    super.ajouter("SAI_Ancien_BT", mWD_SAI_Ancien_BT);
    // -- Description du champ -- ?
    mWD_BTN_ancien_BT.initialiserObjet();
    super.ajouter("BTN_ancien_BT", mWD_BTN_ancien_BT);
    // -- Description du champ -- Perfo manuel
    mWD_COMBO_Perfo.initialiserObjet();
    super.ajouter("COMBO_Perfo", mWD_COMBO_Perfo);
    // -- Description du champ -- Enceintes
    mWD_COMBO_Enceintes.initialiserObjet();
    super.ajouter("COMBO_Enceintes", mWD_COMBO_Enceintes);
    // -- Description du champ -- Accès réseau
    mWD_COMBO_reseauOk.initialiserObjet();
    super.ajouter("COMBO_reseauOk", mWD_COMBO_reseauOk);
    // -- Description du champ -- Action Bar de la fenêtre
    mWD_ACTB_ActionBar.initialiserObjet();
    // The action bar goes through its own registration call and is given no lookup name here.
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    // -- Fin de l'initialisation de la description de la fenêtre : FEN_V33Inventory
    super.terminerInitialisation();
  }
  /**
   * These overrides return fixed answers that the runtime reads for display. None depends on
   * state, so changing the window's behaviour means editing the constant returned; the integer
   * modes are returned as they stand.
   */
  @Override
  public int getModeActionBar()
  {
    return 1;
  }
  @Override
  public boolean isMaximisee()
  {
    return true;
  }
  @Override
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  @Override
  public int getModeBarreSysteme()
  {
    return 1;
  }
  /**
   * Automatic scrollbars are enabled for a form that is 791 units tall.
   */
  @Override
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }
  @Override
  public boolean isThemeDark()
  {
    return false;
  }
  /**
   * Names the style template. The nine-image frames set in the field classes use image files named
   * after the same template.
   */
  @Override
  public String getNomGabarit()
  {
    return("180 AquaBlue");
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo reseauOk
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_reseauOk extends WDCombo
  {
    /**
     * Combo for network access, the lowest combo on the form (y 642). It registers no listener and
     * has no handler. Its entries come from the window's init. Copier reads its stored value,
     * which counts as missing when 0 or less, and writes its display text on the report line
     * tagged 13.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo reseauOk
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      // The label and input rectangles split the 356-wide field. The label takes x 0 to 139, and
      // the drop-down starts at 139 with width 217; 139 + 217 = 356, which matches
      // setTailleInitiale.
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_reseauOk");
      super.setType(10002);
      super.setLibelle("Accès réseau");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      // From y 90 downward the rows are stacked 46 apart (90, 136, 182, … 642) and are each 44
      // high, leaving a 2-unit gap. Moving one row means shifting every row below it to keep that
      // spacing.
      super.setPositionInitiale(2, 642);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(21);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      // Tab position 19 of 21. Tab numbers run top to bottom, from SAI_Ancien_BT at 1 to
      // BTN_Copier at 21, and include the "?" buttons.
      super.setNumTab(19);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo reseauOk
      super.terminerInitialisation();
    }
    /**
     * Empty, so choosing an entry here triggers nothing, unlike the Machine and Mélangeur combos,
     * which register a selection listener.
     */
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - COMBO_Enceintes
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Enceintes extends WDCombo
  {
    /**
     * Combo at y 596, tab 18, read by Copier for the report line tagged 12. It matches the network
     * combo except for name, label, position, altitude and tab number.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- COMBO_Enceintes
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Enceintes");
      super.setType(10002);
      super.setLibelle("Enceintes");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 596);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(20);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(18);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : COMBO_Enceintes
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Perfo manuel
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Perfo extends WDCombo
  {
    /**
     * Combo labelled "Perfo manuel" at y 550, tab 17. Copier lists it as missing while its stored
     * value is 0 or less, and writes its display text under tag 08, a line the report emits after
     * the one tagged 12.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Perfo manuel
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Perfo");
      super.setType(10002);
      super.setLibelle("Perfo manuel");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 550);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(19);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(17);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Perfo manuel
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - ?
  // ---------------------------------------------------------------------------------
  class GWDBTN_ancien_BT extends WDBouton
  {
    /**
     * "?" button at the right end of the SAI_Ancien_BT row: x 318, width 40, so it ends at 358.
     * Its only behaviour is the information message shown by clicSurBoutonGauche.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- ?
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setQuid(2366075733821297205L);
      super.setChecksum("720180909");
      super.setNom("BTN_ancien_BT");
      super.setType(4);
      super.setLibelle("?");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(318, 7);
      super.setTailleInitiale(40, 35);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(18);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      // Tab 2 comes straight after the field this button sits beside (tab 1).
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(4);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleSurvol(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleEnfonce(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleCadreRepos(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreSurvol(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreEnfonce(5, -234881024, -234881024, -218103808, 4, 4);
      super.setImageFondTroisImage();
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : ?
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Registers the click listener that the clicSurBoutonGauche override below depends on.
      super.activerEcouteurClic();
    }
    /**
     * Calls the base handler first, then shows an information message in French explaining when
     * SAI_Ancien_BT should be filled. It changes no field value.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIDialogue.info(("S'il n'y a pas de changement, indiquer ici le N° d'un ancien BT sur lequel vous avez déjà fait l\'inventaire. Voir fonction Historique de l\'équipement pour retrouver le BT."));
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Voir ancien BT
  // ---------------------------------------------------------------------------------
  class GWDSAI_Ancien_BT extends WDChampSaisieSimple
  {
    /**
     * Number entry at the top of the form whose content switches Copier's behaviour. When it is
     * non-empty, the missing-field checks are bypassed and the copied text is a single line
     * carrying this number. When it is empty, every checked input must be set.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Voir ancien BT
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      // The input part is 175 wide, so 139 + 175 = 314, the field width. The field spans x 2 to
      // 316, leaving x 318 to 358 for the "?" button.
      super.setRectCompPrincipal(139, 2, 175, 40);
      super.setQuid(2366075476122216095L);
      super.setChecksum("719136587");
      super.setNom("SAI_Ancien_BT");
      super.setType(20001);
      super.setLibelle("Voir ancien BT");
      super.setMenuContextuelSysteme();
      super.setNote("");
      // A size of 5 agrees with the hint text, which asks for a 5-digit number.
      super.setTaille(5);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 2);
      super.setTailleInitiale(314, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("5"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      // The hint shows in the empty field. Copier tests only whether the displayed text is empty,
      // not its length or its characters.
      super.setIndication("Numéro à 5 chiffres");
      super.setNumTab(1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Edt.png?E5_3NP_8_8_8_8"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
      super.setStyleSaisie(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Voir ancien BT
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - ?
  // ---------------------------------------------------------------------------------
  class GWDBTN_2 extends WDBouton
  {
    /**
     * "?" button beside the Point de vente row (x 318, y 53). Clicking it opens the project's
     * mWD_FEN_V33NumPDV window as a child; this handler reads nothing back into the form.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- ?
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setQuid(2345302326063861214L);
      super.setChecksum("1148929288");
      super.setNom("BTN_2");
      super.setType(4);
      super.setLibelle("?");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(318, 53);
      super.setTailleInitiale(40, 35);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(4);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleSurvol(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleEnfonce(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleCadreRepos(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreSurvol(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreEnfonce(5, -234881024, -234881024, -218103808, 4, 4);
      super.setImageFondTroisImage();
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : ?
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Click registration, needed for the override below to run.
      super.activerEcouteurClic();
    }
    /**
     * After the base click handling, opens the child window through the shared project instance.
     * The handler uses no result from it.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPCapTool.ms_Project.mWD_FEN_V33NumPDV);
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Commentaire
  // ---------------------------------------------------------------------------------
  class GWDSAI_Commentaire extends WDChampSaisieSimple
  {
    /**
     * Free-text comment field at y 688, just above Copier. Copier never checks it for emptiness;
     * its displayed text goes in unchanged, not upper-cased, as the last report line (tag 14).
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Commentaire
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setQuid(2345269061520711220L);
      super.setChecksum("1127478157");
      super.setNom("SAI_Commentaire");
      super.setType(20001);
      super.setLibelle("Commentaire");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 688);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("6"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("");
      // Tab 20, the last input before the Copier button.
      super.setNumTab(20);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), 4);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Edt.png?E5_3NP_8_8_8_8"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
      super.setStyleSaisie(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Commentaire
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Windows
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Windows extends WDCombo
  {
    /**
     * Combo labelled "Windows" at y 504, tab 16. Copier flags it while the placeholder is selected
     * and writes its display text under tag 11, a line emitted before the one tagged 10.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Windows
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Windows");
      super.setType(10002);
      super.setLibelle("Windows");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 504);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(16);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Windows
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Spectro
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Spectro extends WDCombo
  {
    /**
     * Combo labelled "Spectro" at y 458, tab 15. Its display text is written under tag 10, after
     * the tag 11 line.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Spectro
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Spectro");
      super.setType(10002);
      super.setLibelle("Spectro");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 458);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(15);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Spectro
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Imprimante
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Imprimante extends WDCombo
  {
    /**
     * Combo labelled "Imprimante" at y 412, tab 14. Its report line, tag 09, comes directly after
     * tag 07 in the copied text.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Imprimante
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Imprimante");
      super.setType(10002);
      super.setLibelle("Imprimante");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 412);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(14);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Imprimante
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Taille écran
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Taille_Ecran extends WDCombo
  {
    /**
     * Combo labelled "Taille écran" at y 366, tab 13. Its display text, such as "19'' = 48cm", is
     * copied unchanged under tag 07.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Taille écran
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Taille_Ecran");
      super.setType(10002);
      super.setLibelle("Taille écran");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 366);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(13);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Taille écran
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Série Mélangeur
  // ---------------------------------------------------------------------------------
  class GWDSAI_Serie_Melangeur extends WDChampSaisieSimple
  {
    /**
     * Serial field for the Mélangeur row (y 320, tab 11). Copier reports it missing only when it
     * is empty and the Mélangeur combo's stored value is not "4". In the report its text is
     * upper-cased with WDAPIChaine.majuscule and placed under tag 06.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Série Mélangeur
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 175, 40);
      super.setQuid(2344509522219986975L);
      super.setChecksum("1023070892");
      super.setNom("SAI_Série_Mélangeur");
      super.setType(20001);
      super.setLibelle("Série Mélangeur");
      super.setMenuContextuelSysteme();
      super.setNote("");
      // A size of 15 equals the length of the input mask below: 4 leading characters, a dash and
      // 10 more (4 + 1 + 10 = 15).
      super.setTaille(15);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 320);
      super.setTailleInitiale(314, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("L99L-AAAAAAAAAA"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      // The hint refers to the neighbouring "?" button, BTN_1, which opens mWD_FEN_V33NumSerie.
      super.setIndication("N° série V33 (voir ?)");
      super.setNumTab(11);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Edt.png?E5_3NP_8_8_8_8"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
      super.setStyleSaisie(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Série Mélangeur
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - ?
  // ---------------------------------------------------------------------------------
  class GWDBTN_1 extends WDBouton
  {
    /**
     * "?" button at the end of the Série Mélangeur row (x 318, y 325, tab 12); it is paired with
     * that field by position only.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- ?
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setQuid(2344509522219855903L);
      super.setChecksum("1022940732");
      super.setNom("BTN_1");
      super.setType(4);
      super.setLibelle("?");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(318, 325);
      super.setTailleInitiale(40, 35);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(12);
      super.setLettreAppel(65535);
      super.setTypeBouton(4);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleSurvol(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleEnfonce(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleCadreRepos(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreSurvol(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreEnfonce(5, -234881024, -234881024, -218103808, 4, 4);
      super.setImageFondTroisImage();
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : ?
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Enables click events for this button.
      super.activerEcouteurClic();
    }
    /**
     * Opens the same child window as BTN_, mWD_FEN_V33NumSerie, so both serial rows lead to one
     * window.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPCapTool.ms_Project.mWD_FEN_V33NumSerie);
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Modèle Mélangeur
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Modele_Melangeur extends WDCombo
  {
    /**
     * Model combo whose entries are owned by the Mélangeur combo. That combo's selectionLigne
     * empties and refills this one, so any initial content is lost on the first brand selection.
     * This combo has no listener of its own.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Modèle Mélangeur
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Modèle_Mélangeur");
      super.setType(10002);
      super.setLibelle("Modèle Mélangeur");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 274);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(10);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Modèle Mélangeur
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Mélangeur
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Melangeur extends WDCombo
  {
    /**
     * Brand combo for the Mélangeur row (y 228, tab 9). It is one of two combos that listen for
     * selection, and each selection rebuilds the model combo below it.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Mélangeur
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Mélangeur");
      super.setType(10002);
      super.setLibelle("Mélangeur");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 228);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(9);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Mélangeur
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Selection listener; it is what makes selectionLigne run when the user picks a brand.
      super.activerEcouteurSelection();
    }
    /**
     * Runs the base selection handling, then clears the model combo and refills it from this
     * combo's stored value, so the model list never mixes entries from two brands. The four tests
     * are independent ifs on distinct values, so at most one matches. The placeholder value "0"
     * matches none and leaves the model list empty.
     */
    @Override
    public void selectionLigne()
    {
      super.selectionLigne();
      // --  => Initialisations dynamiques des listes du combo mWD_COMBO_Modele_Melangeur.
      WDAPIListe.listeSupprimeTout(mWD_COMBO_Modele_Melangeur);
      // Value "1" gives the placeholder plus one model linked to 11. Model links use the brand
      // digit as the tens digit; for example, brand 2 gives 21.
      if (getValeurMemorisee().opEgal(("1")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Multispeed")).opPlus(WDAPIDessin.gLien(("11"))).getString());
      }
      if (getValeurMemorisee().opEgal(("2")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Gyromatic")).opPlus(WDAPIDessin.gLien(("21"))).getString());
      }
      // Value "3" builds the longest list: the placeholder and three models.
      if (getValeurMemorisee().opEgal(("3")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("ROTA 30")).opPlus(WDAPIDessin.gLien(("31"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("ROTA 400")).opPlus(WDAPIDessin.gLien(("31"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Toro NEO")).opPlus(WDAPIDessin.gLien(("32"))).getString());
      }
      // Value "4", the choice that exempts the serial field, still gets a model entry linked to
      // 41. Selecting it stores 41, which passes Copier's 0-or-less model check.
      if (getValeurMemorisee().opEgal(("4")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Melangeur, new WDChaineU(("Absent/Pas V33")).opPlus(WDAPIDessin.gLien(("41"))).getString());
      }
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - ?
  // ---------------------------------------------------------------------------------
  class GWDBTN_ extends WDBouton
  {
    /**
     * "?" button at the end of the Série Machine row (x 318, y 187, tab 8).
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- ?
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setQuid(2344508804958709367L);
      super.setChecksum("1021332461");
      super.setNom("BTN_");
      super.setType(4);
      super.setLibelle("?");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(318, 187);
      super.setTailleInitiale(40, 35);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(8);
      super.setLettreAppel(65535);
      super.setTypeBouton(4);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 1);
      super.setStyleLibelleRepos(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleSurvol(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleLibelleEnfonce(-201326592, creerPolice(("MS Shell Dlg"), -11.0d, 0));
      super.setStyleCadreRepos(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreSurvol(6, -234881024, -234881024, -218103808, 4, 4);
      super.setStyleCadreEnfonce(5, -234881024, -234881024, -218103808, 4, 4);
      super.setImageFondTroisImage();
      super.setImageFond("", 1, 0, 2, 1);
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : ?
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Click listener for the handler below.
      super.activerEcouteurClic();
    }
    /**
     * Opens mWD_FEN_V33NumSerie as a child window; BTN_1 does the same from the Mélangeur serial
     * row.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreFille(GWDPCapTool.ms_Project.mWD_FEN_V33NumSerie);
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - BTN_Copier
  // ---------------------------------------------------------------------------------
  class GWDBTN_Copier extends WDBouton
  {
    /**
     * Full-width action button at the bottom of the form (y 741, 356 by 48). Its click handler
     * validates the inputs and produces the text placed on the clipboard.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- BTN_Copier
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setQuid(2344046245267476508L);
      super.setChecksum("717836512");
      super.setNom("BTN_Copier");
      super.setType(4);
      super.setLibelle("Copier");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 741);
      super.setTailleInitiale(356, 48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      // Tab 21, the last stop, after the comment field.
      super.setNumTab(21);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice(("Trebuchet MS"), -8.0d, 0));
      super.setStyleLibelleSurvol(16777215, creerPolice(("Trebuchet MS"), -8.0d, 0));
      super.setStyleLibelleEnfonce(16777215, creerPolice(("Trebuchet MS"), -8.0d, 0));
      super.setStyleCadreRepos(2, 8017965, 1970477098, 3342336, 4, 4);
      super.setStyleCadreSurvol(2, 8017965, 1970477098, 3342336, 4, 4);
      super.setStyleCadreEnfonce(2, 8017965, 1970477098, 3342336, 4, 4);
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Btn_Std.png?E5_A6_3NP_8_8_10_10", 1, 0, 1, 6);
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : BTN_Copier
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Click listener; the validation and copy logic below runs only through it.
      super.activerEcouteurClic();
    }
    /**
     * Has three outcomes. If SAI_Ancien_BT is empty and at least one input is unset, a message
     * lists the gaps and nothing is copied. If SAI_Ancien_BT has text, a single line carrying that
     * number is prepared, whatever the other fields hold. Otherwise the full report is built. In
     * the last two cases a yes/no prompt shows the text, and only an answer of 1 copies it and
     * closes the window.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // Liste des informations manquantes
      WDObjet loChaine = new WDChaineU();
      // loChaine gathers one indented line per unset input, in screen order; an empty result means
      // nothing is missing. Edit fields count as unset when their displayed text is empty, and
      // combos when their stored link value is 0 or less.
      if(mWD_SAI_Point_de_vente.getValeurAffichee().opEgal(""))
      {
        loChaine.setValeur(loChaine.opPlus("  - N° PDV\r\n"));
      }
      // Testing for 0 or less catches the placeholder entry linked to 0.
      if(mWD_COMBO_Machine.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Marque distributeur\r\n"));
      }
      // The Machine combo's selectionLigne rebuilds this list, so the test reads whatever entry is
      // selected in the current list.
      if(mWD_COMBO_Modele_Machine.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Modèle distributeur\r\n"));
      }
      if(mWD_SAI_Serie_Machine.getValeurAffichee().opEgal(""))
      {
        loChaine.setValeur(loChaine.opPlus("  - Série distributeur\r\n"));
      }
      if(mWD_COMBO_Melangeur.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Marque mélangeur\r\n"));
      }
      if(mWD_COMBO_Modele_Melangeur.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Modèle mélangeur\r\n"));
      }
      // The serial is required only when the brand's stored value differs from "4". Example: brand
      // "4" with an empty serial adds nothing here, while brand "2" with an empty serial adds the
      // Série mélangeur line.
      if(mWD_SAI_Serie_Melangeur.getValeurAffichee().opEgal("") & mWD_COMBO_Melangeur.getValeurMemorisee().opDiff("4"))
      {
        loChaine.setValeur(loChaine.opPlus("  - Série mélangeur\r\n"));
      }
      if(mWD_COMBO_Taille_Ecran.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Taille écran\r\n"));
      }
      if(mWD_COMBO_Imprimante.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Modèle imprimante\r\n"));
      }
      if(mWD_COMBO_Spectro.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Modèle spectro\r\n"));
      }
      if(mWD_COMBO_Windows.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Version Windows\r\n"));
      }
      if(mWD_COMBO_Perfo.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Présence perfo\r\n"));
      }
      if(mWD_COMBO_Enceintes.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Présence enceintes\r\n"));
      }
      if(mWD_COMBO_reseauOk.getValeurMemorisee().opInfEgal(0))
      {
        loChaine.setValeur(loChaine.opPlus("  - Accès réseau\r\n"));
      }
      // The message appears only when SAI_Ancien_BT is empty and something is missing; a filled
      // SAI_Ancien_BT bypasses the list entirely. Example: with SAI_Ancien_BT empty, Point de
      // vente empty and the Spectro combo on its placeholder, the message reads "Manque :"
      // followed by the N° PDV and Modèle spectro lines.
      if(mWD_SAI_Ancien_BT.getValeurAffichee().opEgal("") & loChaine.opDiff(""))
      {
        WDAPIDialogue.info(new WDChaineU(("Manque : \r\n")).opPlus(loChaine).getString());
      }
      else
      {
        // loTexteFinal is the text shown in the confirmation prompt and, if accepted, put on the
        // clipboard. It is built in one of the two forms below.
        WDObjet loTexteFinal = new WDChaineU();
        // A non-empty SAI_Ancien_BT takes precedence even when every other field is filled; the
        // other inputs are then left out of the text.
        if(mWD_SAI_Ancien_BT.getValeurAffichee().opDiff(""))
        {
          // Example: if SAI_Ancien_BT shows 12345, the text is one line made of the tag text,
          // 12345 and CR LF.
          loTexteFinal.setValeur(new WDChaineU(("@V33_BT - PAS DE CHANGEMENT ANCIEN BT : ")).opPlus(mWD_SAI_Ancien_BT.getValeurAffichee()).opPlus(("\r\n")));
        }
        else
        {
          // The full report opens with the program name and the executable's VERSION information.
          // It then has one CR LF terminated line per input, each prefixed with a numbered tag.
          loTexteFinal.setValeur(new WDChaineU(("CapTool ")).opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(("\r\n")));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_00 - PDV : ")).opPlus(mWD_SAI_Point_de_vente.getValeurAffichee()).opPlus(("\r\n"))));
          // Combo lines use the display text, not the link value; a Machine selection stored as
          // "3" appears as that entry's text.
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_01 - Marque Distributeur : ")).opPlus(mWD_COMBO_Machine.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_02 - Modèle Distributeur : ")).opPlus(mWD_COMBO_Modele_Machine.getValeurAffichee()).opPlus(("\r\n"))));
          // Serial numbers are upper-cased with WDAPIChaine.majuscule before being added; the
          // other values go in as displayed.
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_03 - Série Distributeur : ")).opPlus(WDAPIChaine.majuscule(mWD_SAI_Serie_Machine.getValeurAffichee())).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_04 - Marque Mélangeur : ")).opPlus(mWD_COMBO_Melangeur.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_05 - Modèle Mélangeur : ")).opPlus(mWD_COMBO_Modele_Melangeur.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_06 - Série Mélangeur : ")).opPlus(WDAPIChaine.majuscule(mWD_SAI_Serie_Melangeur.getValeurAffichee())).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_07 - Taille écran : ")).opPlus(mWD_COMBO_Taille_Ecran.getValeurAffichee()).opPlus(("\r\n"))));
          // From here on, lines appear in statement order, so the tags run 09, 11, 10, 12, 08, 13,
          // 14 rather than in numeric order. Each line still carries its own tag.
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_09 - Modèle imprimante : ")).opPlus(mWD_COMBO_Imprimante.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_11 - Version Windows : ")).opPlus(mWD_COMBO_Windows.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_10 - Modèle spectro : ")).opPlus(mWD_COMBO_Spectro.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_12 - Présence enceintes : ")).opPlus(mWD_COMBO_Enceintes.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_08 - Présence perfo manuel : ")).opPlus(mWD_COMBO_Perfo.getValeurAffichee()).opPlus(("\r\n"))));
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_13 - Connexion réseau : ")).opPlus(mWD_COMBO_reseauOk.getValeurAffichee()).opPlus(("\r\n"))));
          // The comment is the last line and is added even when empty, giving a tag followed by
          // nothing.
          loTexteFinal.setValeur(loTexteFinal.opPlus(new WDChaineU(("@V33_14 - Commentaire : ")).opPlus(mWD_SAI_Commentaire.getValeurAffichee()).opPlus(("\r\n"))));
        }
        // The prompt shows the text below a confirmation question, and a result equal to 1 counts
        // as acceptance. Any other answer leaves the window open with every entry kept, so the
        // user can correct the form and press Copier again.
        if(WDAPIDialogue.ouiNon(new WDChaineU(("Copie OK ?\r\n")).opPlus(loTexteFinal).getString()).opEgal(1))
        {
          // Copies the same object that was shown in the prompt, so the clipboard receives exactly
          // the text the user confirmed.
          WDAPIDiversSTD.versPressePapier(loTexteFinal);
          // Closes the window through the project's shared reference, the same instance that
          // WDActiviteFenetre returns.
          WDAPIFenetre.ferme(GWDPCapTool.ms_Project.mWD_FEN_V33Inventory);
        }
      }
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Série Machine
  // ---------------------------------------------------------------------------------
  class GWDSAI_Serie_Machine extends WDChampSaisieSimple
  {
    /**
     * Serial field for the Machine row (y 182, tab 7). Copier requires it whenever its displayed
     * text is empty, with no brand exemption, and upper-cases it in the report under tag 03.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Série Machine
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 175, 40);
      super.setQuid(2344046245267345436L);
      super.setChecksum("717704528");
      super.setNom("SAI_Série_Machine");
      super.setType(20001);
      super.setLibelle("Série Machine");
      super.setMenuContextuelSysteme();
      super.setNote("");
      // A size of 15 again matches the 15-character mask, as in the Série Mélangeur field.
      super.setTaille(15);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 182);
      super.setTailleInitiale(314, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("L99L-AAAAAAAAAA"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      // The hint refers to the BTN_ button at the end of this row.
      super.setIndication("N° série V33 (voir ?)");
      super.setNumTab(7);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Edt.png?E5_3NP_8_8_8_8"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
      super.setStyleSaisie(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Série Machine
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Modèle Machine
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Modele_Machine extends WDCombo
  {
    /**
     * Model combo filled first by init and afterwards only by the Machine combo's selectionLigne;
     * it has no listener. Copier reads its stored value for the missing check and its text for tag
     * 02.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Modèle Machine
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Modèle_Machine");
      super.setType(10002);
      super.setLibelle("Modèle Machine");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 136);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(6);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Modèle Machine
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Combo Machine
  // ---------------------------------------------------------------------------------
  class GWDCOMBO_Machine extends WDCombo
  {
    /**
     * Brand combo at y 90, tab 5. It is the first combo on the form and one of two that listen for
     * selection.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Combo Machine
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 217, 40);
      super.setNom("COMBO_Machine");
      super.setType(10002);
      super.setLibelle("Machine");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 90);
      super.setTailleInitiale(356, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setNumTab(5);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Combo.png?E5_3NP_32_6_42_6"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 1, 5);
      super.setStyleElement(2960685, 16645629, creerPolice(("Trebuchet MS"), -8.0d, 0), 48);
      super.setStyleSelection(6634764, 16507325, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Combo Machine
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
      // Selection listener that makes selectionLigne rebuild the model combo.
      super.activerEcouteurSelection();
    }
    /**
     * Runs the base handling first, then empties the model combo and refills it from this combo's
     * stored value. Brand values "1" to "4" each get the placeholder plus their models, linked
     * with the brand digit as the tens digit; brand 4 gives 41 and 42. The placeholder "0" matches
     * no test and leaves the model list empty.
     */
    @Override
    public void selectionLigne()
    {
      super.selectionLigne();
      // --  => Initialisations dynamiques des listes du combo mWD_COMBO_Modele_Machine.
      WDAPIListe.listeSupprimeTout(mWD_COMBO_Modele_Machine);
      // Value "1" rebuilds the same three entries that init put there at start-up.
      if (getValeurMemorisee().opEgal(("1")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Compacta")).opPlus(WDAPIDessin.gLien(("11"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Compacta HP")).opPlus(WDAPIDessin.gLien(("12"))).getString());
      }
      if (getValeurMemorisee().opEgal(("2")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("A100")).opPlus(WDAPIDessin.gLien(("21"))).getString());
      }
      if (getValeurMemorisee().opEgal(("3")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("VPC")).opPlus(WDAPIDessin.gLien(("31"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Tablette")).opPlus(WDAPIDessin.gLien(("32"))).getString());
      }
      // Value "4" gives two models. No other value can reach these tests from this list, since
      // init links its entries only from 0 to 4.
      if (getValeurMemorisee().opEgal(("4")))
      {
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("Choisir")).opPlus(WDAPIDessin.gLien(("0"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("HA480")).opPlus(WDAPIDessin.gLien(("41"))).getString());
        WDAPIListe.listeAjoute(mWD_COMBO_Modele_Machine, new WDChaineU(("HA180")).opPlus(WDAPIDessin.gLien(("42"))).getString());
      }
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence du champ - Point de vente
  // ---------------------------------------------------------------------------------
  class GWDSAI_Point_de_vente extends WDChampSaisieSimple
  {
    /**
     * Number field labelled "Point de vente" in the second row (y 47, tab 3). Copier treats empty
     * displayed text as missing and writes the text under tag 00.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description du champ -- Point de vente
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 139, 40);
      super.setRectCompPrincipal(139, 2, 175, 40);
      super.setQuid(2344046245267148828L);
      super.setChecksum("717507920");
      super.setNom("SAI_Point_de_vente");
      super.setType(20001);
      super.setLibelle("Point de vente");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Starts at y 47, directly under SAI_Ancien_BT (2 + 44 = 46, leaving a 1-unit gap), with
      // BTN_2 beside it.
      super.setPositionInitiale(2, 47);
      super.setTailleInitiale(314, 44);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("5"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("Numéro à 6 chiffres");
      super.setNumTab(3);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0), -2);
      super.setCadreExterieur(1, -1, 6306828, 0, 4, 4);
      super.setCadreInterne9Images(16645629, ("C:\\Mes Projets Mobile\\CapTool\\AquaBlue_Edt.png?E5_3NP_8_8_8_8"), new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 1, 5);
      super.setStyleSaisie(2960685, creerPolice(("Trebuchet MS"), -8.0d, 0));
      activerEcoute();
      // -- Fin de l'initialisation de la description du champ : Point de vente
      super.terminerInitialisation();
    }
    @Override
    public void activerEcoute()
    {
    }
  }
  // ---------------------------------------------------------------------------------
  // -----  Référence de l'action bar de la fenêtre
  // ---------------------------------------------------------------------------------
  class GWDACTB_ActionBar extends WDActionBar
  {
    /**
     * Window action bar. It has no listener and no handler here, only appearance and button
     * parameters.
     */
    @Override
    public void initialiserObjet()
    {
      // ---------------------------------------------------------------------------------
      //  Description de l'Action Bar de la fenêtre -- ACTB_ActionBar
      // ---------------------------------------------------------------------------------
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_V33Inventory.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("");
      super.setCouleur(-16777215);
      super.setCouleurFond(-16777215);
      // The left button is enabled and the right one is not; the other arguments are passed
      // through as they stand.
      super.setParamBoutonGauche(true, 1, "", "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(-16777215, -16777215, true);
      super.setImageFond("");
      // Unlike the field classes, this one finishes without calling activerEcoute, so it registers
      // no events.
      super.terminerInitialisation();
      // -- Fin de l'initialisation de la description de l'Action Bar de la fenêtre : ACTB_ActionBar
    }
  }
}
