package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.units.CurrentUnitConverterActivity;
import app.units.EnergyConversionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unit converters (home page 1, plus the current and energy screens that search opens). Each
 * screen turns the value into its base unit (value / factor of the "from" unit) and multiplies by
 * the factor of each unit; "result" holds the chosen "to" unit, u1..u15 every unit. Expected values
 * are worked out by hand from the screens' factors (units per base unit).
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    @Test
    public void length() {
        // 12 in / 39.370078 = 0.30480000573 m; × 3.28084 = 1 ft; mm = 304.80000573
        Activity a = convert(R.id.length, "12", "inch", "feet");
        check(a, "result=1", "u1=0.3048", "u7=30.48", "u6=304.80001", "u4=12");
        assertEquals("length unit1", Screens.text(a, R.id.tool_bar_name));
    }

    @Test
    public void area() {
        // 2 ha / 1E-4 = 20000 m²; ft² = 20000 × 10.7639123; km² = 0.02; a = 200
        Activity a = convert(R.id.area, "2", "ha", "m²");
        check(a, "result=20000", "u1=20000", "u5=215278.246", "u10=0.02", "u12=200");
    }

    @Test
    public void volume() {
        // 5 L / 1000 = 0.005 m³; ml = 5000; gal UK = 0.005 × 219.969249; in³ = 0.005 × 61023.7441
        Activity a = convert(R.id.volume, "5", "litre", "ml (cc)");
        check(a, "result=5000", "u1=0.005", "u3=5000", "u12=1.09985", "u9=305.11872");
    }

    @Test
    public void weight() {
        // 2.5 t / 0.001 = 2500 kg; g = 2500000; lb = 2500 × 2.204623; carat = 2500 × 5000
        Activity a = convert(R.id.weight, "2.5", "tonne", "kg");
        check(a, "result=2500", "u1=2500", "u3=2500000", "u4=5511.5575", "u13=12500000");
    }

    @Test
    public void pressure() {
        // 2 MPa / 0.1 = 20 bar; Pa = 2000000; psi = 20 × 14.503775; Torr = 20 × 750.0616835
        Activity a = convert(R.id.pressure, "2", "MPa", "bar");
        check(a, "result=20", "u1=20", "u3=2000000", "u7=290.0755", "u12=15001.23367");
    }

    @Test
    public void angle() {
        // through degrees: 90 × π / 180 = 1.5708 rad; 100 grad; 5400′; 90 / 360 circle
        Activity a = convert(R.id.angle, "90", "deg", "Rad");
        check(a, "result=1.5708", "u1=90", "u3=100", "u5=5400", "u6=90° 0′ 0″", "u8=0.25");
        // 1.5 deg in degrees, minutes and seconds
        Screens.type(a, R.id.enter_value, "1.5");
        check(a, "u6=1° 30′ 0″");
        // a slope of 45 degrees is 100 × tan 45° = 100 %, and 100 % is 45 degrees
        Screens.type(a, R.id.enter_value, "45");
        check(a, "u7=100");
        select(a, R.id.spinner_1, "%");
        Screens.type(a, R.id.enter_value, "100");
        check(a, "u1=45");
    }

    @Test
    public void power() {
        // 2 KW / 0.001 = 2000 W; HP = 2000 × 0.001341; BTU/h = 2000 × 3.412142; Kcal/h = 2000 × 0.8604211
        Activity a = convert(R.id.power, "2", "KW", "HP");
        check(a, "result=2.682", "u1=2000", "u3=0.002", "u8=6824.284", "u5=1720.8422");
    }

    @Test
    public void force() {
        // 500 N; kgf = 500 × 0.1019721; dyn = 500 × 100000; KN = 0.5; lbf = 500 × 0.2248091
        Activity a = convert(R.id.force, "500", "N", "kgf");
        check(a, "result=50.98605", "u1=500", "u2=50000000", "u4=0.5", "u6=112.40455");
    }

    @Test
    public void work() {
        // 2 kJ / 0.001 = 2000 J; cal = 2000 × 0.2390061; kW.h = 2000 / 3.6E6; BTU = 2000 × 0.000948
        Activity a = convert(R.id.work, "2", "kJ", "J");
        check(a, "result=2000", "u1=2000", "u3=478.0122", "u5=0.00056", "u9=1.896");
        // 2000 J = 2E12 nJ
        select(a, R.id.spinner_2, "nJ");
        check(a, "result=2000000000000", "u12=2000000000000");
    }

    @Test
    public void temperature() {
        // 100 °C = 373.15 K; °F = 100 × 1.8 + 32; °R = 373.15 × 1.8; °r = 100 × 0.8; triple = 373.15 / 273.16
        Activity a = convert(R.id.temperature, "100", "°C", "°F");
        check(a, "result=212", "u1=373.15", "u2=100", "u3=212", "u4=671.67", "u5=80", "u6=1.36605");
    }

    @Test
    public void speed() {
        // 36 km/h / 3.6 = 10 m/s; ft/s = 32.8084; m/min = 600; knot = 10 × 1.943844;
        // beaufort = (10 / 0.836)^(2/3)
        Activity a = convert(R.id.speed, "36", "km/h", "m/s");
        check(a, "result=10", "u1=10", "u2=32.8084", "u4=600", "u9=19.43844", "u11=5.23033");
        // beaufort 5 is 0.836 × 5^1.5 m/s
        select(a, R.id.spinner_1, "beaufort");
        Screens.type(a, R.id.enter_value, "5");
        check(a, "result=9.34676", "u1=9.34676", "u11=5");
    }

    @Test
    public void time() {
        // 2 days / 365 years; hours = 2 / 365 × 8760 = 48; minutes 2880; seconds 172800; weeks 2 / 7
        Activity a = convert(R.id.time, "2", "day", "hour");
        check(a, "result=48", "u4=2", "u7=48", "u8=2880", "u9=172800", "u3=0.28571");
    }

    @Test
    public void fuel() {
        // 10 mile/L / 0.6213711 = 16.09344 km/L; km/gal US = × 3.7854121; ft/L = × 3280.8399
        Activity a = convert(R.id.fuel, "10", "mile/L", "km/L");
        check(a, "result=16.09344", "u1=16.09344", "u2=10", "u3=60.92031", "u7=52800.00792");
    }

    @Test
    public void voltage() {
        // 2.5 KV / 0.001 = 2500 V; mV = 2500000; MV = 0.0025
        Activity a = convert(R.id.voltage, "2.5", "KV", "V");
        check(a, "result=2,500", "u1=2,500", "u2=2.5", "u3=0.0025", "u5=2500000", "a1=V");
    }

    @Test
    public void data() {
        // 3 MB; kB = 3000; bit = 3 × 8E6; Byte = 3E6; Mbit/s = 3 × 8
        Activity a = convert(R.id.data, "3", "MB", "kB");
        check(a, "result=3,000", "u1=3", "u2=24000000", "u3=3000000", "u11=24");
        Screens.click(a, R.id.about);
        assertTrue(sent(a).startsWith("Calculation Of Data Conversion : \nData : 3 : MB\n"));
    }

    @Test
    public void current() {
        // search opens it: 250 mA / 1000 = 0.25 A; kA = 0.00025; μA = 250000
        Activity a = fill(Screens.start(CurrentUnitConverterActivity.class), "250", "mA", "A");
        check(a, "result=0.25", "u1=0.25", "u2=0.00025", "u6=250000", "u8=250000000000");
    }

    @Test
    public void energy() {
        // search opens it: 2 KJ / 0.001 = 2000 J; Wh = 2000 / 3600; BTU = 2000 × 0.0009478171
        Activity a = fill(Screens.start(EnergyConversionActivity.class), "2", "KJ", "Wh");
        check(a, "result=0.555556", "u1=2,000", "u2=0.55556", "u5=1.89563", "u10=2000000");
        assertEquals("Energy Units Conversion", Screens.text(a, R.id.tool_bar_name));
    }

    @Test
    public void smallCurrentIsNotShownAsZero() {
        // 1 μA / 1E6 × 0.001 = 1E-9 KA, all digits shown
        check(fill(Screens.start(CurrentUnitConverterActivity.class), "1", "\u03BCA", "KA"), "result=0.000000001");
    }

    @Test
    public void kipIsAThousandPoundsForce() {
        // 1 kip / 0.0002248091 = 4448.218511 N, so 1000 lbf
        check(convert(R.id.force, "1", "kip", "N"), "result=4,448.218511", "u6=1000");
        // 1 ksi = 1000 psi = 1000 / 14.503775 = 68.94757 bar
        check(convert(R.id.pressure, "1", "ksi", "bar"), "result=68.94757", "u7=1000");
    }

    @Test
    public void dBmIsTenLogOfMilliwatts() {
        // 2 W = 2000 mW = 10 × log10(2000) = 33.0103 dBm; 30 dBm = 1 W
        Activity a = convert(R.id.power, "2", "W", "dBm");
        check(a, "result=33.0103", "u11=33.0103");
        select(a, R.id.spinner_1, "dBm");
        Screens.type(a, R.id.enter_value, "30");
        check(a, "u1=1", "u14=1000");
    }

    @Test
    public void paceIsTheInverseOfSpeed() {
        // 12 km/h = 3.33333 m/s; 16.666668 / 3.33333 = 5 min/km; 5 min/km back to 12 km/h
        Activity a = convert(R.id.speed, "12", "km/h", "min/km");
        check(a, "result=5", "u12=5");
        select(a, R.id.spinner_1, "min/km");
        select(a, R.id.spinner_2, "km/h");
        Screens.type(a, R.id.enter_value, "5");
        check(a, "result=12", "u7=12");
    }

    @Test
    public void rankineIsKelvinTimesOnePointEight() {
        // 491.67 °R / 1.8 = 273.15 K = 0 °C
        check(convert(R.id.temperature, "491.67", "°R", "K"), "result=273.15", "u1=273.15", "u2=0");
    }

    @Test
    public void oneOfAUnitIsItsStandardAmount() {
        // 1 kN = 1000 N = 1000 J/m = 10 J/cm
        check(convert(R.id.force, "1", "KN", "j/cm"), "result=10", "u1=1,000", "u14=1000");
        // 1 kW.h = 3.6E6 J; 1 J = 1E6 μJ = 6.241509074E18 eV; rows 10 to 13 are mJ, μJ, nJ, aJ
        check(convert(R.id.work, "1", "kW.h", "J"), "result=3600000", "a10=mJ", "a11=μJ", "a12=nJ", "a13=aJ");
        check(convert(R.id.work, "1", "J", "μJ"), "result=1000000", "u14=6241509074000000000", "u15=6241509074000000");
        check(convert(R.id.speed, "1", "m/s", "cm/s"), "result=100", "u15=100");
        // 1 s = 1000 ms; a week is 7 days; a decade 10 years of 365 days
        Activity time = convert(R.id.time, "1", "sec", "ms");
        check(time, "result=1000", "u11=1000000");
        select(time, R.id.spinner_1, "week");
        select(time, R.id.spinner_2, "day");
        check(time, "result=7", "u7=168");
        select(time, R.id.spinner_1, "decade");
        check(time, "u1=10", "u4=3650");
        // 2 triple points = 2 × 273.16 K
        check(convert(R.id.temperature, "2", "Triple pt", "K"), "result=546.32", "u2=273.17");
        check(convert(R.id.angle, "1", "circle", "circle"), "result=1", "u1=360", "u3=400");
        check(fill(Screens.start(EnergyConversionActivity.class), "1", "MWh", "J"), "result=3,600,000,000", "u3=1000");
        // 1 acre = 4046.8564224 m²
        check(convert(R.id.area, "1", "acre", "m²"), "result=4046.85642");
    }

    @Test
    public void typingOrChangingAUnitRecalculatesWithoutTheButton() {
        Activity a = convert(R.id.length, "12", "inch", "feet");
        Screens.type(a, R.id.enter_value, "24");
        check(a, "result=2", "u1=0.6096");
        select(a, R.id.spinner_2, "inch");
        check(a, "result=24");
    }

    @Test
    public void emptyInputKeepsTheResultsAndShareWarns() {
        Activity a = convert(R.id.length, "12", "inch", "feet");
        Screens.type(a, R.id.enter_value, "");
        Screens.click(a, R.id.calculate);
        check(a, "result=1", "u1=0.3048");
        Screens.click(a, R.id.about);
        assertEquals(a.getString(R.string.Attention_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheResults() {
        Activity a = convert(R.id.length, "12", "inch", "feet");
        Screens.click(a, R.id.about);
        String text = sent(a);
        assertTrue(text, text.startsWith("Calculation Of Length Conversion : \nLength : 12 : inch\nResult : 1 : feet\n"));
        assertTrue(text, text.contains("\n30.48 : cm\n"));
    }

    @Test
    public void currentSharesFromItsMenuAndNotWhenEmpty() {
        Activity a = fill(Screens.start(CurrentUnitConverterActivity.class), "250", "mA", "A");
        shadowOf(a).clickMenuItem(R.id.action_search);
        String text = sent(a);
        assertTrue(text, text.startsWith("Calculation Of Current Conversion : \nCurrent : 250 : mA\nResult : 0.25 : A\n"));
        assertTrue(text, text.contains("\n250000 : μA\n"));

        Screens.type(a, R.id.enter_value, "");
        shadowOf(a).clickMenuItem(R.id.action_search);
        assertEquals(a.getString(R.string.Attention_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private static Activity convert(int tile, String value, String from, String to) {
        return fill(Screens.fromHome(1, tile), value, from, to);
    }

    private static Activity fill(Activity a, String value, String from, String to) {
        select(a, R.id.spinner_1, from);
        select(a, R.id.spinner_2, to);
        Screens.type(a, R.id.enter_value, value);
        Screens.click(a, R.id.calculate);
        return a;
    }

    private static void select(Activity a, int spinner, String unit) {
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (unit.equals(s.getItemAtPosition(i))) {
                s.setSelection(i);
                Screens.idle();
                return;
            }
        }
        fail("no unit " + unit);
    }

    private static void check(Activity a, String... expected) {
        for (String p : expected) {
            int eq = p.indexOf('=');
            String name = p.substring(0, eq);
            int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
            assertEquals(name, p.substring(eq + 1), Screens.text(a, id));
        }
    }

    /** The plain-text share the screen started last. */
    private static String sent(Activity a) {
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
