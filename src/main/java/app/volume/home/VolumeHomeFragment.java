/*
 * Builds the volume menu page. It inflates volume_home, sets twelve row captions from string
 * resources in the saved language, and gives each row a click listener that starts its own volume
 * calculator activity. The language code is read from the default shared preferences under
 * "Language_save", and LocaleHelper turns it into the resources used for every caption. Everything
 * runs in onCreateView, so a changed language appears once the view is rebuilt. Rows and captions
 * are tied only by id; no listener reads a caption or passes data to the screen it opens.
 */
package app.volume.home;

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
import calculation.world.civil_calculations_pro.Volume.Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Cube2_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Cube_Volume;
import calculation.world.civil_calculations_pro.Volume.Cylinder_Calculation;
import calculation.world.civil_calculations_pro.Volume.Dumper_Trapezoid_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Dumper_triangle_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Ellipse_Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Half_Sphere_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Parabolic_Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Prism_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Rectangle_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Sphere_Volume_Calculation;

import app.ui.LocaleHelper;
import androidx.activity.ViewTextHelper;

/**
 * Menu screen for the twelve volume shapes. Each row opens the volume and weight calculator
 * activity for its shape. Captions are the search rows' labels of the same screens.
 */
public class VolumeHomeFragment extends Fragment {

    /**
     * Set on every onCreateView from the language context; null before the first call.
     */
    public Resources resources;

    /**
     * Caption views, one per row, looked up again every time the view is created.
     */
    public TextView coneLabel, cube2Label,
    cubeLabel, cylinderLabel,
    dumperTrapezoidLabel, dumperTriangleLabel,
    ellipseConeLabel, halfSphereLabel,
    parabolicConeLabel, prismLabel,
    rectangleLabel, sphereLabel;

    /**
     * requireContext and requireActivity throw IllegalStateException if called while the fragment
     * is detached, so this must run only while it is attached.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager while the container still
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.volume_home, container, false);

        // Each caption id is t_ plus the id of its row, e.g. t_volume_cone sits in volume_cone.
        coneLabel = rootView.findViewById(R.id.t_volume_cone);
        cube2Label = rootView.findViewById(R.id.t_volume_cube2);
        cubeLabel = rootView.findViewById(R.id.t_volume_cube);
        cylinderLabel = rootView.findViewById(R.id.t_volume_cylinder);
        dumperTrapezoidLabel = rootView.findViewById(R.id.t_volume_dumper_trapezoid);
        dumperTriangleLabel = rootView.findViewById(R.id.t_volume_dumper_triangle);
        ellipseConeLabel = rootView.findViewById(R.id.t_volume_ellipse_cone);
        halfSphereLabel = rootView.findViewById(R.id.t_volume_half_sphere);
        parabolicConeLabel = rootView.findViewById(R.id.t_volume_parabolic_cone);
        prismLabel = rootView.findViewById(R.id.t_volume_prism);
        rectangleLabel = rootView.findViewById(R.id.t_volume_rectangle);
        sphereLabel = rootView.findViewById(R.id.t_volume_sphere);

        // This is the same preferences file and key the area and structure menus and the
        // calculator screens read.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // With no saved language this is an empty string, which makes LocaleHelper return the
        // context unchanged.
        String lang = sharedPreferences.getString("Language_save", "");
        // Every caption below is read from these resources, not from the fragment's own.
        resources = LocaleHelper.setLocale(requireContext(), lang).getResources();

        // co72 to co83 run in the same order as the label fields, cone through sphere; a wrong id
        // puts another shape's caption on a row.
        ViewTextHelper.setTextFromResource(resources, R.string.co72, coneLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co73, cube2Label);
        ViewTextHelper.setTextFromResource(resources, R.string.co74, cubeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co75, cylinderLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co76, dumperTrapezoidLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co77, dumperTriangleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co78, ellipseConeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co79, halfSphereLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co80, parabolicConeLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co81, prismLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co82, rectangleLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.co83, sphereLabel);

        // 12 Different volume calculations
        ((LinearLayout) rootView.findViewById(R.id.volume_cone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The cone row's caption is co72. No extras are sent; the calculator reads its own
                // inputs.
                Intent intent = new Intent(requireActivity(), Cone_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_cube2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The cube2 row's caption is co73, and this row opens Cube2_Volume_Calculation.
                Intent intent = new Intent(requireActivity(), Cube2_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_cube)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The cube row's caption is co74; this row opens Cube_Volume, a different screen
                // from the cube2 row.
                Intent intent = new Intent(requireActivity(), Cube_Volume.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_cylinder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The cylinder row's caption is co75.
                Intent intent = new Intent(requireActivity(), Cylinder_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_dumper_trapezoid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The dumper trapezoid row's caption is co76.
                Intent intent = new Intent(requireActivity(), Dumper_Trapezoid_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_dumper_triangle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The dumper triangle row's caption is co77.
                Intent intent = new Intent(requireActivity(), Dumper_triangle_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_ellipse_cone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The ellipse cone row's caption is co78.
                Intent intent = new Intent(requireActivity(), Ellipse_Cone_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_half_sphere)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The half sphere row's caption is co79.
                Intent intent = new Intent(requireActivity(), Half_Sphere_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_parabolic_cone)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The parabolic cone row's caption is co80.
                Intent intent = new Intent(requireActivity(), Parabolic_Cone_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_prism)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The prism row's caption is co81.
                Intent intent = new Intent(requireActivity(), Prism_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_rectangle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The rectangle row's caption is co82.
                Intent intent = new Intent(requireActivity(), Rectangle_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        ((LinearLayout) rootView.findViewById(R.id.volume_sphere)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The sphere row's caption is co83, the last of the twelve.
                Intent intent = new Intent(requireActivity(), Sphere_Volume_Calculation.class);
                startActivity(intent);
            }
        });

        // Returned unattached; the fragment manager adds it to the container.
        return rootView;
    }
}
