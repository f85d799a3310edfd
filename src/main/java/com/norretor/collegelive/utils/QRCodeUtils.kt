package com.norretor.collegelive.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.R

/**
 * 生成二维码图片：内容按字节模式编码成 QR 码（版本 1 到 40，自动选择掩码），
 * 画成 size x size 的位图，可在中间放一个 logo。
 */
object QRCodeUtils {

    /**
     * The QR code of [content] in black on white, with the launcher icon in the middle at a quarter
     * of its width. Null for empty content or content too long for a QR code.
     */
    fun generateQRCode(context: Context, content: String?, size: Int): Bitmap? {
        val logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        return createQRCode(content, size, logo, 0.25f, Color.BLACK)
    }

    /**
     * The QR code of [content], [size] px square, dark modules in [color] on white. A [logo] is
     * scaled to [logoRatio] of the width and drawn in the centre; the code then uses the highest
     * error correction so it still scans. Null for empty content or content too long.
     */
    fun createQRCode(content: String?, size: Int, logo: Bitmap?, logoRatio: Float, color: Int): Bitmap? {
        try {
            if (content.isNullOrEmpty() || size <= 0) {
                return null
            }
            val ecl = if (logo != null) QrEncoder.ECC_HIGH else QrEncoder.ECC_MEDIUM
            val modules = QrEncoder.encode(content.toByteArray(Charsets.UTF_8), ecl) ?: return null
            val count = modules.size
            // One light module of quiet zone on each side.
            val total = count + 2
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                val my = y * total / size - 1
                for (x in 0 until size) {
                    val mx = x * total / size - 1
                    val dark = mx in 0 until count && my in 0 until count && modules[my][mx]
                    pixels[y * size + x] = if (dark) color else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
            if (logo != null && logoRatio > 0f) {
                val logoSize = (size * logoRatio).toInt()
                val left = (size - logoSize) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
            }
            return bitmap
        } catch (e: Exception) {
            ExceptionLogger.log(e)
            return null
        }
    }

    /** QR code model 2 encoder, byte mode only (ISO/IEC 18004). */
    private object QrEncoder {
        const val ECC_LOW = 0
        const val ECC_MEDIUM = 1
        const val ECC_QUARTILE = 2
        const val ECC_HIGH = 3

        private val FORMAT_BITS = intArrayOf(1, 0, 3, 2)

        private val ECC_CODEWORDS_PER_BLOCK = arrayOf(
            intArrayOf(-1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28, 30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26, 26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28),
            intArrayOf(-1, 13, 22, 18, 26, 18, 24, 18, 22, 20, 24, 28, 26, 24, 20, 30, 24, 28, 28, 26, 30, 28, 30, 30, 30, 30, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30),
            intArrayOf(-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28, 30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30)
        )

        private val NUM_ERROR_CORRECTION_BLOCKS = arrayOf(
            intArrayOf(-1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9, 10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25),
            intArrayOf(-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16, 17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49),
            intArrayOf(-1, 1, 1, 2, 2, 4, 4, 6, 6, 8, 8, 8, 10, 12, 16, 12, 17, 16, 18, 21, 20, 23, 23, 25, 27, 29, 34, 34, 35, 38, 40, 43, 45, 48, 51, 53, 56, 59, 62, 65, 68),
            intArrayOf(-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25, 25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81)
        )

        /** The modules [row][column], true = dark; null when the data does not fit version 40. */
        fun encode(data: ByteArray, ecl: Int): Array<BooleanArray>? {
            var version = 1
            while (true) {
                val countBits = if (version <= 9) 8 else 16
                val capacityBits = numDataCodewords(version, ecl) * 8
                if (4 + countBits + data.size * 8 <= capacityBits && data.size < (1 shl countBits)) {
                    break
                }
                if (version >= 40) {
                    return null
                }
                version++
            }
            val bits = BitBuffer()
            bits.append(0x4, 4)
            bits.append(data.size, if (version <= 9) 8 else 16)
            for (b in data) {
                bits.append(b.toInt() and 0xFF, 8)
            }
            val capacityBits = numDataCodewords(version, ecl) * 8
            bits.append(0, minOf(4, capacityBits - bits.size))
            bits.append(0, (8 - bits.size % 8) % 8)
            var pad = 0xEC
            while (bits.size < capacityBits) {
                bits.append(pad, 8)
                pad = pad xor (0xEC xor 0x11)
            }
            val codewords = ByteArray(bits.size / 8)
            for (i in 0 until bits.size) {
                if (bits[i]) {
                    codewords[i ushr 3] = (codewords[i ushr 3].toInt() or (1 shl (7 - (i and 7)))).toByte()
                }
            }
            return Symbol(version, ecl, addEccAndInterleave(codewords, version, ecl)).modules
        }

        private fun numRawDataModules(ver: Int): Int {
            var result = (16 * ver + 128) * ver + 64
            if (ver >= 2) {
                val numAlign = ver / 7 + 2
                result -= (25 * numAlign - 10) * numAlign - 55
                if (ver >= 7) {
                    result -= 36
                }
            }
            return result
        }

        private fun numDataCodewords(ver: Int, ecl: Int): Int =
            numRawDataModules(ver) / 8 - ECC_CODEWORDS_PER_BLOCK[ecl][ver] * NUM_ERROR_CORRECTION_BLOCKS[ecl][ver]

        private fun addEccAndInterleave(data: ByteArray, ver: Int, ecl: Int): ByteArray {
            val numBlocks = NUM_ERROR_CORRECTION_BLOCKS[ecl][ver]
            val blockEccLen = ECC_CODEWORDS_PER_BLOCK[ecl][ver]
            val rawCodewords = numRawDataModules(ver) / 8
            val numShortBlocks = numBlocks - rawCodewords % numBlocks
            val shortBlockLen = rawCodewords / numBlocks
            val divisor = reedSolomonDivisor(blockEccLen)
            val blocks = ArrayList<ByteArray>()
            var k = 0
            for (i in 0 until numBlocks) {
                val datLen = shortBlockLen - blockEccLen + if (i < numShortBlocks) 0 else 1
                val dat = data.copyOfRange(k, k + datLen)
                k += datLen
                val block = dat.copyOf(shortBlockLen + 1)
                val ecc = reedSolomonRemainder(dat, divisor)
                System.arraycopy(ecc, 0, block, block.size - blockEccLen, ecc.size)
                blocks.add(block)
            }
            val result = ByteArray(rawCodewords)
            var n = 0
            for (i in blocks[0].indices) {
                for (j in blocks.indices) {
                    // The short blocks have a gap where the long ones hold their last data byte.
                    if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                        result[n++] = blocks[j][i]
                    }
                }
            }
            return result
        }

        private fun reedSolomonDivisor(degree: Int): ByteArray {
            val result = ByteArray(degree)
            result[degree - 1] = 1
            var root = 1
            for (i in 0 until degree) {
                for (j in result.indices) {
                    result[j] = gfMultiply(result[j].toInt() and 0xFF, root).toByte()
                    if (j + 1 < result.size) {
                        result[j] = (result[j].toInt() xor result[j + 1].toInt()).toByte()
                    }
                }
                root = gfMultiply(root, 0x02)
            }
            return result
        }

        private fun reedSolomonRemainder(data: ByteArray, divisor: ByteArray): ByteArray {
            val result = ByteArray(divisor.size)
            for (b in data) {
                val factor = (b.toInt() xor result[0].toInt()) and 0xFF
                System.arraycopy(result, 1, result, 0, result.size - 1)
                result[result.size - 1] = 0
                for (i in result.indices) {
                    result[i] = (result[i].toInt() xor gfMultiply(divisor[i].toInt() and 0xFF, factor)).toByte()
                }
            }
            return result
        }

        private fun gfMultiply(x: Int, y: Int): Int {
            var z = 0
            for (i in 7 downTo 0) {
                z = (z shl 1) xor ((z ushr 7) * 0x11D)
                z = z xor (((y ushr i) and 1) * x)
            }
            return z
        }

        private class BitBuffer {
            private val bits = ArrayList<Boolean>()
            val size: Int get() = bits.size
            operator fun get(index: Int): Boolean = bits[index]
            fun append(value: Int, length: Int) {
                for (i in length - 1 downTo 0) {
                    bits.add((value ushr i) and 1 != 0)
                }
            }
        }

        private class Symbol(private val version: Int, private val ecl: Int, codewords: ByteArray) {
            private val size = version * 4 + 17
            val modules = Array(size) { BooleanArray(size) }
            private val isFunction = Array(size) { BooleanArray(size) }

            init {
                drawFunctionPatterns()
                drawCodewords(codewords)
                var bestMask = 0
                var minPenalty = Int.MAX_VALUE
                for (mask in 0 until 8) {
                    applyMask(mask)
                    drawFormatBits(mask)
                    val penalty = penaltyScore()
                    if (penalty < minPenalty) {
                        bestMask = mask
                        minPenalty = penalty
                    }
                    // Masking twice restores the modules.
                    applyMask(mask)
                }
                applyMask(bestMask)
                drawFormatBits(bestMask)
            }

            private fun setFunction(x: Int, y: Int, dark: Boolean) {
                modules[y][x] = dark
                isFunction[y][x] = true
            }

            private fun drawFunctionPatterns() {
                for (i in 0 until size) {
                    setFunction(6, i, i % 2 == 0)
                    setFunction(i, 6, i % 2 == 0)
                }
                drawFinder(3, 3)
                drawFinder(size - 4, 3)
                drawFinder(3, size - 4)
                val positions = alignmentPositions()
                val last = positions.size - 1
                for (i in positions.indices) {
                    for (j in positions.indices) {
                        if (!(i == 0 && j == 0 || i == 0 && j == last || i == last && j == 0)) {
                            drawAlignment(positions[i], positions[j])
                        }
                    }
                }
                // Reserve the format areas before the data is drawn.
                drawFormatBits(0)
                drawVersion()
            }

            private fun alignmentPositions(): IntArray {
                if (version == 1) {
                    return IntArray(0)
                }
                val numAlign = version / 7 + 2
                val step = (version * 8 + numAlign * 3 + 5) / (numAlign * 4 - 4) * 2
                val result = IntArray(numAlign)
                result[0] = 6
                var pos = size - 7
                for (i in numAlign - 1 downTo 1) {
                    result[i] = pos
                    pos -= step
                }
                return result
            }

            private fun drawFinder(x: Int, y: Int) {
                for (dy in -4..4) {
                    for (dx in -4..4) {
                        val dist = maxOf(Math.abs(dx), Math.abs(dy))
                        val xx = x + dx
                        val yy = y + dy
                        if (xx in 0 until size && yy in 0 until size) {
                            setFunction(xx, yy, dist != 2 && dist != 4)
                        }
                    }
                }
            }

            private fun drawAlignment(x: Int, y: Int) {
                for (dy in -2..2) {
                    for (dx in -2..2) {
                        setFunction(x + dx, y + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
                    }
                }
            }

            private fun drawFormatBits(mask: Int) {
                val data = FORMAT_BITS[ecl] shl 3 or mask
                var rem = data
                for (i in 0 until 10) {
                    rem = (rem shl 1) xor ((rem ushr 9) * 0x537)
                }
                val bits = (data shl 10 or rem) xor 0x5412
                for (i in 0..5) setFunction(8, i, bit(bits, i))
                setFunction(8, 7, bit(bits, 6))
                setFunction(8, 8, bit(bits, 7))
                setFunction(7, 8, bit(bits, 8))
                for (i in 9 until 15) setFunction(14 - i, 8, bit(bits, i))
                for (i in 0 until 8) setFunction(size - 1 - i, 8, bit(bits, i))
                for (i in 8 until 15) setFunction(8, size - 15 + i, bit(bits, i))
                setFunction(8, size - 8, true)
            }

            private fun drawVersion() {
                if (version < 7) {
                    return
                }
                var rem = version
                for (i in 0 until 12) {
                    rem = (rem shl 1) xor ((rem ushr 11) * 0x1F25)
                }
                val bits = version shl 12 or rem
                for (i in 0 until 18) {
                    val dark = bit(bits, i)
                    val a = size - 11 + i % 3
                    val b = i / 3
                    setFunction(a, b, dark)
                    setFunction(b, a, dark)
                }
            }

            private fun drawCodewords(data: ByteArray) {
                var i = 0
                var right = size - 1
                while (right >= 1) {
                    if (right == 6) {
                        right = 5
                    }
                    for (vert in 0 until size) {
                        for (j in 0..1) {
                            val x = right - j
                            val upward = (right + 1) and 2 == 0
                            val y = if (upward) size - 1 - vert else vert
                            if (!isFunction[y][x] && i < data.size * 8) {
                                modules[y][x] = bit(data[i ushr 3].toInt(), 7 - (i and 7))
                                i++
                            }
                        }
                    }
                    right -= 2
                }
            }

            private fun applyMask(mask: Int) {
                for (y in 0 until size) {
                    for (x in 0 until size) {
                        val invert = when (mask) {
                            0 -> (x + y) % 2 == 0
                            1 -> y % 2 == 0
                            2 -> x % 3 == 0
                            3 -> (x + y) % 3 == 0
                            4 -> (x / 3 + y / 2) % 2 == 0
                            5 -> x * y % 2 + x * y % 3 == 0
                            6 -> (x * y % 2 + x * y % 3) % 2 == 0
                            else -> ((x + y) % 2 + x * y % 3) % 2 == 0
                        }
                        if (invert && !isFunction[y][x]) {
                            modules[y][x] = !modules[y][x]
                        }
                    }
                }
            }

            private fun at(horizontal: Boolean, line: Int, i: Int): Boolean =
                if (horizontal) modules[line][i] else modules[i][line]

            private fun penaltyScore(): Int {
                var result = 0
                for (horizontal in arrayOf(true, false)) {
                    for (line in 0 until size) {
                        // Runs of five or more modules of one colour.
                        var run = 1
                        for (i in 1 until size) {
                            if (at(horizontal, line, i) == at(horizontal, line, i - 1)) {
                                run++
                            } else {
                                if (run >= 5) result += run - 2
                                run = 1
                            }
                        }
                        if (run >= 5) result += run - 2
                        // Finder-like 1:1:3:1:1 patterns with four light modules on one side.
                        for (i in 0..size - 7) {
                            val core = at(horizontal, line, i) && !at(horizontal, line, i + 1) &&
                                    at(horizontal, line, i + 2) && at(horizontal, line, i + 3) &&
                                    at(horizontal, line, i + 4) && !at(horizontal, line, i + 5) &&
                                    at(horizontal, line, i + 6)
                            if (core && (lightRun(horizontal, line, i - 4, i) || lightRun(horizontal, line, i + 7, i + 11))) {
                                result += 40
                            }
                        }
                    }
                }
                var dark = 0
                for (y in 0 until size) {
                    for (x in 0 until size) {
                        if (modules[y][x]) dark++
                        if (x + 1 < size && y + 1 < size) {
                            val c = modules[y][x]
                            if (c == modules[y][x + 1] && c == modules[y + 1][x] && c == modules[y + 1][x + 1]) {
                                result += 3
                            }
                        }
                    }
                }
                val total = size * size
                val k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1
                result += k * 10
                return result
            }

            /** Modules from (inclusive) to until (exclusive) are light; outside the symbol counts as light. */
            private fun lightRun(horizontal: Boolean, line: Int, from: Int, until: Int): Boolean {
                for (i in from until until) {
                    if (i in 0 until size && at(horizontal, line, i)) {
                        return false
                    }
                }
                return true
            }

            private fun bit(x: Int, i: Int): Boolean = (x ushr i) and 1 != 0
        }
    }
}
