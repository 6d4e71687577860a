// Stand-in for the runtime's dialog functions: info, and ouiNon, which waits for the answer as a modal dialog does.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIDialogue {
    private WDAPIDialogue() {
    }

    public static void info(String message) {
        new AlertDialog.Builder(WDActivite.getActiviteCourante()).setMessage(message).setPositiveButton("OK", null).show();
    }

    /** 1 for Oui, 0 for Non, once the user has answered. */
    public static WDObjet ouiNon(String message) {
        int[] reponse = {-1};
        new AlertDialog.Builder(WDActivite.getActiviteCourante()).setMessage(message)
                .setPositiveButton("Oui", (dialogue, bouton) -> reponse[0] = 1)
                .setNegativeButton("Non", (dialogue, bouton) -> reponse[0] = 0)
                .setCancelable(false).show();
        // Until then this thread's messages, the user's taps among them, are handled here.
        try {
            MessageQueue file = Looper.myQueue();
            Method suivant = MessageQueue.class.getDeclaredMethod("next");
            suivant.setAccessible(true);
            while (reponse[0] < 0) {
                Message m = (Message) suivant.invoke(file);
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new WDChaineU(String.valueOf(reponse[0]));
    }
}
