// Stand-in for the runtime's project class: the one project of the running app, its windows by
// name, its associated files and the settings that the generated project class gives it.
package fr.pcsoft.wdjava.core.application;

public abstract class WDProjet {
    private static WDProjet instance;
    private String nomApplication = "";

    protected WDProjet() {
        instance = this;
    }

    public static WDProjet getInstance() {
        return instance;
    }

    public void initialiserProjet(String nomApplication, String typeApplication, String[] infoCMD) {
        this.nomApplication = nomApplication;
    }

    public String getNomApplication() {
        return nomApplication;
    }
}
