/*
 * Builds the extra-calculations menu screen. It inflates the extra_calculation layout, sets
 * localized text on fifteen labels, gives all eighteen card images one drawable, and wires
 * eighteen clickable rows so that each row starts one calculation activity. All of this work
 * happens in onCreateView, which also fills the public fields with the views it looks up. Before
 * it touches any view, the method reads two private preference files, "Subscription_Checking" and
 * "PREFERENCE", and may rewrite them. Label strings come from the Resources of the Context that
 * LocaleHelper.setLocale returns for the saved "Language_save" value.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.LocaleHelper;

import calculation.world.civil_calculations_pro.R;
import calculation.world.civil_calculations_pro.Extra_Calculation.Box_Calvert_Concrete;
import calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation;
import calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation;
import calculation.world.civil_calculations_pro.Extra_Calculation.Gable_Roof_Calculation;
import calculation.world.civil_calculations_pro.Extra_Calculation.Hip_Roof_Calculation;
import calculation.world.civil_calculations_pro.Extra_Calculation.Pipe_Calvert_Concrete;
import calculation.world.civil_calculations_pro.Extra_Calculation.Plumb_Concrete;
import calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Cube_test;
import calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Curve_Asphalt;
import calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Fuel_Consumption;
import calculation.world.civil_calculations_pro.Extra_Calculation.Shade_Roof_Calculation;
import calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_15;
import calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_20;
import calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete;
import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump;
import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower;
import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Total_Head;
import calculation.world.civil_calculations_pro.Simple_BOQ_Sno_ten;

import java.util.concurrent.TimeUnit;
import androidx.activity.ViewTextHelper;

public class ExtraCalculationFragment extends Fragment {

    /**
     * Resources of the Context returned by LocaleHelper.setLocale. The field is assigned only in
     * onCreateView, so it stays null until the view has been created once, and each new inflation
     * replaces it.
     */
    public Resources resources;
    /**
     * Views for fifteen of the card labels, filled by findViewById in onCreateView. They point
     * into the most recently inflated layout and hold no value before that method runs.
     */
    public TextView shadeRoofLabel, gableRoofLabel, hipRoofLabel, costEstimateLabel, gabianLabel, cubeTestLabel, plumbConcreteLabel, stairLabel, boxCalvertLabel, pipeCalvertLabel,
            curveAsphaltLabel, fuelConsumptionLabel, waterPumpFlowRateLabel, pumpHorsepowerLabel, totalHeadLabel;
    /**
     * Eighteen card images, bound in order to ids image_1 through image_18. The code sets the same
     * btn4 drawable on every one of them.
     */
    public ImageView card_image_1, card_image_2, card_image_3, card_image_4, card_image_5, card_image_6, card_image_7, card_image_8, card_image_9,
            card_image_10,card_image_11,card_image_12,card_image_13,card_image_14,card_image_15,card_image_16,card_image_17,card_image_18;

    /**
     * The fragment manager builds fragments again through this no-argument constructor when it
     * restores them. Any setup therefore has to live in onCreateView, not here.
     */
    public ExtraCalculationFragment() {
        // Required empty public constructor
    }

    /**
     * The fragment manager calls this method to get the UI. The layout is inflated against
     * container so that its layout params resolve, with attachToRoot false because the manager
     * attaches the returned root view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.extra_calculation, container, false);

        // Mode 0 is Context.MODE_PRIVATE. If the "Subscription_Checking" key is missing, it reads
        // as true, so on a first run the trial block below is skipped entirely.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Subscription_Checking", 0);
        Boolean subscription = sharedPreferences.getBoolean("Subscription_Checking", true);
        // This block runs only when the flag has been stored explicitly as false.
        if (!subscription) {
            SharedPreferences trial_version_def = requireActivity().getSharedPreferences("PREFERENCE", 0);
            // If no "duration" is stored, the current time is used as the default. Elapsed time
            // then comes out close to zero, which leads to the else branch.
            long duration = trial_version_def.getLong("duration", System.currentTimeMillis());
            long duration2 = System.currentTimeMillis() - duration;
            // Example: a timestamp stored 40 days ago gives duration2 equal to 40 days in
            // milliseconds. That is above the 32-day threshold of 2,764,800,000 ms, so this branch
            // runs.
            if (duration2 > TimeUnit.DAYS.toMillis(32L)) {
                trial_version_def = requireActivity().getSharedPreferences("PREFERENCE", 0);
                // Stores the current time as the new "duration" and stores the subscription flag
                // as true. apply() updates the in-memory preferences at once and writes to disk in
                // the background.
                trial_version_def.edit().putLong("duration", System.currentTimeMillis()).apply();
                SharedPreferences.Editor subscription_editor = sharedPreferences.edit();
                subscription_editor.putBoolean("Subscription_Checking", true);
                subscription_editor.apply();
            } else {
                // Below the threshold, "duration" is also overwritten with the current time, so
                // the next comparison measures from this visit.
                trial_version_def = requireActivity().getSharedPreferences("PREFERENCE", 0);
                trial_version_def.edit().putLong("duration", System.currentTimeMillis()).apply();
                subscription = sharedPreferences.getBoolean("Subscription_Checking", true);
            }
        }

        // Each of these ids must exist in R.layout.extra_calculation. If one is missing, its field
        // stays null and later calls on that field fail.
        shadeRoofLabel = view.findViewById(R.id.t_shade_roof);
        gableRoofLabel = view.findViewById(R.id.t_gable_roof);
        hipRoofLabel = view.findViewById(R.id.t_hip_roof);
        costEstimateLabel = view.findViewById(R.id.t_cost_estimate);
        gabianLabel = view.findViewById(R.id.t_gabian);
        cubeTestLabel = view.findViewById(R.id.t_cube_test);
        plumbConcreteLabel = view.findViewById(R.id.t_plumb_concrete);
        stairLabel = view.findViewById(R.id.t_stair);
        boxCalvertLabel = view.findViewById(R.id.t_box_calvert);
        pipeCalvertLabel = view.findViewById(R.id.t_pipe_calvert);
        curveAsphaltLabel = view.findViewById(R.id.t_curve_asphalt);
        fuelConsumptionLabel = view.findViewById(R.id.t_fuel_consumption);
        waterPumpFlowRateLabel = view.findViewById(R.id.t_water_pump_flow_rate);
        pumpHorsepowerLabel = view.findViewById(R.id.t_pum_horsepower);
        totalHeadLabel = view.findViewById(R.id.t_total_head);
        // Reads the saved language from the default shared preferences. If the key is unset, the
        // empty-string default is passed to LocaleHelper.setLocale unchanged.
        String locale = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("Language_save", "");
        Context ctx = LocaleHelper.setLocale(requireContext(), locale);
        // The labels take their text from these Resources, not from the fragment's own
        // getResources(), so the strings come from the Context that LocaleHelper returns.
        resources = ctx.getResources();
        // Fourteen of the labels are filled through ViewTextHelper.setTextFromResource, which
        // receives the Resources, a string id and the target view.
        ViewTextHelper.setTextFromResource(resources, R.string.shade_roof, shadeRoofLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.gable_roof, gableRoofLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.hip_roof, hipRoofLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cost_estimate, costEstimateLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.gabian, gabianLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.cube_test, cubeTestLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.plumb_concrete, plumbConcreteLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.stair, stairLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.box_calvert, boxCalvertLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.pipe_calvert, pipeCalvertLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.curve_asphalt, curveAsphaltLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.fuel_consumption, fuelConsumptionLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water_pump_flow_rate, waterPumpFlowRateLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.pump_horsepower, pumpHorsepowerLabel);
        // The total_head label is set directly, without the helper. Its string is parsed with
        // Html.fromHtml, so any HTML markup in it shows as styled text instead of literal tags.
        totalHeadLabel.setText(Html.fromHtml(resources.getString(R.string.total_head)));


        // Ids image_1 to image_18 map one to one onto card_image_1 to card_image_18. A missing id
        // leaves a null field, and the setImageResource call below would then throw.
        card_image_1 = (ImageView)view.findViewById(R.id.image_1);
        card_image_2 = (ImageView)view.findViewById(R.id.image_2);
        card_image_3 = (ImageView)view.findViewById(R.id.image_3);
        card_image_4 = (ImageView)view.findViewById(R.id.image_4);
        card_image_5 = (ImageView)view.findViewById(R.id.image_5);
        card_image_6 = (ImageView)view.findViewById(R.id.image_6);
        card_image_7 = (ImageView)view.findViewById(R.id.image_7);
        card_image_8 = (ImageView)view.findViewById(R.id.image_8);
        card_image_9 = (ImageView)view.findViewById(R.id.image_9);
        card_image_10 = (ImageView)view.findViewById(R.id.image_10);
        card_image_11 = (ImageView)view.findViewById(R.id.image_11);
        card_image_12 = (ImageView)view.findViewById(R.id.image_12);
        card_image_13 = (ImageView)view.findViewById(R.id.image_13);
        card_image_14 = (ImageView)view.findViewById(R.id.image_14);
        card_image_15 = (ImageView)view.findViewById(R.id.image_15);
        card_image_16 = (ImageView)view.findViewById(R.id.image_16);
        card_image_17 = (ImageView)view.findViewById(R.id.image_17);
        card_image_18 = (ImageView)view.findViewById(R.id.image_18);

        // setImageResource replaces whatever image the layout declared, so all eighteen cards look
        // the same whatever the XML says.
        card_image_1.setImageResource(R.drawable.btn4);
        card_image_2.setImageResource(R.drawable.btn4);
        card_image_3.setImageResource(R.drawable.btn4);
        card_image_4.setImageResource(R.drawable.btn4);
        card_image_5.setImageResource(R.drawable.btn4);
        card_image_6.setImageResource(R.drawable.btn4);
        card_image_7.setImageResource(R.drawable.btn4);
        card_image_8.setImageResource(R.drawable.btn4);
        card_image_9.setImageResource(R.drawable.btn4);
        card_image_10.setImageResource(R.drawable.btn4);
        card_image_11.setImageResource(R.drawable.btn4);
        card_image_12.setImageResource(R.drawable.btn4);
        card_image_13.setImageResource(R.drawable.btn4);
        card_image_14.setImageResource(R.drawable.btn4);
        card_image_15.setImageResource(R.drawable.btn4);
        card_image_16.setImageResource(R.drawable.btn4);
        card_image_17.setImageResource(R.drawable.btn4);
        card_image_18.setImageResource(R.drawable.btn4);


        // Each row below opens one calculation activity through an explicit Intent. Row ids and
        // target classes are paired by hand, for example boq3 opens Simple_BOQ_Sno_20. If a row id
        // is missing from the layout, setOnClickListener throws NullPointerException.
        LinearLayout linearLayout33 = (LinearLayout) view.findViewById(R.id.boq3);
        linearLayout33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity() is evaluated when the click happens, not at setup. It throws
                // IllegalStateException if the fragment is no longer attached to an activity by
                // then.
                Intent is = new Intent(requireActivity(), Simple_BOQ_Sno_20.class);
                startActivity(is);
            }
        });
        // The boq2 row starts Simple_BOQ_Sno_15. No extras are added to the intent, so the target
        // receives nothing from this menu.
        LinearLayout linearLayout22 = (LinearLayout) view.findViewById(R.id.boq2);
        linearLayout22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Simple_BOQ_Sno_15.class);
                startActivity(i);
            }
        });
        // Simple_BOQ_Sno_ten comes from the base package, not from Extra_Calculation, so a
        // separate import provides it.
        LinearLayout linearLayout11 = (LinearLayout) view.findViewById(R.id.boq1);
        linearLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Simple_BOQ_Sno_ten.class);
                startActivity(i);
            }
        });

        // The three water-pump rows are listed in reverse order of their ids: water_pump3 opens
        // Water_Pump_Total_Head, water_pump2 opens Water_Pump_Horsepower, and water_pump opens
        // Water_Pump.
        LinearLayout linearLayout9 = (LinearLayout) view.findViewById(R.id.water_pump3);
        linearLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Water_Pump_Total_Head.class);
                startActivity(i);
            }
        });
        LinearLayout linearLayout8 = (LinearLayout) view.findViewById(R.id.water_pump2);
        linearLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Water_Pump_Horsepower.class);
                startActivity(i);
            }
        });
        LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.water_pump);
        linearLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Water_Pump.class);
                startActivity(i);
            }
        });


        // This row's id is fuel, while its label id is t_fuel_consumption. Row ids and label ids
        // are separate names, so renaming one does not rename the other.
        LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.fuel);
        linearLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Quantity_of_Fuel_Consumption.class);
                startActivity(i);
            }
        });

        // The curve_asphalt row starts Quantity_of_Curve_Asphalt.
        LinearLayout linearLayout5 = (LinearLayout)view.findViewById(R.id.curve_asphalt);
        linearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Quantity_of_Curve_Asphalt.class);
                startActivity(i);
            }
        });

        // Pipe and box rows open different activities. Box_Calvert_Concrete is also the screen
        // that BoxCalvertConcreteDialogTask and BoxCalvertConcreteTextTask update.
        LinearLayout linearLayout4 = (LinearLayout)view.findViewById(R.id.pipe_calvert);
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Pipe_Calvert_Concrete.class);
                startActivity(i);
            }
        });

        LinearLayout linearLayout3 = (LinearLayout)view.findViewById(R.id.box_calvert);
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Box_Calvert_Concrete.class);
                startActivity(i);
            }
        });

        // Stair_Concrete is the screen that StairConcreteDialogTask and StairConcreteTextTask
        // update.
        LinearLayout linearLayout2 = (LinearLayout)view.findViewById(R.id.stair);
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Stair_Concrete.class);
                startActivity(i);
            }
        });

        // The plumb row starts Plumb_Concrete.
        LinearLayout linearLayout1 = (LinearLayout)view.findViewById(R.id.plumb);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Plumb_Concrete.class);
                startActivity(i);
            }
        });


        // From here on, row ids match the label names: cube_test, cost_estimate, gabian, hip_roof,
        // gable_roof and shade_roof.
        LinearLayout linearLayout41 = (LinearLayout)view.findViewById(R.id.cube_test);
        linearLayout41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Quantity_of_Cube_test.class);
                startActivity(i);
            }
        });

        // Cost_Estimator_Calculation is the screen that CostEstimatorDialogTask and
        // CostEstimatorTextTask update.
        LinearLayout linearLayout40 = (LinearLayout)view.findViewById(R.id.cost_estimate);
        linearLayout40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent relay_coordination_check = new Intent(requireActivity(), Cost_Estimator_Calculation.class);
                startActivity(relay_coordination_check);
            }
        });

        // Gabian_Calculation is the screen that GabianCalculationDialogTask and
        // GabianCalculationTextTask update.
        LinearLayout linearLayout42 = (LinearLayout)view.findViewById(R.id.gabian);
        linearLayout42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Gabian_Calculation.class);
                startActivity(i);
            }
        });

        // Each of the three roof rows opens its own activity with a plain explicit Intent and no
        // extras.
        LinearLayout linearLayout43 = (LinearLayout)view.findViewById(R.id.hip_roof);
        linearLayout43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Hip_Roof_Calculation.class);
                startActivity(i);
            }
        });

        // The gable_roof row starts Gable_Roof_Calculation.
        LinearLayout linearLayout44 = (LinearLayout)view.findViewById(R.id.gable_roof);
        linearLayout44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Gable_Roof_Calculation.class);
                startActivity(i);
            }
        });

        // The shade_roof row starts Shade_Roof_Calculation. It is the last of the eighteen rows
        // wired here.
        LinearLayout linearLayout45 = (LinearLayout)view.findViewById(R.id.shade_roof);
        linearLayout45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(requireActivity(), Shade_Roof_Calculation.class);
                startActivity(i);
            }
        });

        // The fragment manager attaches the returned root view to the container. Returning null
        // would leave this fragment with no UI.
        return view;
    }


}
