/*
 * Adapts a list of CalculationRecord to a ListView with the platform two-line row. text1 shows
 * title and type; text2 stacks the formatted save time, the input text and the result text.
 */
package y1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import model.CalculationRecord;

/**
 * Rows of the History list: title and material on the first line; save time, inputs and results
 * below.
 */
public class ValuesAdapter extends BaseAdapter {
    public final Context context;
    public final List<CalculationRecord> values;

    public ValuesAdapter(Context context, List<CalculationRecord> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public CalculationRecord getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the database id, so list callbacks receive the stored record's id rather
        // than its position.
        return values.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row already has the two-line layout, so inflating only when convertView is
        // null avoids rebuilding views while scrolling.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        CalculationRecord record = values.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(record.title + " (" + record.type + ")");
        ((TextView) row.findViewById(android.R.id.text2)).setText(
                DateFormat.getDateTimeInstance().format(new Date(record.time)) + "\n"
                        + record.input + "\n" + record.result);
        return row;
    }
}
