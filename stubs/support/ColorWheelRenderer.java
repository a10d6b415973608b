// Stand-in for the colour picker library: lays the picker's colour cells out in rings (hue round
// each ring, saturation growing outward) and draws them.
package support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class ColorWheelRenderer {
    public final List<Cell> cells = new ArrayList<>();

    public static final class Cell {
        public final float x;
        public final float y;
        public final float radius;
        public final int color;

        public Cell(float x, float y, float radius, int color) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.color = color;
        }
    }

    /** Lays density rings of cells into the circle of the given centre and radius. */
    public void layout(float centerX, float centerY, float radius, int density) {
        this.cells.clear();
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, Math.round((float) (2 * Math.PI * ring)));
            float saturation = density > 1 ? (float) ring / (density - 1) : 0f;
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                int color = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), saturation, 1f});
                this.cells.add(new Cell(centerX + (float) (ring * step * Math.cos(angle)),
                        centerY + (float) (ring * step * Math.sin(angle)), step * 0.45f, color));
            }
        }
    }

    public void draw(Canvas canvas, Paint paint, int selectedColor) {
        for (Cell cell : this.cells) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(cell.color);
            canvas.drawCircle(cell.x, cell.y, cell.radius, paint);
            if (cell.color == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(cell.x, cell.y, cell.radius, paint);
            }
        }
    }

    /** The cell nearest to the point, or null before the first layout. */
    public Cell cellAt(float x, float y) {
        Cell nearest = null;
        float best = Float.MAX_VALUE;
        for (Cell cell : this.cells) {
            float d = (cell.x - x) * (cell.x - x) + (cell.y - y) * (cell.y - y);
            if (d < best) {
                best = d;
                nearest = cell;
            }
        }
        return nearest;
    }
}
