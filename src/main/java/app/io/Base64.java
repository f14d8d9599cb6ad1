package app.io;

public final class Base64 {

    public static final byte[] alphabet;

    static {
        ByteString.Companion companion = ByteString.Companion;
        // Index i gives the output byte for the 6-bit value i, e.g. 0 -> 'A' and 63 -> '/'.
        alphabet = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // This is used to encode using a different alphabet where the last two chars become '-' and
        // '_' instead of '+' and '/'. This is often called "web safe", "URL safe", or "filename safe"
        // alphabet.
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
