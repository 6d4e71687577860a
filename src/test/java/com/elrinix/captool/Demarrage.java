/*
 * Drives the app under Robolectric from its launch intent: each activity named by an intent is
 * built and brought up on the main thread, its content view is printed, and the next activity it
 * started is run the same way, until none is left. Printing walks the view tree depth-first, turns
 * each visible control into text and puts a label on one line with the entry field or combo that
 * follows it. Nothing is asserted: the printed output is the run's result.
 */
package com.elrinix.captool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The app's start, under Robolectric: not a test, a run (mvn test -Dtest=Demarrage). Android
 * starts the launcher; this prints what it shows, then each window that opens after it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class Demarrage {
    @Test
    public void demarre() throws Exception {
        Instrumentation ins = ShadowInstrumentation.getInstrumentation();
        // The package manager of Robolectric's application gives the launch intent, so the
        // manifest's launcher activity decides where the run starts.
        Intent intention = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elrinix.captool");
        while (intention != null) {
            // The intent's component names the class; asSubclass throws ClassCastException if that
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intention.getComponent().getClassName()).asSubclass(Activity.class);
            // lancee and the one-slot array exist because the lambda can only capture effectively
            // final locals: intention changes each loop, and the lambda fills the array slot
            // instead of a local.
            Intent lancee = intention;
            Activity[] activite = new Activity[1];
            // setup() takes the activity through create, start and resume, so its views exist
            // before they are printed.
            ins.runOnMainSync(() -> activite[0] = Robolectric.buildActivity(type, lancee).setup().get());
            // In this looper mode, waiting for idle lets work posted during setup finish before
            // the views are read.
            ins.waitForIdleSync();
            System.out.println("=== " + type.getName());
            affiche(activite[0].findViewById(android.R.id.content));
            // Each call removes one recorded start and returns it, or null when none is left,
            // which ends the loop; an activity that started two would have the second one run on a
            // later pass.
            intention = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /** Prints each control of vue: a label with its entry field or combo on one line. */
    private static void affiche(View vue) {
        // Text waiting for a field to pair with; it is printed on its own as soon as anything
        // other than a field follows it.
        String libelle = null;
        // vue must be a ViewGroup; the recursion only goes into children for which texte returned
        // null.
        for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
            View enfant = ((ViewGroup) vue).getChildAt(i);
            if (enfant.getVisibility() != View.VISIBLE) {
                continue;
            }
            String texte = texte(enfant);
            // A pending label followed by a field prints as label : field on one line; two fields
            // in a row pair the same way, the first taking the label's place.
            if (libelle != null && (enfant instanceof EditText || enfant instanceof Spinner)) {
                System.out.println(libelle + " : " + texte);
                libelle = null;
                continue;
            }
            if (libelle != null) {
                System.out.println(libelle);
            }
            // A layout's null text clears the pending label after it was printed, so a label is
            // never paired with a field inside another layout.
            libelle = texte;
            if (texte == null) {
                affiche(enfant);
            }
        }
        // Prints a label left pending at the end of this group, so the last one is not lost.
        if (libelle != null) {
            System.out.println(libelle);
        }
    }

    /** What a control shows; null for a layout that holds controls. */
    private static String texte(View vue) {
        // Order matters: EditText and Button are TextView subclasses, so they are tested before
        // TextView.
        if (vue instanceof Toolbar) {
            return "Titre : " + ((Toolbar) vue).getTitle();
        } else if (vue instanceof Spinner) {
            Spinner liste = (Spinner) vue;
            StringBuilder lignes = new StringBuilder("lignes");
            for (int i = 0; i < liste.getCount(); i++) {
                String ligne = (String) liste.getItemAtPosition(i);
                // Rows after the first are separated by " | " and the selected row is bracketed:
                // rows A and B with B selected give "lignes A | [B]"; each item must be a String.
                lignes.append(i == 0 ? " " : " | ").append(i == liste.getSelectedItemPosition() ? "[" + ligne + "]" : ligne);
            }
            return lignes.toString();
        } else if (vue instanceof EditText) {
            return "saisie \"" + ((EditText) vue).getText() + "\" (" + ((EditText) vue).getHint() + ")";
        } else if (vue instanceof Button) {
            return "[" + ((Button) vue).getText() + "]";
        } else if (vue instanceof TextView) {
            // \r\n becomes \n so that multi-line text prints without carriage returns.
            return ((TextView) vue).getText().toString().replace("\r\n", "\n");
        } else if (vue instanceof ImageView) {
            // Names the drawable resource the image was created from, read through Robolectric's
            // shadow, so the image must come from a resource id.
            return "image " + vue.getResources().getResourceEntryName(shadowOf(((ImageView) vue).getDrawable()).getCreatedFromResId());
        } else if (vue instanceof ProgressBar) {
            return "(animation de chargement)";
        }
        return null;
    }
}
