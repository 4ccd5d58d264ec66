// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only what the app calls.
package com.jph.takephoto.model;

/**
 * The result of one pick; image is null for a failure without a file.
 */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
