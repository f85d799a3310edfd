/*
 * Load ignores the bytes and always returns an empty file, where libpag decodes them.
 */
package org.libpag;

/** Stand-in for libpag's org.libpag.PAGFile (native library): a loaded PAG animation. Nothing here can decode one, so it carries no content. */
public class PAGFile {
    private PAGFile() {
    }

    public static PAGFile Load(byte[] bytes) {
        return new PAGFile();
    }
}
