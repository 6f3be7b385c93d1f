/*
 * Shows a list of localized calculator labels and opens the calculator whose label was tapped.
 * onCreate reads the saved language preference and gets a Context from LocaleHelper. It looks up
 * 136 label strings from that Context's Resources, wraps each in a StringHolder and shows them in
 * a RecyclerView through a UserAdapter that reports taps back to this activity. A tap reaches
 * onItemClick, which passes the row to openCalculator; that method looks up the same labels again
 * from the stored field r, writes the row's value into a TextView, reads it back and compares it
 * with each label to choose the class passed to ViewTextHelper.openActivity. The field r is the
 * only state the two phases share, so onCreate must have run before any tap is handled.
 */
package calculation.world.civil_calculations_pro;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LocaleHelper;
import app.ui.StringHolder;
import app.units.CurrentUnitConverterActivity;
import app.units.EnergyConversionActivity;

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
import calculation.world.civil_calculations_pro.Blocks.AAC_CLC_Blocks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Arch_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_by_Volume_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Circle_Bricks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Room_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Circle_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Circle_Tank_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.DamBody_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Rectangle_Concrete;
import calculation.world.civil_calculations_pro.Concrete.Retaining_Wall_1_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Round_Pipe_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Square_Column_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Tank_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Volume_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Wall_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Converter.Angle_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Area_Converter;
import calculation.world.civil_calculations_pro.Converter.Data_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Force_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Fuel_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Length_Converter;
import calculation.world.civil_calculations_pro.Converter.Power_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Pressure_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Speed_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Temperature_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Time_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Voltage_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Volume_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Weight_Unit_Converter;
import calculation.world.civil_calculations_pro.Converter.Work_Unit_Converter;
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
import calculation.world.civil_calculations_pro.RCC.Column.RCC_10Bar_Strip2_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_4Bar_Beam_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_4Bar_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_6Bar_Beam_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_6Bar_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Strip2_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_8Bar_Strip3_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_10Bar_strip2_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_strip2_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_Beam_8Bar_strip3_Calculation;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_Round_Bar_Column_Calculation;
import calculation.world.civil_calculations_pro.RCC.RCC_One_waay_Slab_Calculation;
import calculation.world.civil_calculations_pro.RCC.RCC_Slab_Calculation;
import calculation.world.civil_calculations_pro.RCC.RCC_Two_way_Slab_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Bearing_Capacity_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Bearing_Capacity_For_Continuos_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Bearing_Capacity_For_Square_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Compressive_Strength_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Dry_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Moisture_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Porosity_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Saturated_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Specific_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.SubMarged_Unit_Weight_Calculation;
import calculation.world.civil_calculations_pro.Soil_Mechanics.Thermal_Diffusivity_Calculation;
import calculation.world.civil_calculations_pro.Structure_Calculation.Cantilever_Beam_Calculation;
import calculation.world.civil_calculations_pro.Structure_Calculation.Column_Buckling_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Pinned_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Safe_Load_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Simply_Support_Beam_Calculation;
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import androidx.activity.ViewTextHelper;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Search screen that lists 136 localized calculator labels in a RecyclerView. When a row is
 * clicked, its text is compared against every label, and the class paired with each matching label
 * is handed to ViewTextHelper.openActivity. The list and the matching rely on the same set of local label names, so
 * both methods have to change in step.
 */
public class Search_Activity extends AppCompatActivity implements UserAdapter.ItemClickListener {

    /**
     * Row data for the list. onCreate appends one StringHolder per label in array order and passes
     * this same list object to the UserAdapter constructor, so entry i of the list is row i on
     * screen. Nothing in this class removes or reorders entries after that.
     */
    public ArrayList<StringHolder> items = new ArrayList<>();
    /**
     * Assigned from R.id.recyclerview in onCreate; it is null until setContentView has inflated
     * the layout and the lookup has run.
     */
    public RecyclerView recyclerView;
    /**
     * Built in onCreate from items and this activity as click listener; the reference is kept in
     * the field but the shown code does not use it again after setAdapter.
     */
    public UserAdapter adapter;
    /**
     * Localized Resources captured in onCreate and reused by openCalculator, so the labels
     * compared on a tap come from the same Resources object as the labels that were listed. It is
     * null until onCreate reaches the assignment.
     */
    public Resources r;


    /**
     * Builds the screen in a fixed order: layout, locale, labels, list data, then the RecyclerView
     * wiring. The labels must exist before the loop that fills items, and items must be filled
     * before the adapter is created from it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so AppCompat can set up the window and its action bar
        // support before setContentView and setSupportActionBar run below.
        super.onCreate(savedInstanceState);
        // Every findViewById call in onCreate searches this inflated layout, so it must contain
        // views with ids recyclerview and toolbar; otherwise those lookups return null and the
        // later calls on them throw NullPointerException.
        setContentView(R.layout.search_activity);
        // Reads the language choice stored under the key Language_save in the default shared
        // preferences; if that key was never written, getString returns its second argument
        // instead. final only stops the local from being reassigned.
        final String Language_save=PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save","");
        // LocaleHelper.setLocale is given this activity and the stored language and returns a
        // Context. Only that returned Context's resources are used for the labels below; the
        // layout above was inflated before this call.
        Context context=LocaleHelper.setLocale(this,Language_save);
        Resources resources=context.getResources();

        // Stored so openCalculator reads its labels from this exact Resources object rather than
        // from the activity's own getResources(). If the two sources resolved to different
        // languages, the text of a tapped row would equal none of the labels rebuilt on the tap.
        r=resources;
        // The 17 named labels are read first here, but the array below places them after all
        // numbered labels, so they form the last 17 rows of the list, indexes 119 to 135.
        String Box_Calvert_Concrete=resources.getString((R.string.Box_Calvert_Concrete));
        String Cost_Estimator=resources.getString((R.string.Cost_Estimator));
        String Gabion_Wall=resources.getString((R.string.Gabion_Wall));
        String Gable_Roof=resources.getString((R.string.Gable_Roof));
        String Hip_Roof=resources.getString((R.string.Hip_Roof));
        String Pipe_Calvert_Concrete=resources.getString((R.string.Pipe_Calvert_Concrete));
        String Plumb_Concret=resources.getString((R.string.Plumb_Concret));
        String Cube_Test=resources.getString((R.string.Cube_Test));
        String Curve_Asphalt=resources.getString((R.string.Curve_Asphalt));
        String Fuel_Consumption=resources.getString((R.string.Fuel_Consumption));
        String Shade_Roof=resources.getString((R.string.Shade_Roof));
        String BOQ_SNO_15=resources.getString((R.string.BOQ_SNO_15));
        String BOQ_SNO_20=resources.getString((R.string.BOQ_SNO_20));
        String Stair_Concrete=resources.getString((R.string.Stair_Concrete));
        String Water_Pump=resources.getString((R.string.Water_Pump));
        String Water_Pump_Horsepower=resources.getString((R.string.Water_Pump_Horsepower));
        String Water_Pump_Total_Head=resources.getString((R.string.Water_Pump_Total_Head));
        // co1 through co10 each read the resource carrying the same number as the variable, so row
        // 0 shows R.string.co1 and row 9 shows R.string.co10.
        String co1=resources.getString((R.string.co1));
        String co2=resources.getString((R.string.co2));
        String co3=resources.getString((R.string.co3));
        String co4=resources.getString((R.string.co4));
        String co5=resources.getString((R.string.co5));
        String co6=resources.getString((R.string.co6));
        String co7=resources.getString((R.string.co7));
        String co8=resources.getString((R.string.co8));
        String co9=resources.getString((R.string.co9));
        String co10=resources.getString((R.string.co10));
        // From here on each variable reads the resource numbered one higher: co11 takes
        // R.string.co12, co12 takes R.string.co13, and so on. openCalculator repeats this exact
        // pairing, which keeps every row and its branch in step; changing one side alone would
        // break the match for that row.
        String co11=resources.getString((R.string.co12));
        String co12=resources.getString((R.string.co13));
        String co13=resources.getString((R.string.co14));
        String co14=resources.getString((R.string.co15));
        String co15=resources.getString((R.string.co16));
        String co16=resources.getString((R.string.co17));
        String co17=resources.getString((R.string.co18));
        String co18=resources.getString((R.string.co19));
        String co19=resources.getString((R.string.co20));
        String co20=resources.getString((R.string.co21));
        String co21=resources.getString((R.string.co22));
        String co22=resources.getString((R.string.co23));
        String co23=resources.getString((R.string.co24));
        String co24=resources.getString((R.string.co25));
        String co25=resources.getString((R.string.co26));
        String co26=resources.getString((R.string.co27));
        String co27=resources.getString((R.string.co28));
        String co28=resources.getString((R.string.co29));
        String co29=resources.getString((R.string.co30));
        String co30=resources.getString((R.string.co31));
        String co31=resources.getString((R.string.co32));
        String co32=resources.getString((R.string.co33));
        String co33=resources.getString((R.string.co34));
        String co34=resources.getString((R.string.co35));
        String co35=resources.getString((R.string.co36));
        String co36=resources.getString((R.string.co37));
        String co37=resources.getString((R.string.co38));
        String co38=resources.getString((R.string.co39));
        String co39=resources.getString((R.string.co40));
        String co40=resources.getString((R.string.co41));
        String co41=resources.getString((R.string.co42));
        String co42=resources.getString((R.string.co43));
        String co43=resources.getString((R.string.co44));
        String co44=resources.getString((R.string.co45));
        String co45=resources.getString((R.string.co46));
        String co46=resources.getString((R.string.co47));
        String co47=resources.getString((R.string.co48));
        String co48=resources.getString((R.string.co49));
        String co49=resources.getString((R.string.co50));
        String co50=resources.getString((R.string.co51));
        String co51=resources.getString((R.string.co52));
        String co52=resources.getString((R.string.co53));
        String co53=resources.getString((R.string.co54));
        String co54=resources.getString((R.string.co55));
        String co55=resources.getString((R.string.co56));
        String co56=resources.getString((R.string.co57));
        String co57=resources.getString((R.string.co58));
        String co58=resources.getString((R.string.co59));
        String co59=resources.getString((R.string.co60));
        String co60=resources.getString((R.string.co61));
        String co61=resources.getString((R.string.co62));
        // The variable between co61 and co63 is named co6263 and reads R.string.co63. With co61
        // taking R.string.co62 and co63 taking R.string.co64, the run of resources continues
        // without a break, and co6263 takes row 61 in the array.
        String co6263=resources.getString((R.string.co63));
        String co63=resources.getString((R.string.co64));
        String co64=resources.getString((R.string.co65));
        String co65=resources.getString((R.string.co66));
        String co66=resources.getString((R.string.co67));
        String co67=resources.getString((R.string.co68));
        String co68=resources.getString((R.string.co69));
        String co69=resources.getString((R.string.co70));
        String co70=resources.getString((R.string.co71));
        String co71=resources.getString((R.string.co72));
        String co72=resources.getString((R.string.co73));
        String co73=resources.getString((R.string.co74));
        String co74=resources.getString((R.string.co75));
        String co75=resources.getString((R.string.co76));
        String co76=resources.getString((R.string.co77));
        String co77=resources.getString((R.string.co78));
        String co78=resources.getString((R.string.co79));
        String co79=resources.getString((R.string.co80));
        String co80=resources.getString((R.string.co81));
        String co81=resources.getString((R.string.co82));
        String co82=resources.getString((R.string.co83));
        String co83=resources.getString((R.string.co84));
        String co84=resources.getString((R.string.co85));
        String co85=resources.getString((R.string.co86));
        String co86=resources.getString((R.string.co87));
        String co87=resources.getString((R.string.co88));
        String co88=resources.getString((R.string.co89));
        String co89=resources.getString((R.string.co90));
        String co90=resources.getString((R.string.co91));
        String co91=resources.getString((R.string.co92));
        String co92=resources.getString((R.string.co93));
        String co93=resources.getString((R.string.co94));
        String co94=resources.getString((R.string.co95));
        String co95=resources.getString((R.string.co96));
        String co96=resources.getString((R.string.co97));
        String co97=resources.getString((R.string.co98));
        String co98=resources.getString((R.string.co99));
        String co99=resources.getString((R.string.co100));
        String co100=resources.getString((R.string.co101));
        String co101=resources.getString((R.string.co102));
        String co102=resources.getString((R.string.co103));
        String co103=resources.getString((R.string.co104));
        String co104=resources.getString((R.string.co105));
        String co105=resources.getString((R.string.co106));
        String co106=resources.getString((R.string.co107));
        String co107=resources.getString((R.string.co108));
        String co108=resources.getString((R.string.co109));
        String co109=resources.getString((R.string.co110));
        String co110=resources.getString((R.string.co111));
        String co111=resources.getString((R.string.co112));
        String co112=resources.getString((R.string.co113));
        String co113=resources.getString((R.string.co114));
        String co114=resources.getString((R.string.co115));
        String co115=resources.getString((R.string.co116));
        String co116=resources.getString((R.string.co117));
        String co117=resources.getString((R.string.co118));
        String co118=resources.getString((R.string.co119));
        // Last numbered label: co119 reads R.string.co120. Together the numbered labels cover
        // R.string.co1 to co10 and R.string.co12 to co120, 119 strings in all, and each variable
        // coN sits at row N minus 1.
        String co119=resources.getString((R.string.co120));



        // The array's order is the row order of the list. It holds 119 numbered labels: co1..co61,
        // co6263 and co63..co119. After them come the 17 named
        // labels, for 136 entries in total. For example, strings[61] is co6263, strings[82] is
        // co83, strings[118] is co119, strings[119] is Box_Calvert_Concrete and strings[135] is
        // Water_Pump_Total_Head. The trailing comma before the closing brace is legal Java and
        // adds no element.
        String[] strings = new String[]{co1,co2,co3,co4,co5,co6,co7,co8,co9,co10,co11,co12,co13,co14,co15,co16,co17,co18,co19,co20,co21,co22,co23,co24,co25,co26,co27,co28,co29,co30,co31,co32,co33,co34,co35,co36,co37,co38,co39,co40,co41,co42,co43,co44,co45,co46,co47,co48,co49,co50,co51,co52,co53,co54,co55,co56,co57,co58,co59,co60,co61,co6263,co63,co64,co65,co66,co67,co68,co69,co70,co71,co72,co73,co74,co75,co76,co77,co78,co79,co80,co81,co82,co83,co84,co85,co86,co87,co88,co89,co90,co91,co92,co93,co94,co95,co96,co97,co98,co99,co100,co101,co102,co103,co104,co105,co106,co107,co108,co109,co110,co111,co112,co113,co114,co115,co116,co117,co118,co119,
                 Box_Calvert_Concrete,Cost_Estimator,Gabion_Wall,Gable_Roof,Hip_Roof,Pipe_Calvert_Concrete,Plumb_Concret,Cube_Test,Curve_Asphalt,Fuel_Consumption,Shade_Roof,BOQ_SNO_15,BOQ_SNO_20,Stair_Concrete,Water_Pump,Water_Pump_Horsepower,Water_Pump_Total_Head,

        };


        // The bound 136 is written out instead of taken from strings.length, so it has to equal
        // the array size: a shorter array would throw ArrayIndexOutOfBoundsException here, and a
        // longer one would leave its trailing labels out of the list. For example, i = 61 adds the
        // holder for co6263 and i = 135 adds Water_Pump_Total_Head.
        for (int i = 0; i < 136; i++)
        {
            // To load text in arraylist
            items.add(new StringHolder(strings[i]));
        }

        // Looked up only after setContentView has run; the layout manager, divider and adapter
        // below are all attached to this one view.
        recyclerView = findViewById(R.id.recyclerview);

        // Finding the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Setting the actionbar to toolbar
        setSupportActionBar(toolbar);

        // Creating an linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // Setting the layout manager
        recyclerView.setLayoutManager(linearLayoutManager);

        // Draws a line between rows; VERTICAL matches the default vertical orientation of the
        // LinearLayoutManager set just above, so the dividers fall between stacked rows.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Passing this registers the activity as the adapter's UserAdapter.ItemClickListener,
        // which is the only route in this class by which a tap on a row reaches onItemClick.
        adapter = new UserAdapter(items, this);

        // Setting the adapter
        recyclerView.setAdapter(adapter);

    }

    /**
     * Inflates R.menu.menu and configures its search item. The menu must contain an item with id
     * search_view that declares an action view; otherwise findItem or getActionView yields null
     * and the calls below throw NullPointerException.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Initialize menu inflater
        MenuInflater menuInflater = getMenuInflater();

        // Inflating menu items
        menuInflater.inflate(R.menu.menu, menu);

        // Initializing the search menu item
        // using menu.findItem().getActionView()
        MenuItem item = menu.findItem(R.id.search_view);
        // The cast is to the androidx.appcompat SearchView imported above, so the menu item's
        // action view must be that class; a framework android.widget.SearchView there would make
        // this cast throw ClassCastException.
        SearchView searchView = (SearchView)item.getActionView();
        // setIconified(false) shows the search field already expanded instead of as a collapsed
        // icon that needs a tap first.
        searchView.setIconified(false);
        // Integer.MAX_VALUE lifts the width cap so the field can stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // The anonymous listener receives every submit and every text change. Neither callback
        // reads the query or touches items or the adapter, so the list keeps all 136 rows whatever
        // is typed.
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false tells SearchView the submit was not handled here, so it
                        // goes on with its own default submit handling.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Returning false likewise leaves each text change to SearchView's default
                        // handling.
                        return false;
                    }
                });
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    /**
     * Consumes a selection of the search item and passes every other item id on to
     * AppCompatActivity.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handle the search icon
        if (item.getItemId() == R.id.search_view) {
            // true marks the event as handled, so nothing else processes the search item's
            // selection.
            return true;
        }
        // Any other item id is left to the superclass, whose result is returned unchanged.
        return super.onOptionsItemSelected(item);
    }

    // Called by the adapter when an item in the list is clicked
    @Override
    public final void onItemClick(StringHolder row) {
        // Delegates straight to openCalculator with the StringHolder the adapter reported, which
        // is one of the holders added to items in onCreate.
        openCalculator(row);
    }

    /**
     * Finds which label the clicked row carries and passes the paired calculator class to ViewTextHelper.openActivity.
     * Every label is rebuilt from r on each click. Each local must read the same resource as its
     * namesake in onCreate, or the row text will not match.
     */
    private void openCalculator(StringHolder row) {

        // r is assigned in onCreate, and taps can only arrive once the adapter built there is
        // attached, so it is already set when this runs.
        Resources resources=r;
        // The 17 named labels are looked up again in the same order as in onCreate; each lookup
        // must use the same resource id as its onCreate namesake, or the named rows at indexes 119
        // to 135 stop matching.
        String Box_Calvert_Concrete=resources.getString((R.string.Box_Calvert_Concrete));
        String Cost_Estimator=resources.getString((R.string.Cost_Estimator));
        String Gabion_Wall=resources.getString((R.string.Gabion_Wall));
        String Gable_Roof=resources.getString((R.string.Gable_Roof));
        String Hip_Roof=resources.getString((R.string.Hip_Roof));
        String Pipe_Calvert_Concrete=resources.getString((R.string.Pipe_Calvert_Concrete));
        String Plumb_Concret=resources.getString((R.string.Plumb_Concret));
        String Cube_Test=resources.getString((R.string.Cube_Test));
        String Curve_Asphalt=resources.getString((R.string.Curve_Asphalt));
        String Fuel_Consumption=resources.getString((R.string.Fuel_Consumption));
        String Shade_Roof=resources.getString((R.string.Shade_Roof));
        String BOQ_SNO_15=resources.getString((R.string.BOQ_SNO_15));
        String BOQ_SNO_20=resources.getString((R.string.BOQ_SNO_20));
        String Stair_Concrete=resources.getString((R.string.Stair_Concrete));
        String Water_Pump=resources.getString((R.string.Water_Pump));
        String Water_Pump_Horsepower=resources.getString((R.string.Water_Pump_Horsepower));
        String Water_Pump_Total_Head=resources.getString((R.string.Water_Pump_Total_Head));
        // co1 through co10 read their own numbered resources, just as in onCreate, so rows 0 to 9
        // match these ten variables.
        String co1=resources.getString((R.string.co1));
        String co2=resources.getString((R.string.co2));
        String co3=resources.getString((R.string.co3));
        String co4=resources.getString((R.string.co4));
        String co5=resources.getString((R.string.co5));
        String co6=resources.getString((R.string.co6));
        String co7=resources.getString((R.string.co7));
        String co8=resources.getString((R.string.co8));
        String co9=resources.getString((R.string.co9));
        String co10=resources.getString((R.string.co10));
        // The same one-higher offset as in onCreate: co11 reads R.string.co12 here as well. Row 10
        // in the list shows the R.string.co12 text, so it compares equal to this co11 and reaches
        // the co11 branch below.
        String co11=resources.getString((R.string.co12));
        String co12=resources.getString((R.string.co13));
        String co13=resources.getString((R.string.co14));
        String co14=resources.getString((R.string.co15));
        String co15=resources.getString((R.string.co16));
        String co16=resources.getString((R.string.co17));
        String co17=resources.getString((R.string.co18));
        String co18=resources.getString((R.string.co19));
        String co19=resources.getString((R.string.co20));
        String co20=resources.getString((R.string.co21));
        String co21=resources.getString((R.string.co22));
        String co22=resources.getString((R.string.co23));
        String co23=resources.getString((R.string.co24));
        String co24=resources.getString((R.string.co25));
        String co25=resources.getString((R.string.co26));
        String co26=resources.getString((R.string.co27));
        String co27=resources.getString((R.string.co28));
        String co28=resources.getString((R.string.co29));
        String co29=resources.getString((R.string.co30));
        String co30=resources.getString((R.string.co31));
        String co31=resources.getString((R.string.co32));
        String co32=resources.getString((R.string.co33));
        String co33=resources.getString((R.string.co34));
        String co34=resources.getString((R.string.co35));
        String co35=resources.getString((R.string.co36));
        String co36=resources.getString((R.string.co37));
        String co37=resources.getString((R.string.co38));
        String co38=resources.getString((R.string.co39));
        String co39=resources.getString((R.string.co40));
        String co40=resources.getString((R.string.co41));
        String co41=resources.getString((R.string.co42));
        String co42=resources.getString((R.string.co43));
        String co43=resources.getString((R.string.co44));
        String co44=resources.getString((R.string.co45));
        String co45=resources.getString((R.string.co46));
        String co46=resources.getString((R.string.co47));
        String co47=resources.getString((R.string.co48));
        String co48=resources.getString((R.string.co49));
        String co49=resources.getString((R.string.co50));
        String co50=resources.getString((R.string.co51));
        String co51=resources.getString((R.string.co52));
        String co52=resources.getString((R.string.co53));
        String co53=resources.getString((R.string.co54));
        String co54=resources.getString((R.string.co55));
        String co55=resources.getString((R.string.co56));
        String co56=resources.getString((R.string.co57));
        String co57=resources.getString((R.string.co58));
        String co58=resources.getString((R.string.co59));
        String co59=resources.getString((R.string.co60));
        String co60=resources.getString((R.string.co61));
        String co61=resources.getString((R.string.co62));
        // co6263 reads R.string.co63 here too, keeping row 61 paired with its branch below, which
        // passes Bearing_Capacity_For_Square_Calculation.
        String co6263=resources.getString((R.string.co63));
        String co63=resources.getString((R.string.co64));
        String co64=resources.getString((R.string.co65));
        String co65=resources.getString((R.string.co66));
        String co66=resources.getString((R.string.co67));
        String co67=resources.getString((R.string.co68));
        String co68=resources.getString((R.string.co69));
        String co69=resources.getString((R.string.co70));
        String co70=resources.getString((R.string.co71));
        String co71=resources.getString((R.string.co72));
        String co72=resources.getString((R.string.co73));
        String co73=resources.getString((R.string.co74));
        String co74=resources.getString((R.string.co75));
        String co75=resources.getString((R.string.co76));
        String co76=resources.getString((R.string.co77));
        String co77=resources.getString((R.string.co78));
        String co78=resources.getString((R.string.co79));
        String co79=resources.getString((R.string.co80));
        String co80=resources.getString((R.string.co81));
        String co81=resources.getString((R.string.co82));
        String co82=resources.getString((R.string.co83));
        String co83=resources.getString((R.string.co84));
        String co84=resources.getString((R.string.co85));
        String co85=resources.getString((R.string.co86));
        String co86=resources.getString((R.string.co87));
        String co87=resources.getString((R.string.co88));
        String co88=resources.getString((R.string.co89));
        String co89=resources.getString((R.string.co90));
        String co90=resources.getString((R.string.co91));
        String co91=resources.getString((R.string.co92));
        String co92=resources.getString((R.string.co93));
        String co93=resources.getString((R.string.co94));
        String co94=resources.getString((R.string.co95));
        String co95=resources.getString((R.string.co96));
        String co96=resources.getString((R.string.co97));
        String co97=resources.getString((R.string.co98));
        String co98=resources.getString((R.string.co99));
        String co99=resources.getString((R.string.co100));
        String co100=resources.getString((R.string.co101));
        String co101=resources.getString((R.string.co102));
        String co102=resources.getString((R.string.co103));
        String co103=resources.getString((R.string.co104));
        String co104=resources.getString((R.string.co105));
        String co105=resources.getString((R.string.co106));
        String co106=resources.getString((R.string.co107));
        String co107=resources.getString((R.string.co108));
        String co108=resources.getString((R.string.co109));
        String co109=resources.getString((R.string.co110));
        String co110=resources.getString((R.string.co111));
        String co111=resources.getString((R.string.co112));
        String co112=resources.getString((R.string.co113));
        String co113=resources.getString((R.string.co114));
        String co114=resources.getString((R.string.co115));
        String co115=resources.getString((R.string.co116));
        String co116=resources.getString((R.string.co117));
        String co117=resources.getString((R.string.co118));
        String co118=resources.getString((R.string.co119));
        // co119 reads R.string.co120, the last numbered label, matching its namesake in onCreate
        // and row 118 of the list.
        String co119=resources.getString((R.string.co120));







        // findViewById searches this activity's view hierarchy and returns the first view with id
        // text1. Such a view must exist, or setText below throws NullPointerException, and the
        // cast requires it to be a TextView or a subclass.
        TextView tvResult = (TextView) findViewById(R.id.text1);
        // The tapped row's value is written into that TextView, replacing whatever it showed
        // before; every comparison below reads from this view rather than from the StringHolder
        // itself.
        tvResult.setText(row.getValue());
        // The view's text is read back as a String for the first test. For example, tapping row 0
        // puts the R.string.co1 text here; it equals co1, so Circle_Concrete_Calculation is the
        // class chosen.
        String clickedText = tvResult.getText().toString();

        // Only this first test compares the strings directly with String.equals, which is an
        // exact, case-sensitive match. Every later branch passes the TextView itself and a label
        // to ViewTextHelper.textEquals.
        if ( clickedText.equals(co1))
        {
            // Search_Activity.this is passed as the starting context and the class literal selects
            // which calculator to open.
            ViewTextHelper.openActivity(Search_Activity.this, Circle_Concrete_Calculation.class);
        }
        // The branches are separate ifs, not an else-if chain, so all of them are tested on every
        // click. If two labels resolve to the same text in the current language, each matching
        // branch makes its own ViewTextHelper.openActivity call. When no label matches, the method returns without any
        // call.
        if (ViewTextHelper.textEquals(tvResult, co2)) {
            // co2 through co10 pair with the Concrete package classes, rows 1 to 9 of the list.
            // For example, row 3 carries the R.string.co4 text, equals co4 and passes
            // Rectangle_Concrete.
            ViewTextHelper.openActivity(Search_Activity.this, Circle_Tank_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co3)) {
            ViewTextHelper.openActivity(Search_Activity.this, DamBody_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co4)) {
            ViewTextHelper.openActivity(Search_Activity.this, Rectangle_Concrete.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co5)) {
            ViewTextHelper.openActivity(Search_Activity.this, Retaining_Wall_1_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co6)) {
            ViewTextHelper.openActivity(Search_Activity.this, Round_Pipe_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co7)) {
            ViewTextHelper.openActivity(Search_Activity.this, Square_Column_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co8)) {
            ViewTextHelper.openActivity(Search_Activity.this, Tank_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co9)) {
            ViewTextHelper.openActivity(Search_Activity.this, Volume_Concrete_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co10)) {
            ViewTextHelper.openActivity(Search_Activity.this, Wall_Concrete_Calculation.class);
        }
        // co11 holds the R.string.co12 text, so row 10 of the list arrives here and passes
        // Arch_Bricks_Calculation; co11 to co15 pair with the Bricks package classes, rows 10 to
        // 14.
        if (ViewTextHelper.textEquals(tvResult, co11)) {
            ViewTextHelper.openActivity(Search_Activity.this, Arch_Bricks_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co12)) {
            ViewTextHelper.openActivity(Search_Activity.this, Bricks_by_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co13)) {
            ViewTextHelper.openActivity(Search_Activity.this, Bricks_Wall_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co14)) {
            ViewTextHelper.openActivity(Search_Activity.this, Circle_Bricks_Wall_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co15)) {
            ViewTextHelper.openActivity(Search_Activity.this, Room_Bricks_Calculation.class);
        }
        // co16 to co32 pair with the unit converters, rows 15 to 31. For example, row 15 carries
        // the R.string.co17 text, equals co16 and passes Angle_Unit_Converter.
        if (ViewTextHelper.textEquals(tvResult, co16)) {
            ViewTextHelper.openActivity(Search_Activity.this, Angle_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co17)) {
            ViewTextHelper.openActivity(Search_Activity.this, Area_Converter.class);
        }
        // co18 and co20 are the two converter branches whose classes come from the app.units
        // package instead of the Converter package.
        if (ViewTextHelper.textEquals(tvResult, co18)) {
            ViewTextHelper.openActivity(Search_Activity.this, CurrentUnitConverterActivity.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co19)) {
            ViewTextHelper.openActivity(Search_Activity.this, Data_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co20)) {
            ViewTextHelper.openActivity(Search_Activity.this, EnergyConversionActivity.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co21)) {
            ViewTextHelper.openActivity(Search_Activity.this, Force_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co22)) {
            ViewTextHelper.openActivity(Search_Activity.this, Fuel_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co23)) {
            ViewTextHelper.openActivity(Search_Activity.this, Length_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co24)) {
            ViewTextHelper.openActivity(Search_Activity.this, Power_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co25)) {
            ViewTextHelper.openActivity(Search_Activity.this, Pressure_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co26)) {
            ViewTextHelper.openActivity(Search_Activity.this, Speed_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co27)) {
            ViewTextHelper.openActivity(Search_Activity.this, Temperature_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co28)) {
            ViewTextHelper.openActivity(Search_Activity.this, Time_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co29)) {
            ViewTextHelper.openActivity(Search_Activity.this, Voltage_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co30)) {
            ViewTextHelper.openActivity(Search_Activity.this, Volume_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co31)) {
            ViewTextHelper.openActivity(Search_Activity.this, Weight_Unit_Converter.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co32)) {
            ViewTextHelper.openActivity(Search_Activity.this, Work_Unit_Converter.class);
        }
        // co33 to co43 pair with the Metal_Calculation weight calculators, rows 32 to 42; row 32
        // carries the R.string.co34 text.
        if (ViewTextHelper.textEquals(tvResult, co33)) {
            ViewTextHelper.openActivity(Search_Activity.this, Angle_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co34)) {
            ViewTextHelper.openActivity(Search_Activity.this, Beam_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co35)) {
            ViewTextHelper.openActivity(Search_Activity.this, Channel_Shape_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co36)) {
            ViewTextHelper.openActivity(Search_Activity.this, Flat_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co37)) {
            ViewTextHelper.openActivity(Search_Activity.this, Hexagonal_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co38)) {
            ViewTextHelper.openActivity(Search_Activity.this, Round_Pipe_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co39)) {
            ViewTextHelper.openActivity(Search_Activity.this, Round_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co40)) {
            ViewTextHelper.openActivity(Search_Activity.this, Sheet_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co41)) {
            ViewTextHelper.openActivity(Search_Activity.this, Square_Tubing_Bar_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co42)) {
            ViewTextHelper.openActivity(Search_Activity.this, Square_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co43)) {
            ViewTextHelper.openActivity(Search_Activity.this, Tee_Bar_Weight_Calculator.class);
        }
        // co44 to co59 pair with classes from RCC.Column, except co49 to co51, which use the slab
        // classes from the RCC package itself.
        if (ViewTextHelper.textEquals(tvResult, co44)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_4Bar_Beam_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co45)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_4Bar_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co46)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_6Bar_Beam_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co47)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_6Bar_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co48)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Round_Bar_Column_Calculation.class);
        }
        // co49 holds the R.string.co50 text because of the offset, and its class is imported from
        // the RCC package rather than RCC.Column.
        if (ViewTextHelper.textEquals(tvResult, co49)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_One_waay_Slab_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co50)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Slab_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co51)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Two_way_Slab_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co52)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_8Bar_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co53)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_8Bar_Strip2_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co54)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_8Bar_Strip3_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co55)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_10Bar_Strip2_Column_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co56)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Beam_8Bar_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co57)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Beam_8Bar_strip2_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co58)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Beam_8Bar_strip3_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co59)) {
            ViewTextHelper.openActivity(Search_Activity.this, RCC_Beam_10Bar_strip2_Calculation.class);
        }
        // co60, co61, co6263 and co63 to co70 pair with the Soil_Mechanics classes, rows 59 to 69.
        if (ViewTextHelper.textEquals(tvResult, co60)) {
            ViewTextHelper.openActivity(Search_Activity.this, Bearing_Capacity_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co61)) {
            ViewTextHelper.openActivity(Search_Activity.this, Bearing_Capacity_For_Continuos_Calculation.class);
        }
        // Row 61 carries the R.string.co63 text, the same string co6263 was given above, so this
        // branch is the one that fires for that row.
        if (ViewTextHelper.textEquals(tvResult, co6263)) {
            ViewTextHelper.openActivity(Search_Activity.this, Bearing_Capacity_For_Square_Calculation.class);
        }
        // The next variable is co63, read from R.string.co64; it sits at row 62, so numbering by
        // variable name continues as if co62 were present.
        if (ViewTextHelper.textEquals(tvResult, co63)) {
            ViewTextHelper.openActivity(Search_Activity.this, Compressive_Strength_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co64)) {
            ViewTextHelper.openActivity(Search_Activity.this, Dry_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co65)) {
            ViewTextHelper.openActivity(Search_Activity.this, Moisture_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co66)) {
            ViewTextHelper.openActivity(Search_Activity.this, Porosity_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co67)) {
            ViewTextHelper.openActivity(Search_Activity.this, Saturated_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co68)) {
            ViewTextHelper.openActivity(Search_Activity.this, Specific_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co69)) {
            ViewTextHelper.openActivity(Search_Activity.this, SubMarged_Unit_Weight_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co70)) {
            ViewTextHelper.openActivity(Search_Activity.this, Thermal_Diffusivity_Calculation.class);
        }
        // co71 to co82 pair with the Volume package classes, rows 70 to 81. For example, row 73
        // carries the R.string.co75 text, equals co74 and passes Cylinder_Calculation.
        if (ViewTextHelper.textEquals(tvResult, co71)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cone_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co72)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cube2_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co73)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cube_Volume.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co74)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cylinder_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co75)) {
            ViewTextHelper.openActivity(Search_Activity.this, Dumper_Trapezoid_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co76)) {
            ViewTextHelper.openActivity(Search_Activity.this, Dumper_triangle_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co77)) {
            ViewTextHelper.openActivity(Search_Activity.this, Ellipse_Cone_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co78)) {
            ViewTextHelper.openActivity(Search_Activity.this, Half_Sphere_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co79)) {
            ViewTextHelper.openActivity(Search_Activity.this, Parabolic_Cone_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co80)) {
            ViewTextHelper.openActivity(Search_Activity.this, Prism_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co81)) {
            ViewTextHelper.openActivity(Search_Activity.this, Rectangle_Volume_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co82)) {
            ViewTextHelper.openActivity(Search_Activity.this, Sphere_Volume_Calculation.class);
        }
        // co83 is the only label paired with the Blocks package; it holds the R.string.co84 text
        // and sits at row 82.
        if (ViewTextHelper.textEquals(tvResult, co83)) {
            ViewTextHelper.openActivity(Search_Activity.this, AAC_CLC_Blocks_Wall_Calculation.class);
        }
        // co84 to co94 pair with the Area package classes, rows 83 to 93.
        if (ViewTextHelper.textEquals(tvResult, co84)) {
            ViewTextHelper.openActivity(Search_Activity.this, Circle_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co85)) {
            ViewTextHelper.openActivity(Search_Activity.this, Ellipse_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co86)) {
            ViewTextHelper.openActivity(Search_Activity.this, Rectangle_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co87)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shape1_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co88)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shape2_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co89)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shape3_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co90)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shape4_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co91)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shape5_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co92)) {
            ViewTextHelper.openActivity(Search_Activity.this, Square_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co93)) {
            ViewTextHelper.openActivity(Search_Activity.this, Trapezoid_Area_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co94)) {
            ViewTextHelper.openActivity(Search_Activity.this, Triangle_Area_Calculation.class);
        }
        // From co95 to co113 the class literals use simple names with no import for them in this
        // file, so Java resolves them in this class's own package. Row 94 carries the
        // R.string.co96 text and arrives here.
        if (ViewTextHelper.textEquals(tvResult, co95)) {
            ViewTextHelper.openActivity(Search_Activity.this, Helix_Bar_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co96)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Anti_termite.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co97)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Asphalt.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co98)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Bad_Excavation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co99)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Bad_Filling.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co100)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Chips_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co101)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Concrete_Test.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co102)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Dept_of_Foundation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co103)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Diagonal.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co104)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Floor_Bricks_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co105)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Form_Work.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co106)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Paint.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co107)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Plaster.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co108)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Rectangle_Water_Tank.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co109)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Slop_Filling.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co110)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Tiles_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co111)) {
            ViewTextHelper.openActivity(Search_Activity.this, Round_Steel_Weight_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co112)) {
            ViewTextHelper.openActivity(Search_Activity.this, Simple_BOQ_Sno_ten.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co113)) {
            ViewTextHelper.openActivity(Search_Activity.this, Super_Elevation_Calculation.class);
        }
        // co114 to co119 pair with the Structure_Calculation classes, rows 113 to 118.
        if (ViewTextHelper.textEquals(tvResult, co114)) {
            ViewTextHelper.openActivity(Search_Activity.this, Simply_Support_Beam_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co115)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cantilever_Beam_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co116)) {
            ViewTextHelper.openActivity(Search_Activity.this, Fixed_Beam_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co117)) {
            ViewTextHelper.openActivity(Search_Activity.this, Fixed_Pinned_Beam_Calculator.class);
        }
        if (ViewTextHelper.textEquals(tvResult, co118)) {
            ViewTextHelper.openActivity(Search_Activity.this, Column_Buckling_Calculator.class);
        }
        // co119 holds the R.string.co120 text and is the last numbered label, at row 118; rows
        // after it are matched only by the named branches below.
        if (ViewTextHelper.textEquals(tvResult, co119)) {
            ViewTextHelper.openActivity(Search_Activity.this, Safe_Load_Calculator.class);
        }
        // The local String Box_Calvert_Concrete and the class share a name; in a class literal the
        // name is read as a type, so openActivity receives the imported Extra_Calculation class
        // and not the string. Rows 119 to 135 match these named branches in list order.
        if (ViewTextHelper.textEquals(tvResult, Box_Calvert_Concrete)) {
            ViewTextHelper.openActivity(Search_Activity.this, Box_Calvert_Concrete.class);
        }
        // From here label variables and target classes often have different names, for example
        // Cost_Estimator passes Cost_Estimator_Calculation; the branch body, not the label's name,
        // decides the target.
        if (ViewTextHelper.textEquals(tvResult, Cost_Estimator)) {
            ViewTextHelper.openActivity(Search_Activity.this, Cost_Estimator_Calculation.class);
        }
        // The Gabion_Wall label pairs with the class Gabian_Calculation; both names are used as
        // they stand.
        if (ViewTextHelper.textEquals(tvResult, Gabion_Wall)) {
            ViewTextHelper.openActivity(Search_Activity.this, Gabian_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Gable_Roof)) {
            ViewTextHelper.openActivity(Search_Activity.this, Gable_Roof_Calculation.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Hip_Roof)) {
            ViewTextHelper.openActivity(Search_Activity.this, Hip_Roof_Calculation.class);
        }
        // As with Box_Calvert_Concrete, the local String and the class literal share the name
        // Pipe_Calvert_Concrete, and the literal names the imported class.
        if (ViewTextHelper.textEquals(tvResult, Pipe_Calvert_Concrete)) {
            ViewTextHelper.openActivity(Search_Activity.this, Pipe_Calvert_Concrete.class);
        }
        // The Plumb_Concret label pairs with the class Plumb_Concrete.
        if (ViewTextHelper.textEquals(tvResult, Plumb_Concret)) {
            ViewTextHelper.openActivity(Search_Activity.this, Plumb_Concrete.class);
        }
        // Cube_Test, Curve_Asphalt and Fuel_Consumption pair with the Quantity_of_ classes of the
        // Extra_Calculation package, rows 126 to 128.
        if (ViewTextHelper.textEquals(tvResult, Cube_Test)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Cube_test.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Curve_Asphalt)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Curve_Asphalt.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Fuel_Consumption)) {
            ViewTextHelper.openActivity(Search_Activity.this, Quantity_of_Fuel_Consumption.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Shade_Roof)) {
            ViewTextHelper.openActivity(Search_Activity.this, Shade_Roof_Calculation.class);
        }
        // BOQ_SNO_15 and BOQ_SNO_20 pair with Simple_BOQ_Sno_15 and Simple_BOQ_Sno_20, rows 130
        // and 131.
        if (ViewTextHelper.textEquals(tvResult, BOQ_SNO_15)) {
            ViewTextHelper.openActivity(Search_Activity.this, Simple_BOQ_Sno_15.class);
        }
        if (ViewTextHelper.textEquals(tvResult, BOQ_SNO_20)) {
            ViewTextHelper.openActivity(Search_Activity.this, Simple_BOQ_Sno_20.class);
        }
        // Stair_Concrete, Water_Pump, Water_Pump_Horsepower and Water_Pump_Total_Head each name
        // both a local String and an imported class, and each class literal again resolves to the
        // class.
        if (ViewTextHelper.textEquals(tvResult, Stair_Concrete)) {
            ViewTextHelper.openActivity(Search_Activity.this, Stair_Concrete.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Water_Pump)) {
            ViewTextHelper.openActivity(Search_Activity.this, Water_Pump.class);
        }
        if (ViewTextHelper.textEquals(tvResult, Water_Pump_Horsepower)) {
            ViewTextHelper.openActivity(Search_Activity.this, Water_Pump_Horsepower.class);
        }
        // Last branch, for row 135. Adding a calculator means adding its label to the onCreate
        // array, raising the loop bound there, looking the label up here with the same resource
        // id, and adding a branch like this one.
        if (ViewTextHelper.textEquals(tvResult, Water_Pump_Total_Head)) {
            ViewTextHelper.openActivity(Search_Activity.this, Water_Pump_Total_Head.class);
        }

    }
}
