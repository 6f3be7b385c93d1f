/*
 * Builds the converter menu page: it inflates a layout of fifteen labelled tiles and sets each
 * label from string resources resolved in the user's saved language. It then gives each tile a
 * click listener that starts its own converter activity. All of this work happens in onCreateView.
 * The fragment keeps only the label views and the localized Resources as state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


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
import calculation.world.civil_calculations_pro.R;
import androidx.activity.ViewTextHelper;

/**
 * Each inflation rebuilds every label and listener, so nothing here depends on earlier views.
 */
public class ConversionFragment extends androidx.fragment.app.Fragment {

  /**
   * Fifteen category labels, assigned in onCreateView from ids t_1 through t_15.
   */
  public TextView lengthText, areaText, volumeText, weightText, angleText, pressureText,
          powerText, speedText, temperatureText, timeText, fuelText, workText, forceText,
          dataText, voltageText;
  /**
   * Resources taken from the locale-adjusted context rather than from the fragment, so the labels
   * follow the saved language instead of the device default.
   */
  public Resources resources;


  /**
   * Runs three steps in order: look up views, pick resources for the saved language, then fill
   * labels and attach listeners. Labels cannot be filled before the resources are resolved.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {

    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.conversion, container, false);
    // Ids follow the layout order rather than the field declaration order: pressure is t_5 and
    // angle is t_6, although angle is declared first.
    lengthText = v.findViewById(R.id.t_1);
    areaText = v.findViewById(R.id.t_2);
    volumeText = v.findViewById(R.id.t_3);
    weightText = v.findViewById(R.id.t_4);
    pressureText =  v.findViewById(R.id.t_5);
    angleText =  v.findViewById(R.id.t_6);
    powerText = v.findViewById(R.id.t_7);
    forceText = v.findViewById(R.id.t_8);
    workText = v.findViewById(R.id.t_9);
    temperatureText = v.findViewById(R.id.t_10);
    speedText = v.findViewById(R.id.t_11);
    timeText = v.findViewById(R.id.t_12);
    fuelText = v.findViewById(R.id.t_13);
    voltageText = v.findViewById(R.id.t_14);
    dataText = v.findViewById(R.id.t_15);


    // Reads the saved language under "Language_save"; when the key is missing, the empty default
    // is passed on unchanged.
    String lang6 = PreferenceManager.getDefaultSharedPreferences(requireContext())
        .getString("Language_save", "");

    // requireContext throws IllegalStateException if the fragment is not attached. Only the
    // returned context's resources are used, and the fragment's own context is not replaced.
    Context context = LocaleHelper.setLocale(requireContext(), lang6);
    resources = context.getResources();

    // Fourteen labels go through the helper with the localized resources; the data label is
    // handled separately below.
    ViewTextHelper.setTextFromResource(resources,R.string.length, lengthText);
    ViewTextHelper.setTextFromResource(resources,R.string.area, areaText);
    ViewTextHelper.setTextFromResource(resources,R.string.volume, volumeText);
    ViewTextHelper.setTextFromResource(resources,R.string.weight, weightText);
    ViewTextHelper.setTextFromResource(resources,R.string.pressure, pressureText);
    ViewTextHelper.setTextFromResource(resources,R.string.angle, angleText);
    ViewTextHelper.setTextFromResource(resources,R.string.power, powerText);
    ViewTextHelper.setTextFromResource(resources,R.string.force, forceText);
    ViewTextHelper.setTextFromResource(resources,R.string.work, workText);
    ViewTextHelper.setTextFromResource(resources,R.string.temperature, temperatureText);
    ViewTextHelper.setTextFromResource(resources,R.string.speed, speedText);
    ViewTextHelper.setTextFromResource(resources,R.string.time, timeText);
    ViewTextHelper.setTextFromResource(resources,R.string.fuel, fuelText);
    ViewTextHelper.setTextFromResource(resources,R.string.voltage, voltageText);

    // Only the data label is parsed as HTML, so markup in that string shows as styled text instead
    // of raw tags.
    dataText.setText(Html.fromHtml(resources.getString(R.string.data)));

    // Each tile is a LinearLayout found by id; a missing id returns null, and setOnClickListener
    // would then throw NullPointerException.
    LinearLayout data = v.findViewById(R.id.data);
    data.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // requireActivity is evaluated at click time, not when the listener is built, and throws
        // if the fragment has been detached by then.
        Intent data = new Intent(requireActivity(), Data_Unit_Converter.class);
        startActivity(data);
      }

    });

    LinearLayout voltage = v.findViewById(R.id.voltage);
    voltage.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // Follows the same pattern as the data tile: a new explicit Intent and a new activity on
        // each tap.
        Intent voltage = new Intent(requireActivity(), Voltage_Unit_Converter.class);
        startActivity(voltage);
      }

    });

    // The local name differs from the layout id R.id.fuel; the lookup uses the id.
    LinearLayout lt_fuel = v.findViewById(R.id.fuel);
    lt_fuel.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent lt_fuel = new Intent(requireActivity(), Fuel_Unit_Converter.class);
        startActivity(lt_fuel);
      }

    });

    LinearLayout time = v.findViewById(R.id.time);
    time.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // Repeated taps start repeated instances, because no Intent flags are set.
        Intent time = new Intent(requireActivity(), Time_Unit_Converter.class);
        startActivity(time);
      }

    });

    LinearLayout speed = v.findViewById(R.id.speed);
    speed.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent speed = new Intent(requireActivity(), Speed_Unit_Converter.class);
        startActivity(speed);
      }

    });

    LinearLayout temperature = v.findViewById(R.id.temperature);
    temperature.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // The local Intent shadows the outer LinearLayout variable of the same name, which is
        // harmless because only the Intent is used inside.
        Intent temperature = new Intent(requireActivity(), Temperature_Unit_Converter.class);
        startActivity(temperature);
      }

    });

    LinearLayout work = v.findViewById(R.id.work);
    work.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent work = new Intent(requireActivity(), Work_Unit_Converter.class);
        startActivity(work);
      }

    });

    LinearLayout force = v.findViewById(R.id.force);
    force.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent force = new Intent(requireActivity(), Force_Unit_Converter.class);
        startActivity(force);
      }

    });

    LinearLayout power = v.findViewById(R.id.power);
    power.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // An unregistered target activity makes startActivity throw ActivityNotFoundException at
        // the tap.
        Intent power = new Intent(requireActivity(), Power_Unit_Converter.class);
        startActivity(power);
      }

    });

    LinearLayout angle = v.findViewById(R.id.angle);
    angle.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent angle = new Intent(requireActivity(), Angle_Unit_Converter.class);
        startActivity(angle);
      }

    });

    LinearLayout pressure = v.findViewById(R.id.pressure);
    pressure.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent pressure = new Intent(requireActivity(), Pressure_Unit_Converter.class);
        startActivity(pressure);
      }

    });

    LinearLayout weight = v.findViewById(R.id.weight);
    weight.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent weight = new Intent(requireActivity(), Weight_Unit_Converter.class);
        startActivity(weight);
      }

    });

    LinearLayout volume = v.findViewById(R.id.volume);
    volume.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent volume = new Intent(requireActivity(), Volume_Unit_Converter.class);
        startActivity(volume);
      }

    });

    LinearLayout area = v.findViewById(R.id.area);
    area.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        // This tile opens Area_Converter, whose class name does not follow the Unit_Converter
        // pattern of the others.
        Intent area = new Intent(requireActivity(), Area_Converter.class);
        startActivity(area);
      }

    });

    // The length tile uses the id R.id.length, and its variable name differs from the id.
    LinearLayout length_converter = v.findViewById(R.id.length);
    length_converter.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View holder) {

        Intent length_converter = new Intent(requireActivity(), Length_Converter.class);
        startActivity(length_converter);
      }

    });

    // Returns the root inflated with attachToRoot false, so the container was not modified and the
    // framework attaches the view itself.
    return v;
  }

}
