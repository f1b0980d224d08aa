package recycler;

import android.graphics.Point;

import java.util.List;

/**
 * One cell of the trip and friend grids (GridAdapter). type: 0 load more, 10001 totals header,
 * 10002 trip, 10003 friend, 10004 friend request, 10005 trip folder; data is the bean shown.
 */
public class TrackItem {
    public String kind;
    public int type;
    public Object data;
    /** True while a selection is open on the list: the cell then shows whether it is chosen. */
    public boolean checked;
    /** 1 when this cell is one of the chosen ones, else 0. */
    public int checkIndex;
    /** Only checkable cells can be selected (own trips and folders). */
    public boolean checkable;
    /** Screen path of a trip's positions, drawn by TripCanvasView. */
    public List<Point> points;

    public TrackItem(String kind, int type, Object data) {
        this.kind = kind;
        this.type = type;
        this.data = data;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
