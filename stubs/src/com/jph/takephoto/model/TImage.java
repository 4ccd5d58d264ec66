// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only what the app calls.
package com.jph.takephoto.model;

/**
 * One picked image: the original file and the compressed one (the same path when not compressed).
 */
public class TImage {
    private final String originalPath;
    private String compressPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
        this.compressPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
