/*
 * Limits EXIF orientation handling to the exact strings image/jpeg, image/webp, image/heic and
 * image/heif; null or anything else, such as IMAGE/JPEG, returns false.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class MimeTypeExifStrategy implements ExifOrientationStrategy {
    @Override
    public final boolean supports(String mimeType) {
        return mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
    }
}
