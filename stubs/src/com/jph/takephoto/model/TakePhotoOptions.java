// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only what the app calls.
package com.jph.takephoto.model;

/**
 * Pick options. correctImage turns the image upright by its EXIF orientation.
 */
public class TakePhotoOptions {
    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
