// Stand-in for the runtime's message catalogue: no catalogue ships, so a message is its id,
// formatted with its arguments.
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.util.StringFormatter;

public final class Messages {
    private Messages() {
    }

    public static String getMessage(String id, String... args) {
        return StringFormatter.format(id, args);
    }
}
