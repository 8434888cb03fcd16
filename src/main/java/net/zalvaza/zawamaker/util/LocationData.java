/*
 * Returns the mods directory inside the process's current working directory.
 */
package net.zalvaza.zawamaker.util;

import java.io.File;
import java.nio.file.Paths;

public class LocationData {
    public static File getModsFolder() {
        return new File(Paths.get(".").toFile().getAbsolutePath(), "mods");
    }
}
