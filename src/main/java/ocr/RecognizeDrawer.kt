/*
 * Overlays OCR results on a PhotoView's canvas and lets the user pick characters by touch. After
 * construction, one coroutine on logger loads the colors, lays out each word and char rect in
 * result coordinates with a fitted text size, and then installs the tap and drag listeners. Touch
 * points go through the inverse of rotationMatrix to find the char under the finger, which is
 * appended to selectedChars and reported to the SelectionListener. Drawing concatenates
 * rotationMatrix so the same rects land on the original image, and a finished draw empties
 * selectedChars.
 */
package ocr

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import util.CharUtil
import app.ui.DeviceUtil
import app.ui.Logger
import com.solravio.lib.api.aliyun.model.AliRecoData
import com.solravio.lib.base.widgets.photoview.PhotoView
import res.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import coroutine.CoroutineLauncher
import gesture.OnViewDragInterceptListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * canvas may be null; then every draw call is skipped, but hit-testing, listener callbacks and
 * invalidation still run.
 */
@Deprecated("使用RapidOCR之后暂时不需要了")
class RecognizeDrawer(
    private val photoView: PhotoView,
    private val recognizeRet: AliRecoData,
    private val canvas: Canvas?
) {
    companion object{
        const val TAG = "RecognizeDrawer"
    }

    /**
     * logger supplies the coroutine scope for every launch in this class, including selectionJob.
     */
    private val logger = scope.Logger.create(TAG)

    /**
     * Colors stay 0 until initColors runs inside the init coroutine, so a draw before that uses a
     * zero color int.
     */
    private var selectedColor:Int = 0
    private var normalColor:Int = 0

    private var textColor: Int = 0

    /**
     * Set to true only when onDrag or onDragEnd adds a new char; onSelectionCompleted uses it to
     * choose between the delayed clear and the immediate clear.
     */
    private var dragActive = false

    /**
     * Holds the pending delayed clear from onSelectionCompleted, so onDragStart can cancel it.
     */
    private var selectionJob: Job? = null

    private var selectionListener: SelectionListener? = null

    /**
     * Holds chars in the order they were hit, without duplicates because handleTap checks contains
     * first; a finished draw clears it.
     */
    private val selectedChars = mutableListOf<AliRecoData.AliRecoDataWordChar>()

    /**
     * These paints are shared, and their color and text size are reset for each char drawn.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        style = Paint.Style.FILL_AND_STROKE
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
    }
    /**
     * Maps result coordinates to original-image coordinates. preTranslate acts on points first and
     * centers the width×height result inside orgWidth×orgHeight; the rotation by angle about the
     * original center follows. Example: orgWidth 1000 and width 800 shift x by 100 before
     * rotating. Integer division drops odd halves.
     */
    private val rotationMatrix : Matrix by lazy {
        Matrix().also {
            val orgRect = RectF(0F, 0F, recognizeRet.orgWidth.toFloat(), recognizeRet.orgHeight.toFloat())
            val retRect = RectF(0f, 0f, recognizeRet.width.toFloat(), recognizeRet.height.toFloat())
            Logger.debug(TAG, "recognizeRet.angle = ${recognizeRet.angle}, orgRect = $orgRect, retRect = $retRect, canvas.width = ${canvas?.width}, canvas.height = ${canvas?.height}")
            it.reset()
            it.preRotate(recognizeRet.angle.toFloat(), (recognizeRet.orgWidth / 2).toFloat(), (recognizeRet.orgHeight / 2).toFloat())
            it.preTranslate(((recognizeRet.orgWidth - recognizeRet.width) / 2).toFloat(), ((recognizeRet.orgHeight - recognizeRet.height) / 2).toFloat())
        }
    }
    /**
     * Rotation plus translation is always invertible, so invert fills this matrix; findCharAt uses
     * it to bring touch points back into char rect space.
     */
    private val inverseRotationMatrix: Matrix by lazy { Matrix().also { rotationMatrix.invert(it) } }

    /**
     * The order matters: layoutWords must set the rects and sizes before the listeners can
     * hit-test them.
     */
    init {
        logger.launch {
            initColors()
            layoutWords()
            setupListeners()
        }
    }

    /**
     * Returns the baseline shift that centers glyphs on a y value; ascent is negative. Example:
     * ascent -20 and descent 5 give 12.5 - 5 = 7.5, so the text spans centerY-12.5 to
     * centerY+12.5.
     */
    private fun getTextOffset(paint: Paint):Float{
        val fontMetrics = paint.fontMetrics
        return (fontMetrics.descent - fontMetrics.ascent)/2 - fontMetrics.descent
    }

    private fun initColors() {
        selectedColor = DeviceUtil.getColor(R.color.char_selected_bg)
        normalColor = DeviceUtil.getColor(R.color.char_normal_bg)
        textColor = DeviceUtil.getColor(R.color.char_text)
    }

    private fun setupListeners() {
        photoView.setOnViewTapListener { view: View?, x: Float, y: Float ->
            selectionListener?.onTapped()
        }
        photoView.setOnViewDragInterceptListener(object : OnViewDragInterceptListener {
            // A new char hit at the end also counts as a drag; onSelectionCompleted then decides
            // how soon to clear.
            override fun onDragEnd(x: Float, y: Float) {
                handleTap(x, y) {
                    dragActive = true
                }
                onSelectionCompleted()
            }

            // Each gesture starts with dragActive false and cancels any pending delayed clear, so
            // the earlier selection stays and grows. The method returns true only when the point
            // hits a char. This handleTap call passes no callback, so a first char alone leaves
            // dragActive false.
            override fun onDragStart(x: Float, y: Float): Boolean {
                dragActive = false
                selectionJob?.takeIf { !it.isCancelled }?.cancel()
                return handleTap(x, y)
            }

            override fun onDrag(x: Float, y: Float) {
                handleTap(x, y) {
                    dragActive = true
                }
            }
        })
    }

    private fun layoutWords(){
        recognizeRet.wordsInfo.forEach { word: AliRecoData.AliRecoDataWord ->
            word.normalizedRect.set(if (!isVertical(word)) {
                RectF(
                    Rect(
                        word.x,
                        word.y,
                        word.x + word.width,
                        word.y + word.height
                    )
                )
            } else {
                RectF(
                    Rect(
                        word.x,
                        word.y,
                        word.x + word.height,
                        word.y + word.width
                    )
                )
            })

            word.charInfo.forEach { ch ->
                ch.rect.set(if (!isVertical(word)) {
                    // Char height is the larger of the word and char heights, capped at twice the
                    // char's smaller side. Example: word.height 40, ch.w 10 and ch.h 30 give
                    // min(40, 20) = 20.
                    val boxHeight = min(max(word.height, ch.h), 2 * min(ch.w, ch.h))
                    RectF(
                        Rect(
                            ch.x,
                            ch.y,
                            ch.x + ch.w,
                            ch.y + boxHeight
                        )
                    )
                } else {
                    // Vertical chars span ch.h along x and boxWidth along y, with boxWidth built
                    // the same way from widths.
                    val boxWidth = min(max(word.width, ch.w), 2 * min(ch.w, ch.h))
                    RectF(
                        Rect(
                            ch.x,
                            ch.y,
                            ch.x + ch.h,
                            ch.y + boxWidth
                        )
                    )
                })
            }

            // Shrink the word's text size until every checked char fits its box
            var wordSize = getWordSize(word).toFloat()
            // Chars containing any char that CharUtil.isKeyboardChar accepts are left out of the
            // fit.
            val chars = word.charInfo.filterNot { chBox ->
                chBox.word.any { CharUtil.isKeyboardChar(it) }
            }
            chars.forEach { charBox ->
                textPaint.textSize = wordSize
                // wordSize only falls and carries over to the next char, so the final size fits
                // every checked char. Example: with a start of 40 and a 30-wide rect whose text
                // measures 36, the size steps to 38, 36 and so on until it fits.
                while (textPaint.measureText(charBox.word) > charBox.rect.width()) {
                    wordSize -= 2
                    textPaint.textSize = wordSize
                }
            }
            // score holds the font size here; drawInner reads it back as textSize, and all chars
            // in a word share it.
            word.charInfo.forEach { ch ->
                ch.score = wordSize
            }

        }
    }

    /**
     * Returns true whenever the point lands on a char, even one already selected, and redraws in
     * that case. The listener and onSelected fire only for a newly added char, and the listener
     * receives the full list of selected words.
     */
    private fun handleTap(x: Float, y: Float, onSelected: (() -> Unit)? = null): Boolean {
        val ch = findCharAt(x, y)
        if (ch != null) {
            if (!selectedChars.contains(ch)) {
                selectedChars.add(ch)
                Logger.debug(TAG,"点击了 \"${ch.word}\"")
                selectionListener?.onWordsSelected(selectedChars.map { it.word })
                onSelected?.invoke()
            }
            requestDraw(true)
            return true
        }
        return false
    }

    /**
     * Three modes: selected plus finished paints the selected chars with selectedColor and then
     * empties selectedChars; selected alone paints them with normalColor; otherwise every char is
     * painted with selectedColor. Text starts at the rect's left edge, with the baseline centered
     * through getTextOffset.
     */
    private fun drawInner(selected:Boolean = false, finished: Boolean = false){
        canvas?.save()

        // Rects are in result coordinates, so concatenating rotationMatrix places them on the
        // original image; save and restore keep the matrix off later draws.
        canvas?.concat(rotationMatrix)
        Logger.debug(TAG,"After setMatrix(), width = ${canvas?.width}, height = ${canvas?.height}")

        if (selected){
            if (finished) {
                val charsToRemove = selectedChars.toList()
                charsToRemove.forEach { ch ->
                    fillPaint.color = selectedColor
                    canvas?.drawRoundRect(ch.rect, 8f, 8f, fillPaint)
                    textPaint.apply {
                        color = textColor
                        textSize = ch.score
                        canvas?.drawText(ch.word, ch.rect.left, ch.rect.centerY() + getTextOffset(textPaint), this)
                    }
                }
                selectedChars.clear()
            } else {
                val charsToRemove = selectedChars.toList()
                charsToRemove.forEach { ch ->
                    fillPaint.color = normalColor
                    canvas?.drawRoundRect(ch.rect, 8f, 8f, fillPaint)
                    textPaint.apply {
                        color = textColor
                        textSize = ch.score
                        canvas?.drawText(ch.word, ch.rect.left, ch.rect.centerY() + getTextOffset(textPaint), this)
                    }
                }
            }
        } else {
            forEachChar(recognizeRet) { ch, _ ->
                fillPaint.color = selectedColor
                canvas?.drawRoundRect(ch.rect, 8f, 8f, fillPaint)
                textPaint.apply {
                    color = textColor
                    textSize = ch.score
                    canvas?.drawText(ch.word, ch.rect.left, ch.rect.centerY() + getTextOffset(textPaint), this)
                }
            }
        }

        canvas?.restore()
        // Invalidation runs through CoroutineLauncher because drawing is launched from the logger scope.
        CoroutineLauncher.launch {
            photoView.invalidate()
        }
    }

    private fun forEachChar(data: AliRecoData, action: (AliRecoData.AliRecoDataWordChar, AliRecoData.AliRecoDataWord) -> Unit) {
        for (word in data.wordsInfo) {
            for (ch in word.charInfo) {
                action(ch, word)
            }
        }
    }

    /**
     * x and y are fractions of the original image size. Scaling by orgWidth and orgHeight and then
     * mapping through inverseRotationMatrix puts the point in char rect space. Example: (0.5, 0.5)
     * on a 1000×800 image becomes (500, 400) before the inverse map.
     */
    private fun findCharAt(x: Float, y: Float): AliRecoData.AliRecoDataWordChar? {
        val point = floatArrayOf(x * recognizeRet.orgWidth, y * recognizeRet.orgHeight)
        inverseRotationMatrix.mapPoints(point)
        Logger.debug(TAG,"photoView.displayRect = ${photoView.displayRect}")
        val displayRect = RectF(photoView.displayRect)
        inverseRotationMatrix.mapRect(displayRect)

        var foundChar: AliRecoData.AliRecoDataWordChar? = null
        // There is no early exit, so when rects overlap the last char in word-then-char order
        // wins; the result is null if no rect contains the point.
        forEachChar(recognizeRet) { ch, _ ->
            if (ch.rect.contains(point[0], point[1])) {
                foundChar = ch
            }
        }
        return foundChar
    }

    /**
     * Gives the word's thickness across its line, height for horizontal words and width for
     * vertical ones; layoutWords uses it as the starting font size.
     */
    private fun getWordSize(word: AliRecoData.AliRecoDataWord): Int {
        return if (isVertical(word)) word.width else word.height
    }

    // A word counts as vertical when rotated by roughly 90 or 270 degrees
    private fun isVertical(word: AliRecoData.AliRecoDataWord): Boolean {
        // The ranges are inclusive and apply to the absolute angle, so -90 and -275 count while
        // 100 and 265 do not.
        val angle = abs(word.angle)
        return (angle in 85..95) || (angle in 270..280)
    }

    /**
     * Acts only when something is selected. After a gesture with no new chars during the drag, the
     * clear waits 1000 ms in selectionJob, so a new drag can cancel it and keep adding chars.
     * After a real drag, the listener is told at once and the finished draw follows 200 ms later.
     */
    private fun onSelectionCompleted() {
        logger.launch {
            if (selectedChars.isNotEmpty()) {
                if (!dragActive) {
                    selectionJob = logger.launch {
                        delay(1000)
                        selectionListener?.onSelectionCleared()
                        requestDraw(true, true)
                    }
                } else {
                    selectionListener?.onSelectionCleared()
                    delay(200)
                    requestDraw(true, true)
                }
            }
        }
    }

    /**
     * Drawing is always launched on logger; the defaults draw every char, and drawInner lists the
     * modes.
     */
    fun requestDraw(selected: Boolean = false, finished: Boolean = false){
        logger.launch {
            drawInner(selected, finished)
        }
    }

    /**
     * Passing null detaches the listener; every callback uses a safe call, so nothing is reported
     * until a listener is set.
     */
    fun setSelectionListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

}
