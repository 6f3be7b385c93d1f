/*
 * Builds the RCC home screen as a Fragment view. onCreateView inflates the rcc_home layout, looks
 * up sixteen label views, reads the saved language code from default shared preferences and fills
 * every label from the Resources of the Context that LocaleHelper.setLocale returns for that code.
 * It then attaches a click listener to sixteen row layouts, each starting one slab, column or beam
 * calculation activity. All of this happens in that one call, so res and the label fields stay
 * null until it has run.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import calculation.world.civil_calculations_pro.R;
import androidx.activity.ViewTextHelper;

/**
 * Keeps a public no-argument constructor because the framework re-creates fragments reflectively,
 * for example after a configuration change.
 */
public class RccHomeFragment extends Fragment {

    /**
     * Resources for the saved language, set in onCreateView. Every label below is read from these
     * and not from the fragment's own resources, so the text follows the stored language choice.
     */
    public Resources res;


    /**
     * One label per calculation row. The second and third 8-bar column and beam labels are given
     * the same bar8 string resource as their base row.
     */
    public TextView bar4ColumnLabel, bar6ColumnLabel,roundColumnLabel,bar8ColumnLabel,bar10ColumnLabel
            ,bar4BeamLabel,bar6BeamLabel,bar8BeamLabel,bar10BeamLabel,bar8Column2Label,bar8Column3Label
            ,simpleSlabLabel,oneWaySlabLabel,twoWaySlabLabel,bar8Beam2Label,bar8Beam3Label;




    // Creates a new instance of this fragment.

    public RccHomeFragment() {
    }




    /**
     * Runs each time the view is created. attachToRoot false means container only supplies layout
     * parameters, and the fragment manager attaches the returned rootView itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.rcc_home, container, false);

        // Lookups search only the freshly inflated rootView, so they work before that view is
        // attached to the activity.
        simpleSlabLabel =  rootView.findViewById(R.id.t_simple_slab) ;
        oneWaySlabLabel =  rootView.findViewById(R.id.t_onway_slab) ;
        twoWaySlabLabel =  rootView.findViewById(R.id.t_twoway_slab) ;
        bar4ColumnLabel = rootView.findViewById(R.id.t_4bar_column);
        bar6ColumnLabel = rootView.findViewById(R.id.t_6bar_column);
        roundColumnLabel = rootView.findViewById(R.id.t_round_column);
        bar8ColumnLabel = rootView.findViewById(R.id.t_8bar_column);
        bar8Column2Label = rootView.findViewById(R.id.t_8bar_column2);
        bar8Column3Label = rootView.findViewById(R.id.t_8bar_column3);
        bar10ColumnLabel = rootView.findViewById(R.id.t_10bar_column);
        bar4BeamLabel = rootView. findViewById(R.id.t_4bar_beam);
        bar6BeamLabel = rootView.findViewById(R.id.t_6bar_beam);
        bar8BeamLabel = rootView.findViewById(R.id.t_8bar_beam);
        bar8Beam2Label = rootView.findViewById(R.id.t_8bar_beam2);
        bar8Beam3Label = rootView.findViewById(R.id.t_8bar_beam3);
        // bar10BeamLabel is dereferenced directly below, so a missing t_10bar_beam id fails with
        // NullPointerException.
        bar10BeamLabel = rootView.findViewById(R.id.t_10bar_beam);



        // Reads from the app's default preferences file, so lan is whatever was last stored there
        // under Language_save.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        final String defaultlanguagevalue = "";
        // When nothing has been saved under that key, lan is the empty string.
        String lan = preferences.getString("Language_save", defaultlanguagevalue);



        // Only the Resources of the returned Context are kept. Every label is filled after this
        // line, so each string resolves in the saved language.
        res=LocaleHelper.setLocale(requireContext(),lan).getResources();


        ViewTextHelper.setTextFromResource(res, R.string.simple_slab, simpleSlabLabel);
        ViewTextHelper.setTextFromResource(res, R.string.one_way_slab, oneWaySlabLabel);

        ViewTextHelper.setTextFromResource(res, R.string.two_way_slab, twoWaySlabLabel);

        ViewTextHelper.setTextFromResource(res, R.string.bar4_column, bar4ColumnLabel);
        ViewTextHelper.setTextFromResource(res, R.string.bar6_column, bar6ColumnLabel);
        ViewTextHelper.setTextFromResource(res, R.string.round_column, roundColumnLabel);
        ViewTextHelper.setTextFromResource(res, R.string.bar8_column, bar8ColumnLabel);
        // The second and third 8-bar column labels reuse R.string.bar8_column, so they show the
        // same text as bar8ColumnLabel unless they are given their own string resource.
        ViewTextHelper.setTextFromResource(res, R.string.bar8_column, bar8Column2Label);
        ViewTextHelper.setTextFromResource(res, R.string.bar8_column, bar8Column3Label);
        ViewTextHelper.setTextFromResource(res, R.string.bar10_column, bar10ColumnLabel);
        ViewTextHelper.setTextFromResource(res, R.string.bar4_beam, bar4BeamLabel);
        ViewTextHelper.setTextFromResource(res, R.string.bar6_beam, bar6BeamLabel);
        ViewTextHelper.setTextFromResource(res, R.string.bar8_beam, bar8BeamLabel);
        // The beam variants likewise share R.string.bar8_beam with bar8BeamLabel.
        ViewTextHelper.setTextFromResource(res, R.string.bar8_beam, bar8Beam2Label);
        ViewTextHelper.setTextFromResource(res, R.string.bar8_beam, bar8Beam3Label);
        // Unlike the others, this label goes through Html.fromHtml, so HTML tags in bar10_beam are
        // rendered as styling instead of shown as literal text.
        bar10BeamLabel.setText(Html.fromHtml(res.getString(R.string.bar10_beam)));



        // Each row gets an anonymous listener that builds an explicit Intent from
        // requireActivity() to one calculation class and starts it. requireActivity() throws
        // IllegalStateException if the fragment is detached when the click arrives. Each row id
        // must exist in rcc_home, because findViewById would otherwise return null and
        // setOnClickListener would throw.
        LinearLayout bar10Beam = rootView.findViewById(R.id.bar10_strip2_beam);
        bar10Beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar10b = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_10Bar_strip2_Calculation.class);
                startActivity(bar10b);
            }
        });

        // Each 8-bar beam row opens its own class: strip3 here, strip2 next, and the plain 8-bar
        // beam after that.
        LinearLayout bar8Beam3 = rootView.findViewById(R.id.bar8_strip3_beam);
        bar8Beam3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8b = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_strip3_Calculation.class);
                startActivity(bar8b);
            }
        });

        LinearLayout bar8Beam2 = rootView.findViewById(R.id.bar8_strip2_beam);
        bar8Beam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8b = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_strip2_Calculation.class);
                startActivity(bar8b);
            }
        });

        LinearLayout bar8Beam = rootView.findViewById(R.id.bar8_beam);
        bar8Beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8b = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_Calculation.class);
                startActivity(bar8b);
            }
        });


        // Each 8-bar column row likewise opens its own class, with strip3 first, then strip2 and
        // then the plain variant.
        LinearLayout bar8Column3 = rootView.findViewById(R.id.bar8_strip3_column);
        bar8Column3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8col = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Strip3_Column_Calculation.class);
                startActivity(bar8col);
            }
        });

        // This 10-bar column row opens the strip2 column calculation class.
        LinearLayout bar10Column2 = rootView.findViewById(R.id.bar10_strip2_column);
        bar10Column2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar10col = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_10Bar_Strip2_Column_Calculation.class);
                startActivity(bar10col);
            }
        });


        LinearLayout bar8Column2 = rootView.findViewById(R.id.bar8_strip2_column);
        bar8Column2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8col = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Strip2_Column_Calculation.class);
                startActivity(bar8col);
            }
        });

        LinearLayout bar8Column = rootView.findViewById(R.id.bar8_column);
        bar8Column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar8col = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Column_Calculation.class);
                startActivity(bar8col);
            }
        });

        LinearLayout bar6Beam = rootView.findViewById(R.id.bar6_beam);
        bar6Beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar6b = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.Column.RCC_6Bar_Beam_Calculation.class);
                startActivity(bar6b);
            }
        });

        LinearLayout bar4Beam = rootView.findViewById(R.id.bar4_beam);
        bar4Beam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar4b = new Intent(requireActivity(),  calculation.world.civil_calculations_pro.RCC.Column.RCC_4Bar_Beam_Calculation.class);
                startActivity(bar4b);
            }
        });

        // The round column row opens its class from the same Column package as the bar variants.
        LinearLayout roundColumn = rootView.findViewById(R.id.round_column);
        roundColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent roundcol = new Intent(requireActivity(),calculation.world.civil_calculations_pro.RCC.Column.RCC_Round_Bar_Column_Calculation.class );
                startActivity(roundcol);
            }
        });

        LinearLayout bar6Column = rootView.findViewById(R.id.bar6_column);
        bar6Column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar6col = new Intent(requireActivity(),calculation.world.civil_calculations_pro.RCC.Column.RCC_6Bar_Column_Calculation.class );
                startActivity(bar6col);
            }
        });

        LinearLayout bar4Column = rootView.findViewById(R.id.bar4_column);
        bar4Column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bar4col = new Intent(requireActivity(),calculation.world.civil_calculations_pro.RCC.Column.RCC_4Bar_Column_Calculation.class );
                startActivity(bar4col);
            }
        });

        // The three slab rows open classes from the RCC package itself, while every column and
        // beam class comes from its Column subpackage.
        LinearLayout Twoway = rootView.findViewById(R.id.rcc_twoway_slab);
        Twoway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent twowaySlab = new Intent(requireActivity(),calculation.world.civil_calculations_pro.RCC.RCC_Two_way_Slab_Calculation.class );
                startActivity(twowaySlab);
            }
        });

        LinearLayout oneWay = rootView.findViewById(R.id.one_way_slab);
        oneWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent oneWaySlab = new Intent(requireActivity(),calculation.world.civil_calculations_pro.RCC.RCC_One_waay_Slab_Calculation.class );
                startActivity(oneWaySlab);
            }
        });

        LinearLayout simpleSlab = rootView.findViewById(R.id.simple_rcc_slab);
        simpleSlab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent slab = new Intent(requireActivity(), calculation.world.civil_calculations_pro.RCC.RCC_Slab_Calculation.class);
                startActivity(slab);
            }
        });








        // Returning rootView hands it to the fragment, and the labels and listeners set above stay
        // bound to this view.
        return rootView;
    }

}
