/*
 * Stand-in for the sticker library's view: an image view that draws its stickers centred over the
 * picture, the selected one with a thin border. Stickers are not moved or scaled here.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView {
    private final List<Drawable> stickers = new ArrayList<>();
    private Drawable selected;
    private final Paint border = new Paint();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
        border.setColor(Color.WHITE);
    }

    /** Adds a sticker and selects it. */
    public void a(Drawable sticker) {
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    /** Clears the selection, so no border is drawn. */
    public void b() {
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable sticker : stickers) {
            // Each draw re-centres every sticker at its intrinsic size (a 20 x 10 sticker in a 100
            // x 50 view spans 40,20 to 60,30), whereas the library places stickers by matrices
            // that touch changes.
            int left = (getWidth() - sticker.getIntrinsicWidth()) / 2;
            int top = (getHeight() - sticker.getIntrinsicHeight()) / 2;
            sticker.setBounds(left, top, left + sticker.getIntrinsicWidth(), top + sticker.getIntrinsicHeight());
            sticker.draw(canvas);
        }
        if (selected != null) {
            canvas.drawRect(selected.getBounds(), border);
        }
    }
}
