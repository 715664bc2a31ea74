/*
 * Draws a ticket-shaped card: the MaterialCardView's own border and background are made
 * transparent, and onDraw paints a white ticket body with rounded corners and a semicircular notch
 * cut into each side, then a grey border along the same outline. Both passes share one Paint and
 * reset it before use, and each rebuilds the identical path from the current width and height on
 * every draw.
 */
package com.galtania.components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.dpToPxV2
import com.google.android.material.card.MaterialCardView

class FdTicketMaterialCardView: MaterialCardView {

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int):
            super(context, attrs, defStyleAttr) {
                init()
            }

    /**
     * Shared by both drawing passes; each pass resets it first, so settings from one pass never
     * carry into the other.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Hides the card's built-in border and background so only the outline drawn in onDraw is
     * visible.
     */
    private fun init() {
        strokeColor = Color.TRANSPARENT
        setCardBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Fill comes before stroke so the border lies on top of the white body.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawFillRectangleWithPath(canvas)
        drawStrokeRectangleWithPath(canvas)
    }

    private fun drawFillRectangleWithPath(canvas: Canvas) {
        val paint = paint
        paint.reset()
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE

        val path = Path()
        // Recomputed on every draw; each corner arc uses an oval whose width and height are twice
        // this radius.
        val cornerRadius = 16.dpToPxV2()
        val cutRadius = 12.dpToPxV2()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // The outline is traced clockwise from the end of the top-left corner; arc angles count
        // clockwise from the positive x axis, so -90 is the top of an oval.
        path.moveTo(rectF.left + cornerRadius, rectF.top)
        path.lineTo(rectF.right - cornerRadius, rectF.top)
        path.arcTo(
            RectF(
                rectF.right - cornerRadius * 2f,
                rectF.top,
                rectF.right,
                rectF.top + cornerRadius * 2f
            ),
            -90f,
            90f
        )
        // Ticket outline: rounded corners with a semicircular notch cut into each side
        val quarterHeight = (rectF.bottom - cornerRadius) * 0.25
        // With cornerRadius 16 px, cutRadius 12 px and height 200 px, quarterHeight = (200 - 16) *
        // 0.25 = 46, so each notch spans y 46 to 70; the product is a Double, hence toFloat.
        val notchTop = quarterHeight.toFloat()
        path.lineTo(rectF.right, notchTop)
        // The oval is centred on the right edge at notchTop + cutRadius; starting at its top and
        // sweeping -180 degrees passes its leftmost point, so the semicircle bites inward and ends
        // at notchTop + 2 * cutRadius.
        path.arcTo(RectF(
            rectF.right - cutRadius,
            notchTop,
            rectF.right + cutRadius,
            cutRadius * 2 + notchTop
        ), 270f, -180f
        )
        path.lineTo(rectF.right, rectF.bottom - cornerRadius)
        path.arcTo(
            RectF(
                rectF.right - cornerRadius * 2f,
                rectF.bottom - cornerRadius * 2f,
                rectF.right,
                rectF.bottom
            ),
            0f,
            90f
        )
        path.lineTo(rectF.left + cornerRadius, rectF.bottom)
        path.arcTo(
            RectF(
                rectF.left,
                rectF.bottom - cornerRadius * 2f,
                rectF.left + cornerRadius * 2f,
                rectF.bottom
            ),
            90f,
            90f
        )
        // This target uses cornerRadius * 2; with the example radii it is y 78, and the next arcTo
        // adds a straight segment up to the arc start at y 70.
        path.lineTo(rectF.left, (cornerRadius * 2 + quarterHeight).toFloat())
        // Mirrors the right notch: starting at the oval's bottom and sweeping -180 degrees passes
        // its rightmost point and ends at notchTop.
        path.arcTo(RectF(
            rectF.left - cutRadius,
            notchTop,
            rectF.left + cutRadius,
            (quarterHeight + cutRadius * 2).toFloat()
        ), 90f, -180f
        )
        path.lineTo(rectF.left, rectF.top + cornerRadius)
        path.arcTo(RectF(
            rectF.left,
            rectF.top,
            rectF.left + cornerRadius * 2f,
            rectF.top + cornerRadius * 2f
        ), 180f, 90f
        )
        path.close()

        // save and restore keep the clip to this pass only.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawPath(path, this.paint)
        canvas.restore()
    }

    /**
     * Builds the same outline as the fill pass; only the paint differs.
     */
    private fun drawStrokeRectangleWithPath(canvas: Canvas) {
        val paint = paint
        paint.reset()
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#D9D9D9")
        paint.strokeWidth = 2f.dpToPx()

        val path = Path()
        val cornerRadius = 16.dpToPxV2()
        val cutRadius = 12.dpToPxV2()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        path.moveTo(rectF.left + cornerRadius, rectF.top)
        path.lineTo(rectF.right - cornerRadius, rectF.top)
        path.arcTo(RectF(
            rectF.right - cornerRadius * 2f,
            rectF.top,
            rectF.right,
            rectF.top + cornerRadius * 2f
        ), -90f, 90f
        )
        val quarterHeight = (rectF.bottom - cornerRadius) * 0.25
        val notchTop = quarterHeight.toFloat()
        path.lineTo(rectF.right, notchTop)
        path.arcTo(RectF(
            rectF.right - cutRadius,
            notchTop,
            rectF.right + cutRadius,
            cutRadius * 2 + notchTop
        ), 270f, -180f
        )
        path.lineTo(rectF.right, rectF.bottom - cornerRadius)
        path.arcTo(
            RectF(
                rectF.right - cornerRadius * 2f,
                rectF.bottom - cornerRadius * 2f,
                rectF.right,
                rectF.bottom
            ),
            0f,
            90f
        )
        path.lineTo(rectF.left + cornerRadius, rectF.bottom)
        path.arcTo(
            RectF(
                rectF.left,
                rectF.bottom - cornerRadius * 2f,
                rectF.left + cornerRadius * 2f,
                rectF.bottom
            ),
            90f,
            90f
        )
        path.lineTo(rectF.left, (cornerRadius * 2 + quarterHeight).toFloat())
        path.arcTo(RectF(
            rectF.left - cutRadius,
            notchTop,
            rectF.left + cutRadius,
            (quarterHeight + cutRadius * 2).toFloat()
        ), 90f, -180f
        )
        path.lineTo(rectF.left, rectF.top + cornerRadius)
        path.arcTo(RectF(
            rectF.left,
            rectF.top,
            rectF.left + cornerRadius * 2f,
            rectF.top + cornerRadius * 2f
        ), 180f, 90f
        )
        path.close()

        canvas.save()
        // A stroke is centred on its path, so clipping to the path hides the outer half of the 2
        // dp width and only the inner half shows.
        canvas.clipPath(path)
        canvas.drawPath(path, this.paint)
        canvas.restore()
    }

}
