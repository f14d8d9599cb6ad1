/*
 * Below 1024 the count is printed with a B suffix; above that it gets one decimal place and a
 * prefix from K to E.
 */
package format;

import java.util.Locale;

/**
 * Byte counts as short text for the download rows (size, and speed with "/sec" added by the row).
 */
public final class ByteFormatter {
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // Example: 1536 gives unit 1, and 1536/1024 prints "1.5 KB".
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
