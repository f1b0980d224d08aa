/*
 * Holds a YUV image as three plane buffers, with row strides and pixel size, and converts between
 * that form and one flat Y-then-U-then-V byte array. The planes come from an Android Image, from
 * buffers the caller supplies, or from a planar array that is split into quarter-size chroma
 * planes. toPlanarBytes and getTotalSize read each buffer from its position to its limit. The
 * planes must therefore be set by a setter or by clear first, because reading an unset lateinit
 * plane throws.
 */
package oj

import android.media.Image
import java.lang.System.arraycopy
import java.nio.ByteBuffer

/**
 * yuv帧
 */
class YuvFrame {
    lateinit var yBuffer: ByteBuffer
    lateinit var uBuffer: ByteBuffer
    lateinit var vBuffer: ByteBuffer
    /**
     * Row strides are only stored; the byte copies in this class ignore them.
     */
    var yRowStride: Int = 0
    var uRowStride: Int = 0
    var vRowStride: Int = 0
    var width: Int = 0
    var height: Int = 0

    /**
     * The array is sized by the sum of the capacities, so bytes before a plane's position or past
     * its limit leave a zero tail.
     */
    fun toPlanarBytes(): ByteArray {
        val oldyPosition = yBuffer.position()
        val olduPosition = uBuffer.position()
        val oldvPosition = vBuffer.position()
        return try {
            val targetBuffer = ByteBuffer.allocate(
                yBuffer.capacity() + uBuffer.capacity() + vBuffer.capacity()
            )

            targetBuffer
                .put(yBuffer)
                .put(uBuffer)
                .put(vBuffer).array()

            // Each put moved its source's position to the limit, and restoring the positions lets
            // the frame be read again.
            yBuffer.position(oldyPosition)
            uBuffer.position(olduPosition)
            vBuffer.position(oldvPosition)

            targetBuffer.array()
        } catch (e: Exception) {
            // Fall back to copying each plane's remaining bytes into a plain array
            val buffer = ByteArray(getTotalSize())

            yBuffer.get(buffer, 0, yBuffer.remaining())
            yBuffer.position(oldyPosition)
            // yBuffer's position was just restored, so remaining() again gives the full Y length,
            // which is the offset for U.
            uBuffer.get(buffer, yBuffer.remaining(), uBuffer.remaining())
            uBuffer.position(olduPosition)
            vBuffer.get(buffer, yBuffer.remaining() + uBuffer.remaining(), vBuffer.remaining())
            vBuffer.position(oldvPosition)

            buffer
        }
    }

    fun setFromPlanar(width: Int, height: Int, data: ByteArray) {
        this.width = width
        this.height = height

        // Each chroma plane holds a quarter of width*height, rounded down: 6x3 gives Y 18 and U, V
        // 4 each, so data needs at least 26 bytes or arraycopy throws.
        val yByteArray = ByteArray(width * height)
        val uByteArray = ByteArray(width * height / 4)
        val vByteArray = ByteArray(width * height / 4)

        arraycopy(data, 0, yByteArray, 0, yByteArray.size)
        arraycopy(data, yByteArray.size, uByteArray, 0, uByteArray.size)
        arraycopy(data, yByteArray.size + uByteArray.size, vByteArray, 0, vByteArray.size)

        yBuffer = ByteBuffer.allocateDirect(yByteArray.size).put(yByteArray)
        uBuffer = ByteBuffer.allocateDirect(uByteArray.size).put(uByteArray)
        vBuffer = ByteBuffer.allocateDirect(vByteArray.size).put(vByteArray)

        // put left each position at the end, and resetting it to zero makes all bytes readable.
        // Row strides are left unchanged.
        yBuffer.position(0)
        uBuffer.position(0)
        vBuffer.position(0)
    }

    fun setFromImage(image: Image) {
        // Planes 0, 1 and 2 are taken as Y, U and V; only the buffer references are stored, and no
        // bytes are copied here.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    yBuffer = image.planes[i].buffer
                    yRowStride = image.planes[i].rowStride
                }

                1 -> {
                    uBuffer = image.planes[i].buffer
                    uRowStride = image.planes[i].rowStride
                }

                2 -> {
                    vBuffer = image.planes[i].buffer
                    vRowStride = image.planes[i].rowStride
                }
            }
        }
        width = image.width
        height = image.height
    }

    fun set(
        y: ByteBuffer,
        u: ByteBuffer,
        v: ByteBuffer,
        yRowStride: Int,
        uRowStride: Int,
        vRowStride: Int,
        width: Int,
        height: Int
    ) {
        this.yBuffer = y
        this.uBuffer = u
        this.vBuffer = v
        this.yRowStride = yRowStride
        this.uRowStride = uRowStride
        this.vRowStride = vRowStride
        this.width = width
        this.height = height
    }

    fun clear() {
        // One-byte buffers keep the lateinit fields set, so getTotalSize returns 3 after clear
        // instead of throwing.
        yBuffer = ByteBuffer.allocate(1)
        uBuffer = ByteBuffer.allocate(1)
        vBuffer = ByteBuffer.allocate(1)
        yRowStride = 0
        uRowStride = 0
        vRowStride = 0
        width = 0
        height = 0
    }

    fun getTotalSize(): Int =
        yBuffer.remaining() + uBuffer.remaining() + vBuffer.remaining()
}
