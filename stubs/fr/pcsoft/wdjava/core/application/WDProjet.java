// Stand-in for the runtime's project class: the one project of the running app, its windows by
// name, its associated files and the settings that the generated project class gives it.
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet {
    private static WDProjet instance;
    private String nomApplication = "";
    private final Map<String, WDFenetre> fenetres = new HashMap<>();
    private final Map<String, Integer> fichiers = new HashMap<>();

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    public void initialiserProjet(String nomApplication, String typeApplication, String[] infoCMD) {
        this.nomApplication = nomApplication;
        declarerRessources();
    }

    public String getNomApplication() {
        return nomApplication;
    }

    public void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetres.put(nom, fenetre);
    }

    /** Opens the window registered under this name. */
    public void lancerProjet(String nomFenetre) {
        fenetres.get(nomFenetre).lancer();
    }

    protected void declarerRessources() {
    }

    /** Ties a design-time file path, whatever its case, to a packaged drawable. */
    protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
        fichiers.put(chemin.toUpperCase(Locale.ROOT), idRessource);
    }

    public int getIdFichierAssocie(String chemin) {
        return fichiers.getOrDefault(chemin.toUpperCase(Locale.ROOT), 0);
    }

    public String getVersionApplication() {
        return "";
    }

    // Settings of the generated project class that nothing here reads.
    public String getPackageRacine() {
        return "";
    }

    public int getInfoPlateforme(EWDInfoPlateforme info) {
        return 0;
    }

    public int getIdNomApplication() {
        return 0;
    }

    public int getIdIconeApplication() {
        return 0;
    }

    public String getNomAPK() {
        return "";
    }

    public boolean isModeAnsi() {
        return false;
    }

    public boolean isAffectationTableauParCopie() {
        return false;
    }

    public boolean isAssistanceAutoHFActive() {
        return false;
    }

    public boolean isActiveThemeMaterialDesign() {
        return false;
    }

    public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut) {
    }

    public void setNomAnalyseProjet(String nom) {
    }

    public void setModeGestionFichier(boolean mode) {
    }

    public void setCreationAutomatiqueFichierDonnees(boolean creation) {
    }

    public void setNomCollectionProcedure(String[] noms) {
    }
}
