// Stand-in for the runtime's program information functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;

public final class WDAPIExe {
    private WDAPIExe() {
    }

    /** "VERSION" gives the project's version; nothing else is asked. */
    public static String exeInfo(String info) {
        return "VERSION".equals(info) ? WDProjet.getInstance().getVersionApplication() : "";
    }
}
