/*
 * Prepares a picked image for storage. scaleAndSaveBitmap reads the image bounds and picks a
 * target size that fits inside 612 by 816 while keeping the aspect ratio; smaller images keep
 * their size. It decodes a subsampled copy, draws it scaled into a new bitmap, rotates it by the
 * EXIF orientation and writes a JPEG under the app's files directory, returning that path.
 * encodeFileToBase64 turns a file into a Base64 string, and deleteDirectory clears a folder of
 * files. Scaling and encoding failures are printed or reported and give null.
 */
package gr.dorvovik.whatsup.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Base64;

import gr.dorvovik.whatsup.DSQApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Example: a 4000x3000 image requested at 612x459 gives ratios of 7 both ways, so 7 is chosen.
     * Then 12,000,000 / 49 ≈ 244,898 is below 612*459*2 = 561,816, so the loop adds nothing and 7
     * is returned.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
// Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int imageScaleFactor = 2;
        if (height > reqHeight || width > reqWidth) {
// Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
// Choose the smallest ratio as inSampleSize value, this will guarantee
// a final image with both dimensions larger than or equal to the
// requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
// This offers some additional logic in case the image has a strange
// aspect ratio. For example, a panorama may have a much larger
// width than height. In these cases the total pixels might still
// end up being too large to fit into memory. So we should scale the
// final image even further.
        final float totalPixels = width * height;
// Anything more than 2x the requested pixels we'll sample down
// further.
        final float totalScaleFactor = reqWidth * reqHeight * imageScaleFactor;
        while (totalPixels / (inSampleSize * inSampleSize) > totalScaleFactor) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    public static String scaleAndSaveBitmap(String selectedPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
// just fetch the options for the bitmap
        options.inJustDecodeBounds = true;
        Bitmap b = BitmapFactory.decodeFile(selectedPath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // A zero height stops here, before it could be used as the divisor of whRatio.
        if (imageHeight == 0) {
            return null;
        }
        int reqHeight = imageHeight;
        int reqWidth = imageWidth;
        float whRatio = (float) imageWidth / imageHeight;
        // Example: 3000 wide by 4000 high has ratio 0.75, so the target is exactly 612x816. 4000
        // wide by 3000 high has ratio 1.33, so the width becomes 612 and the height
        // (int)(612/4000*3000) = 459.
        if (imageHeight > 612 * 4 / 3 || imageWidth > 612) {
            if (whRatio < 0.75) {
                reqWidth = (int) ((612 * 4 / 3) / (float) imageHeight * imageWidth);
                reqHeight = 612 * 4 / 3;
            } else if (whRatio > 0.75) {
                reqWidth = 612;
                reqHeight = (int) (612 / (float) imageWidth * imageHeight);
            } else {
                reqWidth = 612;
                reqHeight = 612 * 4 / 3;
            }
        }
        options.inJustDecodeBounds = false;
        // With inJustDecodeBounds off, the same options decode pixels. outWidth and outHeight are
        // then overwritten with the subsampled size, which ratioX and ratioY use below.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        try {
            b = BitmapFactory.decodeFile(selectedPath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            DSQApplication.reportError("Out Of Memory Exception", "bitmap Decode File", e.getMessage(), "");
            return null;
        }
        Bitmap backBitmap = null;
        try {
            backBitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            DSQApplication.reportError("Out Of Memory Exception", "bitmap create Bitmap", e.getMessage(), "");
            return null;
        }
        // Scaling about the target's centre while the decoded bitmap is drawn centred on it makes
        // the image fill reqWidth by reqHeight. Example: a 1000x750 decode into 612x459 uses 0.612
        // on both axes.
        float ratioX = reqWidth / (float) options.outWidth;
        float ratioY = reqHeight / (float) options.outHeight;
        float middleX = reqWidth / 2.0f;
        float middleY = reqHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(backBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(b, middleX - b.getWidth() / 2, middleY - b.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        //Now we need to check the orientation
        try {
            ExifInterface ei = new ExifInterface(selectedPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap bitmap = null;
            Matrix mat = new Matrix();
            // Any other orientation value, including flips and undefined, leaves the matrix as
            // identity, so the copy is not rotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mat.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    mat.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    mat.postRotate(270);
                    break;
            }
            // A 90 or 270 degree rotation swaps width and height in the saved image.
            bitmap = Bitmap.createBitmap(backBitmap, 0, 0, backBitmap.getWidth(), backBitmap.getHeight(), mat, true);
            String newPath = getImageStoragePath();
            // JPEG at quality 100, and the stream is closed by try-with-resources. Other
            // IOExceptions from writing fall through to the outer catch and give null.
            try (FileOutputStream fos = new FileOutputStream(newPath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            return newPath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The directory is created on demand, and each file is named by the current time in
     * milliseconds.
     */
    private static String getImageStoragePath() {
        File dir = new File(DSQApplication.getInstance().getFilesDir(), "StudentFormImages");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = String.valueOf(System.currentTimeMillis());
        return dir.getAbsolutePath() + "/" + timeStamp + ".jpg";
    }

    /**
     * The whole file is read into memory before encoding, and Base64.DEFAULT inserts line breaks
     * into the output. A read error part-way is printed and the bytes read so far are still
     * encoded; a missing file gives null.
     */
    public static String encodeFileToBase64(String file) {
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] bytes = output.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes each direct child, then deletes the folder only if a fresh listing shows it is
     * empty. A subfolder that still has contents fails to delete, and the folder stays too. A path
     * that is not a directory is left alone.
     */
    public static void deleteDirectory(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                child.delete();
            }
            if (file.listFiles().length == 0) {
                file.delete();
            }
        }
    }
}
