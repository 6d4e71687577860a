// Stand-in for the runtime's splash screen description.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen {
    int getIdImageFond();

    int getIdNomApplication();

    int getIdInfoVersion();

    int getIdLogo();

    boolean isAvecAnimationChargement();

    int getIdMessageChargement();

    /** 0xBBGGRR. */
    int getCouleurLibelle();

    int getCouleurFond();

    IWDDegrade getFondDegrade();
}
