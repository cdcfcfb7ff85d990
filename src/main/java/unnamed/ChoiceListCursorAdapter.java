/*
 * Binds a cursor to a multi-choice alert list. newView inflates each row from the controller's
 * multi-choice item layout. bindView puts the label column into the row's text1 CheckedTextView
 * and sets the list view's checked state at the cursor position from the is-checked column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.app.AlertController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

public class ChoiceListCursorAdapter extends CursorAdapter {
    public final AlertController.AlertParams params;

    public final AlertController.RecycleListView listView;

    public final AlertController controller;

    public final int checkedTextColumn;

    public final int checkedStateColumn;

    public ChoiceListCursorAdapter(AlertController.AlertParams params, Context context, Cursor cursor, boolean autoRequery, AlertController.RecycleListView listView, AlertController controller) {
        super(context, cursor, autoRequery);
        this.params = params;
        this.listView = listView;
        this.controller = controller;
        // Both column indexes are resolved once, here; getColumnIndexOrThrow throws
        // IllegalArgumentException if a named column is missing, so construction fails.
        Cursor c = getCursor();
        this.checkedTextColumn = c.getColumnIndexOrThrow(params.mLabelColumn);
        this.checkedStateColumn = c.getColumnIndexOrThrow(params.mIsCheckedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(android.R.id.text1);
        checkedTextView.setText(cursor.getString(this.checkedTextColumn));
        // A row is checked only when the column value is exactly 1; 0 or 2 both leave it
        // unchecked.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedStateColumn) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the row is returned unattached for the adapter to place.
        return this.params.mInflater.inflate(this.controller.mMultiChoiceItemLayout, parent, false);
    }
}
