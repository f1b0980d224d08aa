package oj

import java.nio.ByteBuffer

/**
 * 帧缓冲区
 */
class FrameBuffer {

    lateinit var data: ByteBuffer
    var width: Int = 0
    var height: Int = 0
    var rowStride: Int = 0

    fun set(data: ByteBuffer, width: Int, height: Int, rowStride: Int) {
        this.data = data
        this.width = width
        this.height = height
        this.rowStride = rowStride
    }

    fun clear() {
        // A one-byte buffer keeps the lateinit data initialized, so later reads do not throw.
        data = ByteBuffer.allocate(1)
        width = 0
        height = 0
        rowStride = 0
    }

    /**
     * Copies [data] into a new heap array sized to its capacity.
     */
    fun toByteArray(): ByteArray {
        // put() copies only data's remaining bytes; it reads a duplicate, so data's own position
        // stays. The array is sized by capacity, so any bytes after those copied stay zero.
        val targetBuffer = ByteBuffer.allocate(data.capacity())
        return targetBuffer.put(data.duplicate()).array()
    }
}
