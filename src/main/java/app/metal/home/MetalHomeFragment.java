/*
 * Builds the metal weight home screen. It inflates a menu layout and fills eleven shape labels
 * with text from resources localized to the language saved in default shared preferences. It then
 * wires eleven clickable rows so that each row opens its own weight calculator activity. All of
 * this happens in onCreateView in a fixed order: look up the views, build the localized Resources,
 * fill the labels, then attach the listeners. Nothing else in the class reads the stored label
 * fields or Resources after setup.
 */
package app.metal.home;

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
import calculation.world.civil_calculations_pro.Metal_Calculation.Angle_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Beam_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Channel_Shape_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Flat_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Hexagonal_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Round_Pipe_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Round_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Sheet_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Square_Tubing_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Square_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Tee_Bar_Weight_Calculator;

import app.ui.LocaleHelper;
import androidx.activity.ViewTextHelper;

/**
 * Holds only view references and Resources set in onCreateView, so each recreation of the view
 * repeats every lookup and reassigns every field.
 */
public class MetalHomeFragment extends Fragment {

    /**
     * Resources obtained through LocaleHelper for the saved language; every label text below is
     * read from this object rather than from the fragment's own getResources().
     */
    public Resources resources;
    
    /**
     * Eleven labels, paired in declaration order with the layout ids t_1 to t_11, from round bar
     * through sheet.
     */
    public TextView roundBarLabel , squareBarLabel ,
    roundPipeBarLabel, hexagonalBarLabel ,
    squareTubingBarLabel, teeBarLabel ,
    beamShapeBarLabel, channelShapeBarLabel ,
    angleShapeBarLabel, flatShapeBarLabel ,
    sheetShapeBarLabel ;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself; passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.metal_home, container, false);

        // findViewById returns null for an id absent from metal_home, so every one of these ids
        // must exist in that layout before the text calls below use the fields.
        roundBarLabel = rootView.findViewById(R.id.t_1);
        squareBarLabel = rootView.findViewById(R.id.t_2);
        roundPipeBarLabel = rootView.findViewById(R.id.t_3);
        hexagonalBarLabel = rootView.findViewById(R.id.t_4);
        squareTubingBarLabel = rootView.findViewById(R.id.t_5);
        teeBarLabel = rootView.findViewById(R.id.t_6);
        beamShapeBarLabel = rootView.findViewById(R.id.t_7);
        channelShapeBarLabel = rootView.findViewById(R.id.t_8);
        angleShapeBarLabel = rootView.findViewById(R.id.t_9);
        flatShapeBarLabel = rootView.findViewById(R.id.t_10);
        sheetShapeBarLabel = rootView.findViewById(R.id.t_11);

        // The language is read fresh on each view creation, so a value saved under Language_save
        // elsewhere shows up the next time this view is built.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String lang = sharedPreferences.getString("Language_save", "");

        // requireContext throws IllegalStateException if the fragment is not attached. The
        // Resources come from the context that LocaleHelper.setLocale returns for lang, and that
        // one object serves all eleven labels.
        resources = LocaleHelper.setLocale(requireContext(), lang).getResources();

        // Ten labels go through ViewTextHelper with their string id; the sheet label is set
        // differently below.
        ViewTextHelper.setTextFromResource(resources, R.string.round_bar_weight, roundBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.square_bar_weight, squareBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.round_pipe_bar_weight, roundPipeBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.hexagonal_bar_weight, hexagonalBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.square_tubing_bar_weight, squareTubingBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.Tee_bar_weight, teeBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.beam_shape_bar_weight, beamShapeBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.channel_shape_bar_weight, channelShapeBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.angle_shape_bar_weight, angleShapeBarLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.flat_shape_bar_weight, flatShapeBarLabel);
        // The sheet text passes through Html.fromHtml, so markup tags inside that string resource
        // become styled spans instead of appearing literally.
        sheetShapeBarLabel.setText(Html.fromHtml(resources.getString(R.string.sheet_shape_bar_weight)));

        // 11 Different measurement calculations
        ((LinearLayout) rootView.findViewById(R.id.sheet_bar)).setOnClickListener(new View.OnClickListener() {
            // Each listener ignores the clicked view v and always opens one fixed calculator, so
            // rows map one to one onto activities. The rows are wired in a different order from
            // the labels, which has no effect because the listeners are independent.
            @Override
            public final void onClick(View v) {
                // An explicit intent names the calculator class directly, so no intent filter is
                // involved; the class must still be declared in the manifest, or startActivity
                // throws ActivityNotFoundException.
                Intent intent = new Intent(requireActivity(), Sheet_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.flat_bar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // requireActivity supplies the intent's context and throws IllegalStateException
                // if the fragment has been detached.
                Intent intent = new Intent(requireActivity(), Flat_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.angle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Angle_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.channel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The row is found by the id channel and cast to LinearLayout, so that view must
                // be a LinearLayout in metal_home or the cast throws ClassCastException.
                Intent intent = new Intent(requireActivity(), Channel_Shape_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.beam)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Beam_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.tee_bar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Tee_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.square_tubing)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Square_Tubing_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.hexagonal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Hexagonal_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.round_metal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The round_metal row opens Round_Weight_Calculator, while the pipe row at the end
                // opens Round_Pipe_Bar_Weight_Calculator, so the two round shapes lead to
                // different screens.
                Intent intent = new Intent(requireActivity(), Round_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.square_metal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(requireActivity(), Square_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.pipe)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Adding a shape takes a label field, a string resource, a layout row with its id
                // and one more block like this one.
                Intent intent = new Intent(requireActivity(), Round_Pipe_Bar_Weight_Calculator.class);
                startActivity(intent);
            }
        });
        
        // The returned view already has every label and listener set, so the host only attaches
        // it.
        return rootView;
    }
}
