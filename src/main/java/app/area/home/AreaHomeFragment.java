/*
 * Builds the area menu page. It inflates area_home, fills eleven row captions with strings
 * resolved in the saved language, and wires each row to start its own area calculator activity.
 * The language code is read from the default shared preferences under "Language_save" and passed
 * to LocaleHelper, whose resources supply every caption. All of this runs in onCreateView each
 * time the view is created, so a changed language shows the next time the page is rebuilt. Rows
 * and captions are matched only by id; the click listeners never read the captions.
 */
package app.area.home;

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
import calculation.world.civil_calculations_pro.Area.Circle_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Ellipse_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Rectangle_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape1_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape2_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape3_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape4_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape5_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Square_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Trapezoid_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Triangle_Area_Calculation;

import app.ui.LocaleHelper;
import androidx.activity.ViewTextHelper;

/**
 * Menu page for the eleven area shapes. Each row opens the area calculator activity for its
 * shape; the captions are the labels the search list uses for the same screens.
 */
public class AreaHomeFragment extends Fragment {

    /**
     * Set on every onCreateView from the language context; null before the first call.
     */
    public Resources resources;

    /**
     * Caption views of the eleven rows, looked up again on every onCreateView, so they always
     * point into the most recently inflated layout.
     */
    public TextView circleLabel, ellipseLabel, rectangleLabel, shape1Label, shape2Label, shape3Label, shape4Label, shape5Label, squareLabel, trapezoidLabel, triangleLabel;

    /**
     * Must run while the fragment is attached, since requireContext and requireActivity throw
     * IllegalStateException otherwise.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false lets the container supply layout params without attaching the view here.
        View rootView = inflater.inflate(R.layout.area_home, container, false);

        // Each caption sits inside its row in area_home, with the row's id plus "_text".
        circleLabel = rootView.findViewById(R.id.area_circle_text);
        ellipseLabel = rootView.findViewById(R.id.area_ellipse_text);
        rectangleLabel = rootView.findViewById(R.id.area_rectangle_text);
        shape1Label = rootView.findViewById(R.id.area_shape1_text);
        shape2Label = rootView.findViewById(R.id.area_shape2_text);
        shape3Label = rootView.findViewById(R.id.area_shape3_text);
        shape4Label = rootView.findViewById(R.id.area_shape4_text);
        shape5Label = rootView.findViewById(R.id.area_shape5_text);
        squareLabel = rootView.findViewById(R.id.area_square_text);
        trapezoidLabel = rootView.findViewById(R.id.area_trapezoid_text);
        triangleLabel = rootView.findViewById(R.id.area_triangle_text);

        // This is the same default preferences file and key the calculator screens read, so the
        // menu and the screens show the same language.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // If no language has been saved, this lookup yields an empty string.
        String lang = sharedPreferences.getString("Language_save", "");

        // Captions follow the saved language, so they are read from these resources.
        resources = LocaleHelper.setLocale(requireContext(), lang).getResources();

        // co85 to co95 run in the same order as the label fields, circle through triangle; a wrong
        // id here puts another shape's caption on a row.
        ViewTextHelper.setTextFromResource(resources, R.string.co85, circleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co86, ellipseLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co87, rectangleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co88, shape1Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co89, shape2Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co90, shape3Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co91, shape4Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co92, shape5Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co93, squareLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co94, trapezoidLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co95, triangleLabel);

        // 11 Different area calculations

        ((LinearLayout) rootView.findViewById(R.id.area_circle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // requireActivity gives the hosting activity as the starting context. No extras
                // are sent; the calculator reads its own inputs and saved units.
                Intent intent = new Intent(requireActivity(), Circle_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_ellipse)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Opens the screen whose title is co86, the same string as this row's caption.
                Intent intent = new Intent(requireActivity(), Ellipse_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_rectangle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The rectangle row's caption is co87.
                Intent intent = new Intent(requireActivity(), Rectangle_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_shape1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Shape1 to Shape5 rows pair with captions co88 to co92 in that order.
                Intent intent = new Intent(requireActivity(), Shape1_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_shape2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Shape2 row's caption is co89.
                Intent intent = new Intent(requireActivity(), Shape2_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_shape3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Shape3 row's caption is co90.
                Intent intent = new Intent(requireActivity(), Shape3_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_shape4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Shape4 row's caption is co91.
                Intent intent = new Intent(requireActivity(), Shape4_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_shape5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Shape5 row's caption is co92.
                Intent intent = new Intent(requireActivity(), Shape5_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_square)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The square row's caption is co93.
                Intent intent = new Intent(requireActivity(), Square_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_trapezoid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The trapezoid row's caption is co94.
                Intent intent = new Intent(requireActivity(), Trapezoid_Area_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.area_triangle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The triangle row's caption is co95, the last of the eleven.
                Intent intent = new Intent(requireActivity(), Triangle_Area_Calculation.class);
                startActivity(intent);
            }
        });

        // Returned unattached, because inflate was called with false; the fragment manager adds it
        // to the container.
        return rootView;
    }
}
