// Stand-in for the runtime's value converter: text read from a database to a boolean, a time or a date.
package fr.pcsoft.wdjava.core;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ValueConverter {
    private ValueConverter() {
    }

    public static Boolean toBoolean(String text) {
        return text.equals("1") || text.equalsIgnoreCase("true");
    }

    public static LocalTime toTime(String text) {
        return LocalTime.parse(text);
    }

    public static LocalDate toDate(String text) {
        return LocalDate.parse(text);
    }
}
