// Stand-in for the runtime's gradient: what a splash screen paints its background with.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.Drawable;

public interface IWDDegrade {
    Drawable creerDrawable();
}
