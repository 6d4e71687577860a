/*
 * Describes the start-up splash screen: title, version and loading message come from string
 * resources, with a loading animation, a fixed label colour and a three-colour gradient
 * background.
 */
package com.elrinix.captool.wdgen;

import com.elrinix.captool.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class WDSplashScreenGen implements IWDSplashScreen {
    @Override
    public int getIdImageFond() {
        // 0 is never a valid Android resource id, so no background image is supplied; getIdLogo
        // does the same.
        return 0;
    }

    @Override
    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    @Override
    public int getIdInfoVersion() {
        return R.string.splashscreen_version;
    }

    @Override
    public int getIdLogo() {
        return 0;
    }

    @Override
    public boolean isAvecAnimationChargement() {
        return true;
    }

    @Override
    public int getIdMessageChargement() {
        return R.string.splashscreen_message;
    }

    @Override
    public int getCouleurLibelle() {
        return 6645093;
    }

    @Override
    public int getCouleurFond() {
        return 0;
    }

    @Override
    public IWDDegrade getFondDegrade() {
        // The first and last colours are equal, so the gradient starts and ends on the same shade.
        return WDDegradeFactory.creerDegrade_GEN(new int[]{11842740, 16777215, 11842740}, 90, new int[]{50});
    }
}
