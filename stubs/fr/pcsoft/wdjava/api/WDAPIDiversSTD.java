// Stand-in for the runtime's miscellaneous functions: versPressePapier on Android's clipboard.
package fr.pcsoft.wdjava.api;

import android.content.ClipData;
import android.content.ClipboardManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIDiversSTD {
    private WDAPIDiversSTD() {
    }

    public static void versPressePapier(WDObjet texte) {
        ClipboardManager pressePapier = WDActivite.getActiviteCourante().getSystemService(ClipboardManager.class);
        pressePapier.setPrimaryClip(ClipData.newPlainText("", texte.getString()));
    }
}
