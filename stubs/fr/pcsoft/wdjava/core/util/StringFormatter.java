// Stand-in for the runtime's text formatter: %1, %2 … in the pattern take the arguments in order.
package fr.pcsoft.wdjava.core.util;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String pattern, String[] args) {
        String result = pattern;
        for (int i = args.length; i > 0; i--) {
            result = result.replace("%" + i, args[i - 1]);
        }
        return result;
    }
}
