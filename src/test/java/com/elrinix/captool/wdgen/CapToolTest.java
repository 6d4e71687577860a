/*
 * Drives the generated app under Robolectric, starting from the launcher, and checks the windows'
 * titles, combo rows, dialogs and the clipboard. Every action runs on the main looper thread and
 * then waits for idle, so posted work such as selection listeners has finished before a field is
 * read. suivante turns the last start the app asked for into a live activity, so a click that
 * opens a window returns that window. Inventory fields are reached through the project singleton
 * GWDPCapTool.ms_Project, which inventaire stores in inv. copieEtRepond covers the one click that
 * blocks on a dialog.
 */
package com.elrinix.captool.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import com.elrinix.captool.R;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The app's windows as it opens them, from the launcher. The main looper runs on its own thread
 * (INSTRUMENTATION_TEST) so that ouiNon can wait for an answer while the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CapToolTest {
    /**
     * Robolectric's instrumentation; its runOnMainSync and waitForIdleSync are the only ways the
     * test hands work to the separate main looper thread.
     */
    private final Instrumentation ins = ShadowInstrumentation.getInstrumentation();
    /**
     * Set only by inventaire, so copieEtRepond and the inventory tests need inventaire to run
     * first.
     */
    private GWDFFEN_V33Inventory inv;

    /**
     * Runs action on the main thread, then waits until the looper is idle, so anything the action
     * posted has also run.
     */
    private void surMain(Runnable action) {
        ins.runOnMainSync(action);
        ins.waitForIdleSync();
    }

    private Activity lance(Class<? extends Activity> type, Intent intention) {
        Activity[] activite = new Activity[1];
        // Built on the main thread because the looper has its own thread, and the one-element
        // array carries the activity out of the lambda; setup() takes the activity through create,
        // start and resume.
        surMain(() -> activite[0] = Robolectric.buildActivity(type, intention).setup().get());
        return activite[0];
    }

    /** Starts the activity that the app asked for; null when it asked for none. */
    private Activity suivante() throws Exception {
        // Waits first, so that a start asked for by posted work, such as the launcher's hand-off,
        // is recorded before it is read.
        ins.waitForIdleSync();
        Intent intention = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the intent, so the class named in its component is built here
        // with that same intent; getNextStartedActivity also takes the intent off the queue, so
        // each start is handled once.
        return intention == null ? null : lance(Class.forName(intention.getComponent().getClassName()).asSubclass(Activity.class), intention);
    }

    /**
     * Clicks on the main thread, then returns the activity the click started, or null.
     */
    private Activity clic(WDChamp bouton) throws Exception {
        surMain(() -> bouton.getVue().performClick());
        return suivante();
    }

    /**
     * Runs the launcher, starts the main window it asks for, then clicks the inventory button; inv
     * is read from the project only after the click that opens the inventory window.
     */
    private Activity inventaire() throws Exception {
        lance(GWDPCapTool.WDLanceur.class, null);
        suivante();
        Activity activite = clic(GWDPCapTool.ms_Project.mWD_FEN_Principale.mWD_BTN_Inventaire);
        inv = GWDPCapTool.ms_Project.mWD_FEN_V33Inventory;
        return activite;
    }

    /**
     * Each field's view is a container holding the label at child 0 (see the Ancien BT check) and
     * the input control, spinner or edit text, at child 1.
     */
    private static View comp(WDChamp champ) {
        return ((ViewGroup) champ.getVue()).getChildAt(1);
    }

    /**
     * Joins every row of the spinner with ", ", so a combo with no rows gives "".
     */
    private static String lignes(WDChamp combo) {
        Spinner liste = (Spinner) comp(combo);
        List<String> lignes = new ArrayList<>();
        for (int i = 0; i < liste.getCount(); i++) {
            lignes.add((String) liste.getItemAtPosition(i));
        }
        return String.join(", ", lignes);
    }

    /** A user's choice of a row. */
    private void choisit(WDChamp combo, int ligne) {
        // setSelection on the main thread fires the same selection listener as a tap, which is
        // what fills the dependent combos.
        surMain(() -> ((Spinner) comp(combo)).setSelection(ligne));
    }

    private void tape(WDChamp saisie, String texte) {
        surMain(() -> ((EditText) comp(saisie)).setText(texte));
    }

    /**
     * Reads the message of the latest alert dialog Robolectric recorded.
     */
    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Clicks Copier, which waits in ouiNon; gives the question, then answers with bouton. */
    private String copieEtRepond(int bouton) {
        // Reset so that message() cannot pick up a dialog left over from an earlier click.
        ShadowAlertDialog.reset();
        // Posted rather than run with runOnMainSync, because the click blocks in ouiNon until it
        // gets an answer, so a synchronous call would not return.
        new Handler(Looper.getMainLooper()).post(() -> inv.mWD_BTN_Copier.getVue().performClick());
        // The empty task is queued behind the click, so once it has run, the click has reached
        // ouiNon and the question dialog is showing.
        ins.runOnMainSync(() -> { });
        String question = message();
        // Clicking the dialog button lets ouiNon return and the click finish; the idle wait then
        // lets the copy and the window closing run.
        surMain(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(bouton).performClick());
        return question;
    }

    /**
     * Returns null when nothing was ever copied, which is how the tests see that a refused or
     * incomplete copy wrote nothing; only the first item's text is read.
     */
    private static String pressePapier() {
        ClipData clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip();
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    /**
     * The title lives on the Toolbar at child 0 of the root LinearLayout, which is itself child 0
     * of the content view.
     */
    private static String titre(Activity activite) {
        LinearLayout racine = (LinearLayout) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
        return ((Toolbar) racine.getChildAt(0)).getTitle().toString();
    }

    @Test
    public void demarrageSplashPuisFenPrincipale() throws Exception {
        Activity lanceur = lance(GWDPCapTool.WDLanceur.class, null);
        LinearLayout splash = (LinearLayout) ((ViewGroup) lanceur.findViewById(android.R.id.content)).getChildAt(0);
        // The splash's background must be a GradientDrawable with exactly these three stops, in
        // this order.
        assertArrayEquals(new int[] {0xFFB4B4B4, 0xFFFFFFFF, 0xFFB4B4B4}, ((GradientDrawable) splash.getBackground()).getColors());
        String[] textes = {"CapTool", "Version 1.1.22.0", "Chargement…"};
        // Children 0 to 2 are the name, version and loading texts, and child 3 is the progress
        // bar.
        for (int i = 0; i < 3; i++) {
            assertEquals(textes[i], ((TextView) splash.getChildAt(i)).getText().toString());
        }
        assertEquals(0xFF656565, ((TextView) splash.getChildAt(2)).getCurrentTextColor());
        assertTrue(splash.getChildAt(3) instanceof ProgressBar);

        // The launcher hands over by starting the main window and finishing itself, which the next
        // two asserts check.
        Activity principale = suivante();
        assertEquals("CapTool", WDProjet.getInstance().getNomApplication());
        assertTrue(lanceur.isFinishing());
        assertTrue(principale instanceof GWDFFEN_Principale.WDActiviteFenetre);
        assertEquals("CapTool", titre(principale));
        assertEquals("Inventaire V33", ((TextView) GWDPCapTool.ms_Project.mWD_FEN_Principale.mWD_BTN_Inventaire.getVue()).getText().toString());
    }

    @Test
    public void fenPrincipaleOuvreLInventaire() throws Exception {
        Activity activite = inventaire();
        assertTrue(activite instanceof GWDFFEN_V33Inventory.WDActiviteFenetre);
        assertEquals("V33 - Inventaire PDV", titre(activite));
    }

    @Test
    public void inventaireRempliParInit() throws Exception {
        inventaire();
        // Each list is filled when the window opens, and each starts with a Choisir row, except
        // the mixer model list, which holds one fixed row.
        assertEquals("Choisir, Dromont, Hero, VPC, FFM", lignes(inv.mWD_COMBO_Machine));
        assertEquals("Choisir, Compacta, Compacta HP", lignes(inv.mWD_COMBO_Modele_Machine));
        assertEquals("Choisir, Cabo, Dromont, Collomix, Absent/pas V33", lignes(inv.mWD_COMBO_Melangeur));
        assertEquals("MULTISPEED", lignes(inv.mWD_COMBO_Modele_Melangeur));
        assertEquals("Choisir, 17'' = 43cm, 19'' = 48cm, 24'' = 60 cm, 32'' = 81 cm, 40'' = 101 cm, 43''VGA = 109 cm, 43''HDMI = 109 cm", lignes(inv.mWD_COMBO_Taille_Ecran));
        assertEquals("Choisir, SLP 420, SLP 440, SLP 620, SLP 650, AUTRE", lignes(inv.mWD_COMBO_Imprimante));
        assertEquals("Choisir, Absent, Minolta, Spyder, Color Reader", lignes(inv.mWD_COMBO_Spectro));
        assertEquals("Choisir, Windows 7, Windows10, Autre", lignes(inv.mWD_COMBO_Windows));
        for (WDChamp oui : new WDChamp[] {inv.mWD_COMBO_Perfo, inv.mWD_COMBO_Enceintes, inv.mWD_COMBO_reseauOk}) {
            assertEquals("Choisir, OUI, NON", lignes(oui));
        }
        // The first row is selected; its link is the memorised value.
        assertEquals("Choisir", inv.mWD_COMBO_Machine.getValeurAffichee().getString());
        assertEquals("0", inv.mWD_COMBO_Machine.getValeurMemorisee().getString());
        // The mixer model list's single row carries link 1, unlike the Choisir rows, whose link is
        // 0.
        assertEquals("1", inv.mWD_COMBO_Modele_Melangeur.getValeurMemorisee().getString());
        // Child 1 carries the hint and child 0 the label text.
        assertEquals("Numéro à 5 chiffres", ((EditText) comp(inv.mWD_SAI_Ancien_BT)).getHint().toString());
        assertEquals("Voir ancien BT", ((TextView) ((ViewGroup) inv.mWD_SAI_Ancien_BT.getVue()).getChildAt(0)).getText().toString());
    }

    @Test
    public void marqueChoisieRemplitLesModeles() throws Exception {
        inventaire();
        // Row 2 of the machine list is Hero. Choosing it refills the model list, and choosing
        // another brand (row 4) resets the model selection to its Choisir row, link 0.
        choisit(inv.mWD_COMBO_Machine, 2);
        assertEquals("Choisir, A100", lignes(inv.mWD_COMBO_Modele_Machine));
        choisit(inv.mWD_COMBO_Machine, 4);
        assertEquals("Choisir, HA480, HA180", lignes(inv.mWD_COMBO_Modele_Machine));
        assertEquals("0", inv.mWD_COMBO_Modele_Machine.getValeurMemorisee().getString());
        choisit(inv.mWD_COMBO_Melangeur, 3);
        assertEquals("Choisir, ROTA 30, ROTA 400, Toro NEO", lignes(inv.mWD_COMBO_Modele_Melangeur));
        // Going back to Choisir (row 0) leaves the model list with no rows at all, so its
        // memorised value becomes the empty string.
        choisit(inv.mWD_COMBO_Machine, 0);
        assertEquals("", lignes(inv.mWD_COMBO_Modele_Machine));
        assertEquals("", inv.mWD_COMBO_Modele_Machine.getValeurMemorisee().getString());
    }

    @Test
    public void copierIncompletDitCeQuiManque() throws Exception {
        Activity activite = inventaire();
        tape(inv.mWD_SAI_Point_de_vente, "123456");
        choisit(inv.mWD_COMBO_Machine, 2);
        // Mixer "Absent/pas V33" (4): no mixer serial is asked for.
        choisit(inv.mWD_COMBO_Melangeur, 4);
        // A direct click is enough here: with fields missing, the click only shows a message and
        // does not wait for an answer.
        surMain(() -> inv.mWD_BTN_Copier.getVue().performClick());
        // Each missing field gets its own line, indented with a two-space dash, and the message
        // ends in CRLF; the filled PDV and brand are left out.
        assertEquals("Manque : \r\n  - Modèle distributeur\r\n  - Série distributeur\r\n  - Modèle mélangeur\r\n"
                + "  - Taille écran\r\n  - Modèle imprimante\r\n  - Modèle spectro\r\n  - Version Windows\r\n"
                + "  - Présence perfo\r\n  - Présence enceintes\r\n  - Accès réseau\r\n", message());
        // Nothing is copied and the window stays open.
        assertNull(pressePapier());
        assertFalse(activite.isFinishing());
    }

    @Test
    public void copierAvecAncienBtOffreLaSeuleLigne() throws Exception {
        Activity activite = inventaire();
        // The field keeps 5 characters.
        tape(inv.mWD_SAI_Ancien_BT, "123456");
        // Once an old BT number is given, this single line is the whole copy, whatever else is
        // filled.
        String ligne = "@V33_BT - PAS DE CHANGEMENT ANCIEN BT : 12345\r\n";
        // BUTTON_POSITIVE accepts, so the line goes to the clipboard and the window closes.
        assertEquals("Copie OK ?\r\n" + ligne, copieEtRepond(AlertDialog.BUTTON_POSITIVE));
        assertEquals(ligne, pressePapier());
        assertTrue(activite.isFinishing());
    }

    @Test
    public void copierFormulaireCompletOffreLeRapport() throws Exception {
        Activity activite = inventaire();
        tape(inv.mWD_SAI_Point_de_vente, "123456");
        choisit(inv.mWD_COMBO_Machine, 2);
        choisit(inv.mWD_COMBO_Modele_Machine, 1);
        // Serials are typed in lower case, and the report shows them upper-cased.
        tape(inv.mWD_SAI_Serie_Machine, "h12d-12658");
        choisit(inv.mWD_COMBO_Melangeur, 3);
        choisit(inv.mWD_COMBO_Modele_Melangeur, 2);
        tape(inv.mWD_SAI_Serie_Melangeur, "c15m-1234");
        choisit(inv.mWD_COMBO_Taille_Ecran, 1);
        choisit(inv.mWD_COMBO_Imprimante, 1);
        choisit(inv.mWD_COMBO_Spectro, 2);
        choisit(inv.mWD_COMBO_Windows, 2);
        choisit(inv.mWD_COMBO_Perfo, 1);
        choisit(inv.mWD_COMBO_Enceintes, 2);
        choisit(inv.mWD_COMBO_reseauOk, 1);
        // The report's order is not its numbering: 09 and 11 come before 10, and 12 and 08 before
        // 13; the empty comment still gets its own line.
        String rapport = "CapTool 1.1.22.0\r\n@V33_00 - PDV : 123456\r\n@V33_01 - Marque Distributeur : Hero\r\n"
                + "@V33_02 - Modèle Distributeur : A100\r\n@V33_03 - Série Distributeur : H12D-12658\r\n"
                + "@V33_04 - Marque Mélangeur : Collomix\r\n@V33_05 - Modèle Mélangeur : ROTA 400\r\n"
                + "@V33_06 - Série Mélangeur : C15M-1234\r\n@V33_07 - Taille écran : 17'' = 43cm\r\n"
                + "@V33_09 - Modèle imprimante : SLP 420\r\n@V33_11 - Version Windows : Windows10\r\n"
                + "@V33_10 - Modèle spectro : Minolta\r\n@V33_12 - Présence enceintes : NON\r\n"
                + "@V33_08 - Présence perfo manuel : OUI\r\n@V33_13 - Connexion réseau : OUI\r\n@V33_14 - Commentaire : \r\n";
        // BUTTON_NEGATIVE refuses: nothing is copied and the window stays open, so the same form
        // can be copied again right after.
        assertEquals("Copie OK ?\r\n" + rapport, copieEtRepond(AlertDialog.BUTTON_NEGATIVE));
        assertNull(pressePapier());
        assertFalse(activite.isFinishing());
        copieEtRepond(AlertDialog.BUTTON_POSITIVE);
        assertEquals(rapport, pressePapier());
        assertTrue(activite.isFinishing());
    }

    @Test
    public void boutonsAide() throws Exception {
        inventaire();
        // This help button only shows a message and starts no window, so it is clicked without
        // looking for a started activity.
        surMain(() -> inv.mWD_BTN_ancien_BT.getVue().performClick());
        assertTrue(message().startsWith("S'il n'y a pas de changement, indiquer ici le N° d'un ancien BT"));
        // mWD_BTN_ and mWD_BTN_1 both open the serial-number help, and mWD_BTN_2 opens the PDV
        // help.
        assertTrue(clic(inv.mWD_BTN_) instanceof GWDFFEN_V33NumSerie.WDActiviteFenetre);
        assertTrue(clic(inv.mWD_BTN_1) instanceof GWDFFEN_V33NumSerie.WDActiviteFenetre);
        assertTrue(clic(inv.mWD_BTN_2) instanceof GWDFFEN_V33NumPDV.WDActiviteFenetre);
    }

    /** The help window's title, text start and images; its left action-bar button closes it. */
    private void aide(Activity activite, String titre, WDChamp texte, String debut, WDChamp[] images, int[] ids) {
        assertEquals(titre, titre(activite));
        assertTrue(((TextView) texte.getVue()).getText().toString().startsWith(debut));
        for (int i = 0; i < ids.length; i++) {
            // getCreatedFromResId gives the drawable resource each image was loaded from, checked
            // in order against ids.
            assertEquals(ids[i], shadowOf(((ImageView) images[i].getVue()).getDrawable()).getCreatedFromResId());
        }
        Toolbar barre = (Toolbar) ((ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ArrayList<View> retour = new ArrayList<>();
        // The button has no text, so it is found through its content description, which
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches.
        barre.findViewsWithText(retour, "Retour", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        surMain(() -> retour.get(0).performClick());
        assertTrue(activite.isFinishing());
    }

    @Test
    public void fenNumSerie() throws Exception {
        inventaire();
        GWDFFEN_V33NumSerie fen = GWDPCapTool.ms_Project.mWD_FEN_V33NumSerie;
        // mWD_BTN_ is the button that opens this window from the inventory.
        aide(clic(inv.mWD_BTN_), "V33 - format numéro de série", fen.mWD_LIB_SansNom1, "Depuis 2017, V33",
                new WDChamp[] {fen.mWD_IMG_SansNom1}, new int[] {R.drawable.numserie_8});
    }

    @Test
    public void fenNumPDV() throws Exception {
        inventaire();
        GWDFFEN_V33NumPDV fen = GWDPCapTool.ms_Project.mWD_FEN_V33NumPDV;
        aide(clic(inv.mWD_BTN_2), "V33 - numéro de point de vente", fen.mWD_LIB_SansNom1, "Le numéro de point de vente (PDV)",
                new WDChamp[] {fen.mWD_IMG_SansNom1, fen.mWD_IMG_SansNom2}, new int[] {R.drawable.v33_bl_7, R.drawable.v33_bl_detail_6});
    }
}
