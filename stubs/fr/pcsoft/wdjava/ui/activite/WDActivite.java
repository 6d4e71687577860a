// Stand-in for the runtime's window activity: shows its window, and knows which activity is in front.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
    private static final List<Activity> ouvertes = new ArrayList<>();

    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        ouverte(this);
        getFenetre().afficher(this);
    }

    public static void ouverte(Activity activite) {
        ouvertes.add(activite);
    }

    /** The last activity opened that is not closing. */
    public static Activity getActiviteCourante() {
        ouvertes.removeIf(Activity::isFinishing);
        return ouvertes.get(ouvertes.size() - 1);
    }
}
