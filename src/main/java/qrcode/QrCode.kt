package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The QR code of a text, as ContestCouponBottomSheet draws it: encoded with ZXing's QRCodeWriter,
 * each dark module black on white.
 */
class QrCode private constructor(private val matrix: BitMatrix) {

    fun bitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    companion object {
        private const val SIZE = 512

        fun encode(text: String): QrCode = QrCode(QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE))
    }
}
