/*
 * Builds the structure menu page. It inflates structure_home, fills six captions with strings from
 * resources in the saved language, and wires each row to start its calculator activity. The
 * language code comes from the default shared preferences under "Language_save", and LocaleHelper
 * turns it into the resources used for every caption. All of this runs in onCreateView, so the
 * captions follow a new language once the view is rebuilt. The rows and the captions are tied
 * together only by their ids.
 */
package app.structure.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import calculation.world.civil_calculations_pro.R;
import calculation.world.civil_calculations_pro.Structure_Calculation.Cantilever_Beam_Calculation;
import calculation.world.civil_calculations_pro.Structure_Calculation.Column_Buckling_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Pinned_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Safe_Load_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Simply_Support_Beam_Calculation;

import app.ui.LocaleHelper;
import androidx.activity.ViewTextHelper;

/**
 * Menu screen for the six structure calculators. Each row opens its calculator activity; the
 * captions are the same texts the search list shows for these screens.
 */
public class StructureHomeFragment extends Fragment {

    /**
     * Set on every onCreateView; null before the first call.
     */
    public Resources resources;

    /**
     * Caption views in row order, looked up again on every onCreateView.
     */
    public TextView simplySupportLabel, cantileverLabel,
    fixedBeamLabel, fixedPinnedLabel,
    columnBucklingLabel, safeLoadLabel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager while the container still
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.structure_home, container, false);

        // t_1 to t_6 are the caption ids in row order and match the label fields one to one.
        simplySupportLabel = rootView.findViewById(R.id.t_1);
        cantileverLabel = rootView.findViewById(R.id.t_2);
        fixedBeamLabel = rootView.findViewById(R.id.t_3);
        fixedPinnedLabel = rootView.findViewById(R.id.t_4);
        columnBucklingLabel = rootView.findViewById(R.id.t_5);
        safeLoadLabel = rootView.findViewById(R.id.t_6);

        // This is the same preferences file and key the calculator screens use, so the menu and
        // the screens agree on the language.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // If no language has been saved, this lookup yields an empty string.
        String lang = sharedPreferences.getString("Language_save", "");
        // An empty code makes LocaleHelper return this context unchanged, so the captions come
        // from the device language.
        resources = LocaleHelper.setLocale(requireContext(), lang).getResources();

        // co115 to co120 follow the same order as t_1 to t_6; a wrong id puts another calculator's
        // caption on a row.
        ViewTextHelper.setTextFromResource(resources, R.string.co115, simplySupportLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co116, cantileverLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co117, fixedBeamLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co118, fixedPinnedLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co119, columnBucklingLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co120, safeLoadLabel);

        // 6 structure calculations
        ((LinearLayout) rootView.findViewById(R.id.simply_support_beam)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The simply supported beam row's caption is co115. requireActivity throws
                // IllegalStateException if the fragment has been detached.
                Intent intent = new Intent(requireActivity(), Simply_Support_Beam_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.cantilever_beam)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The cantilever row's caption is co116.
                Intent intent = new Intent(requireActivity(), Cantilever_Beam_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.fixed_beam)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The fixed beam row's caption is co117.
                Intent intent = new Intent(requireActivity(), Fixed_Beam_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.fixed_pinned_beam)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The fixed-pinned row's caption is co118.
                Intent intent = new Intent(requireActivity(), Fixed_Pinned_Beam_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.column_buckling)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The column buckling row's caption is co119.
                Intent intent = new Intent(requireActivity(), Column_Buckling_Calculator.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.safe_load)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The safe load row's caption is co120, the last of the six.
                Intent intent = new Intent(requireActivity(), Safe_Load_Calculator.class);
                startActivity(intent);
            }
        });

        // Returned unattached; the fragment manager adds it to the container.
        return rootView;
    }
}
