/*
 * Shows the saved history values in a list and lets the user clear them. On creation the activity
 * reads all values through the database helper into an adapter bound to the list view. The back
 * image finishes the activity. The delete image opens a confirmation dialog. Its yes button
 * empties the my_values table and rebinds a fresh adapter, and its no button only closes the
 * dialog.
 */
package calculation.world.civil_calculations_pro.Metal_Calculation;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;
import y1.ValuesAdapter;
import database.HistoryDatabase;

public class History extends BaseActivity {
    public ListView listView;
    public HistoryDatabase dbHelper;
    public ValuesAdapter ad;
    /**
     * Gives the nested click listeners this activity as a Context, since inside them "this" refers
     * to the listener.
     */
    public final History act = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.civil_activity_history);
        listView = (ListView) findViewById(R.id.listview);
        dbHelper = new HistoryDatabase(getApplicationContext());
        ad = new ValuesAdapter(this, dbHelper.getAllValues());
        listView.setAdapter(ad);
        TextView txt = (TextView) findViewById(R.id.text);

        ImageView ex = (ImageView) findViewById(R.id.back_btn);
        ImageView dlt = (ImageView) findViewById(R.id.delete2);

        ex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(act);
                dialog.setContentView(R.layout.civil_manu_rate);
                Button btn = (Button) dialog.findViewById(R.id.yess);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SQLiteDatabase db = dbHelper.getReadableDatabase();
                        db.execSQL("delete from my_values");
                        // The old adapter still holds the rows read before the delete, so a new
                        // one is built from a fresh query to show the emptied table.
                        ad = new ValuesAdapter(act, dbHelper.getAllValues());
                        listView.setAdapter(ad);
                        dialog.dismiss();
                    }
                });
                Button no = (Button) dialog.findViewById(R.id.noo);
                no.setOnClickListener(new DismissListener(dialog));
                dialog.show();
            }
        });
    }
}
