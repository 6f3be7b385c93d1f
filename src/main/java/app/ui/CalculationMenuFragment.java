/*
 * Builds the calculator menu screen in one onCreateView pass: inflate R.layout.quantity, fill 23
 * label TextViews with strings taken from a context set to the language saved in shared
 * preferences, then wire 30 LinearLayout tiles to open activities. Labels and tiles are looked up
 * separately, labels by t_-prefixed ids and tiles by their own ids, and seven tiles have no label
 * touched here. Each click builds an explicit Intent from requireActivity() to one calculator
 * class and passes it to startActivity. Because everything happens in onCreateView, the whole
 * setup reruns each time the view is recreated.
 */
package app.ui;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import calculation.world.civil_calculations_pro.R;
import calculation.world.civil_calculations_pro.Blocks.AAC_CLC_Blocks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Concrete_Calculation;
import calculation.world.civil_calculations_pro.Helix_Bar_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.AC_Capacity_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Cobiax_Calculation2;
import calculation.world.civil_calculations_pro.New_Calculations.Material_Weight;
import calculation.world.civil_calculations_pro.New_Calculations.Paver_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Plywood_Sheet_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Precost_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Swimming_Pool_Calculation;
import calculation.world.civil_calculations_pro.Quantity_of_Anti_termite;
import calculation.world.civil_calculations_pro.Quantity_of_Asphalt;
import calculation.world.civil_calculations_pro.Quantity_of_Bad_Excavation;
import calculation.world.civil_calculations_pro.Quantity_of_Bad_Filling;
import calculation.world.civil_calculations_pro.Quantity_of_Chips_Calculation;
import calculation.world.civil_calculations_pro.Quantity_of_Concrete_Test;
import calculation.world.civil_calculations_pro.Quantity_of_Dept_of_Foundation;
import calculation.world.civil_calculations_pro.Quantity_of_Diagonal;
import calculation.world.civil_calculations_pro.Quantity_of_Floor_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Quantity_of_Form_Work;
import calculation.world.civil_calculations_pro.Quantity_of_Paint;
import calculation.world.civil_calculations_pro.Quantity_of_Plaster;
import calculation.world.civil_calculations_pro.Quantity_of_Rectangle_Water_Tank;
import calculation.world.civil_calculations_pro.Quantity_of_Slop_Filling;
import calculation.world.civil_calculations_pro.Quantity_of_Tiles_Calculation;
import calculation.world.civil_calculations_pro.Round_Steel_Weight_Calculator;
import calculation.world.civil_calculations_pro.Simple_BOQ_Sno_ten;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Soil_Mechanics_Calculation;
import calculation.world.civil_calculations_pro.Super_Elevation_Calculation;
import androidx.activity.ViewTextHelper;

// Menu of quantity calculators; each tile opens its calculator activity.
public class CalculationMenuFragment extends Fragment
{
    /**
     * Label views, reassigned on every onCreateView, so they refer to the views of the most recent
     * inflation; each receives a localized string further down.
     */
    public TextView concreteLabel, bricksLabel, blocksLabel, soilMechanicsLabel, superElevationLabel, helixLabel, plasterLabel, fillingLabel,
            excavationLabel, paintLabel, slopFillingLabel, asphaltLabel, tileLabel, terrazzoLabel, floorBricksLabel, antiTermiteLabel, steelLabel,
            formWorkLabel, waterTankLabel, boqLabel, diagonalLabel, deptOfFoundationLabel, concreteTestLabel;
    /**
     * Resources of the language-adjusted context built in onCreateView; label text is read from
     * these instead of the fragment's own resources, and the field is reset each time the view is
     * created.
     */
    public Resources resources;

    /**
     * Works in a fixed order: inflate, bind labels, localize them, attach one listener per tile,
     * and finally return the inflated root for the fragment to display.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would leave it with a parent already when the
        // framework tries to add it.
        final View view = inflater.inflate(R.layout.quantity, container, false);
        // findViewById returns null for an id missing from R.layout.quantity, and every label is
        // written to below, so these ids must match the layout.
        concreteLabel = view.findViewById(R.id.t_concrete);
        bricksLabel = view.findViewById(R.id.t_bricks);
        // The blocks label is t_blocks while its tile is blocks_calculation; because labels and
        // tiles are found separately, renaming one id does not carry over to the other.
        blocksLabel = (view.findViewById(R.id.t_blocks));
        soilMechanicsLabel = view.findViewById(R.id.t_soil_mech);
        superElevationLabel = view.findViewById(R.id.t_super_elevation);
        helixLabel = view.findViewById(R.id.t_helix);
        plasterLabel = view.findViewById(R.id.t_plaster);
        fillingLabel = view.findViewById(R.id.t_filling);
        excavationLabel = view.findViewById(R.id.t_excavation);
        paintLabel = view.findViewById(R.id.t_paint);
        slopFillingLabel = view.findViewById(R.id.t_slop_filling);
        asphaltLabel = view.findViewById(R.id.t_asphalt);
        tileLabel = view.findViewById(R.id.t_tile);
        // The label id and string are spelled terrazzo, while the matching tile further down uses
        // terrazo; each spelling has to match its own entry in the layout.
        terrazzoLabel = view.findViewById(R.id.t_terrazzo);
        floorBricksLabel = view.findViewById(R.id.t_floor_bricks);
        antiTermiteLabel = view.findViewById(R.id.t_anti_termite);
        steelLabel = view.findViewById(R.id.t_steel);
        formWorkLabel = view.findViewById(R.id.t_form_work);
        waterTankLabel = view.findViewById(R.id.t_water_tank);
        boqLabel = view.findViewById(R.id.t_boq);
        diagonalLabel = view.findViewById(R.id.t_diagonal);
        deptOfFoundationLabel = view.findViewById(R.id.t_dept_of_foundation);
        concreteTestLabel = view.findViewById(R.id.t_concrete_test);

        // The key "Language_save" must match the key used when the language choice is stored; the
        // value read here is passed straight to LocaleHelper.setLocale.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        final String languagePref = preferences.getString("Language_save", "");
        // Label strings come from the Resources of the context that LocaleHelper.setLocale
        // returns, so the menu text follows the saved choice; the tile click handling does not use
        // this context.
        final Context context = LocaleHelper.setLocale(requireContext(), languagePref);
        resources = context.getResources();
        // Each of these 22 labels is set through ViewTextHelper.setTextFromResource with the
        // adjusted resources; string ids are not always named like the views, such as
        // slope_filling for slopFillingLabel and tiles for tileLabel.
        ViewTextHelper.setTextFromResource(resources, R.string.concrete, concreteLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.bricks, bricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.blocks, blocksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.soil_mechanics, soilMechanicsLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.super_elevation, superElevationLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.helix_bar, helixLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.plaster, plasterLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.filling, fillingLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.excavation, excavationLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.paint, paintLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.slope_filling, slopFillingLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.asphalt, asphaltLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.tiles, tileLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.terrazzo, terrazzoLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.floor_bricks, floorBricksLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.anti_termite, antiTermiteLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.steel, steelLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.form_work, formWorkLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.water_tank, waterTankLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.boq, boqLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.diagonal, diagonalLabel);
        ViewTextHelper.setTextFromResource(resources, R.string.dept_of_foundation, deptOfFoundationLabel);
        // The concrete test label alone is parsed with Html.fromHtml, so markup in
        // R.string.concrete_test is shown as styled text instead of being set as a plain string.
        concreteTestLabel.setText(Html.fromHtml(resources.getString(R.string.concrete_test)));


        // Each tile id must exist in the layout as a LinearLayout: a null result makes
        // setOnClickListener throw NullPointerException, and a view of another type makes this
        // assignment throw ClassCastException.
        final LinearLayout plywood_sheet_img = view.findViewById(R.id.plywood_sheet);
        // Plywood sheet has no label field in this fragment, like ac_capacity, swimming_pool,
        // cobiax_lab, material_weight, precost and paver, so the locale step above does not touch
        // their text.
        plywood_sheet_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // requireActivity() is called at click time rather than captured during setup, so
                // a click that arrives after the fragment detaches throws IllegalStateException
                // instead of reaching an old activity.
                final Intent intent = new Intent(requireActivity(),
                        Plywood_Sheet_Calculation.class);
                // The Intent is explicit and carries no extras, so the calculator starts with no
                // input from this menu; the target must be declared in the manifest, or
                // ActivityNotFoundException is thrown.
                startActivity(intent);
            }
        });

        final LinearLayout ac_capacity_img = view.findViewById(R.id.ac_capacity);
        ac_capacity_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // AC_Capacity_Calc sits in the New_Calculations package, as do the plywood,
                // Cobiax, material weight, precost and paver screens; the package changes only the
                // import, not how the screen is started.
                final Intent intent = new Intent(requireActivity(),
                        AC_Capacity_Calc.class);
                startActivity(intent);
            }
        });

        final LinearLayout swimming_pool_img = view.findViewById(R.id.swimming_pool);
        swimming_pool_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Swimming_Pool_Calculation is one package deeper, under
                // New_Calculations.Swimming_pool, as its import shows.
                final Intent intent = new Intent(requireActivity(),
                        Swimming_Pool_Calculation.class);
                startActivity(intent);
            }
        });

        // The cobiax_lab tile opens Cobiax_Calculation2, whose name does not follow the id;
        // retargeting the tile means changing only this class literal.
        final LinearLayout cobiax_lab_img = view.findViewById(R.id.cobiax_lab);
        cobiax_lab_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Cobiax_Calculation2.class);
                startActivity(intent);
            }
        });

        // Each tile gets its own anonymous listener and nothing is shared between them, so
        // removing a tile means deleting its block and, where one exists, its label field and text
        // line.
        final LinearLayout material_weight_img = view.findViewById(R.id.material_weight);
        material_weight_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Material_Weight.class);
                startActivity(intent);
            }
        });

        final LinearLayout precost_img = view.findViewById(R.id.precost);
        precost_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Precost_Calculation.class);
                startActivity(intent);
            }
        });

        // The helix tile pairs with helixLabel, found as t_helix and filled from
        // R.string.helix_bar; its target class is at the package root, not under New_Calculations.
        final LinearLayout helix_img = view.findViewById(R.id.helix);
        helix_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Helix_Bar_Calculation.class);
                startActivity(intent);
            }
        });

        // Paver has no label field, so nothing in this fragment sets the text shown for it.
        final LinearLayout paver_img = view.findViewById(R.id.paver);
        paver_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Paver_Calculation.class);
                startActivity(intent);
            }
        });

        // From here on, every tile has a label bound above; for super elevation the ids differ
        // only by the t_ prefix.
        final LinearLayout super_elevation_img = view.findViewById(R.id.super_elevation);
        super_elevation_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Super_Elevation_Calculation.class);
                startActivity(intent);
            }
        });

        // This tile's label is found as t_soil_mech while the tile id is soil; the target class
        // lives in the Soil_Mechanics package.
        final LinearLayout soil_img = view.findViewById(R.id.soil);
        soil_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Soil_Mechanics_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout steel_img = view.findViewById(R.id.steel);
        steel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The steel tile opens Round_Steel_Weight_Calculator, and its label steelLabel is
                // filled from R.string.steel.
                final Intent intent = new Intent(requireActivity(),
                        Round_Steel_Weight_Calculator.class);
                startActivity(intent);
            }
        });

        final LinearLayout boq_img = view.findViewById(R.id.boq);
        boq_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The boq tile opens Simple_BOQ_Sno_ten, paired with boqLabel from t_boq.
                final Intent intent = new Intent(requireActivity(),
                        Simple_BOQ_Sno_ten.class);
                startActivity(intent);
            }
        });

        // Diagonal and the fourteen tiles after it, down to plaster, all open Quantity_of_ classes
        // at the package root.
        final LinearLayout diagonal_img = view.findViewById(R.id.diagonal);
        diagonal_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Diagonal.class);
                startActivity(intent);
            }
        });

        final LinearLayout water_tank_img = view.findViewById(R.id.water_tank);
        water_tank_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The water tank tile opens Quantity_of_Rectangle_Water_Tank, the same screen that
                // WaterTankDialogTask and WaterTankTextUpdater act on.
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Rectangle_Water_Tank.class);
                startActivity(intent);
            }
        });

        // The concrete test tile pairs with the one label that is set through Html.fromHtml above.
        final LinearLayout concrete_test_img = view.findViewById(R.id.concrete_test);
        concrete_test_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Concrete_Test.class);
                startActivity(intent);
            }
        });

        final LinearLayout dept_of_foundation_img = view.findViewById(R.id.dept_of_foundation);
        dept_of_foundation_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Dept_of_Foundation.class);
                startActivity(intent);
            }
        });

        final LinearLayout form_work_img = view.findViewById(R.id.form_work);
        form_work_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Form_Work.class);
                startActivity(intent);
            }
        });

        final LinearLayout anti_termite_img = view.findViewById(R.id.anti_termite);
        anti_termite_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Quantity_of_Anti_termite is also the class whose fields AntiTermiteDialogTask
                // and AntiTermiteTextUpdater update.
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Anti_termite.class);
                startActivity(intent);
            }
        });

        // The terrazo tile opens Quantity_of_Chips_Calculation, whose name differs from both the
        // tile id and its terrazzo label.
        final LinearLayout terrazo_img = view.findViewById(R.id.terrazo);
        terrazo_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Chips_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout floor_bricks_img = view.findViewById(R.id.floor_bricks);
        floor_bricks_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Floor_Bricks_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout tile_img = view.findViewById(R.id.tile);
        tile_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Quantity_of_Tiles_Calculation is the screen whose statusText and
                // checkLicenseButton TilesTextUpdater writes.
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Tiles_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout paint_img = view.findViewById(R.id.paint);
        paint_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Paint.class);
                startActivity(intent);
            }
        });

        final LinearLayout asphalt_img = view.findViewById(R.id.asphalt);
        asphalt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Asphalt.class);
                startActivity(intent);
            }
        });

        final LinearLayout slop_filling_img = view.findViewById(R.id.slop_filling);
        slop_filling_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Quantity_of_Slop_Filling is the class driven by SlopFillingDialogTask and
                // SlopFillingTextUpdater; its label string id is slope_filling, not slop_filling.
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Slop_Filling.class);
                startActivity(intent);
            }
        });

        final LinearLayout excavation_img = view.findViewById(R.id.excavation);
        excavation_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The excavation and filling tiles open Quantity_of_Bad_Excavation and
                // Quantity_of_Bad_Filling, named with Bad_ although the ids are not.
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Bad_Excavation.class);
                startActivity(intent);
            }
        });

        final LinearLayout filling_img = view.findViewById(R.id.filling);
        filling_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Bad_Filling.class);
                startActivity(intent);
            }
        });

        final LinearLayout plaster_img = view.findViewById(R.id.plaster);
        plaster_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Quantity_of_Plaster.class);
                startActivity(intent);
            }
        });

        final LinearLayout blocks_calculation_img = view.findViewById(R.id.blocks_calculation);
        blocks_calculation_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The blocks_calculation tile opens AAC_CLC_Blocks_Wall_Calculation in the Blocks
                // package, paired with blocksLabel from t_blocks.
                final Intent intent = new Intent(requireActivity(),
                        AAC_CLC_Blocks_Wall_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout concrete_img = view.findViewById(R.id.concrete);
        concrete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Concrete and bricks open classes in their own Concrete and Bricks packages, not
                // at the package root.
                final Intent intent = new Intent(requireActivity(),
                        Concrete_Calculation.class);
                startActivity(intent);
            }
        });

        final LinearLayout bricks_img = view.findViewById(R.id.bricks);
        bricks_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Intent intent = new Intent(requireActivity(),
                        Bricks_Calculation.class);
                startActivity(intent);
            }
        });

        // The fragment displays this root; the labels and listeners are bound to it, so a
        // recreated view gets a fresh set from the next onCreateView call.
        return view;
    }

}
