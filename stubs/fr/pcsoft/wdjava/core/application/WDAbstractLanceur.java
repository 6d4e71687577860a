// Stand-in for the runtime's launcher activity: shows the project's splash screen, then runs init() and run().
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public abstract class WDAbstractLanceur extends Activity {
    public abstract void init();

    public abstract void run();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDActivite.ouverte(this);
        IWDSplashScreen splash;
        try {
            // The generated splash screen sits in the wdgen package under the app's package.
            splash = (IWDSplashScreen) Class.forName(getPackageName() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LinearLayout ecran = new LinearLayout(this);
        ecran.setOrientation(LinearLayout.VERTICAL);
        ecran.setGravity(Gravity.CENTER);
        ecran.setBackground(splash.getFondDegrade().creerDrawable());
        for (int id : new int[] {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()}) {
            TextView texte = new TextView(this);
            texte.setText(id);
            texte.setTextColor(WDDegradeFactory.versArgb(splash.getCouleurLibelle()));
            ecran.addView(texte);
        }
        if (splash.isAvecAnimationChargement()) {
            ecran.addView(new ProgressBar(this));
        }
        setContentView(ecran);
        new Handler(getMainLooper()).post(() -> {
            init();
            run();
            finish();
        });
    }
}
