/*
 * Compares aapt's R.txt with the hand-kept R class. The number of fields across all of R's nested
 * classes must equal the number of lines, and each line's value must match its field.
 */
package com.elrinix.captool;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/** The ids that aapt gives res/ (target/aapt/R.txt) are the ones that the hand-kept R.java holds. */
public class RessourcesTest {
    @Test
    public void lesIdsDeAaptSontCeuxDeR() throws Exception {
        List<String> lignes = Files.readAllLines(Paths.get("target/aapt/R.txt"));
        int nombre = 0;
        for (Class<?> type : R.class.getClasses()) {
            nombre += type.getFields().length;
        }
        assertEquals(nombre, lignes.size());
        for (String ligne : lignes) {
            String[] p = ligne.split(" ");
            // Each line is split on spaces: p[1] names the nested class, p[2] the field, and p[3]
            // the value, read by Integer.decode.
            Class<?> type = Class.forName(R.class.getName() + "$" + p[1]);
            assertEquals(ligne, Integer.decode(p[3]).intValue(), type.getField(p[2]).getInt(null));
        }
    }
}
