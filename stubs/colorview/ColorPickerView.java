// Stand-in for the colour picker library's view: shows the renderer's colour cells and selects
// the tapped one, telling colorChangedListeners.
package colorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import support.ColorWheelRenderer;

public class ColorPickerView extends View {
    public final List<ColorChangedCallback> colorChangedListeners = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorWheelRenderer renderer = new ColorWheelRenderer();
    public int density = 10;
    public int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(size, size);
    }

    /** Lays the cells into the view's current size. */
    public void layoutCells() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        this.renderer.layout(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, this.density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutCells();
        this.renderer.draw(canvas, this.paint, this.selectedColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutCells();
            ColorWheelRenderer.Cell cell = this.renderer.cellAt(event.getX(), event.getY());
            if (cell != null) {
                this.selectedColor = cell.color;
                for (ColorChangedCallback listener : this.colorChangedListeners) {
                    listener.onColorChanged(cell.color);
                }
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
