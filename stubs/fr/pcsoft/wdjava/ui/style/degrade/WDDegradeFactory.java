// Stand-in for the runtime's gradient factory: colours are 0xBBGGRR, the angle in degrees, inner stops in percent.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;

public final class WDDegradeFactory {
    private WDDegradeFactory() {
    }

    /** 0xBBGGRR to an opaque Android colour. */
    public static int versArgb(int bgr) {
        return 0xFF000000 | (bgr & 0xFF) << 16 | bgr & 0xFF00 | bgr >> 16 & 0xFF;
    }

    public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions) {
        return () -> {
            int[] argb = new int[couleurs.length];
            float[] arrets = new float[couleurs.length];
            for (int i = 0; i < couleurs.length; i++) {
                argb[i] = versArgb(couleurs[i]);
                arrets[i] = i == 0 ? 0 : i == couleurs.length - 1 ? 1 : positions[i - 1] / 100f;
            }
            // Orientation lists the directions from TOP_BOTTOM (270°) down in 45° steps; 0° is LEFT_RIGHT.
            GradientDrawable fond = new GradientDrawable(GradientDrawable.Orientation.values()[((6 - angle / 45) % 8 + 8) % 8], null);
            fond.setColors(argb, arrets);
            return fond;
        };
    }
}
